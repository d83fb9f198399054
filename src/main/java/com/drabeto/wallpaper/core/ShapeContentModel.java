/*
 * Immutable description of a trim shape, made of a name, animatable start and end values, a trim
 * type and a hidden flag. toContent turns it into drawable content bound to a given drawable and
 * layer, passing the model itself to TrimPathContent2.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public class ShapeContentModel implements ContentModel {
  public final String name;
  public final AnimatableFloatValue start;
  public final AnimatableFloatValue end;
  public final ShapeTrimPath.Type type;
  public final boolean hidden;

  public ShapeContentModel(
      String name,
      AnimatableFloatValue start,
      AnimatableFloatValue end,
      ShapeTrimPath.Type type,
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

  public ShapeTrimPath.Type getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  @Nullable
  public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layer) {
    // Each call creates a new TrimPathContent2 bound to the given drawable and layer.
    return new TrimPathContent2(drawable, layer, this);
  }
}
