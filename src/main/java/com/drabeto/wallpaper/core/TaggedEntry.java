/*
 * Holds a key, a label and a value, plus a timestamp that starts at -1. There are no setters, so
 * any change is made by assigning the public fields directly.
 */
package com.drabeto.wallpaper.core;

public class TaggedEntry {

    public String key;
    /**
     * 标签名
     */
    public String label;
    /**
     * 标签值
     */
    public String value;
    /**
     * 时间戳，默认为-1
     */
    public long timestamp;

    public TaggedEntry(String key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.timestamp = -1;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }


}
