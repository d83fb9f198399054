/*
 * Collection subtype that declares no members of its own.
 */
package com.drabeto.wallpaper.core;

import java.util.Collection;

public interface ItemCollection<E> extends Collection<E> {
}
