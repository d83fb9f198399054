/*
 * Adds nothing to DataSource; implementers are simply DataSource instances.
 */
package com.drabeto.wallpaper.core;

public interface ExtendedCallback extends DataSource{
}
