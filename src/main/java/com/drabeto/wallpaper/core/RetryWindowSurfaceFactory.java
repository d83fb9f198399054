package com.drabeto.wallpaper.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class RetryWindowSurfaceFactory implements
        GLSurfaceView.EGLWindowSurfaceFactory {

    /**
     * A null result is retried every 10 ms. A creation that throws, such as for a window that is
     * gone, or an interrupted wait returns null, which GLSurfaceView takes as no surface.
     */
    @Override
    public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display,
                                          EGLConfig config, Object nativeWindow) {
        EGLSurface result = null;
        // 创建失败时每10毫秒重试，直到成功
        while (result == null) {
            try {
                result = egl.eglCreateWindowSurface(display, config,
                        nativeWindow, null);
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            } finally {
                if (result == null) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void destroySurface(EGL10 egl10, EGLDisplay eglDisplay,
                               EGLSurface eglSurface) {
        egl10.eglDestroySurface(eglDisplay, eglSurface);
    }

}
