/*
 * Stores the scene settings it is given but never draws them. Each frame is cleared to one colour,
 * with green at 0.4 while resumed and 0.1 while paused. setRotation asks the listener for a new
 * frame.
 */
package com.drabeto.wallpaper.core;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the 3D scene renderer (a renderer is not rebuilt here): it keeps the scene's
 * settings, asks for a frame when the view turns, and clears each frame to one colour, darker
 * while paused.
 */
public class WallpaperRenderer implements GLSurfaceView.Renderer {

    public interface RenderListener {
        void requestRender();
    }

    public final ResourceList resources;
    public final RenderListener listener;
    public List<String> layers = new ArrayList<>();
    public int intensity;
    public boolean sensorEnabled;
    public boolean running;
    public float rotationX;
    public float rotationY;

    public WallpaperRenderer(ResourceList resources, RenderListener listener) {
        this.resources = resources;
        this.listener = listener;
    }

    public void setLayers(List<String> layers) {
        this.layers = layers;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setSensorEnabled(boolean sensorEnabled) {
        this.sensorEnabled = sensorEnabled;
    }

    public void prepare() {
    }

    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void release() {
        running = false;
        layers = new ArrayList<>();
    }

    public void setRotation(float x, float y) {
        rotationX = x;
        rotationY = y;
        listener.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        float light = running ? 0.4f : 0.1f;
        GLES20.glClearColor(0.1f, light, 0.3f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
