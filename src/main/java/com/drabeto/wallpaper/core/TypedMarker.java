/*
 * Empty generic marker interface carrying only a type parameter T.
 */
package com.drabeto.wallpaper.core;

public interface TypedMarker<T> {}
