/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.drabeto.wallpaper.core;

public class ReservedPlaceholder {

}
