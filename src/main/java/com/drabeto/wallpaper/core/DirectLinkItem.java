/*
 * Holds the data for one link item and acts on it when any registered view is clicked. A non-empty
 * package name takes priority: it opens that app's launcher activity or, if the app is not
 * installed, its store page. Otherwise a non-empty url is opened in a browser or sent to an
 * activity for the configured action. The fields are read directly by launch, so the setters must
 * run before a click. The listener is told of each launch where the package name or url is
 * non-empty.
 */
package com.drabeto.wallpaper.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class DirectLinkItem extends BaseLinkItem implements View.OnClickListener {
    public LinkItemListener listener;
    public String id;
    public String buttonText;
    public String description;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String packageName;
    public String url;
    public boolean openInBrowser;
    public String action;

    /**
     * openInBrowser starts false, so a url is only opened if an action is set or
     * setOpenInBrowser(true) is called.
     */
    public DirectLinkItem(String id) {
        this.id = id;
        this.openInBrowser = false;
    }


    public void setOpenInBrowser(boolean value) {
        this.openInBrowser = value;
    }


    public void setAction(String action) {
        this.action = action;
    }


    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public void launch() {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and every
        // intent below sets it.
        ContextWrapper context = AdManager.getContext();

        // When a package name is set, the url is never used, and launch returns at the end of this
        // branch.
        if (!TextUtils.isEmpty(packageName)) {
            PackageInfo pi = null;
            try {
                // A NameNotFoundException leaves pi null, which means the app is not installed and
                // selects the store branch below.
                pi = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (pi != null) {

                Intent intentToResolve = new Intent(Intent.ACTION_MAIN, null);
                intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
                intentToResolve.setPackage(packageName);
                // Looks up the package's launcher activities. If there are none, nothing starts,
                // but the listener is still told.
                List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(intentToResolve, 0);
                // When the app has several launcher activities, the first one returned is used.
                ResolveInfo ri = resolved.isEmpty() ? null : resolved.get(0);
                if (ri != null) {
                    String launcherPackage = ri.activityInfo.packageName;
                    String className = ri.activityInfo.name;

                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An explicit component targets the exact resolved activity rather than
                    // resolving the intent again.
                    ComponentName component = new ComponentName(launcherPackage, className);

                    intent.setComponent(component);
                    context.startActivity(intent);
                }
            } else {

                // Opens the app's store page through a market: uri. Any failure to start it, such
                // as no app handling that scheme, is swallowed.
                try {
                    String marketUrl = "market://details?id=" + packageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(marketUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                }

            }

            // Runs whether or not an activity actually started, so it records the click rather
            // than a successful open.
            if (listener != null) {
                listener.onItemClicked(this);
            }
            return;
        }

        // This branch is reached only when the package name is empty. If the url is also empty,
        // nothing happens and the listener is not told.
        if (!TextUtils.isEmpty(url)) {

            // When openInBrowser is false, the url goes to whatever activity handles the action
            // string, carried in the direct_url extra. If the action is empty, nothing is started.
            if (openInBrowser) {

                Uri uri = Uri.parse(url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    context.startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                if (!TextUtils.isEmpty(action)) {

                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(action);
                    intent.putExtra("direct_url", url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Called after either url path, including when no activity started because the action
            // was empty.
            if (listener != null) {
                listener.onItemClicked(this);
            }
        }
    }


    @Override
    public void onClick(View v) {
        launch();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }


    /**
     * Every clickable view gets this item as its click listener, so a tap on any of them calls
     * launch.
     */
    @Override
    public void registerViews(View container, List<View> clickableViews) {
        for (final View cv : clickableViews) {
            cv.setOnClickListener(this);
        }
    }

    @Override
    public View createView(Context context) {
        // Builds no view of its own; the item is shown only through views passed to registerViews.
        return null;
    }

    @Override
    public String getType() {
        return "direct";
    }

    @Override
    public void release() {

    }


}
