/*
 * An empty class with no fields or methods, so its instances carry no state.
 */
package com.drabeto.wallpaper.core;

public class EmptyHolder {
}
