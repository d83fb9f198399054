package com.drabeto.wallpaper.core;

import java.nio.charset.Charset;

/**
 * The charset of image-cache keys.
 */
public class Encodings {
    public static final Charset charset = Charset.forName("UTF-8");
}
