/*
 * Base activity that wires a presenter (P) to a view (V) and forwards lifecycle, result, back,
 * message and tracking events to the presenter. Each forward is guarded by a null check, so
 * nothing is forwarded once onDestroy has cleared the presenter. onCreate fixes orientation,
 * registers a weak main-thread handler with AdManager, styles the status bar and starts the ad
 * flow, then builds and connects the presenter and view in a fixed order. AdManager's current
 * activity is set in onCreate and onResume and cleared in onPause. Back handling follows a
 * press-twice-to-exit pattern, and subclass hooks decide whether Back is intercepted, ignored or
 * allowed to finish.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.drabeto.live.wallpaper.R;

import java.lang.ref.WeakReference;
import java.util.Timer;

public abstract class BaseMvpActivity<P extends BaseListener,V extends BaseFragment> extends AppCompatActivity implements ActivityCallback,ItemBinding,TrackingCallback {
    public P presenter;
    /**
     * Holds the activity only weakly, so messages still queued after the activity is gone do not
     * keep it reachable; a message for a collected or finishing activity is dropped.
     */
    private static class WeakHandler extends MainThreadHandler{
        public final WeakReference<BaseMvpActivity> activityRef;

        public WeakHandler(BaseMvpActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseMvpActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            activity.handleLegacyMessage(msg);
        }
    }
    public String exitMessage;
    public WeakHandler messageHandler;
    public boolean exitPending;
    public boolean blocked = false;
    public WallpaperApp app;

    /**
     * Static setter that also returns the value it stored; for example, setExitPending(a, false)
     * clears the flag and yields false.
     */
    public static boolean setExitPending(BaseMvpActivity activity, boolean value) {
        activity.exitPending = value;
        return value;
    }

    public void startActivityForResultWithAnim(Class<?> clazz,  int code) {
        Intent i = new Intent(this, clazz);
        startActivityForResult(i, code);
        applyStartAnimation();
    }

    public final void applyFinishAnimation() {
        super.overridePendingTransition( R.anim.a3,R.anim.a4);
    }

    public final void applyStartAnimation() {
        super.overridePendingTransition( R.anim.a3,R.anim.a4);
    }


    /**
     * The exit animation is applied right after super.finish() so the system uses it for this
     * activity's closing transition.
     */
    @Override
    public void finish() {
        super.finish();
        applyFinishAnimation();
    }

    /**
     * Skips the whole ad flow when a subclass overrides isAdEnabled to return false; the default
     * returns true.
     */
    public final void showAdIfEnabled() {
        if(isAdEnabled()){
            showAdIfAllowed();
        }
    }

    public boolean isAdEnabled(){
        return true;
    }


    /**
     * Stops early when the core module reports ads suppressed or EventBusHelper suppresses them
     * for this activity; only when neither holds does the permission-gated flow run.
     */
    public void showAdIfAllowed() {

        if(app.getCoreModule().isSuppressed()){
            return;
        }
        if(EventBusHelper.isAdSuppressed(this)){
            return;
        }

        showAdFlow();

    }

    /**
     * Builds a permission request whose granted result calls onAdLoaded and whose denied result
     * calls onAdFailed; both hooks are empty here, so subclasses override them to react. Rationale
     * display is delegated to DefaultRationale for the same request.
     */
    public void showAdFlow() {
        PermissionRequest request = PermissionHelper.with(this).request();
        request.setRationaleListener(new DefaultRationale(request));
        request.setGrantedListener(result -> onAdLoaded());
        request.setDeniedListener(result -> onAdFailed());
        request.start();
    }

    /**
     * Opened without its launch interstitial. A screen shows its ad flow only from onCreate
     * (showAdIfEnabled), so nothing is left to cancel here.
     */
    public void skipInterstitial() {
    }

    public void onAdLoaded() {

    }

    public void onAdFailed() {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(presenter != null){
            presenter.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On API 26 and later, a translucent or floating activity has its orientation fixed before
        // super.onCreate runs; setRequestedOrientation below ignores later requests for such
        // windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = OrientationUtil.isTranslucentOrFloating(this);
            if (b) {
                OrientationUtil.fixOrientation(this);
            }
        }

        super.onCreate(savedInstanceState);


        // app is assigned before showAdIfEnabled and onPause, which both read from it.
        app = WallpaperApp.getAppInstance();
        initEventBus();
        // sendMessage, sendMessageDelayed and removeMessages all use this handler, so they can
        // only be called after onCreate has reached this point.
        messageHandler = new WeakHandler(this);
        AdManager.getInstance().addListener(messageHandler);
        AdManager.getInstance().setCurrentActivity(this);

        applyStatusBarStyle();

        // The ad flow starts before the presenter exists, so the presenter is still null while it
        // runs.
        showAdIfEnabled();


        // Order matters here: the view receives the presenter before the presenter attaches the
        // view and starts, and view.init runs last. exitMessage is read from the view only after
        // init.
        presenter = createPresenter();

        V view = createView();
        setContentView(view);
        view.setPresenter(presenter);
        presenter.attachView(view);
        presenter.start();
        view.init();
        exitMessage = view.getString(R.string.ed);

    }




    public void startActivityWithAnim(Intent i) {
        startActivity(i);
        applyStartAnimation();
    }

    public void startIntentForResult(Intent i,int code) {
        startActivityForResult(i, code);
        applyStartAnimation();
    }


    /**
     * Listener removal is skipped when onCreate never created the handler. The presenter is
     * destroyed, released and nulled, so later callbacks reaching the null-guarded forwards are
     * dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (messageHandler != null) {
            AdManager.getInstance().removeListener(messageHandler);
        }

        if(presenter != null){
            presenter.onDestroy();
            presenter.release();
            presenter = null;
        }

    }


    @Override
    public void onPause() {
        // 取消app实例对当前的activity引用
        AdManager.getInstance().setCurrentActivity(null);
        super.onPause();
        if(presenter != null){
            presenter.onPause();
        }
        // Pending log output is flushed each time the activity pauses.
        app.getLogger().flush();
    }

    public abstract P createPresenter();
    public abstract V createView();


    @Override
    public void onResume() {

        // Mirrors onPause: the current activity is set before super.onResume, so AdManager points
        // at this activity only while it is resumed.
        AdManager.getInstance().setCurrentActivity(this);

        super.onResume();

        if(presenter != null){
            presenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(presenter != null){
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(presenter != null){
            presenter.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(presenter != null){
            presenter.onBackPressed();
        }
    }

    /**
     * A blocked activity returns false for every key without calling super. When
     * isInterceptingBack is true, Back goes to handleBackPress, and every key, Back included,
     * returns false without reaching super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (blocked) {
            return false;
        }
        if (isInterceptingBack()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    handleBackPress();
                    break;
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Override to route Back key presses through handleBackPress; the default false leaves key
     * handling to super.
     */
    public boolean isInterceptingBack(){
        return false;
    }

    /**
     * Checked only on a second Back press: returning true keeps the activity open, while the
     * default false lets it finish.
     */
    public boolean canExit(){
        return false;
    }

    /**
     * Returning true makes handleBackPress ignore Back presses entirely.
     */
    public boolean isExitBlocked(){
        return false;
    }

    /**
     * With the default hooks, the first Back press shows exitMessage and sets exitPending, and a
     * second press while the flag is still set calls finishActivity. The 2000 ms task runs on a
     * Timer thread, not the main thread.
     */
    public final void handleBackPress(){

        if (isExitBlocked()) {
            // ignore
            return;
        }
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showToast(exitMessage);
            new Timer().schedule(new ExitResetTask(this), 2000);
        } else {
            if (!canExit()) {
                this.finishActivity();
            }
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = OrientationUtil.isTranslucentOrFloating(this);
            if (b) {
                return;
            }
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Each lock call is wrapped separately, so a failure in one is printed and does not stop the
     * other or the tracker clear that follows.
     */
    public void finishActivity() {
        finish();
        try {
            lockSettings();
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            app.setLocked(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        ActivityTracker.getInstance().clear();
    }

    public final void lockSettings() {
        app.setLocked(true);
    }

     /**
      * Light status bar mode is applied only above KitKat, that is, on API 20 and later.
      */
     public void applyStatusBarStyle() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setLightMode(this,true);
        }
    }


    // message handler
    public void sendMessage(int what) {
        messageHandler.sendEmptyMessage(what);
    }

    /**
     * Any pending message with the same code is removed first, so repeated calls leave one message
     * that fires delay ms after the latest call.
     */
    public void sendMessageDelayed(int what, long delay) {
        removeMessages(what);
        messageHandler.sendEmptyMessageDelayed(what, delay);
    }

    public void removeMessages(int what) {
        messageHandler.removeMessages(what);
    }

    /**
     * A message whose code is R.id.i2 finishes the activity; every other code goes to the
     * presenter, or is dropped once the presenter has been released.
     */
    @Override
    public void handleLegacyMessage(Message msg) {
        // default implementation
        if(msg.what == R.id.i2){
            finish();
        }else{
            if(presenter != null){
                presenter.handleMessage(msg);
            }
        }
    }

    public static void logError(@NonNull String tag,@NonNull String message){
        Log.e(tag,message);
    }


    @Override
    public void onTrackingResult(BaseCallback missionItem, Source source, Object data) {
        if(presenter != null){
            presenter.onTrackingResult(missionItem,source,data);
        }
    }

    public BillingClient getBillingManager() {
        return app.getBillingClient();
    }
}
