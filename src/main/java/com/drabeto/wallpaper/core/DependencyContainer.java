package com.drabeto.wallpaper.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The instances made while one container is filled.
 */
public class DependencyContainer {
    public final List<Object> instances = new ArrayList<>();
}
