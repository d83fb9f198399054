package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in for ExoPlayer's MP4 extractor (not served here).
 */
public class Mp4Extractor implements Extractor {
}
