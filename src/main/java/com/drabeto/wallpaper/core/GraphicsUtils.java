/*
 * Static helpers for 2D drawing and related checks. They build straight or cubic paths, test and
 * measure matrices, trim a path to a fraction of its length, cache display density, scale bitmaps
 * and save canvas layers across API levels. They also hash four floats, compare year/month/day
 * triples and classify network errors. The matrix and trim helpers share static scratch objects
 * (pathMeasure, segmentPath, tempPath, mapPoints), so concurrent calls from several threads would
 * overwrite each other's intermediate values.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.airbnb.lottie.L;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/**
 * Various 2D graphics related utility functions.
 */
@SuppressWarnings("WeakerAccess")
public final class GraphicsUtils {

  public static final PathMeasure pathMeasure = new PathMeasure();
  public static final Path segmentPath = new Path();
  public static final Path tempPath = new Path();
  /**
   * Scratch buffer holding two x,y points, reused by isDegenerate and getMatrixScale; each call
   * overwrites it.
   */
  public static final float[] mapPoints = new float[4];
  public static final float HALF_SQRT_TWO = (float) (Math.sqrt(2) / 2);

  /**
   * -1 marks the density as not yet read; getDisplayDensity fills it on first use.
   */
  public static float displayDensity = -1.0f;

  public static Path createCurvePath(PointF start, PointF end, PointF control1, PointF control2) {
    Path path = new Path();
    path.moveTo(start.x, start.y);

    // Control points are offsets relative to start and end. When either is missing, or both have
    // zero length, the path is a straight line.
    if (control1 == null || control2 == null
        || (control1.length() == 0 && control2.length() == 0)) {
      path.lineTo(end.x, end.y);
    } else {
      // For example, start (10,10) with control1 (5,0) gives an absolute first control point of
      // (15,10).
      float cx1 = start.x + control1.x;
      float cy1 = start.y + control1.y;
      float cx2 = end.x + control2.x;
      float cy2 = end.y + control2.y;
      path.cubicTo(cx1, cy1, cx2, cy2, end.x, end.y);
    }

    return path;
  }

  /**
   * Returns whether the {@code matrix} is degenerate, i.e. maps to a zero scale in the x or y
   * axis.
   */
  public static boolean isDegenerate(Matrix matrix) {
    mapPoints[0] = 0;
    mapPoints[1] = 0;
    // Maps the origin and a second point with non-zero coordinates. If their images share an x or
    // a y, the matrix collapses that axis to zero.
    mapPoints[2] = 37394.73f;
    mapPoints[3] = 39575.234f;
    matrix.mapPoints(mapPoints);

    return mapPoints[0] == mapPoints[2] || mapPoints[1] == mapPoints[3];
  }

  public static void closeQuietly(Closeable closeable) {

    if (closeable == null) {
      return;
    }

    // Runtime exceptions from close still propagate; only checked exceptions are swallowed.
    try {
      closeable.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  /**
   * Returns the final scale factor of the {@code matrix}. It is calculated by mapping a
   * unit-length diagonal vector with the {@code matrix}.
   */
  public static float getMatrixScale(Matrix matrix) {
    mapPoints[0] = 0;
    mapPoints[1] = 0;
    // The vector (√2/2, √2/2) has length 1, so its mapped length is the scale; a uniform scale of
    // 3 maps it to length 3.
    mapPoints[2] = HALF_SQRT_TWO;
    mapPoints[3] = HALF_SQRT_TWO;
    matrix.mapPoints(mapPoints);

    return (float) Math.hypot(mapPoints[2] - mapPoints[0], mapPoints[3] - mapPoints[1]);
  }

  public static void applyTrimPathFromKeyframes(Path path, @Nullable TrimPathContent2 trimPath) {
    if (trimPath == null || trimPath.isHidden()) {
      return;
    }

    FloatKeyframeAnimation startAnimation = (FloatKeyframeAnimation) trimPath.getStart();
    FloatKeyframeAnimation endAnimation = (FloatKeyframeAnimation) trimPath.getEnd();
    FloatKeyframeAnimation offsetAnimation = (FloatKeyframeAnimation) trimPath.getOffset();

    // Start and end are divided by 100 and offset by 360 to get fractions of the path; for
    // example, end 50 becomes 0.5 and offset 90 becomes 0.25.
    applyTrimPath(
        path,
        startAnimation.getFloatValue() / 100f,
        endAnimation.getFloatValue() / 100f,
        offsetAnimation.getFloatValue() / 360f);
  }

  /**
   * Applies a trim path to {@code path}. It automatically handles various oddities such as the
   * start position actually being greater than the end position.
   */
  public static void applyTrimPath(
      Path path, float start, float end, float offset) {
    L.beginSection("applyTrimPathIfNeeded");
    pathMeasure.setPath(path, false);

    float length = pathMeasure.getLength();
    // Start 1 with end 0 leaves the path untouched.
    if (start == 1f && end == 0f) {
      L.endSection("applyTrimPathIfNeeded");
      return;
    }

    // Paths shorter than one unit, and trims whose end minus start is within 0.01 of 1, keep the
    // whole path.
    if (length < 1f || Math.abs(end - start - 1f) < .01) {
      L.endSection("applyTrimPathIfNeeded");
      return;
    }

    // Fractions become distances ordered so that start ≤ end; for example, length 200, start 0.8
    // and end 0.2 give 40..160.
    float absoluteStart = start * length;
    float absoluteEnd = end * length;
    float startSegment = Math.min(absoluteStart, absoluteEnd);
    float endSegment = Math.max(absoluteStart, absoluteEnd);

    // The offset shifts both ends by the same distance; offset 0.25 on length 200 moves 40..160 to
    // 90..210.
    float offsetValue = length * offset;
    startSegment += offsetValue;
    endSegment += offsetValue;

    // Wrap trim points that fall outside the path back into it.
    if (startSegment >= length && endSegment >= length) {
      // Both ends are wrapped only when both overflow. If only the end passes length it stays
      // above length and is split below.
      startSegment = MiscUtils.wrap(startSegment, length);
      endSegment = MiscUtils.wrap(endSegment, length);
    }
    if (startSegment < 0) {
      startSegment = MiscUtils.wrap(startSegment, length);
    }
    if (endSegment < 0) {
      endSegment = MiscUtils.wrap(endSegment, length);
    }
    if (startSegment == endSegment) {
      // Trimmed into nothing.
      path.reset();
      L.endSection("applyTrimPathIfNeeded");
      return;
    }
    // A range that wraps past the path's end is expressed with a negative start; for example,
    // start 150 and end 50 on length 200 becomes -50..50.
    if (startSegment >= endSegment) {
      startSegment -= length;
    }

    segmentPath.reset();
    pathMeasure.getSegment(startSegment, endSegment, segmentPath, true);

    // getSegment clamps to the path, so the part beyond an end is fetched from the other end and
    // appended. For example, 90..210 on length 200 yields 90..200 plus 0..10, and -50..50 yields
    // 0..50 plus 150..200.
    if (endSegment > length) {
      tempPath.reset();
      pathMeasure.getSegment(0, endSegment % length, tempPath, true);
      segmentPath.addPath(tempPath);
    } else if (startSegment < 0) {
      tempPath.reset();
      pathMeasure.getSegment(startSegment + length, length, tempPath, true);
      segmentPath.addPath(tempPath);
    }
    path.set(segmentPath);
    L.endSection("applyTrimPathIfNeeded");
  }

  public static float getDisplayDensity() {
    // Read from the system resources once and cached; later calls return the cached value.
    if (displayDensity == -1f) {
      displayDensity = Resources.getSystem().getDisplayMetrics().density;
    }
    return displayDensity;
  }

  /**
   * Gets the animator duration scale from the system settings, defaulting to 1.
   */
  public static float getAnimatorDurationScale(Context context) {
    // From API 17 the setting is read from Settings.Global, on older devices from Settings.System;
    // both default to 1.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return Settings.Global.getFloat(context.getContentResolver(),
          Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    } else {
      return Settings.System.getFloat(context.getContentResolver(),
          Settings.System.ANIMATOR_DURATION_SCALE, 1f);
    }
  }

  public static Bitmap scaleBitmap(Bitmap oldBitmap, int newWidth, int newHeight) {

    // Returns the same bitmap when the size already matches. Otherwise the original is recycled,
    // so callers must not use oldBitmap after a resize.
    if (oldBitmap.getWidth() == newWidth && oldBitmap.getHeight() == newHeight) {
      return oldBitmap;
    }

    Bitmap scaledBitmap = Bitmap.createScaledBitmap(oldBitmap, newWidth, newHeight, true);
    oldBitmap.recycle();
    return scaledBitmap;
  }

  public static boolean isNetworkException(Throwable err) {
    // Matches socket, closed-channel, interrupted or timed-out I/O, protocol, SSL, unknown-host
    // and unknown-service errors, including their subclasses.
    return err instanceof SocketException
        || err instanceof ClosedChannelException
        || err instanceof InterruptedIOException
        || err instanceof ProtocolException
        || err instanceof SSLException
        || err instanceof UnknownHostException
        || err instanceof UnknownServiceException;
  }

  public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
    saveLayerCompat(canvas, rect, paint, Canvas.ALL_SAVE_FLAG);
  }

  public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int saveFlags) {
    L.beginSection("Utils#saveLayer");
    // Below API 23 the overload with flags is used; from API 23 the two-argument form is used and
    // saveFlags is ignored.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      canvas.saveLayer(rect, paint, saveFlags);
    } else {
      canvas.saveLayer(rect, paint);
    }
    L.endSection("Utils#saveLayer");
  }

  public static int computeHash(float hue, float saturation,
      float startPoint, float endPoint) {
    // Starts at 17 and, for each non-zero value, multiplies by 31 times that value and truncates
    // to int; hue 2 alone gives 17*31*2 = 1054. Zero values are skipped so they don't reset the
    // hash to 0.
    int hash = 17;
    if (hue != 0) {
      hash = (int) (hash * 31 * hue);
    }
    if (saturation != 0) {
      hash = (int) (hash * 31 * saturation);
    }
    if (startPoint != 0) {
      hash = (int) (hash * 31 * startPoint);
    }
    if (endPoint != 0) {
      hash = (int) (hash * 31 * endPoint);
    }
    return hash;
  }

  public static boolean isAtOrAfter(int year,
      int month, int day, int targetYear, int targetMonth, int targetDay) {
    // Compares year, then month, then day. With equal years and month 5 against 4, it returns true
    // without looking at the day.
    if (year < targetYear) {
      return false;
    } else if (year > targetYear) {
      return true;
    }

    if (month < targetMonth) {
      return false;
    } else if (month > targetMonth) {
      return true;
    }

    return day >= targetDay;
  }

}
