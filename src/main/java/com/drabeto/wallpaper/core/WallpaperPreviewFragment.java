/*
 * Drives the preview screen for the presenter's current wallpaper bean. It loads preview images,
 * picks which buttons appear from the bean's type and lock flag, and runs the reward-unlock,
 * set-wallpaper and switch flows. Event codes arriving through onEvent call the same helpers that
 * clicks use. State shared across calls is the looping float animation set, the unlock flags
 * progressVisible and unlockPending, and the swap flag in the swap store, which sets the order in
 * which the two wallpaper files are used. onViewCreated has to run before bindViews and onEvent,
 * which use the views it caches.
 */
package com.drabeto.wallpaper.core;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.bumptech.glide.RequestBuilder;
import com.drabeto.live.wallpaper.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.drabeto.wallpaper.StepView;
import com.github.lzyzsd.circleprogress.ArcProgress;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Listens to its own clicks and to its animations. Any animation that ends with this listener
 * attached restarts the stored float set. That makes the float set loop and lets the one-shot
 * scale animation hand over to it.
 */
public class WallpaperPreviewFragment extends BaseFragment<WallpaperPreviewPresenter> implements View.OnClickListener, Animator.AnimatorListener {

    /**
     * Shown by refreshButtons and hidden by event 0. Event 1 stores its argument in this view's
     * tag.
     */
    public NumberProgressBar progressBar;
    /**
     * Float animation set built once by playFloatAnimation. It is null until startAnimation first
     * runs; after that it is paused, resumed and restarted in place rather than rebuilt.
     */
    public AnimatorSet animatorSet;
    /**
     * True while the arc unlock progress is counting. updateUnlockProgress keeps rescheduling
     * itself only while this holds; event 6 or reaching 90 clears it.
     */
    public boolean progressVisible;
    /**
     * Holds what the last reward load returned. While it is true, a further tap on the unlock
     * button starts no new load and at most shows the progress again. Event 6 clears it.
     */
    public boolean unlockPending;
    /**
     * The R.id.qj unlock button. Its tag is a Boolean: bindViews sets it false, and event 4 and
     * refreshLockOverlay set it true when they clear the lz overlay.
     */
    public TextView actionButton;

    public WallpaperPreviewFragment(Context activity) {
        super(activity);
    }

    /**
     * Opens the gq switch panel in place of the go setting panel and starts loading the switch ad,
     * whose view event 15 later puts into this panel. The pw and ob buttons stay disabled until
     * playSwitchAnimation re-enables them at the end of the step sequence.
     */
    public final void showSwitchWallpaperProgress() {
        findViewById(R.id.go).setVisibility(View.GONE);
        app.getAdManager().load(AdPlacement.SWITCH_WALLPAPER);
        findViewById(R.id.pw).setEnabled(false);
        findViewById(R.id.ob).setEnabled(false);

        View setProgressView = findViewById(R.id.gq);
        setProgressView.setVisibility(View.VISIBLE);

        ((TextView) setProgressView.findViewById(R.id.o6)).setText(getString(R.string.m5));
        ((TextView) setProgressView.findViewById(R.id.o7)).setText(getString(R.string.m6));
        ((TextView) setProgressView.findViewById(R.id.qf)).setText(getString(R.string.m8));
        // The Lottie view stays hidden during the steps; playSwitchAnimation makes it visible
        // again.
        setProgressView.findViewById(R.id.h_).setVisibility(View.INVISIBLE);

        StepView stepView = setProgressView.findViewById(R.id.o4);
        stepView.start(() -> playSwitchAnimation());
    }

    /**
     * A reward ad that is already loaded is shown at once. Otherwise a load is started and the arc
     * progress begins its one-second ticks.
     */
    public final void unlockWallpaper() {
        findViewById(R.id.gq).setVisibility(View.GONE);
        // A load from an earlier tap is still pending, so only the progress is brought back, and
        // only if it was hidden. For example, once the arc has reached 90 and progressVisible is
        // false, a second tap calls showUnlockProgress and counts again from 0.
        if (unlockPending) {
            if (!progressVisible) {
                showUnlockProgress();
            }
            return;
        }
        RewardTask rewardTask = (RewardTask) app.getAdManager().get(AdPlacement.UNLOCK_WALLPAPER);
        if (rewardTask.isLoaded()) {
            rewardTask.show();
        } else {
            // A false return leaves unlockPending false, so the next tap tries to load again.
            unlockPending = rewardTask.load(false);

            FrameLayout unlockGroup = findViewById(R.id.ge);
            ArcProgress arcProgress = findViewById(R.id.c7);
            unlockGroup.setVisibility(View.VISIBLE);
            arcProgress.setProgress(0);
            ViewAnimations.scaleIn(unlockGroup);
            // The first tick comes one second later. updateUnlockProgress reschedules the same
            // R.id.kc message until the arc reaches 90.
            activity.sendMessageDelayed(R.id.kc, 1000L);
            progressVisible = true;
        }
    }

    @Override
    public void onViewCreated(View rootView) {
        progressBar = rootView.findViewById(R.id.m0);
        actionButton = rootView.findViewById(R.id.qj);
    }

    /**
     * Brings lock flags up to date before buttons are chosen. For a gift bean it unlocks every
     * gift from index 0 through the gift index, not only this bean. For example, gift index 2 with
     * five gifts unlocks indices 0, 1 and 2. A gift index that is out of range changes nothing.
     */
    public final void refreshBeanLock(WallpaperBean bean) {
        // Any exception, such as a NumberFormatException from a malformed timed entry, ends the
        // pass and is only logged. Flags changed before the exception stay changed.
        try {
            if ("gift".equals(bean.getType())) {
                UserInfo userInfo = app.getWallpaperPresenter().getRepository();
                int giftIndex = userInfo.getGiftIndex();
                List<WallpaperBean> gifts = userInfo.getGiftWallpapers();
                if (giftIndex < 0 || giftIndex >= gifts.size()) {
                    return;
                }
                for (int i = 0; i <= giftIndex; i++) {
                    WallpaperBean gift = gifts.get(i);
                    // Unlocks the gift in both the gift store and the repository copy, the same
                    // pair of updates onUnlockSuccess makes for a single bean.
                    app.getGiftStore().unlock((int) gift.getId());
                    userInfo.findWallpaper(gift.getId()).setLock(false);
                }
            } else if ("sub".equals(bean.getType())) {
                // Each timed entry has the form id#limit, and the limit is compared with
                // ServerClock's elapsed milliseconds.
                ArrayList<String> temp = app.getGiftStore().getTimedUnlocks();
                if (temp == null || temp.size() == 0) {
                    return;
                }
                for (String s : temp) {
                    String[] wallpaper = s.split("#");
                    // Only entries whose id part equals this bean's id are applied. If several
                    // match, the last one in the list decides the lock.
                    if (bean.getId() != Long.parseLong(wallpaper[0])) {
                        continue;
                    }
                    long time = ServerClock.getInstance().elapsedMillis();
                    // Past the limit the bean is locked again; otherwise it is unlocked. For entry
                    // 42#5000, an elapsed time of 6000 locks bean 42 and 4000 unlocks it.
                    if (time > Long.parseLong(wallpaper[1])) {
                        app.getWallpaperPresenter().getRepository().findWallpaper(bean.getId()).setLock(true);
                    } else {
                        app.getWallpaperPresenter().getRepository().findWallpaper(bean.getId()).setLock(false);
                    }
                }
            }
        } catch (Exception e) {
            app.getLogger().log("fun", "preview", "exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Scales the view to 1.35 times on both axes over 500 ms and leaves it at that size. The set
     * is local and not kept, but this fragment listens to it, so its end starts the stored float
     * set when one exists.
     */
    public final void playScaleAnimation(View view) {

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.35f);
        objectAnimator1.setDuration(500);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.35f);
        objectAnimator2.setDuration(500);

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(objectAnimator1).with(objectAnimator2);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    /**
     * Builds the looping float set and stores it. Each animator spaces its keyframes evenly over
     * its 2400 ms, so the view holds still for about the first half, then rises 360 dp while
     * fading to 0, then drops back while invisible. The fade-in then stays at 0 for about its
     * first half and returns alpha to 1. One cycle lasts about 4800 ms, after which onAnimationEnd
     * restarts it.
     */
    public final void playFloatAnimation(View view) {
        animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f, 0.0f, 0.0f, -DensityUtils.dp2px(360.0F), 0.0f);
        objectAnimator1.setDuration(2400);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f);
        objectAnimator2.setDuration(2400);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 0.0f, 1.0f);
        objectAnimator3.setDuration(2400);

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // with runs the move and the fade-out together; before holds the fade-in until both have
        // finished.
        animatorSet.play(objectAnimator1).with(objectAnimator2).before(objectAnimator3);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // With no wallpaper the method stops before any listener is set or refreshButtons runs, so
        // the screen keeps its layout defaults.
        if (presenter.getWallpaper() == null) return;

        actionButton.setText(getString(R.string.lo));

        ((TextView) findViewById(R.id.oc)).setText(getString(R.string.la));
        ((TextView) findViewById(R.id.ob)).setText(getString(R.string.l_));
        ((TextView) findViewById(R.id.qf)).setText(getString(R.string.m4));

        ((TextView) findViewById(R.id.o6)).setText(getString(R.string.h0));
        ((TextView) findViewById(R.id.o7)).setText(getString(R.string.h3));

        // The gq panel reuses the o6, o7 and qf ids, so its texts are set through the panel
        // itself. The plain lookups above return the first matching view in the tree.
        View setProgressView = findViewById(R.id.gq);
        ((TextView) setProgressView.findViewById(R.id.o6)).setText(getString(R.string.m5));
        ((TextView) setProgressView.findViewById(R.id.o7)).setText(getString(R.string.m6));
        ((TextView) setProgressView.findViewById(R.id.qf)).setText(getString(R.string.m8));

        String content;
        if (app.getConfig().isAltHintEnabled()) {
            content = getString(R.string.ma);
        } else {
            content = getString(R.string.m9);
        }

        TextView tvSettingTips = findViewById(R.id.q5);
        // The tip goes through Html.fromHtml, so markup in the chosen string is rendered.
        tvSettingTips.setText(Html.fromHtml(content));
        findViewById(R.id.pw).setOnClickListener(this);
        findViewById(R.id.fk).setOnClickListener(this);
        findViewById(R.id.gp).setOnClickListener(this);
        findViewById(R.id.h_).setOnClickListener(this);
        findViewById(R.id.g1).setOnClickListener(this);
        findViewById(R.id.oh).setOnClickListener(this);
        actionButton.setOnClickListener(this);
        actionButton.setTag(false);

        // refreshButtons runs before checkDownload, so the lock flags that refreshBeanLock updates
        // are already set when the download check starts.
        refreshButtons();

        presenter.checkDownload();
    }

    /**
     * On API 24 (N) and above, the wallpaper is added to history and its two files are loaded into
     * the targets of setLockAndHomeWallPaper. Below that, the files are only saved to the gallery
     * after a storage permission request, and no history entry is added.
     */
    public final void setWallpaper() {
        findViewById(R.id.gq).setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            showSettingProgress();
            app.getWallpaperPresenter().getRepository().getHistoryList().add(presenter.getWallpaper());
            setLockAndHomeWallPaper(presenter.getWallpaperFiles());
        } else {
            requestStoragePermissionAndSave(presenter.getWallpaperFiles());
        }

        // Only ids above 10001 set the preference; 10001 itself, which refreshButtons treats
        // specially, does not.
        if (presenter.getWallpaper().getId() > 10001L) {
            SharedPrefs.getInstance().putBoolean("interesting_in_wallpaper", true);
        }
        if ("sub".equals(presenter.getWallpaper().getType()) && AnimationSettings.isVipExperience()) {
            app.getLogger().log("fun", "click", "set_vip_resource_Experience");
        }
    }

    /**
     * Restarts the arc at 0 and the one-second tick chain. Setting progressVisible is what keeps
     * updateUnlockProgress rescheduling.
     */
    public final void showUnlockProgress() {
        FrameLayout unlockGroup = findViewById(R.id.ge);
        ViewAnimations.scaleIn(unlockGroup);
        unlockGroup.setVisibility(View.VISIBLE);
        ArcProgress arcProgress = findViewById(R.id.c7);
        arcProgress.setProgress(0);
        activity.sendMessageDelayed(R.id.kc, 1000L);
        progressVisible = true;
    }

    /**
     * Picks buttons from the bean's type after refreshBeanLock has updated its lock flag. A VIP
     * user, the VIP experience or an unlocked bean all count as free, so only a locked pro, sub or
     * gift bean reaches its own case.
     */
    public final void refreshButtons() {
        WallpaperBean wallpaper = presenter.getWallpaper();
        refreshBeanLock(wallpaper);
        String bean_type = wallpaper.getType();
        if (app.getVipManager().isVip() || !wallpaper.isLock() || AnimationSettings.isVipExperience()) {
            bean_type = "free";
        }

        View tvMakeTop = findViewById(R.id.gf);
        ShimmerLayout shimmerLayout = findViewById(R.id.qq);

        // A type that matches no case changes no button. The type must be non-null whenever it is
        // not replaced by free, because switching on a null String throws NullPointerException.
        switch (bean_type) {
            case "free":
                findViewById(R.id.fk).setVisibility(View.VISIBLE);
                // Among free beans, only id 10001 gets the set button here; the others get it from
                // event 2.
                if (wallpaper.getId() == 10001L) {
                    findViewById(R.id.pw).setVisibility(View.VISIBLE);
                }
                break;
            case "gift":
                findViewById(R.id.fk).setVisibility(View.VISIBLE);
                break;
            case "pro":
                // INVISIBLE rather than GONE keeps the space fk takes in the layout.
                findViewById(R.id.fk).setVisibility(View.INVISIBLE);
                tvMakeTop.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmerAnimation();
                break;
            case "sub":
                findViewById(R.id.fk).setVisibility(View.INVISIBLE);
                findViewById(R.id.gp).setVisibility(View.VISIBLE);
                break;
        }

        // The bar stays until event 0 hides it; until then the previews show the bean's URLs.
        progressBar.setVisibility(View.VISIBLE);
        loadPreviewBackground(wallpaper);
    }

    /**
     * Starts loading the setting ad, whose view event 9 puts into this panel, and opens the go
     * panel with the set button disabled. When the steps finish, playTutorialAnimation shows the
     * button again, still disabled.
     */
    public final void showSettingProgress() {
        app.getAdManager().load(AdPlacement.SETTING_WALLPAPER);
        findViewById(R.id.pw).setEnabled(false);
        findViewById(R.id.go).setVisibility(View.VISIBLE);
        StepView stepView = findViewById(R.id.o4);
        stepView.start(() -> playTutorialAnimation());
    }

    /**
     * Runs for the scale set as well as the float set. A scale animation that ends hands over to
     * the float loop, and a float set that ends restarts itself. Pausing through pauseAnimation
     * does not end the set, so the loop is not restarted then.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onEvent(int what, Object arg) {
        super.onEvent(what, arg);
        switch (what) {
            // Hides the progress bar, plays the scale animation on ff, and replaces the URL
            // placeholders with the files in swap order.
            case 0:
                progressBar.setVisibility(View.GONE);
                playScaleAnimation(findViewById(R.id.ff));
                loadPreviewImages(presenter.getWallpaperFiles());
                break;
            case 1:
                progressBar.setTag(arg);
                break;
            // Unlike refreshButtons, a non-VIP user keeps the bean's real type here even when the
            // bean is unlocked, so each branch checks isLock itself. A locked pro or gift bean
            // changes nothing except g1.
            case 2:
                findViewById(R.id.g1).setVisibility(View.VISIBLE);
                WallpaperBean wallpaper = presenter.getWallpaper();

                String type = "free";

                if (!app.getVipManager().isVip() && !AnimationSettings.isVipExperience()) {
                    type = wallpaper.getType();
                }
                presenter.isCurrentWallpaperFlag();
                if ("pro".equals(type)) {
                    if (!wallpaper.isLock()) {
                        findViewById(R.id.fk).setVisibility(View.VISIBLE);
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                        findViewById(R.id.gf).setVisibility(View.GONE);
                        setSetButtonState(false);
                    }
                } else if ("sub".equals(type)) {
                    findViewById(R.id.fk).setVisibility(View.VISIBLE);
                    if (!wallpaper.isLock()) {
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                        setSetButtonState(false);
                    }
                } else if ("free".equals(type)) {
                    findViewById(R.id.fk).setVisibility(View.VISIBLE);
                    findViewById(R.id.pw).setVisibility(View.VISIBLE);
                    findViewById(R.id.gf).setVisibility(View.GONE);
                    findViewById(R.id.gp).setVisibility(View.GONE);
                    setSetButtonState(false);
                } else if ("gift".equals(type)) {
                    if (!wallpaper.isLock()) {
                        findViewById(R.id.fk).setVisibility(View.VISIBLE);
                        findViewById(R.id.pw).setVisibility(View.VISIBLE);
                        setSetButtonState(false);
                    }
                }
                break;
            // Same as refreshLockOverlay without its lock check, plus a toast.
            case 4:
                ToastUtils.show(getString(R.string.h1));
                findViewById(R.id.lz).setVisibility(View.INVISIBLE);
                actionButton.setEnabled(true);
                actionButton.setTag(true);
                break;
            case 5:
                refreshLockOverlay();
                break;
            case 7:
                onUnlockSuccess();
                break;
            // Shows the unlock ad through tryShow(false) and clears both unlock flags. The next
            // tap on the unlock button then starts over, and the next progress tick hides the arc
            // instead of counting.
            case 6:
                findViewById(R.id.lz).setVisibility(View.INVISIBLE);
                actionButton.setEnabled(true);
                AdPlacement placement = AdPlacement.UNLOCK_WALLPAPER;
                placement.getAd().tryShow(false);
                unlockPending = false;
                progressVisible = false;
                break;
            // Puts the setting ad's view into the g8 container inside the go panel.
            case 9: {
                View view = app.getAdManager().get(AdPlacement.SETTING_WALLPAPER).getAdView();
                ViewGroup itemContainer = findViewById(R.id.go).findViewById(R.id.g8);
                ViewContainerUtils.setSingleChild(itemContainer, view);
                break;
            }
            // Closes the go panel; the Lottie view's click also routes here.
            case 10:
                findViewById(R.id.go).setVisibility(View.GONE);
                break;
            case 13:
                updateUnlockProgress();
                break;
            case 15: {
                // Puts the switch ad's view into the g8 container inside the gq panel.
                View view = app.getAdManager().get(AdPlacement.SWITCH_WALLPAPER).getAdView();
                ViewGroup itemContainer = findViewById(R.id.gq).findViewById(R.id.g8);
                ViewContainerUtils.setSingleChild(itemContainer, view);
                break;
            }
            case 11:
                showTopBar();
                break;
        }
    }

    public final void showTopBar() {
        View ad = app.getAdManager().get(AdPlacement.PREVIEW_UI_TOP).getAdView();
        ViewGroup adContainer = findViewById(R.id.ga);
        ViewContainerUtils.setSingleChild(adContainer, ad);
    }

    /**
     * Flips the swap flag for this wallpaper, which reverses the file order used by the preview
     * and set methods, then records the choice. When the presenter's flag is true, setWallpaper
     * follows and hides the gq panel that showSwitchWallpaperProgress has just opened.
     */
    public final void commitWallpaperChoice() {
        app.getSwapStore().toggle((int) presenter.getWallpaper().getId());
        rememberSelectedWallpaper();
        if (presenter.isCurrentWallpaperFlag()) {
            setWallpaper();
        }
    }

    /**
     * The overlay is cleared and the unlock button enabled only for a bean that is still locked;
     * for an unlocked bean nothing changes.
     */
    public final void refreshLockOverlay() {
        if (presenter.getWallpaper().isLock()) {
            findViewById(R.id.lz).setVisibility(View.INVISIBLE);
            actionButton.setEnabled(true);
            actionButton.setTag(true);
        }
    }

    /**
     * Marks the bean unlocked in both the gift store and the repository. It then switches the
     * buttons to the unlocked layout and stops the shimmer that refreshButtons starts for locked
     * pro beans.
     */
    public final void onUnlockSuccess() {
        WallpaperBean wallpaperBean = presenter.getWallpaper();
        app.getGiftStore().unlock((int) wallpaperBean.getId());
        app.getWallpaperPresenter().getRepository().findWallpaper(wallpaperBean.getId()).setLock(false);

        // The set button is offered, and enabled, only when isDownloadPending reports true.
        if (presenter.isDownloadPending()) {
            findViewById(R.id.pw).setVisibility(View.VISIBLE);
            setSetButtonState(false);
        }
        findViewById(R.id.fk).setVisibility(View.VISIBLE);
        findViewById(R.id.gf).setVisibility(View.GONE);
        ((ShimmerLayout) findViewById(R.id.qq)).stopShimmerAnimation();
        rememberSelectedWallpaper();
    }

    /**
     * Adds the current position to the set held for presenter.tabIndex. A negative tab index skips
     * this, and a position already present leaves the HashSet unchanged.
     */
    public void rememberSelectedWallpaper() {
        if (presenter.tabIndex >= 0) {
            HashSet set = (HashSet) app.getWallpaperPresenter().getRepository().getUnlockedWallpapers().get(presenter.tabIndex);
            set.add(presenter.position);
        }
    }

    /**
     * Ends the setting steps by replacing the ha view with the Lottie animation from the ok
     * assets, tinted with color b1 on every layer because the ** key path matches all of them.
     * Unlike playSwitchAnimation, these lookups are not scoped to the gq panel. The set button
     * reappears, but setSetButtonState(true) keeps it disabled.
     */
    public final void playTutorialAnimation() {
        rootView.findViewById(R.id.ha).setVisibility(View.GONE);

        LottieAnimationView animationView = rootView.findViewById(R.id.h_);
        animationView.setAnimation("ok/data.json");
        animationView.setImageAssetsFolder("ok/images/");
        int color = getResources().getColor(R.color.b1);
        SimpleColorFilter colorValue = new SimpleColorFilter(color);
        animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(colorValue));
        animationView.playAnimation();

        TextView textView = rootView.findViewById(R.id.qf);
        textView.setText(getString(R.string.m3));

        findViewById(R.id.pw).setVisibility(View.VISIBLE);
        setSetButtonState(true);
    }

    /**
     * Ends the switch steps. It redraws the previews in the newly toggled swap order, shows the
     * close button whose click hides gq, brings back the Lottie view that
     * showSwitchWallpaperProgress hid, and re-enables pw and ob.
     */
    public final void playSwitchAnimation() {
        loadPreviewImages(presenter.getWallpaperFiles());
        View setProgressView = findViewById(R.id.gq);
        View designerAnimation = setProgressView.findViewById(R.id.ha);
        designerAnimation.setVisibility(View.GONE);
        View btnClose = findViewById(R.id.oh);
        btnClose.setVisibility(View.VISIBLE);

        LottieAnimationView animationView = setProgressView.findViewById(R.id.h_);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation("ok/data.json");
        animationView.setImageAssetsFolder("ok/images/");
        int color = getResources().getColor(R.color.b1);
        SimpleColorFilter colorValue = new SimpleColorFilter(color);
        animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(colorValue));
        animationView.playAnimation();

        TextView textView = setProgressView.findViewById(R.id.qf);
        textView.setText(getString(R.string.m7));
        findViewById(R.id.pw).setEnabled(true);
        findViewById(R.id.ob).setEnabled(true);
    }

    /**
     * true disables the button with string ex, text color ey and background ak; false enables it
     * with d5, fe and ci.
     */
    public final void setSetButtonState(boolean unlocked) {
        TextView setButton = findViewById(R.id.pw);
        setButton.setEnabled(!unlocked);
        setButton.setTextColor(getResources().getColor(unlocked ? R.color.ey : R.color.fe));
        setButton.setText(getString(unlocked ?
                R.string.ex : R.string.d5));
        setButton.setBackground(getResources().getDrawable(unlocked ?
                R.drawable.ak : R.drawable.ci));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fk:
                getActivity().finish();
                if (presenter != null && presenter.isFromNotification()) {
                    presenter.openMainActivity();
                }
                break;
            case R.id.pw: //set wallpaper
                setWallpaper();
                break;
            case R.id.gp:
                startPage(FancyActivity14.class);
                getActivity().finish();
                break;
            case R.id.qj:
                unlockWallpaper();
                break;
            // Opens the switch panel and toggles the swap; the tap does nothing unless
            // isDownloadPending is true.
            case R.id.g1:
                if (presenter.isDownloadPending()) {
                    showSwitchWallpaperProgress();
                    commitWallpaperChoice();
                }
                break;
            case R.id.oh:
                findViewById(R.id.gq).setVisibility(View.GONE);
                break;
            case R.id.h_:
                // Reuses event 10, which hides the go panel.
                onEvent(10, null);
                break;
        }
    }

    public void stopShimmer() {
        ((ShimmerLayout) findViewById(R.id.qq)).stopShimmerAnimation();
    }

    /**
     * Pauses only the stored float set; a scale animation still running is not tracked and keeps
     * going.
     */
    public void pauseAnimation() {
        if (presenter.getWallpaper() == null) return;
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    /**
     * Creates the float set lazily on the first call; later calls resume the stored one.
     */
    public void startAnimation() {
        if (presenter.getWallpaper() == null) return;
        if (animatorSet == null) {
            playFloatAnimation(findViewById(R.id.fb));
        } else {
            animatorSet.resume();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_;
    }

    /**
     * Each call made while progressVisible is true adds 10 and schedules the next R.id.kc message
     * one second later. The check comes before the add, so starting from 0 the arc steps through
     * 10, 20 and so on up to 90. The tenth call sees 90, scales the group out, resets, shows a
     * toast and stops without rescheduling. When progressVisible is already false, as after event
     * 6, the call only hides the group and resets it.
     */
    public final void updateUnlockProgress() {
        ArcProgress progress = findViewById(R.id.c7);
        if (progressVisible) {
            if (progress.getProgress() >= 90) {
                ViewAnimations.scaleOut(findViewById(R.id.ge));
                progress.setProgress(0);
                ToastUtils.show(getString(R.string.h1));
                progressVisible = false;
            } else {
                activity.sendMessageDelayed(R.id.kc, 1000L);
                progress.setProgress(progress.getProgress() + 10);
            }
        } else {
            ViewAnimations.scaleOut(findViewById(R.id.ge));
            progress.setProgress(0);
        }
    }

    /**
     * Index 0 goes first unless the swap store marks this id as swapped, and i ^ 1 picks the other
     * entry. When swapped, files[1] goes to PreviewImageLoadListener and files[0] to
     * WallpaperBitmapTarget. files needs at least two entries.
     */
    public void setLockAndHomeWallPaper(File[] files) {
        int i = 0;
        if (app.getSwapStore().isSwapped((int) presenter.getWallpaper().getId())) {
            i = 1;
        }
        ImageLoader2.with(app).asBitmap().load(files[i]).into(new PreviewImageLoadListener(this));
        ImageLoader2.with(app).asBitmap().load(files[i ^ 1]).into(new WallpaperBitmapTarget(this));
    }

    /**
     * Returns early while the activity is finishing, so no request starts for a closing screen. It
     * uses the same index rule as setLockAndHomeWallPaper: f8 gets files[lockIndex] and fa gets
     * the other, both center-cropped with 10 dp corners.
     */
    public final void loadPreviewImages(File[] files) {
        if (getActivity().isFinishing()) {
            return;
        }
        int lockIndex;
        lockIndex = 0;
        if (app.getSwapStore().isSwapped((int) presenter.getWallpaper().getId())) {
            lockIndex = 1;
        }
        RequestBuilder lock = ImageLoader2.with(getActivity()).load(files[lockIndex]).transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtils.dp2px(10.0F), 0));
        lock.into((ImageView) findViewById(R.id.f8));
        RequestBuilder home = ImageLoader2.with(getActivity()).load(files[lockIndex ^ 1]).transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtils.dp2px(10.0F), 0));
        home.into((ImageView) findViewById(R.id.fa));
    }

    public final void requestStoragePermissionAndSave(File[] files) {
        // Same ordering as the other methods, held as a boolean: true saves files[1] then
        // files[0], false saves files[0] then files[1].
        boolean lockIndex = app.getSwapStore().isSwapped((int) presenter.getWallpaper().getId());
        PermissionRequester permissionRequester = PermissionHelper.with(getActivity()).runtime().permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequester.onRationale(new PermissionListenerAdapter());
        // On grant, the setting steps start and both files go to the gallery. The kk toast shows
        // even when saving fails, because saveImagesToGallery catches its own exceptions.
        permissionRequester.onGranted(permissions -> {
            showSettingProgress();
            saveImagesToGallery(files[lockIndex ? 1 : 0], files[!lockIndex ? 1 : 0]);
            ToastUtils.show(getString(R.string.kk));
        });
        // Only a permanent denial gets its own toast; the rationale step goes to a
        // PermissionListenerAdapter.
        permissionRequester.onForeverDenied(permissions -> {
            ToastUtils.show(getString(R.string.kj));
        });
        permissionRequester.start();
    }

    /**
     * Adds both files to MediaStore under their own names, then asks the media scanner to scan
     * each one. Any exception, such as a FileNotFoundException from insertImage, stops the
     * remaining steps and is only printed, so a failure on the first file skips the second.
     */
    public final void saveImagesToGallery(File file, File file2) {
        try {
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getPath(), file.getName(), null);
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file2.getPath(), file2.getName(), null);
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            getActivity().sendBroadcast(intent);
            intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2));
            getActivity().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the previews from URLs before the files exist. m_ gets getPreImageUr2 tinted with
     * color c7, f8 gets getPreImageUrl, and fa gets getPreImageUr2, both cropped with 10 dp
     * corners. The swap flag plays no part here; loadPreviewImages applies it later to the files.
     */
    public final void loadPreviewBackground(WallpaperBean wallpaper) {
        if (getActivity().isFinishing()) {
            return;
        }
        RequestBuilder placeBuilder = ImageLoader2.with(getActivity()).load(wallpaper.getPreImageUr2()).transform(new ColorFilterTransformation(getActivity().getResources().getColor(R.color.c7)));
        placeBuilder.into((ImageView) findViewById(R.id.m_));
        RequestBuilder lock = ImageLoader2.with(getActivity()).load(wallpaper.getPreImageUrl()).transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtils.dp2px(10.0F), 0));
        lock.into((ImageView) findViewById(R.id.f8));
        RequestBuilder home = ImageLoader2.with(getActivity()).load(wallpaper.getPreImageUr2()).transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtils.dp2px(10.0F), 0));
        home.into((ImageView) findViewById(R.id.fa));
    }

}
