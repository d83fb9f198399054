/*
 * Finishes the WebViewActivity2 given at construction when the attached view is clicked.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * Finishes the activity when clicked.
 */
public class FinishOnClickListener implements View.OnClickListener {
  public final WebViewActivity2 activity;

  public FinishOnClickListener(WebViewActivity2 activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
