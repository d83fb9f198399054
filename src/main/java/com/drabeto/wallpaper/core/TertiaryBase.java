package com.drabeto.wallpaper.core;

/**
 * Base that a ReflectiveClassHolder's third class name must extend.
 */
public abstract class TertiaryBase {
}
