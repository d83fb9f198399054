/*
 * Empties a list in place and does nothing when it is null.
 */
package com.drabeto.wallpaper.core;

import java.util.List;

public class ListUtils {
    public static void clear(List<?> list) {
        if (list != null) {
            list.clear();
        }
    }
}
