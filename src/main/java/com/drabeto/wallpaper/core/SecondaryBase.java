package com.drabeto.wallpaper.core;

/**
 * Base that a ReflectiveClassHolder's second class name must extend.
 */
public abstract class SecondaryBase {
}
