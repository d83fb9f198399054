package com.drabeto.wallpaper.core;

/**
 * Base of the builders of the app's server requests.
 */
public abstract class ApiBase {
}
