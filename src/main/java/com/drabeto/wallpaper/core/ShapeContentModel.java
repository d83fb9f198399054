package com.drabeto.wallpaper.core;

import androidx.annotation.Nullable;

/**
 * Holds a trim's start and end values, its type and a hidden flag. All fields are final.
 */
public class ShapeContentModel implements ContentModel {
  public final String name;
  public final AnimatableFloatValue start;
  public final AnimatableFloatValue end;
  public final TrimPathType type;
  public final boolean hidden;

  public ShapeContentModel(
      String name,
      AnimatableFloatValue start,
      AnimatableFloatValue end,
      TrimPathType type,
      boolean hidden) {
    this.name = name;
    this.start = start;
    this.end = end;
    this.type = type;
    this.hidden = hidden;
  }

  public AnimatableFloatValue getStart() {
    return start;
  }

  public String getName() {
    return name;
  }

  public AnimatableFloatValue getEnd() {
    return end;
  }

  public TrimPathType getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  @Nullable
  public ShapeContent toContent(LottieDrawable drawable, BaseLayer layer) {
    // Each call creates a new TrimPathContent bound to the given drawable and layer.
    return new TrimPathContent(drawable, layer, this);
  }
}
