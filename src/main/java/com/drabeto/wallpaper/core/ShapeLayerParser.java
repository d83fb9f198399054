/*
 * Reads the fields of one JSON object into a CircleShape. Keys are matched by their index in
 * keyNames: the name, the position through PointParser, the size through ShapeSizeParser, the
 * hidden flag and the direction. Unknown keys are skipped along with their values.
 */
package com.drabeto.wallpaper.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeLayerParser {
    public static JsonReader.Options keyNames = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    public static CircleShape parseShape(JsonReader JsonReader, LottieComposition config, int version) throws IOException {
        String name = null;
        // The default direction comes from version, but a "d" key overrides it. For example, d = 3
        // sets reversed to true even when version is 2.
        boolean reversed = version == 3;
        AnimatableValue<PointF, PointF> animatableValue = null;
        AnimatablePointValue size = null;
        boolean hidden = false;

        // The method neither opens nor closes the object, so the reader must already be inside it,
        // and the caller must end the object after the method returns.
        while (true) {
            if (JsonReader.hasNext()) {
                switch (JsonReader.selectName(keyNames)) {
                    case 0:
                        name = JsonReader.nextString();
                        break;
                    case 1:
                        animatableValue = PointParser.parsePosition(JsonReader, config);
                        break;
                    case 2:
                        size = ShapeSizeParser.parseSize(JsonReader, config);
                        break;
                    case 3:
                        hidden = JsonReader.nextBoolean();
                        break;
                    case 4:
                        reversed = JsonReader.nextInt() == 3;
                        break;
                    default:
                        // Both the name and the value are skipped so the reader stays aligned on
                        // the next key.
                        JsonReader.skipName();
                        JsonReader.skipValue();
                }
            } else {
                return new CircleShape(name, animatableValue, size, reversed, hidden);
            }
        }
    }
}
