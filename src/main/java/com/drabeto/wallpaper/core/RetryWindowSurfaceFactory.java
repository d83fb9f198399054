package com.drabeto.wallpaper.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class RetryWindowSurfaceFactory implements
        GLSurfaceView.EGLWindowSurfaceFactory {

    /**
     * Never returns null. It retries every 10 ms and ignores exceptions and interrupts, so the
     * call does not return while creation keeps failing.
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
            } finally {
                if (result == null) {
                    try {
                        // The interrupt is discarded, so the loop keeps retrying.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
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
