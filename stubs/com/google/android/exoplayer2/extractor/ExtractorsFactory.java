package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's extractor factory (not served here).
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
