package com.mopub.nativeads;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's media layout of a native video ad: its video surface and progress bar.
 */
public class MediaLayout extends FrameLayout {
    public final TextureView textureView;
    public int progress;

    public MediaLayout(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView);
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void resetProgress() {
        progress = 0;
    }
}
