package com.drabeto.wallpaper.core;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one Lottie fill-shape JSON object, whose opening brace the caller has already consumed,
 * and builds a ShapeFill from it. Each key in NAMES is matched by its index, and unknown keys are
 * skipped together with their values.
 */
public class PathShapeParser {
  /**
   * The order matters: selectName returns the index of the matched name, and switch cases 0 to 5
   * depend on it.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  public static ShapeFill parse(JsonReader reader, LottieComposition context) throws IOException {
    String name = null;
    AnimatableColorValue color = null;
    AnimatableIntegerValue opacity = null;
    // Defaults for absent keys are winding rule 1, fill disabled, not hidden, and a null name,
    // color and opacity.
    int windingInt = 1;
    boolean fillEnabled = false;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatedValueParser.parseColor(reader, context);
          break;
        case 2:
          opacity = AnimatedValueParser.parseInteger(reader, context);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          windingInt = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    Path.FillType windingRule =
        windingInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, fillEnabled, windingRule, color, opacity, hidden);
  }
}
