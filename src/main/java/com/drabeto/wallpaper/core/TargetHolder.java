package com.drabeto.wallpaper.core;

import com.bumptech.glide.request.target.Target;

/**
 * Mutable holder whose target stays null until setTarget is called.
 */
public class TargetHolder implements Marker2 {

    public Target target;

    /**
     * @return the target
     */
    public Target getTarget() {
        return target;
    }

    /**
     * @param target the target to set
     */
    public void setTarget(Target target) {
        this.target = target;
    }
}
