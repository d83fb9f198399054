/*
 * Plain key and value pair with a builder. build copies the builder's current key and value into a
 * new holder, so later builder changes do not affect holders already built.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.Nullable;

public final class KeyValueHolder {
    public String key;
    public String value;

    public KeyValueHolder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }

    public static final class Builder {
        public String key;
        public String value;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public KeyValueHolder build() {
            KeyValueHolder extModel = new KeyValueHolder();
            extModel.key = this.key;
            extModel.value = this.value;
            return extModel;
        }
    }
}
