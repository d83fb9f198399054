package com.drabeto.wallpaper.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tags a module method with the number the service host knows it by.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceMark {
    int serviceMark();
}
