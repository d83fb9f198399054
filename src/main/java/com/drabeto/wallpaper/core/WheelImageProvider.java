/*
 * Supplies the wheel's images. provide passes sixteen drawable ids, in the order listed, to a
 * WheelImageSetLoader together with the Resources, asking for a size of 300 by 300. Each call
 * creates a new loader.
 */
package com.drabeto.wallpaper.core;

import android.content.res.Resources;

import com.drabeto.live.wallpaper.R;

import java.util.Arrays;
import java.util.List;

/**
 * 转盘图片获取
 *
 */
public class WheelImageProvider implements ResourceProvider {

	public Resources resources;


	public WheelImageProvider(Resources resources) {
		this.resources = resources;
	}

	@Override
	public WheelImageSet provide() {
		List<Integer> resIds = Arrays.asList(R.drawable.ib, R.drawable.id, R.drawable.ik,
				R.drawable.il, R.drawable.im, R.drawable.in, R.drawable.io, R.drawable.ip, R.drawable.iq,
				R.drawable.ir, R.drawable.ie, 2131165518, R.drawable.ig, R.drawable.ih,
				R.drawable.ii, R.drawable.ij);
		return new WheelImageSetLoader().load(resIds, resources, 300, 300);
	}
}
