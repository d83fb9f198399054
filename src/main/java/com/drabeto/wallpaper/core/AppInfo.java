/*
 * Holds one installed app's label, icon, package name, system flag, size, install time, package
 * info and a checked flag. Each setter returns the same object, so an entry can be built in one
 * chained expression. Its natural order puts non-system apps before system apps and sorts by label
 * inside each group, so sorting a list of these puts the user apps first.
 */
package com.drabeto.wallpaper.core;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class AppInfo implements Comparable<AppInfo> {

    public String label;
    public Drawable icon;
    public String packageName;
    public boolean system;
    public long size;
    public long installTime;
    public PackageInfo packageInfo;
    public boolean checked;

    /**
     * Returns this for chaining, e.g. new AppInfo().setLabel(l).setIcon(i).setPackageInfo(p).
     */
    public AppInfo setPackageInfo(PackageInfo info) {
        this.packageInfo = info;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }


    public boolean isSystem() {
        return system;
    }

    public AppInfo setSystem(boolean system) {
        this.system = system;
        return this;
    }

    public AppInfo setSize(long size) {
        this.size = size;
        return this;
    }

    public Drawable getIcon() {
        return icon;
    }

    public AppInfo setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public AppInfo setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public AppInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public AppInfo setInstallTime(long installTime) {
        this.installTime = installTime;
        return this;
    }

    @Override
    public int compareTo(@NonNull AppInfo another) {
        // Two apps in the same group compare by String.compareTo on their labels, which is
        // case-sensitive and needs both labels non-null. Across groups the label is ignored, so a
        // system app named "A" still sorts after a non-system app named "Z".
        if ((isSystem()&&another.isSystem()) || (!isSystem() && !another.isSystem())) {
            return this.getLabel().compareTo(another.getLabel());
        } else if (isSystem() && !another.isSystem()) {
            return 1;
        } else if (!isSystem() && another.isSystem()) {
            return -1;
        }

        return 0;
    }
}
