package com.drabeto.wallpaper.core;

/**
 * Stand-in for the ad SDK's payload decoder base. The ad server's payload cipher is not known
 * here, so the second decoding stage hands the bytes on unchanged, as StringCodec does.
 */
public abstract class BaseDecoder {
    public final AdManager moduleRegistry;

    public BaseDecoder(AdManager moduleRegistry, Codec codec) {
        this.moduleRegistry = moduleRegistry;
    }

    public abstract String getSessionKey();

    public byte[] decodeBytes(byte[] data) {
        return data;
    }
}
