/*
 * Filename filter that accepts a file only when the pattern matches the whole name, not just a
 * substring.
 */
package com.drabeto.wallpaper.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexFilenameFilter implements FilenameFilter {

  public final Pattern pattern;

  public RegexFilenameFilter(Pattern pattern) {
    this.pattern = pattern;
  }

  @Override public boolean accept(File dir, String filename) {
    Matcher matcher = pattern.matcher(filename);
    return matcher.matches();
  }
}
