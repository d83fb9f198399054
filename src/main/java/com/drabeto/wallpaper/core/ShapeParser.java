package com.drabeto.wallpaper.core;

public class ShapeParser {
  public static JsonReader.ReaderOptions SHAPE_KEYS =
      JsonReader.ReaderOptions.of("s", "e", "o", "nm", "m", "hd");

  public static ShapeData parse(JsonReader reader, LottieComposition composition) {
    String name = null;
    ShapeData.Mode mode = null;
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
          mode = ShapeData.Mode.fromId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    return new ShapeData(name, mode, start, end, offset, hidden);
  }
}
