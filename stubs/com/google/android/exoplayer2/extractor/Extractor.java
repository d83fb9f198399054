package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's media extractor type (not served here).
 */
public interface Extractor {
}
