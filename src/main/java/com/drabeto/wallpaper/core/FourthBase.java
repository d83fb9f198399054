package com.drabeto.wallpaper.core;

/**
 * Base that a ReflectiveClassHolder's fourth class name must extend.
 */
public abstract class FourthBase {
}
