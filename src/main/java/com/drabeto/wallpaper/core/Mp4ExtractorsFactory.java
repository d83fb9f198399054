/*
 * Supplies the player with exactly one new Mp4Extractor on every createExtractors call, so media
 * is parsed only as MP4. The stored controller is not consulted when the extractors are created.
 */
package com.drabeto.wallpaper.core;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.mopub.nativeads.NativeVideoController;

public class Mp4ExtractorsFactory implements ExtractorsFactory {

    public final NativeVideoController controller;

    public Mp4ExtractorsFactory(final NativeVideoController controller) {
        this.controller = controller;
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new Mp4Extractor()};
    }

}
