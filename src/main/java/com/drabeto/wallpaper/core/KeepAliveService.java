package com.drabeto.wallpaper.core;

import android.app.Service;

/**
 * Base of the service that a ReflectiveClassHolder's first class name must extend.
 */
public abstract class KeepAliveService extends Service {
}
