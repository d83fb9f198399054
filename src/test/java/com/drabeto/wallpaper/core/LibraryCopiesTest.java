/*
 * Robolectric checks of two helper classes. ColorFilterTransformation must tint only the opaque
 * pixels of a bitmap. The CenterSnapHelper on the third tab's list must move by one item per fling
 * and report each newly reached item to the tab exactly once. setUp points the app at a local
 * ConfigServer, so that the main screen can load its lists.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.drabeto.wallpaper.server.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryCopiesTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = new ConfigServer(new File("sample-data"), 0).start();
        WallpaperApp.getAppInstance().getSharedPreferences("app_prefs", 0).edit()
                .putString("server_url", server.getBaseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTintPaintsOnlyWhereThePreviewIsOpaque() {
        Context context = WallpaperApp.getAppInstance();
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.WHITE);
        source.setPixel(1, 0, Color.TRANSPARENT);
        // A 2x1 source: the white pixel must come out RED and the transparent pixel must stay
        // TRANSPARENT. This shows the tint follows the source alpha.
        Resource<Bitmap> tinted = new ColorFilterTransformation(Color.RED)
                .transform(context, BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 2, 1);
        assertEquals(Color.RED, tinted.get().getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, tinted.get().getPixel(1, 0));
    }

    @Test
    public void aFlingOnTabTwoMovesOneItemAndTheTabHearsEachNewItemOnce() throws Exception {
        BaseWallpaperActivity activity = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        // Six rounds of main looper and executor let the lists load before the tab is inspected.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskRunner.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        DoubleTabFragment tab = activity.presenter.view.thirdTabFragment;
        RecyclerView list = tab.recyclerView;
        CenterSnapHelper snap = (CenterSnapHelper) list.getOnFlingListener();
        // Even a velocity of 20000 from position 0 only targets position 1, so a fling never skips
        // an item.
        assertEquals(1, snap.findTargetSnapPosition(list.getLayoutManager(), 0, 20000));

        // Scrolling by one child height puts the second item in place. Reporting twice leaves
        // lastPosition at 1 and mAdIntervalCount at 1, so a repeated report of the same item is
        // ignored.
        list.scrollBy(0, list.getChildAt(0).getHeight());
        snap.reportPosition();
        snap.reportPosition();
        assertEquals(1, tab.lastPosition);
        assertEquals(1, tab.mAdIntervalCount);
    }
}
