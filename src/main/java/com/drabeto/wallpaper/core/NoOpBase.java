/*
 * Empty class with no fields or methods, so it adds no behavior.
 */
package com.drabeto.wallpaper.core;

public class NoOpBase {
}
