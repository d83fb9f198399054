/*
 * File-path helpers: an existence test and a length lookup.
 */
package com.drabeto.wallpaper.core;

import java.io.File;

public class FileUtils {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static long getFileLength(String path) {
        // Unlike exists, a null path throws here, and a missing file gives 0.
        return new File(path).length();
    }
}
