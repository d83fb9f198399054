package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one trim-path object from a Lottie JSON stream into a ShapeTrimPath.
 */
public class ShapeParser {
  /**
   * Order defines the switch indexes: s=0 start, e=1 end, o=2 offset, nm=3 name, m=4 mode, hd=5
   * hidden.
   */
  public static JsonReader.Options SHAPE_KEYS =
      JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

  /**
   * The reader must already be inside the object, because this only loops over hasNext and never
   * begins or ends the object. Absent keys leave name, mode, start, end and offset null, and
   * hidden false.
   */
  public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type mode = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_KEYS)) {
        case 0:
          start = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          // The mode arrives as an integer id mapped by ShapeTrimPath.Type.forId.
          mode = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unknown keys are skipped so parsing continues.
          reader.skipValue();
      }
    }
    return new ShapeTrimPath(name, mode, start, end, offset, hidden);
  }
}
