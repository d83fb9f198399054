/*
 * Inherits all behavior from ItemCache and adds no members of its own.
 */
package com.drabeto.wallpaper.core;

public class DefaultPresenter extends ItemCache {
}
