/*
 * Lottie path content that builds an ellipse from animated size and position values. It listens to
 * both animations and to simultaneous trim paths, and invalidates the drawable whenever one
 * changes. getPath rebuilds the path lazily: four cubic Bezier quarter arcs around the origin,
 * moved to the animated position, closed and then trimmed. The result is cached until the next
 * change.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class EllipseContent
    implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  public final Path path = new Path();
  public final String name;
  public final LottieDrawable drawable;
  public final BaseKeyframeAnimation<?, PointF> position;
  public final BaseKeyframeAnimation<?, PointF> size;
  public final CircleShape shape;
  /**
   * True means path already holds the current shape and getPath returns it unchanged.
   * invalidateShape sets it false to force a rebuild.
   */
  public boolean dirty;
  public PathTrimmer trimPath = new PathTrimmer();

  /**
   * The animations are registered on the layer so the layer advances their progress. The listeners
   * route their changes to onValueChanged.
   */
  public EllipseContent(LottieDrawable drawable, AnimationLayer layer, CircleShape shape) {
    this.name = shape.getName();
    this.drawable = drawable;
    this.size = shape.getSize().createAnimation();
    this.position = shape.getPosition().createAnimation();
    this.shape = shape;

    layer.addAnimation(this.size);
    layer.addAnimation(this.position);

    this.size.addUpdateListener(this);
    this.position.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    invalidateShape();
  }

  /**
   * Marks the cached path stale and asks the drawable to redraw, which later calls getPath.
   */
  public final void invalidateShape() {
    dirty = false;
    drawable.invalidateSelf();
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (dirty) {
      return path;
    }
    path.reset();

    // A hidden shape caches an empty path, so nothing is drawn until the next change.
    if (shape.isHidden()) {
      dirty = true;
      return path;
    }

    // Example: size (100, 60) gives w = 50 and h = 30, with control offsets cw ≈ 27.6 and ch ≈
    // 16.6.
    PointF size = this.size.getValue();
    float w = size.x / 2f;
    float h = size.y / 2f;
    // Bezier control point offset for approximating a quarter ellipse.
    float cw = w * 0.55228f;
    float ch = h * 0.55228f;

    path.reset();
    // Both branches start at the top point (0, -h). The normal order goes right first, while the
    // reversed order goes left first, which flips the winding direction.
    if (shape.isReversed()) {
      path.moveTo(0, -h);
      path.cubicTo(0 - cw, -h, -w, 0 - ch, -w, 0);
      path.cubicTo(-w, 0 + ch, 0 - cw, h, 0, h);
      path.cubicTo(0 + cw, h, w, 0 + ch, w, 0);
      path.cubicTo(w, 0 - ch, 0 + cw, -h, 0, -h);
    } else {
      path.moveTo(0, -h);
      path.cubicTo(0 + cw, -h, w, 0 - ch, w, 0);
      path.cubicTo(w, 0 + ch, 0 + cw, h, 0, h);
      path.cubicTo(0 - cw, h, -w, 0 + ch, -w, 0);
      path.cubicTo(-w, 0 - ch, 0 - cw, -h, 0, -h);
    }

    PointF position = this.position.getValue();
    // The arcs are built around (0, 0) and then moved so the ellipse is centred on the animated
    // position.
    path.offset(position.x, position.y);

    path.close();

    // Trimming runs last so it applies to the final, positioned outline.
    trimPath.apply(path);

    dirty = true;
    return path;
  }

  @Override
  public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      ShapeContent content = contentsBefore.get(i);
      if (content instanceof TrimPathContent2
          && ((TrimPathContent2) content).getMode() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        trimPath.add((TrimPathContent2) content);
        ((TrimPathContent2) content).addListener(this);
      }
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Only ELLIPSE_SIZE and POSITION are handled; any other property is ignored.
    if (property == LottieProperty.ELLIPSE_SIZE) {
      size.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.POSITION) {
      position.setValueCallback((LottieValueCallback<PointF>) callback);
    }
  }
}
