/*
 * Returns the boolean it is given, unchanged.
 */
package com.drabeto.wallpaper.core;

public class BooleanHelper {

    public static boolean identity(boolean boolVal) {
        return boolVal;
    }
}
