/*
 * Parses one Lottie keyframe from JSON into a Keyframe, either as a full animated segment or as a
 * single constant value. The full parser reads the start frame, start and end values, easing
 * control points, hold flag and path tangents, then picks an interpolator: linear for holds or
 * missing control points, otherwise a cubic path interpolator. Path interpolators are shared
 * through a static map from a hash of the clamped control points to weak references, guarded by
 * the class lock, so equal easings reuse one object while it is still reachable.
 */
package com.drabeto.wallpaper.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

import java.lang.ref.WeakReference;

public class KeyframeInterpolators {

    /**
     * Created lazily by getCache(); putCachedInterpolator uses it directly, so a get must come
     * first, as it does in parseKeyframeWithInterpolator.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> cache;

    public static final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * The switch below depends on this order: selectName returns the matched index, 0 for t
     * through 7 for ti, and -1 for any other key, which is skipped.
     */
    public static JsonReader.Options propertyNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    @Nullable
    public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeInterpolators.class) {
            return getCache().get(hash);
        }
    }

    public static void putCachedInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeInterpolators.class) {
            cache.put(hash, interpolator);
        }
    }

    public static SparseArrayCompat<WeakReference<Interpolator>> getCache() {
        if (cache == null) {
            cache = new SparseArrayCompat<>();
        }
        return cache;
    }

    public static <T> Keyframe<T> parseKeyframes(JsonReader reader, LottieComposition result, float scale, ValueReader<T> valueParser, boolean EnableExtraScopeParsing) throws IOException {
        // When false, the reader's value is read as one constant keyframe and no object fields are
        // parsed.
        if (EnableExtraScopeParsing) {
            return parseKeyframeWithInterpolator(result, reader, scale, valueParser);
        } else {
            return parseKeyframeValue(reader, scale, valueParser);
        }
    }

    public static <T> Keyframe<T> parseKeyframeWithInterpolator(LottieComposition result, JsonReader reader, float scale, ValueReader<T> valueParser) throws IOException {
        reader.beginObject();
        Interpolator interpolator = null;
        PointF cp1 = null;
        PointF cp2 = null;
        PointF inTangent = null;
        PointF outTangent = null;
        T endValue = null;
        T startValue = null;
        boolean hold = false;
        float startFrame = 0f;
        while (reader.hasNext()) {
            switch (reader.selectName(propertyNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.read(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.read(reader, scale);
                    break;
                case 3:
                    cp1 = JsonValueParser.parsePoint(reader, scale);
                    break;
                case 4:
                    cp2 = JsonValueParser.parsePoint(reader, scale);
                    break;
                case 5:
                    // Only the integer 1 counts as a hold.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    inTangent = JsonValueParser.parsePoint(reader, scale);
                    break;
                case 7:
                    outTangent = JsonValueParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hold) {
            // A hold keeps the start value for the whole segment by copying it to the end value.
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            // keep the control points inside their valid range
            cp1.x = MiscUtils.clamp(cp1.x, -scale, scale);
            // x is clamped to plus or minus scale and y to plus or minus 100, then both are
            // divided by scale. Example: scale 2 and cp1 (3, 0.5) become (2, 0.5), then (1, 0.25)
            // for the path interpolator.
            cp1.y = MiscUtils.clamp(cp1.y, -100, 100);
            cp2.x = MiscUtils.clamp(cp2.x, -scale, scale);
            cp2.y = MiscUtils.clamp(cp2.y, -100, 100);
            // Hashed after clamping, so points that clamp to the same values share a cache entry.
            int hash = GraphicsUtils.computeHash(cp1.x, cp1.y, cp2.x, cp2.y);
            WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
            // Both a missing entry and one whose interpolator was garbage-collected lead to
            // building and caching a new one.
            if (interpolatorRef == null || interpolator == null) {
                interpolator = PathInterpolatorCompat.create(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
                try {
                    putCachedInterpolator(hash, new WeakReference<Interpolator>(interpolator));
                } catch (ArrayIndexOutOfBoundsException e) {
                    // caching is best effort
                }
            }
        } else {
            interpolator = linearInterpolator;
        }

        Keyframe<T> keyframe = new Keyframe<>(result, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = inTangent;
        keyframe.pathCp2 = outTangent;
        return keyframe;
    }

    public static <T> Keyframe<T> parseKeyframeValue(JsonReader reader, float scale, ValueReader<T> valueParser) throws IOException {
        return new Keyframe<>(valueParser.read(reader, scale));
    }
}
