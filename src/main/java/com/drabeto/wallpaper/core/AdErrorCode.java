package com.drabeto.wallpaper.core;

/**
 * Why a mediated ad could not be had.
 */
public enum AdErrorCode {
    INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
}
