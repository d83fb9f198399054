/*
 * Drives the main screen: a three-tab wallpaper pager, a side drawer of menu entries and a gift
 * animation. The app's compliance flag, and whether given ad slots are enabled, decide which
 * reward and ad entries are visible. onViewCreated finds the drawer and gift views that onClick
 * and the drawer callbacks use. bindViews builds the tabs, sets texts and wires clicks, then
 * starts the presenter. onEvent routes numeric events to a tab fragment, to resetContent or to a
 * page start, using the tab fragments that setupTabs creates.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.drabeto.live.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<FunctionPresenter> implements View.OnClickListener, DrawerLayout.DrawerListener {

    /**
     * Created in setupTabs and null until then, so onEvent and resetContent must not run before
     * setupTabs.
     */
    public WallpaperListFragment firstTabFragment;
    public WallpaperListFragment2 secondTabFragment;
    public DoubleTabFragment thirdTabFragment;

    /**
     * Resolved once from the app context when the class is first loaded, so that context must
     * already be available then. Being static final, they are not re-read afterwards.
     */
    public static final String tabTitleSub = StringResolver.getString(AdManager.getAppContext(), R.string.li);
    public static final String tabTitleMid = StringResolver.getString(AdManager.getAppContext(), R.string.lh);
    public static final String tabTitleDouble = StringResolver.getString(AdManager.getAppContext(), R.string.lg);

    /**
     * Kept as a field so resetContent can hide it later; it is null until bindViews.
     */
    public View wheelButton;

    public DrawerLayout drawerLayout;
    public ViewGroup drawerContent;

    public LottieAnimationView giftAnimation;


    public MainFragment(Context context) {
        super(context);
    }

    public static void dispatchTabSelected(MainFragment fragment, TabLayout.Tab tab) {
        fragment.onTabSelected(tab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }

    /**
     * Inflates one custom tab view for a pager position. Position 0 gets its own colour and
     * background plus a SUB badge, position 2 a DOUBLE badge, and position 1 the shared styling
     * with no badge. Any other position returns the inflated view with its title untouched.
     */
    public final View createTabView(int position) {
        View tabView = LayoutInflater.from(activity).inflate(R.layout.d0, null);
        TextView tabTitle = tabView.findViewById(R.id.oj);
        switch (position) {
            case 0:
                tabTitle.setText(tabTitleSub);
                tabTitle.setTextColor(activity.getResources().getColor(R.color.fe));
                tabTitle.setBackgroundResource(R.drawable.cn);
                app.getBadgeManager().showBadge(tabView.findViewById(R.id.qz), RewardType.SUB);
                break;
            case 1:
                tabTitle.setText(tabTitleMid);
                tabTitle.setTextColor(activity.getResources().getColor(R.color.er));
                tabTitle.setBackgroundResource(R.drawable.cm);
                break;
            case 2:
                tabTitle.setText(tabTitleDouble);
                tabTitle.setTextColor(activity.getResources().getColor(R.color.er));
                tabTitle.setBackgroundResource(R.drawable.cm);
                app.getBadgeManager().showBadge(tabView.findViewById(R.id.qz), RewardType.DOUBLE);
                break;
        }
        return tabView;
    }

    /**
     * Only clears the badge of the selected tab: SUB at position 0 and DOUBLE at position 2.
     * Titles keep the colours set in createTabView. getCustomView is non-null here because
     * setupTabs gave every tab a custom view.
     */
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView tabTitle = tab.getCustomView().findViewById(R.id.oj);
        switch (tab.getPosition()) {
            case 0:
                app.getBadgeManager().hideBadge(tab.getCustomView().findViewById(R.id.qz), RewardType.SUB);
                break;
            case 1:
                break;
            case 2:
                app.getBadgeManager().hideBadge(tab.getCustomView().findViewById(R.id.qz), RewardType.DOUBLE);
                break;
        }
    }

    /**
     * Builds the three tab fragments in pager order, which must match the positions that
     * createTabView and onTabSelected switch on.
     */
    public final void setupTabs() {
        TabLayout tabHeader = rootView.findViewById(R.id.ok);
        ViewPager pager = rootView.findViewById(R.id.r3);

        List<BaseTabFragment> fragmentList = new ArrayList<>();
        firstTabFragment = new WallpaperListFragment();
        secondTabFragment = new WallpaperListFragment2();
        thirdTabFragment = new DoubleTabFragment();
        fragmentList.add(firstTabFragment);
        fragmentList.add(secondTabFragment);
        fragmentList.add(thirdTabFragment);

        TabPagerAdapter tabsAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), fragmentList);
        pager.setAdapter(tabsAdapter);
        // A limit equal to the page count keeps all three tab fragments alive while the user
        // swipes between them.
        pager.setOffscreenPageLimit(fragmentList.size());
        // This call must come before the loop below: setupWithViewPager creates the tabs from the
        // adapter, and without it getTabAt would return null.
        tabHeader.setupWithViewPager(pager);

        for (int i = 0; i < fragmentList.size(); i++) {
            tabHeader.getTabAt(i).setCustomView(createTabView(i));
        }
        tabHeader.addOnTabSelectedListener(new TabSelectedListener(this));
        // Opens on the middle tab, index 1, rather than the first.
        pager.setCurrentItem(1);
    }

    /**
     * Shows the try-wallpaper dialog unless the app policy reports it disabled.
     */
    public final void showTryWallpaperDialog() {
        if (WallpaperApp.getInstance().getPolicy().isDisabled()) {
            return;
        }
        TryWallpaperFragment fragment = new TryWallpaperFragment();
        fragment.show(activity.getSupportFragmentManager(), "TryWallpaperFragment");
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // Badge state is refreshed before setupTabs builds the tab views that call showBadge.
        app.getBadgeManager().refresh();
        setupTabs();

        TextView tvLeftTitle = rootView.findViewById(R.id.kl);
        tvLeftTitle.setText(R.string.cs);
        TextView tvTitle = rootView.findViewById(R.id.qi);
        tvTitle.setText(R.string.cs);

        TextView tvLiveWallpaper = rootView.findViewById(R.id.qe);
        tvLiveWallpaper.setText(formatString(R.string.jn, new Object[0]));
        TextView tvAbout = rootView.findViewById(R.id.pt);
        tvAbout.setText(formatString(R.string.ab, new Object[0]));
        TextView tvContactMe = rootView.findViewById(R.id.q2);
        tvContactMe.setText(formatString(R.string.gv, new Object[0]));
        TextView tvUnlock = rootView.findViewById(R.id.qg);
        tvUnlock.setText(formatString(R.string.lj, new Object[0]));

        rootView.findViewById(R.id.pu).setOnClickListener(this);
        rootView.findViewById(R.id.q3).setOnClickListener(this);
        rootView.findViewById(R.id.qh).setOnClickListener(this);
        rootView.findViewById(R.id.d4).setOnClickListener(this);
        wheelButton = rootView.findViewById(R.id.rb);
        wheelButton.setOnClickListener(this);
        // The unlock entry is hidden here, even though its text was set above.
        rootView.findViewById(R.id.qg).setVisibility(View.GONE);

        // In compliant mode, g2 is made invisible but keeps its space, and the wheel button is
        // removed; otherwise the wheel is shown.
        if (WallpaperApp.getInstance().isCompliant()) {
            rootView.findViewById(R.id.g2).setVisibility(View.INVISIBLE);
            wheelButton.setVisibility(View.GONE);
        } else {
            wheelButton.setVisibility(View.VISIBLE);
        }

        // Compliant mode also removes the invite and d4 entries. Otherwise the invite gets its
        // text and d1 shows the remaining play count, which onDrawerOpened refreshes later.
        if (!WallpaperApp.getInstance().isCompliant()) {
            TextView tvInviteAFriend = rootView.findViewById(R.id.q9);
            tvInviteAFriend.setText(formatString(R.string.ad, new Object[0]));
            rootView.findViewById(R.id.q9).setOnClickListener(this);
            TextView prizeChance = rootView.findViewById(R.id.d1);
            prizeChance.setText(String.valueOf(app.getNetwork().getRemainingPlays()));
        } else {
            rootView.findViewById(R.id.q9).setVisibility(View.GONE);
            rootView.findViewById(R.id.d4).setVisibility(View.GONE);
        }


        // The swipe entry is shown and takes clicks only when the swipe placement has ad content
        // that is enabled; null content hides it.
        AdContent swipeAdContent = AdPlacement.FUNCTION_SWIPE_UI.getAd().getAd();
        if (swipeAdContent != null && swipeAdContent.isEnabled()) {
            rootView.findViewById(R.id.gn).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.gn).setOnClickListener(this);
        } else {
            rootView.findViewById(R.id.gn).setVisibility(View.GONE);
        }

        // g2 is removed whenever the TRIGGER placement has no enabled content, which overrides the
        // INVISIBLE state set above in compliant mode.
        AdContent adContent = AdPlacement.TRIGGER.getAd().getAd();
        if (adContent == null || !adContent.isEnabled()) {
            rootView.findViewById(R.id.g2).setVisibility(View.GONE);
        }

        app.getBadgeManager().showBadge(findViewById(R.id.r0), RewardType.GIFT);
        // The presenter starts only after every view and listener above is in place.
        presenter.start();
    }

    /**
     * Dispatches every click registered in bindViews and onViewCreated by view id; any other id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pu:
                openMainWallpaper();
                break;
            case R.id.q3: // contact me
                sendFeedbackEmail();
                break;
            case R.id.qh:
                startPage(FancyActivity05.class);
                drawerLayout.closeDrawer(Gravity.START, true);
                break;
            case R.id.h6:
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.q9:
                startPage(FancyActivity14.class);
                break;
            // The d4 entry and the wheel button share one action. The wheel page opens only while
            // the network reports remaining plays; otherwise a toast states the daily limit.
            case R.id.d4:
            case R.id.rb:
                if (app.getNetwork().hasRemainingPlays()) {
                    startPage(FancyActivity07.class);
                } else {
                    ToastUtils.show("Only 10 chances to use the Lucky Wheel a day.");
                }
                break;
            case R.id.gn:
                openSwipeWallpaper();
                break;
            default:
                break;
        }
    }

    /**
     * Both open-wallpaper entries start their page for a result with request code 1001, then close
     * the drawer with animation.
     */
    public final void openMainWallpaper() {
        activity.startActivityForResultWithAnim(FancyActivity01.class, 1001);
        drawerLayout.closeDrawer(Gravity.START, true);
    }

    public final void openSwipeWallpaper() {
        activity.startActivityForResultWithAnim(FancyActivity18.class, 1001);
        drawerLayout.closeDrawer(Gravity.START, true);
    }

    /**
     * Hides the reward entries and reloads all three tabs. If the g_ ad layout holds views, they
     * are removed and no ads are requested. Only when that layout is empty are the three list
     * placements loaded through the ad manager.
     */
    public final void resetContent() {
        if (wheelButton != null) {
            wheelButton.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.q9).setVisibility(View.GONE);
        rootView.findViewById(R.id.d4).setVisibility(View.GONE);
        rootView.findViewById(R.id.g2).setVisibility(View.GONE);

        secondTabFragment.loadWallpapers();
        firstTabFragment.refreshData();
        thirdTabFragment.loadData();

        ViewGroup layoutAd = findViewById(R.id.g_);
        if (layoutAd.getChildCount() > 0) {
            layoutAd.removeAllViews();
        } else {
            app.getAdManager().load(AdPlacement.WALLPAPER_LIST_1);
            app.getAdManager().load(AdPlacement.WALLPAPER_LIST_2);
            app.getAdManager().load(AdPlacement.LIST_DOUBLE);
        }
    }

    /**
     * Finds the drawer views used by onClick, closeDrawerIfOpen and the drawer callbacks, and
     * points the gift animation at its bundled JSON and image folder.
     */
    @Override
    public void onViewCreated(View view) {
        this.drawerLayout = view.findViewById(R.id.du);
        this.drawerContent = view.findViewById(R.id.km);
        drawerLayout.addDrawerListener(this);
        view.findViewById(R.id.h6).setOnClickListener(this);
        giftAnimation = view.findViewById(R.id.ft);
        giftAnimation.setAnimation("gift/data.json");
        giftAnimation.setImageAssetsFolder("gift/images/");
        // Tapping the gift opens its page and clears the GIFT badge that bindViews showed.
        giftAnimation.setOnClickListener(v -> {
            startPage(FancyActivity20.class);
            app.getBadgeManager().hideBadge(findViewById(R.id.r0), RewardType.GIFT);
        });
    }

    public void onPageShown() {
    }

    public void onPageHidden() {
    }

    /**
     * Routes numeric events to the tabs and pages; unlisted codes are ignored. Every list handed
     * to a tab carries !isCompliant as its second argument, so in compliant mode that argument is
     * false.
     */
    @Override
    public void onEvent(int event, Object data) {
        switch (event) {
            case 0:
            // Codes 0 and 16 both reload every tab from the wallpaper presenter's repository.
            case 16:
                // reload all three tabs from the wallpaper module
                UserInfo info = app.getWallpaperPresenter().getRepository();
                firstTabFragment.updateList(info.getFirstList(), !app.isCompliant());
                secondTabFragment.setWallpapers(info.getSecondList(), !app.isCompliant());
                thirdTabFragment.setData(info.getThirdList(), !app.isCompliant());
                break;
            case 2:
                // Codes 2, 4 and 5 each append ads to one tab, passing that tab's own count:
                // column count, span count or preload threshold. Codes 13 and 14 pass the fixed
                // values 0 and 1 instead.
                thirdTabFragment.appendAds(thirdTabFragment.getColumnCount());
                break;
            case 4:
                secondTabFragment.appendAds(secondTabFragment.getSpanCount());
                break;
            case 5:
                firstTabFragment.appendAds(firstTabFragment.getPreloadThreshold());
                break;
            case 8:
                showTryWallpaperDialog();
                break;
            case 9:
                resetContent();
                break;
            // Code 10 starts its page only outside compliant mode.
            case 10:
                if (!WallpaperApp.getInstance().isCompliant()) {
                    activity.startActivity(new Intent(activity, FancyActivity15.class));
                }
                break;
            case 13:
                firstTabFragment.appendAds(0);
                break;
            case 14:
                secondTabFragment.appendAds(1);
                break;
            case 15:
                // Code 15 refreshes only the second tab from the repository.
                secondTabFragment.setWallpapers(app.getWallpaperPresenter().getRepository().getSecondList(), !app.isCompliant());
                break;
            default:
                break;
        }
    }

    /**
     * Opens an email composer with a fixed mailto address and a subject taken from resources. With
     * ACTION_SENDTO and a mailto URI, startActivity throws ActivityNotFoundException when no app
     * can handle it; that exception is caught and printed.
     */
    public void sendFeedbackEmail() {
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:feedback@wallpaper.example"));
        data.putExtra(Intent.EXTRA_SUBJECT, formatString(R.string.gw, new Object[0]));
        try {
            activity.startActivity(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    /**
     * The kn shimmer runs only while the drawer is open. The play count is re-read on each
     * opening, so it reflects plays used since bindViews.
     */
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        ((ShimmerLayout) rootView.findViewById(R.id.kn)).startShimmerAnimation();
        TextView prizeChance = rootView.findViewById(R.id.d1);
        prizeChance.setText(String.valueOf(app.getNetwork().getRemainingPlays()));
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        ((ShimmerLayout) rootView.findViewById(R.id.kn)).stopShimmerAnimation();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Counterpart of stopAnimations: starts the r4 shimmer and plays the gift animation.
     */
    public void startAnimations() {
        ((ShimmerLayout) rootView.findViewById(R.id.r4)).startShimmerAnimation();
        giftAnimation.playAnimation();
    }

    public void stopAnimations() {
        ((ShimmerLayout) rootView.findViewById(R.id.r4)).stopShimmerAnimation();
        giftAnimation.pauseAnimation();
    }

    /**
     * Returns true only when the start drawer was open and is now closing with animation;
     * otherwise it does nothing and returns false.
     */
    public boolean closeDrawerIfOpen() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START, true);
            return true;
        }
        return false;
    }


}
