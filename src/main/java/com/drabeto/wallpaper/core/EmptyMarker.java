/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package com.drabeto.wallpaper.core;

public class EmptyMarker {
}
