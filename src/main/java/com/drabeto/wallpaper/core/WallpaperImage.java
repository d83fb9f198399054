/*
 * Loads a wallpaper bitmap either from bundled assets, chosen by index, or from a file path, and
 * splits an image exactly twice as wide as it is tall into two square halves. loadBitmaps returns
 * a two-slot array, or null when loading fails.
 */
package com.drabeto.wallpaper.core;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class WallpaperImage {
    public String path = "";
    public int index;
    public boolean fromAssets;
    public String name = "";

    /**
     * Asset-backed image; path stays empty.
     */
    public WallpaperImage(int index) {
        this.index = index;
        this.fromAssets = true;
    }

    public Bitmap[] loadBitmaps() {
        Bitmap[] bitmap = new Bitmap[2];

        InputStream is = null;
        try {

            if (fromAssets) {
                AssetManager assets = AdManager.getInstance().getAssets();
                String str;
                // Index 1 maps to wp/10001/1.jpg and any other index to a PNG; for example, index
                // 3 opens wp/10001/3.png.
                if (index == 1) {
                    str = "wp/10001/" + "1.jpg";
                    is = assets.open(str);
                } else {
                    str = "wp/10001/" + index + ".png";
                    is = assets.open(str);
                }

            }

            else {
                File file = new File(path);
                is = new FileInputStream(file);
            }


            // decodeStream returns null for undecodable data, which makes the width check throw,
            // so the method returns null through the catch.
            Bitmap original = BitmapFactory.decodeStream(is);
            is.close();

            // A 2000x1000 image gives two 1000x1000 bitmaps starting at x 0 and x 1000, and the
            // original is recycled because only the halves are kept. Any other shape goes in slot
            // 0 with slot 1 null.
            if (original.getWidth() == original.getHeight() * 2) {
                Bitmap half0 = Bitmap.createBitmap(original, 0, 0, original.getHeight(), original.getHeight());
                Bitmap half1 = Bitmap.createBitmap(original, original.getHeight(), 0, original.getHeight(), original.getHeight());
                bitmap[0] = half0;
                bitmap[1] = half1;
                original.recycle();
            } else {
                bitmap[0] = original;
                bitmap[1] = null;
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            return null;
        } finally {
            // Closes the stream on every path, including when an exception skipped the explicit
            // close above.
            GraphicsUtils.closeQuietly(is);
        }

    }

    /**
     * File-backed image; index stays 0.
     */
    public WallpaperImage(String name, String path) {
        this.path = path;
        this.name = name;
        this.fromAssets = false;
    }

    public String getPath() {
        return path;
    }
}
