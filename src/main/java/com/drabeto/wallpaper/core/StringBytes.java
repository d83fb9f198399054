package com.drabeto.wallpaper.core;

import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * Converts strings to fixed-length arrays of unsigned UTF-8 byte values.
 */

public class StringBytes {

  public static int[] toPaddedBytes(String str, int length) {
    int[] bytes = new int[length];
    byte[] strBytes = normalizeSpaces(str).getBytes(Charset.forName("UTF-8"));
    for (int i = 0; i < length; ++i) {
      if (i < strBytes.length) {
        bytes[i] = strBytes[i] & 0xFF;
      } else {
        bytes[i] = 0;
      }
    }
    return bytes;
  }

  /**
   * Merge consecutive whitespace into a single space (&quot; &quot;).
   * @param str string to normalize
   * @return A string containing no whitespace, \t, \r, or \n - only single
   * spaces (unless the string is empty, in which case an empty string is
   * returned)
   */
  public static String normalizeSpaces(String str) {
    return TextUtils.join(" ", str.trim().split("\\s+"));
  }
}
