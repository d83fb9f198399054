/*
 * Re-exports the R.id.ad_web resource id as a static field in this package.
 */
package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

public class Ids {
    public static final int ad_web = R.id.ad_web;
}
