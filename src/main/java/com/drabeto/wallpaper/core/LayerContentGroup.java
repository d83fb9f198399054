/*
 * Turns each item of the shape group into a content, dropping items whose toContent gives null,
 * and keeps that list fixed from then on. Drawing and measuring both walk the list from the last
 * entry to the first, so the first item is drawn last and ends up on top. Key-path lookups match
 * the group's own name first and then pass the lookup on to every child that is a KeyPathElement.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents made from a shape group's items, drawn and measured together.
 */
public class LayerContentGroup implements CanvasDrawable {
    public final String name;
    public final boolean hidden;
    public final List<ShapeContent> contents = new ArrayList<>();
    /**
     * Scratch rectangle that takes each child's bounds in turn before it is merged into the
     * caller's rectangle, so computeBounds makes no new rectangle per child.
     */
    public final RectF contentBounds = new RectF();

    public LayerContentGroup(LottieDrawable animationHost, AnimationLayer layer, ShapeGroup shapeGroup) {
        name = shapeGroup.getName();
        hidden = shapeGroup.isHidden();
        // Item order is kept, and it fixes both the drawing order and what each child sees in
        // setContents.
        for (ContentModel item : shapeGroup.getShapes()) {
            ShapeContent content = item.toContent(animationHost, layer);
            if (content != null) {
                contents.add(content);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Each content sees the contents before the group and the group's contents before it.
     */
    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Copied so that adding to it does not change the caller's list. With three children,
        // child 2 gets (contentsBefore, [c0, c1]) and child 0 gets (contentsBefore + c2 + c1, []).
        // The subList is a view over contents, not a copy.
        List<ShapeContent> before = new ArrayList<>(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            content.setContents(before, contents.subList(0, i));
            before.add(content);
        }
    }

    @Override
    public void drawTo(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden group draws nothing, but computeBounds still measures its children.
        if (hidden) {
            return;
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            if (contents.get(i) instanceof CanvasDrawable) {
                ((CanvasDrawable) contents.get(i)).drawTo(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override
    public void computeBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        // Starting empty matters because RectF.union replaces an empty rectangle instead of
        // growing it. Children at (10,10,20,20) and (30,5,40,15) give (10,5,40,20), not a box
        // stretched to the origin.
        bounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            if (contents.get(i) instanceof CanvasDrawable) {
                ((CanvasDrawable) contents.get(i)).computeBounds(contentBounds, matrix, applyParents);
                bounds.union(contentBounds);
            }
        }
    }

    /**
     * The layer's own "__container" group adds no key of its own.
     */
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        // A name that does not match at this depth ends the search for this whole branch.
        if (!keyPath.matches(name, depth)) {
            return;
        }
        if (!"__container".equals(name)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(name);
        }
        if (keyPath.propagateToChildren(name, depth)) {
            // The depth goes up by whatever the key path says this name uses up, which may be
            // zero.
            int newDepth = depth + keyPath.incrementDepthBy(name, depth);
            for (ShapeContent content : contents) {
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }
}
