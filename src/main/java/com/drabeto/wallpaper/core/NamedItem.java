/*
 * Both methods throw a NullPointerException on every call through throw null.
 */
package com.drabeto.wallpaper.core;

public class NamedItem implements Comparable<NamedItem>{
    public String getName(){
        throw null;
    }

    @Override
    public int compareTo(NamedItem other) {
        throw null;
    }
}
