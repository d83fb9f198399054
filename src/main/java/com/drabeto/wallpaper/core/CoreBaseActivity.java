/*
 * Adds no members of its own to ListenerService.
 */
package com.drabeto.wallpaper.core;

public class CoreBaseActivity extends ListenerService {
}
