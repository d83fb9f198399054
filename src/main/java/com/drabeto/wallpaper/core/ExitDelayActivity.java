/*
 * A full-screen activity that dismisses the keyguard, shows no ads, takes no touch input and
 * closes itself soon after opening. It finishes 500 ms after creation, or 100 ms after pausing or
 * the user leaving. Each of these paths posts message R.id.iw, and handleLegacyMessage finishes
 * the activity when that message arrives.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.drabeto.live.wallpaper.R;

public class ExitDelayActivity extends BaseMvpActivity {

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void handleLegacyMessage(Message msg) {
        if (msg.what == R.id.iw) {
            if (!isFinishing()) {
                // Clears any other queued R.id.iw messages, so a timer from onCreate and one from
                // onPause do not both reach finish.
                removeMessages(R.id.iw);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        sendMessageDelayed(R.id.iw, 500);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the activity shortens the wait from 500 ms to 100 ms.
        sendMessageDelayed(R.id.iw, 100);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        sendMessageDelayed(R.id.iw, 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super stops touches reaching any view or onTouchEvent.
        return false;
    }

    @Override
    public ExitDelayPresenter createPresenter() {
        return new ExitDelayPresenter(this);
    }

    @Override
    public ExitDelayView createView() {
        return new ExitDelayView(this);
    }
}
