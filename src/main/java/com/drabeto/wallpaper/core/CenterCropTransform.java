package com.drabeto.wallpaper.core;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The image loader's centre crop.
 */
public class CenterCropTransform extends CenterCrop {
}
