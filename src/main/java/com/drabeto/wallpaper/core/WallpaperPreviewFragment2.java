/*
 * Drives the wallpaper preview screen: bindViews sets labels and listeners, applies the lock state
 * through updateForType, then asks the presenter to download, and presenter events arriving in
 * onEvent build the GL renderer, reveal buttons and report unlock results. Unlocking has three
 * paths that clear the lock flag in the shared repository: a rewarded ad (startUnlock,
 * onUnlockSuccess), coins spent for a timed token (onCoinUnlock), and gift progress
 * (applyLockState). applyWallpaper either swaps resources into the running live wallpaper or opens
 * the system chooser. The renderer, refreshTimer and glView are created here and paused or resumed
 * together by pausePreview and resumePreview.
 */
package com.drabeto.wallpaper.core;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.drabeto.live.wallpaper.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.drabeto.wallpaper.StepView;
import com.github.lzyzsd.circleprogress.ArcProgress;

import io.supercharge.shimmerlayout.ShimmerLayout;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WallpaperPreviewFragment2 extends BaseFragment<WallpaperPreviewPresenter2> implements WallpaperRenderer.RenderListener,AutoRefreshTimer.RefreshListener,View.OnClickListener{

    /**
     * Stays hidden until event 0 attaches the renderer and shows it; pausePreview and
     * resumePreview touch it only while it is visible.
     */
    public GLSurfaceView glView;
    /**
     * Null until event 0 creates it and again after releaseRenderer, so each user checks it for
     * null first.
     */
    public WallpaperRenderer renderer;
    public ImageView previewImage;
    public AutoRefreshTimer refreshTimer;
    public NumberProgressBar progressBar;
    public TextView unlockButton;
    /**
     * Flipped by each toggleUi call; false while the controls are shown.
     */
    public boolean uiHidden ;
    /**
     * Holds the result of the reward task's prepare call, so later taps only reopen the countdown;
     * event 6 clears it.
     */
    public boolean unlocking;
    /**
     * True while the arc countdown runs; updateProgress reads it to choose between advancing and
     * hiding.
     */
    public boolean progressRunning;

    public WallpaperPreviewFragment2(Context context) {
        super(context);
    }

    /**
     * Three cases: an unlock already pending only reopens the countdown if it has stopped; a ready
     * reward task is started at once; otherwise the task is asked to prepare and the countdown
     * starts at 0 with its first tick scheduled 1000 ms later.
     */
    public final void startUnlock(){
        if(unlocking){
            if(!progressRunning) {
                showUnlockProgress();
            }
            return;
        }
        RewardTask verifyTask = (RewardTask) app.getAdManager().get(AdPlacement.UNLOCK_WALLPAPER);
        if(verifyTask.isReady()){
            verifyTask.start();
            return;
        }
        // This result decides whether the next tap takes the first branch above.
        unlocking = verifyTask.prepare(false);
       FrameLayout progressLayout = findViewById(R.id.ge);
       ArcProgress progress = findViewById(R.id.c7);
       progressLayout.setVisibility(View.VISIBLE);
       progress.setProgress(0);
       ViewAnimations.scaleIn(progressLayout);
       activity.sendMessageDelayed(R.id.kc,1000);
       progressRunning = true;
    }

    /**
     * For a non-VIP user on an unlocked subscription wallpaper, swaps R.id.d3 for the apply
     * button, then styles that button: disabled with the ex text when this wallpaper is current
     * and this app's live wallpaper is running, enabled with d5 otherwise.
     */
    public final void refreshSubscribeState() {

        WallpaperBean bean = this.presenter.getWallpaper();

        if(!app.getVipManager().isVip() && "sub".equals(bean.getType())&&!bean.isLock()) {

            findViewById(R.id.d3).setVisibility(View.GONE);
            findViewById(R.id.pw).setVisibility(View.VISIBLE);
        }

        boolean isActive = presenter.isCurrent()&&isLiveWallpaperActive();
        TextView button = findViewById(R.id.pw);
        button.setEnabled(!isActive);
        button.setTextColor(getResources().getColor(isActive?R.color.ey:R.color.fe));
        button.setText(getString(isActive?R.string.ex:R.string.d5));
        button.setBackground(getResources().getDrawable(isActive?R.drawable.ak:R.drawable.ci));

    }

    /**
     * Same styling as refreshSubscribeState without the subscription check, always hiding R.id.d3
     * first.
     */
    public final void refreshButtonState(){
        findViewById(R.id.d3).setVisibility(View.GONE);
        boolean isActive = presenter.isCurrent()&&isLiveWallpaperActive();
        TextView button = findViewById(R.id.pw);
        button.setEnabled(!isActive);
        button.setTextColor(getResources().getColor(isActive?R.color.ey:R.color.fe));
        button.setText(getString(isActive?R.string.ex:R.string.d5));
        button.setBackground(getResources().getDrawable(isActive?R.drawable.ak:R.drawable.ci));
    }

    /**
     * Forces the applied, disabled look whatever the current state; playAnimation calls it once
     * the success animation starts.
     */
    public final void showLockedButton(){
        findViewById(R.id.d3).setVisibility(View.GONE);
        findViewById(R.id.pw).setVisibility(View.VISIBLE);
        TextView button = findViewById(R.id.pw);
        button.setEnabled(false);
        button.setTextColor(getResources().getColor(R.color.ey));
        button.setText(getString(R.string.ex));
        button.setBackground(getResources().getDrawable(R.drawable.ak));
    }
    @Override
    public void onViewCreated(View view) {
        glView  = view.findViewById(R.id.gr);
        previewImage = view.findViewById(R.id.fs);
        progressBar = view.findViewById(R.id.m0);
        unlockButton = view.findViewById(R.id.qj);
    }


    /**
     * Skips loading once the activity is finishing. Locked pro or gift wallpapers for non-VIP
     * users are loaded with a blur of radius 10 and sampling 8, all others unblurred.
     */
    public final void loadPreviewImage(WallpaperBean wallpaperBean){

        if(getActivity().isFinishing()) {
            return;
        }
        if(isLockedForUser(wallpaperBean)) {
            ImageLoader2.with(getActivity())
                    .load(wallpaperBean.getPreImageUrl()).transform(new BlurTransformation(10,8))
                    .into(previewImage);
        }else{
            ImageLoader2.with(getActivity())
                    .load(wallpaperBean.getPreImageUrl())
                    .into(previewImage);
        }

    }

    /**
     * Recomputes the lock flag in the shared repository before the UI reads it. Gift: unlocks
     * every gift wallpaper from index 0 through giftIndex inclusive, e.g. giftIndex 2 unlocks the
     * first three, and an index outside the list changes nothing. Sub: scans the stored
     * "id#expiry" tokens for this id and locks it once ServerClock time has passed the expiry,
     * unlocking it otherwise. Any exception, such as a malformed token, is logged and keeps the
     * changes made before it.
     */
    public final void applyLockState(WallpaperBean wallpaperBean){
        try {
            if ("gift".equals(wallpaperBean.getType())) {
                UserInfo userInfo = app.getWallpaperPresenter().getRepository();
                int giftIndex = userInfo.getGiftIndex();
                List<WallpaperBean> beans = userInfo.getGiftWallpapers();

                if(giftIndex<0||giftIndex>=beans.size()){
                    return;
                }

                for (int i = 0; i <=giftIndex; ++i) {
                    WallpaperBean giftWallpaper = beans.get(i);

                    // Records the unlock in the gift store as well as on the repository entry.
                    app.getGiftStore().unlock((int) giftWallpaper.getId());
                    app.getWallpaperPresenter().getRepository().findWallpaper(giftWallpaper.getId()).setLock(false);
                }
            } else if ("sub".equals(wallpaperBean.getType())) {
                ArrayList<String> vipUnlock = app.getGiftStore().getTimedUnlocks();
                if (vipUnlock == null || vipUnlock.size() == 0) {
                    return;
                }

                for(String lockitem:vipUnlock){
                    // Tokens come from buildExpiryToken, so part 0 is the wallpaper id and part 1
                    // the expiry in ServerClock milliseconds.
                    String[] itemArray = lockitem.split("#");
                    long itemId = Long.parseLong(itemArray[0]);
                    if(wallpaperBean.getId()!=itemId){
                        continue;
                    }
                    // If several tokens match this id, the last one in the list sets the final
                    // lock value.
                    long now = ServerClock.getInstance().elapsedMillis();
                    long period = Long.parseLong(itemArray[1]);
                    if(now>period){ // vip服务已过期
                        app.getWallpaperPresenter().getRepository().findWallpaper(wallpaperBean.getId()).setLock(true);
                    }else{
                        app.getWallpaperPresenter().getRepository().findWallpaper(wallpaperBean.getId()).setLock(false); // vip服务未过期;
                    }
                }

            }
        }catch (Exception e){
            app.getLogger().log("fun","preview", "exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Builds "<wallpaper id>#<expiry time in millis>"
    public final String buildExpiryToken(int duration) {

        // The coin cost maps to the unlock length: 15 gives 3 days, 30 gives 7 and 100 gives 30;
        // e.g. 15 adds 3*24*3600*1000 = 259,200,000 ms to the current ServerClock time. Any other
        // cost yields an expiry of 0.
        long validTo;
        if(duration == 15){
            validTo = ServerClock.getInstance().elapsedMillis()+3L*24*3600*1000;
        }else if(duration == 30){
            validTo = ServerClock.getInstance().elapsedMillis()+7L*24*3600*1000;
        }else if(duration == 100){
            validTo = ServerClock.getInstance().elapsedMillis()+30L*24*3600*1000;
        }else{
            validTo = 0;
        }

        String token  = presenter.getWallpaper().getId()+"#"+validTo;
        return token;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // Returns before wiring anything when there is no wallpaper, so listeners, timer and
        // download are set up only when one exists.
        if(presenter.getWallpaper() == null){
            return;
        }
        unlockButton.setText(getString(R.string.lo));
        ((TextView)findViewById(R.id.oc)).setText(getString(R.string.la));
        ((TextView)findViewById(R.id.ob)).setText(getString(R.string.l_));
        ((TextView)findViewById(R.id.qf)).setText(getString(R.string.m4));
        ((TextView)findViewById(R.id.d5)).setText(String.valueOf(15));
        ((TextView)findViewById(R.id.d2)).setText(getString(R.string.d6,3));

        ((TextView) findViewById(R.id.o6)).setText(getString(R.string.ku));
        ((TextView) findViewById(R.id.o7)).setText(getString(R.string.l6));
        String txt = null;
        // The config flag picks which of two HTML hint strings is rendered into R.id.q5.
        if (app.getConfig().isAltHintEnabled()) {
            txt = getString(R.string.ma);
        } else {
            txt = getString(R.string.m9);
        }
        ((TextView) findViewById(R.id.q5)).setText(Html.fromHtml(txt));

        findViewById(R.id.pw).setOnClickListener(this);
        findViewById(R.id.d2).setOnClickListener(this);
        findViewById(R.id.fk).setOnClickListener(this);
        findViewById(R.id.gp).setOnClickListener(this);
        findViewById(R.id.h_).setOnClickListener(this);
        findViewById(R.id.d4).setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        glView.setOnClickListener(this);
        // Starts as FALSE; updateLockedView and event 4 set it to TRUE when they enable the unlock
        // button.
        unlockButton.setTag(Boolean.FALSE);
        // Created here but started only by event 0 or resumePreview.
        refreshTimer = new AutoRefreshTimer(app,this,60);
        // Must come before presenter.startDownload so the lock state and buttons are set before loading
        // events arrive.
        updateForType();
        presenter.startDownload();

    }

    /**
     * Acts only for a subscription wallpaper and a non-VIP user. The cost is parsed back from the
     * R.id.d5 label, so that label must hold one of cycleDuration's numbers. With enough coins it
     * deducts the cost, stores an expiry token, unlocks the repository entry and applies the
     * wallpaper at once; e.g. cost 30 needs at least 30 coins and unlocks for 7 days. Otherwise it
     * only shows the mf toast.
     */
    public final void onCoinUnlock(){
        WallpaperBean bean = presenter.getWallpaper();
        if(!"sub".equals(bean.getType())){
            return;
        }

        if(app.getVipManager().isVip()){
            return;
        }
        int duration = Integer.parseInt((String)((TextView)findViewById(R.id.d5)).getText());

        if(app.getNetwork().getCoins()>=duration){
            app.getNetwork().subtractCoins(duration);

            app.getGiftStore().addTimedUnlock(buildExpiryToken(duration));
            app.getWallpaperPresenter().getRepository().findWallpaper(bean.getId()).setLock(false);
            findViewById(R.id.gp).setVisibility(View.GONE);
            ToastUtils.show(getString(R.string.mg,duration));
            applyWallpaper();
        }else{
            ToastUtils.show(getString(R.string.mf, duration));
            Log.e("RecordImpl","you coin is less then "+ duration);
        }
    }

    /**
     * Does nothing until the presenter has resources. When this app's live wallpaper is already
     * running, it hands the new resources to the repository, sends R.id.ka to the app, records the
     * unlock and plays the step view followed by the success animation; otherwise it stores the
     * resources and opens the system live-wallpaper chooser aimed at LiveWallpaperService.
     */
    public final void applyWallpaper(){

        ResourceList res = presenter.getResources();
        if(res == null){
            return;
        }
        if(isLiveWallpaperActive()){
            app.getAdManager().load(AdPlacement.SETTING_WALLPAPER);
            findViewById(R.id.pw).setEnabled(false);
            rootView.findViewById(R.id.go).setVisibility(View.VISIBLE);
            ((StepView)findViewById(R.id.o4)).start(() -> playAnimation());
            app.getWallpaperPresenter().getRepository().setResources(res);
            app.sendMessage(R.id.ka);
            recordUnlock() ;
        }else {
            app.getWallpaperPresenter().getRepository().setResources(res);
            getActivity().startActivity(
                    new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(getActivity(), LiveWallpaperService.class))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Saved on both paths, including when the system chooser is opened and may still be
        // dismissed.
        presenter.saveResources(res);
        // Ids above 10001 set the interesting_in_wallpaper preference; 10001 and lower leave it
        // unchanged.
        if(presenter.getWallpaper().getId()>10001){
            SharedPrefs.getInstance().putBoolean("interesting_in_wallpaper",true);
        }

        // Logs only for a subscription wallpaper applied under the VIP-experience setting.
        if("sub".equals(presenter.getWallpaper().getType())){
            if(AnimationSettings.isVipExperience()){
                app.getLogger().log("fun","click","set_vip_resource_Experience");
            }
        }
    }

    /**
     * Restarts the countdown from 0 without touching the reward task; startUnlock uses it when an
     * unlock is pending but the countdown has stopped.
     */
    public final void showUnlockProgress(){
        FrameLayout progressLayout = findViewById(R.id.ge);
        ViewAnimations.scaleIn(progressLayout);
        progressLayout.setVisibility(View.VISIBLE);
        ArcProgress progress = findViewById(R.id.c7);
        progress.setProgress(0);
        activity.sendMessageDelayed(R.id.kc,1000);
        progressRunning = true;
    }

    /**
     * Runs applyLockState first so the lock flag is current, then picks the layout: VIP users,
     * unlocked wallpapers and the VIP-experience setting all become "free". Free shows R.id.fk
     * and, only for id 10001, the apply button; gift shows the remaining time; pro starts the
     * shimmer; sub shows R.id.gp. Any other type shows none of these. Every path then shows the
     * progress bar and loads the preview.
     */
    public final void updateForType(){
        WallpaperBean bean = presenter.getWallpaper();
        applyLockState(bean);
        String strButtonActionType = bean.getType();
        if(app.getVipManager().isVip() || !bean.isLock() || AnimationSettings.isVipExperience()){
            strButtonActionType = "free";
        }
        switch (strButtonActionType){
            case "free":
                findViewById(R.id.fk).setVisibility(View.VISIBLE);
                    if(bean.getId()==10001) {
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                    }
                break;
            case "gift":{
                    findViewById(R.id.fk).setVisibility(View.VISIBLE);
                    findViewById(R.id.dc).setVisibility(View.VISIBLE);
                    long remain = app.getWallpaperPresenter().getRepository().getRemainingTime();
                    ((TextView)findViewById(R.id.db)).setText(TimeFormatter.format(remain));
                }
            break;
            case "pro":
                findViewById(R.id.fk).setVisibility(View.INVISIBLE);
                findViewById(R.id.gf).setVisibility(View.VISIBLE);
                ((ShimmerLayout)findViewById(R.id.qq)).startShimmerAnimation();
                break;
            case "sub":{
                findViewById(R.id.fk).setVisibility(View.INVISIBLE);
                findViewById(R.id.gp).setVisibility(View.VISIBLE);
                break;
            }
        }
        progressBar.setVisibility(View.VISIBLE);
        loadPreviewImage(bean);
    }

    /**
     * A null WallpaperInfo means a static wallpaper and gives false; otherwise true only when the
     * running live wallpaper belongs to this app's package.
     */
    public final boolean isLiveWallpaperActive() {

        final WallpaperInfo info = WallpaperManager.getInstance(app).getWallpaperInfo();

        return info != null && app.getPackageName().equals(info.getPackageName());
    }

    @Override
    public void onClick(View view) {
        // R.id.fk finishes the activity and also goes home when opened from a notification;
        // R.id.h_ reuses event 10 to hide R.id.go.
        switch (view.getId()){
            case R.id.fk:{
                getActivity().finish();
                if(presenter!=null&&presenter.isFromNotification()){
                    presenter.goHome();
                }
            }break;
            case R.id.gp:{
                startPage(FancyActivity14.class);
                getActivity().finish();
                break;
            }
            case R.id.d4:{
                cycleDuration();
                break;
            }
            case R.id.gr: {
               toggleUi();
            }break;
            case R.id.d2: {
                onCoinUnlock();
                break;
            }
            case R.id.qj: {
                startUnlock();
                break;
            }
            case R.id.pw:{
                applyWallpaper();
                break;
            }

            case R.id.h_:{
                onEvent(10,null);
                break;

            }
            default:break;
        }

    }

    /**
     * Adds the presenter's position to the unlocked set for its tab; a negative tabIndex skips it.
     * The cast requires the list entry at that index to be a HashSet.
     */
    public void recordUnlock()
    {
        int index = presenter.tabIndex;
        if(index>=0){
            HashSet set = (HashSet) app.getWallpaperPresenter().getRepository().getUnlockedWallpapers().get(index);
            set.add(presenter.position);
        }
    }

    /**
     * Below 15 coins no cost is affordable, so instead of cycling it opens FancyActivity07 when
     * plays remain or shows a limit toast. Otherwise it steps the cost 15, 30, 100 and back to 15,
     * with the button showing 3, 7 and 30 days to match buildExpiryToken. A label outside those
     * three is left as it is.
     */
    public final void cycleDuration(){

        int coins = app.getNetwork().getCoins();

        if(coins<15){

            if(app.getNetwork().hasRemainingPlays())
            {
                startPage(FancyActivity07.class);
            }
            else
            {
                ToastUtils.show("Only 10 chances to use the Lucky Wheel a day.");
            }
            return;
        }
        TextView timeText = findViewById(R.id.d5);
        TextView buttonText = findViewById(R.id.d2);
        String text = (String) timeText.getText();
        switch (text){
            case "15":{
                timeText.setText("30");
                buttonText.setText(getString(R.string.d6,7));
            }break;
            case "30":{
                timeText.setText("100");
                buttonText.setText(getString(R.string.d6,30));
            }break;
            case "100":{
                timeText.setText("15");
                buttonText.setText(getString(R.string.d6,3));
            }break;
        }
    }


    /**
     * Nulling the renderer makes pausePreview, resumePreview and onOrientationChanged skip it
     * afterwards.
     */
    public void releaseRenderer() {
        if(this.renderer != null)
        {
            this.renderer.release();
            this.renderer = null;
        }

        ((ShimmerLayout)findViewById(R.id.qq)).stopShimmerAnimation();
    }

    /**
     * Mirror of resumePreview: the GL view is paused only once event 0 has made it visible, then
     * the timer and renderer stop.
     */
    public void pausePreview() {

        if(presenter.getWallpaper() == null){
            return;
        }

        if(glView != null&&glView.getVisibility()==View.VISIBLE) {
            glView.onPause();
        }
        if(refreshTimer!=null) refreshTimer.stop();
        if(renderer != null)
        {
            renderer.pause();
        }

    }

    /**
     * Refreshes the apply button first, so its enabled state reflects the wallpaper set while the
     * screen was paused, then restarts the GL view, timer and renderer.
     */
    public void resumePreview() {

        if(presenter.getWallpaper() == null){
            return;
        }

        refreshSubscribeState();

        if(glView != null && glView.getVisibility()==View.VISIBLE) {
            glView.onResume();
        }

        if(refreshTimer!=null)refreshTimer.start();

        if(renderer != null)
        {
            renderer.resume();
        }
    }

    /**
     * Only while still locked: hides R.id.lz and enables the unlock button, marking it with tag
     * TRUE.
     */
    public final void updateLockedView(){
        if(presenter.getWallpaper().isLock()){
            findViewById(R.id.lz).setVisibility(View.INVISIBLE);
            unlockButton.setEnabled(true);
            unlockButton.setTag(Boolean.TRUE);
        }

    }

    /**
     * Marks the wallpaper unlocked in the gift store and repository, then either shows the apply
     * button and hides the preview for local wallpapers or reloads the preview; the pro controls
     * are hidden and the unlock recorded on both paths.
     */
    public final void onUnlockSuccess(){
        WallpaperBean bean = presenter.getWallpaper();
        app.getGiftStore().unlock((int) bean.getId());
        app.getWallpaperPresenter().getRepository().findWallpaper(bean.getId()).setLock(false);
        if(presenter.isFromLocal()){
            findViewById(R.id.pw).setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.GONE);
        }else{
            loadPreviewImage(bean);
        }
        findViewById(R.id.fk).setVisibility(View.VISIBLE);
        findViewById(R.id.gf).setVisibility(View.GONE);
        ((ShimmerLayout)findViewById(R.id.qq)).stopShimmerAnimation();
        recordUnlock();
    }

    /**
     * Loads ok/data.json with images from ok/images/, tints every layer with color b1 because
     * KeyPath "**" matches all of them, and ends by showing the button in its applied, disabled
     * state.
     */
    public final void playAnimation(){
        rootView.findViewById(R.id.ha).setVisibility(View.GONE);
        LottieAnimationView animation = rootView.findViewById(R.id.h_);
        animation.setAnimation("ok/data.json");
        animation.setImageAssetsFolder("ok/images/");
        SimpleColorFilter value = new SimpleColorFilter(getResources().getColor(R.color.b1));
        animation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
            new LottieValueCallback<>(value));
        animation.playAnimation();
        ((TextView)rootView.findViewById(R.id.qf)).setText(getString(R.string.m3));
        showLockedButton();
    }

    /**
     * Passes true while hidden and false while shown to the three slide animations, then flips the
     * flag.
     */
    public final void toggleUi(){
        if(uiHidden){
            ViewAnimations.slideVerticalFromTop(findViewById(R.id.fk),true);
            ViewAnimations.slideVerticalFromBottom(findViewById(R.id.pw),true);
            ViewAnimations.slideVerticalFromBottom(findViewById(R.id.m0),true);
        }else{
            ViewAnimations.slideVerticalFromTop(findViewById(R.id.fk),false);
            ViewAnimations.slideVerticalFromBottom(findViewById(R.id.pw),false);
            ViewAnimations.slideVerticalFromBottom(findViewById(R.id.m0),false);
        }
        uiHidden = !uiHidden;
    }
    /**
     * Each running call reschedules R.id.kc after 1000 ms and adds 10; the call that finds 90 or
     * more hides the arc, resets it and shows the h1 toast instead, so from 0 it takes ten calls
     * to finish. When not running it only hides and resets.
     */
    public final void updateProgress(){
        ArcProgress progress = findViewById(R.id.c7);
        if(progressRunning){

            if(progress.getProgress()>=90){
                ViewAnimations.scaleOut(findViewById(R.id.ge));
                progress.setProgress(0);
                ToastUtils.show(getString(R.string.h1));
                progressRunning = false;
                return;
            }
            activity.sendMessageDelayed(R.id.kc,1000);
            progress.setProgress(progress.getProgress()+10);
        }else{
            ViewAnimations.scaleOut(findViewById(R.id.ge));
            progress.setProgress(0);
        }

    }

    /**
     * Makes the PREVIEW_UI_TOP ad view the only child of R.id.ga.
     */
    public final void addTopBar() {
        ViewGroup headerContainer = findViewById(R.id.ga);
        View headerRoot = app.getAdManager().get(AdPlacement.PREVIEW_UI_TOP).getAdView();
        ViewContainerUtils.setSingleChild(headerContainer, headerRoot);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        if(presenter == null){
            return;
        }

        // R.id.iq is sent 1000 ms after event 0 starts rendering; locked pro or gift wallpapers
        // keep the preview image over the GL view at 0.95 alpha, and all others hide it.
        if(message.what == R.id.iq){
            if(isLockedForUser(presenter.getWallpaper())) {
                previewImage.setVisibility(View.VISIBLE);
                previewImage.setAlpha(0.95f);
            }else{
                previewImage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onEvent(int event, Object param) {
        super.onEvent(event, param);
        switch (event) {

            case 13:{
                updateProgress();
                break;
            }
            case 10:{
                findViewById(R.id.go).setVisibility(View.GONE);
                break;
            }
            case 9: {

                View settingAdView = app.getAdManager().get(AdPlacement.SETTING_WALLPAPER).getAdView();
                ViewGroup parent = findViewById(R.id.g8);
                ViewContainerUtils.setSingleChild(parent, settingAdView);

                break;
            }

            // Builds the GL pipeline: an OpenGL ES 2 context, an RGB 8-8-8 config with no alpha,
            // depth or stencil, and a renderer on the downloaded resources. The timer and renderer
            // start before the view is shown and the progress bar is hidden.
            case 0: {
                glView.setEGLContextClientVersion(2);
                glView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);
                ResourceList resList = presenter.getResources();
                renderer = new WallpaperRenderer(resList,this);
                glView.setEGLContextClientVersion(2);
                glView.setRenderer(renderer);
                // RENDERMODE_WHEN_DIRTY draws a frame only when requestRender below is called.
                glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                renderer.setLayers(resList.getLayers());
                renderer.setIntensity(5);
                renderer.setSensorEnabled(true);
                renderer.prepare();
                if(refreshTimer!=null) refreshTimer.start();
                renderer.resume();
                glView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                sendMessageDelayed(R.id.iq, 1000);
                break;
            }
            case 1: {
                // Only stores the event parameter as the progress bar's tag.
                progressBar.setTag(param);
                break;
            }

            case 5: {
                updateLockedView();
                break;
            }

            case 7: {
                onUnlockSuccess();
                break;
            }

            // Like updateForType, except that only VIP or the VIP-experience setting forces
            // "free", not the lock flag. Each branch reveals controls only for an unlocked
            // wallpaper, except free, which reveals them regardless, and sub, which shows R.id.fk
            // and, while locked, R.id.d3. Types other than the four listed change nothing.
            case 2: {
                WallpaperBean bean =  presenter.getWallpaper();
                String strButtonActionType =app.getVipManager().isVip()?"free":bean.getType();

                if(app.getVipManager().isVip() || AnimationSettings.isVipExperience()){
                    strButtonActionType = "free";
                }

                if("pro".equals(strButtonActionType))
                {
                    if(!bean.isLock()){
                        findViewById(R.id.fk).setVisibility(View.VISIBLE);
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                        findViewById(R.id.gf).setVisibility(View.GONE);
                        previewImage.setVisibility(View.GONE);
                        refreshButtonState();
                    }

                } else if ("sub".equals(strButtonActionType)) {

                    findViewById(R.id.fk).setVisibility(View.VISIBLE);

                    if(!bean.isLock()){
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                        refreshButtonState();

                    }else{
                        // 正在锁定状态
                        findViewById(R.id.d3).setVisibility(View.VISIBLE);
                    }

                } else if ("free".equals(strButtonActionType)) {

                    findViewById(R.id.fk).setVisibility(View.VISIBLE);
                    findViewById(R.id.pw).setVisibility(View.VISIBLE);
                    findViewById(R.id.gf).setVisibility(View.GONE);
                    findViewById(R.id.gp).setVisibility(View.GONE);
                    refreshButtonState();
                }else if("gift".equals(strButtonActionType))
                {
                    if(!bean.isLock()){
                        findViewById(R.id.fk).setVisibility(View.VISIBLE);
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                        findViewById(R.id.dc).setVisibility(View.GONE);
                        previewImage.setVisibility(View.GONE);
                        refreshButtonState();
                    }
                }
                break;
            }
            case 11: {
                addTopBar();
                break;
            }
            case 12:{
                // Refreshes the remaining-time text only for gift wallpapers.
                if("gift".equals(presenter.getWallpaper().getType())){
                    long remain = app.getWallpaperPresenter().getRepository().getRemainingTime();
                    ((TextView)findViewById(R.id.db)).setText(TimeFormatter.format(remain));
                }
            }break;
            case 4:{
              // Shows the h1 toast and makes the unlock button usable again, tagged TRUE as in
              // updateLockedView.
              ToastUtils.show(getString(R.string.h1));
              findViewById(R.id.lz).setVisibility(View.INVISIBLE);
              unlockButton.setEnabled(true);
              unlockButton.setTag(Boolean.TRUE);
              break;
            }
            case 6: {
                findViewById(R.id.lz).setVisibility(View.INVISIBLE);
                unlockButton.setEnabled(true);
                ((RewardTask) AdPlacement.UNLOCK_WALLPAPER.getAd()).start();
                unlocking = false;
                progressRunning = false;
                break;
            }

        }
    }
    /**
     * Called from the renderer; because of RENDERMODE_WHEN_DIRTY these calls are what make glView
     * draw.
     */
    @Override
    public void requestRender() {
        if(glView != null) {
            glView.requestRender();
        }
    }

    /**
     * Landscape passes angles 1 and 2 unchanged; portrait passes the negated angle 2 and then
     * angle 1, a quarter-turn swap of the two axes.
     */
    @Override
    public void onOrientationChanged(float[] eulerAngles) {
        if (renderer != null) {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                renderer.setRotation(eulerAngles[1], eulerAngles[2]);
            } else {
                renderer.setRotation(-eulerAngles[2], eulerAngles[1]);
            }
        }
    }

    /**
     * VIP users see nothing as locked; otherwise only locked pro and gift wallpapers count, so a
     * locked sub wallpaper never returns true here.
     */
    public final boolean isLockedForUser(WallpaperBean wallpaperBean) {
        boolean isVipUser = app.getVipManager().isVip();
        if (isVipUser) {
            return false;
        }
        return ("pro".equals(wallpaperBean.getType()) && wallpaperBean.isLock())
                || ("gift".equals(wallpaperBean.getType()) && wallpaperBean.isLock());
    }


    @Override
    public int getLayoutId() {
        return R.layout.aa;
    }
}
