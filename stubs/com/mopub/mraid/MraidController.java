package com.mopub.mraid;

/**
 * Stand-in for MoPub's MRAID controller type (the SDK's internals are not usable here).
 */
public class MraidController {
}
