package com.drabeto.wallpaper.core;

/**
 * BaseCallback subclass that adds no members of its own.
 */
public class EmptyCallback2 extends BaseCallback{
}
