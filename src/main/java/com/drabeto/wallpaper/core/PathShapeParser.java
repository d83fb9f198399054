package com.drabeto.wallpaper.core;

import android.graphics.Path;

public class PathShapeParser {
  /**
   * This order sets the selectName index used in the switch below; adding or moving a name shifts
   * the cases.
   */
  public static final JsonStreamReader.Names NAMES = JsonStreamReader.Names.of("nm", "c", "o", "fillEnabled", "r", "hd");

  public static FillShape parse(JsonStreamReader reader, Result context) {
    String name = null;
    AnimatedColor color = null;
    AnimatedInteger opacity = null;
    // Defaults for keys absent from the JSON: winding 1, fill disabled, not hidden.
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
          // Unknown keys are skipped with their values so the reader stays aligned.
          reader.skipName();
          reader.skipValue();
      }
    }

    // Only 1 means nonzero winding; any other value, say 2, gives even-odd.
    Path.FillType windingRule =
        windingInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new FillShape(name, fillEnabled, windingRule, color, opacity, hidden);
  }
}
