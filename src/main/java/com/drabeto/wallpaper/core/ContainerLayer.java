/*
 * Lottie layer that draws its items through one content group. The constructor wraps the layer
 * model's items in a group named "__container" with no contents before or after it. Bounds,
 * drawing and key-path lookup are then all delegated to that group.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends AnimationLayer {
  public final LayerContentGroup contentGroup;

  public ContainerLayer(LottieDrawable animationHost, LayerModel layerModel) {
    super(animationHost, layerModel);
    ShapeGroup shapeGroup =
        new ShapeGroup("__container", layerModel.getItems(), false);
    contentGroup = new LayerContentGroup(animationHost, this, shapeGroup);
    contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // Runs after super.getBounds has filled the base bounds, then measures the group against the
    // inherited boundsMatrix.
    contentGroup.computeBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.drawTo(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
