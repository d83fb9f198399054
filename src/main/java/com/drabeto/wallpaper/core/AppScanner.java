/*
 * Gathers package and process data from PackageManager and ActivityManager and turns it into
 * AppInfo and ListItem rows for a memory scan. getInstalledApps builds AppInfo entries from
 * getInstalledPackages and the label, icon, size and time helpers. scanMemory prefers
 * getRunningProcesses; otherwise it picks a random subset of installed apps and converts them with
 * toMemoryItems. killProcessFreeMemory and sumFreedMemory call killBackground and report the
 * change in available memory. The static skipSystemApps flag is shared by every caller and decides
 * what getInstalledApps filters out.
 */
package com.drabeto.wallpaper.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Debug;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.drabeto.live.wallpaper.R;
import com.jaredrummler.android.processes.AndroidProcesses;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AppScanner {

  /**
   * Read on each getInstalledApps call. When true, it drops system apps (updated ones included),
   * this app's own package and disabled packages, and marks every kept entry as non-system.
   */
  public static boolean skipSystemApps = true;

  /**
   * Builds one AppInfo per package with label, icon, APK size and APK modification time, then
   * sorts the list by AppInfo's natural ordering. If the package query fails, the result is an
   * empty list.
   */
  public static List<AppInfo> getInstalledApps(Context context) {
    List<PackageInfo> packageInfos = getInstalledPackages(context);
    List<AppInfo> installedApps = new ArrayList<>();
    AppInfo appInfo;

    for (PackageInfo pInfo : packageInfos) {
      appInfo = new AppInfo();
      ApplicationInfo info = pInfo.applicationInfo;

      if (skipSystemApps) {
        // isDisabled returns true when its lookup throws, so a package whose info can't be read is
        // skipped as well.
        if (!isSystemApp(info) && !pInfo.packageName.equals(context.getPackageName()) && !isDisabled(context, pInfo.packageName)) {
          appInfo.setPackageInfo(pInfo);
          appInfo.setPackageName(pInfo.packageName);
          appInfo.setLabel(getAppLabel(context, info));
          appInfo.setIcon(getAppIcon(context, pInfo.packageName));
          appInfo.setSystem(false);
          appInfo.setSize(getApkSize(info));
          appInfo.setInstallTime(getLastModified(info));
          installedApps.add(appInfo);
        }
      } else {
        appInfo.setPackageInfo(pInfo);
        appInfo.setPackageName(pInfo.packageName);
        appInfo.setLabel(getAppLabel(context, info));
        appInfo.setIcon(getAppIcon(context, pInfo.packageName));
        appInfo.setSystem(isSystemApp(info));
        appInfo.setSize(getApkSize(info));
        appInfo.setInstallTime(getLastModified(info));
        installedApps.add(appInfo);
      }
    }

    // Collections.sort needs AppInfo to be Comparable, and the order comes from its compareTo.
    Collections.sort(installedApps);
    return installedApps;
  }

  /**
   * FLAG_UPDATED_SYSTEM_APP is checked as well, so a system app that has been updated still counts
   * as system. A null info yields false.
   */
  public static boolean isSystemApp(ApplicationInfo info) {
    boolean bool = false;
    if (info != null) {
      if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
          (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
        bool = true;
      }
    }
    return bool;
  }

  /**
   * Reads availMem before and after killBackground and returns the absolute difference in bytes.
   * For example, 500 MB before and 520 MB after gives 20 MB. Because abs is applied, a drop in
   * available memory is also reported as a positive number.
   */
  public static long killProcessFreeMemory(Context context,
                                      String pkgName) {
    //get free memory
    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    ActivityManager
        am = (ActivityManager) context.getSystemService(
        Context.ACTIVITY_SERVICE);
    // The same MemoryInfo object is refilled later, so the first reading is copied into
    // availableMemory before the second getMemoryInfo call overwrites it.
    am.getMemoryInfo(memInfo);
    long availableMemory = memInfo.availMem;

    try {
      killBackground(am, pkgName);
    } catch (Exception e) {
      e.printStackTrace();
    }

    am.getMemoryInfo(memInfo);
    long freeMemory = memInfo.availMem - availableMemory;
    return Math.abs(freeMemory);
  }

  /**
   * Calls killProcessFreeMemory once per name and adds up the results. An empty set returns 0.
   */
  public static long sumFreedMemory(Context context,
                                         Set<String> packageNames) {
    long totalFreeMemory = 0;
    for (String packageName : packageNames) {
      totalFreeMemory += killProcessFreeMemory(context, packageName);
    }
    return totalFreeMemory;
  }

  /**
   * Defaults to true, so a missing package or any lookup failure counts as disabled.
   */
  public static boolean isDisabled(Context context, String pkgName) {
    boolean bool = true;
    try {
      ApplicationInfo info =
          context.getPackageManager().getApplicationInfo(pkgName, 0);
      bool = !info.enabled;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return bool;
  }

  /**
   * Returns running non-system processes and their summed memory in megabytes, rounded half-up to
   * two decimals. For example, 3,670,016 bytes gives 3.5. When no process is found, it makes 3 to
   * 8 random draws of installed-app indices and totals those apps' APK sizes instead. Duplicate
   * draws collapse in the HashSet, so fewer apps may be used.
   */
  public static MemoryScan scanMemory(Context context) {
    List<ListItem> items;
    long totalBytes = 0;
    double totalMemory;
    List<ListItem> memItems = getRunningProcesses(context);
    if (memItems.size() > 0) {
      for (int i = 0; i < memItems.size(); i++) {
        // getId holds each process's memory in bytes, as set by getRunningProcesses.
        totalBytes += memItems.get(i).getId();
      }
      double numA = totalBytes / 1024.0 / 1024.0;
      totalMemory =
          new BigDecimal(numA).setScale(2, BigDecimal.ROUND_HALF_UP)
              .doubleValue();
      items = memItems;
    } else {
      List<AppInfo> installedApps = getInstalledApps(context);
      ArrayList<AppInfo> fakerApps = new ArrayList<>();
      HashSet<Integer> fakerInt = new HashSet<>();
      Random random = new Random();
      // nextInt(6) returns 0 to 5, so there are 3 to 8 draws. The loop does nothing when there are
      // no installed apps.
      int spareRandom = random.nextInt(6) + 3;
      for (int i = 0; i < spareRandom && !installedApps.isEmpty(); i++) {
        int rIndex = random.nextInt(installedApps.size());
        fakerInt.add(rIndex);
      }
      for (int index : fakerInt) {
        totalBytes += installedApps.get(index).getSize();
        fakerApps.add(installedApps.get(index));
      }
      items = toMemoryItems(fakerApps);
      double numA = totalBytes / 1024.0 / 1024.0;
      totalMemory =
          new BigDecimal(numA).setScale(2, BigDecimal.ROUND_HALF_UP)
              .doubleValue();
    }
    return new MemoryScan(items, totalMemory);
  }

  /**
   * Maps each AppInfo to a ListItem by reusing its fields: package name as title, APK size as id,
   * checked flag as enabled, and system flag as selected.
   */
  public static List<ListItem> toMemoryItems(ArrayList<AppInfo> installedApps) {
    List<ListItem> listItems = new ArrayList<>();
    for (AppInfo info : installedApps) {
      ListItem item = new ListItem();
      item.setName(info.getLabel());
      item.setIcon(info.getIcon());
      item.setTitle(info.getPackageName());
      item.setId(info.getSize());
      item.setEnabled(info.isChecked());
      item.setSelected(info.isSystem());
      listItems.add(item);
    }
    return listItems;
  }

  /**
   * Uses the application context's PackageManager. On failure it returns an empty list rather than
   * null.
   */
  public static List<PackageInfo> getInstalledPackages(Context context) {
    PackageManager packageManager = context.getApplicationContext()
        .getPackageManager();
    List<PackageInfo> packageInfoList = new ArrayList<>();
    try {
      packageInfoList = packageManager.getInstalledPackages(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return packageInfoList;
  }

  /**
   * Get all running processes.
   *
   * @param ctx to get process name and get process memory info.
   * @return one item per group of non-system processes, holding their summed memory.
   */
  @NonNull public static ArrayList<ListItem> getRunningProcesses(Context ctx) {
    // listItems_1 collects every kept non-system process. listItems_2 receives the merged result
    // after sorting.
    List<ListItem> listItems_1 = new ArrayList<>();
    ArrayList<ListItem> listItems_2 = new ArrayList<>();
    ActivityManager mActivityManager =
        (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    // create a list of process items to be managed
    // list not filtered yet
    // query process list
    List<ActivityManager.RunningAppProcessInfo> procInfos =
        AndroidProcesses.getRunningAppProcessInfo(ctx);
    for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
      // Skips this app's own process, matched by comparing the process name with the package name.
      if (!procInfo.processName.equals(ctx.getPackageName())) {
        ListItem listItem =
            new ListItem(procInfo.processName, procInfo.pid, procInfo.uid);
        // query detail
        PackageManager localPackageManager = ctx.getPackageManager();
        try {
          ApplicationInfo appinfo =
              localPackageManager.getApplicationInfo(procInfo.processName, 0);
          // selected marks system processes, and selected items are left out of the result below.
          if ((appinfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            listItem.setSelected(false);
          } else {
            // if it is a system process then skip it
            listItem.setSelected(true);
          }
          // Falls back to the launcher icon when loadIcon returns null.
          Drawable icon = appinfo.loadIcon(localPackageManager);
          if (icon == null) {
            icon =
                ContextCompat.getDrawable(ctx, R.mipmap.ic_launcher);
          } else {
            icon = appinfo.loadIcon(localPackageManager);
          }
          String appName = appinfo.loadLabel(localPackageManager).toString();
          listItem.setIcon(icon);
          listItem.setName(appName);
        } catch (PackageManager.NameNotFoundException e) {
          // A name like pkg:service is not a package name, so the part before the colon is matched
          // against installed apps' processName. Every process that reaches this catch is marked
          // selected afterwards, so it is dropped from the result.
          if (procInfo.processName.contains(":")) {
            String pkgName = procInfo.processName.split(":")[0];
            ApplicationInfo packInfo =
                findAppByProcess(localPackageManager, pkgName);
            if (packInfo != null) {
              listItem.setIcon(packInfo.loadIcon(localPackageManager));
            } else {
              listItem.setIcon(ctx.getResources().getDrawable(R.mipmap.ic_launcher));
            }
          }
          listItem.setSelected(true);
          listItem.setName(procInfo.processName);
        }
        Debug.MemoryInfo[] info =
            mActivityManager.getProcessMemoryInfo(new int[]{procInfo.pid});
        // getTotalPrivateDirty is in kilobytes, so multiplying by 1024 gives bytes. For example,
        // 2,048 kB becomes 2,097,152 bytes.
        long memSize = info[0].getTotalPrivateDirty() * 1024;
        listItem.setId(memSize);
        if (!listItem.isSelected()) {
          listItems_1.add(listItem);
        }
      }
    }
    // The merge loop below only combines neighbouring items that share a position, so it depends
    // on this sort placing them next to each other.
    Collections.sort(listItems_1, new ListItemComparator());
    int currentId = 0;
    int list2Index = -1;
    listItems_2.clear();
    // Adds each item's memory into the last kept entry when its position equals currentId;
    // otherwise it starts a new entry. For example, positions 5, 5, 7 with 10, 20 and 30 bytes
    // yield two entries of 30 and 30.
    for (int i = 0, size = listItems_1.size(); i < size; i++) {
      ListItem item = listItems_1.get(i);
      if (currentId == item.getPosition()) {
        ListItem target = listItems_2.get(list2Index);
        target.setId(target.getId() + item.getId());
      } else {
        list2Index++;
        listItems_2.add(item);
        currentId = item.getPosition();
      }
    }

    return listItems_2;
  }

  /**
   * Does a linear search of installed applications, including those covered by
   * GET_UNINSTALLED_PACKAGES, for the first whose processName equals the argument. Null input or
   * no match returns null.
   */
  public static ApplicationInfo findAppByProcess(PackageManager pm,
                                                  String processName) {
    if (processName == null) {
      return null;
    }
    List<ApplicationInfo> apps = pm.getInstalledApplications(
        PackageManager.GET_UNINSTALLED_PACKAGES);
    for (ApplicationInfo info : apps) {
      if (processName.equals(info.processName)) {
        return info;
      }
    }
    return null;
  }

  /**
   * Strips any colon suffix, so pkg:remote kills the background processes of the whole package.
   * Errors are logged and swallowed.
   */
  public static void killBackground(ActivityManager am,String pkgName) {
    try {
      String packageName = pkgName;
      if (pkgName.contains(":")) {
        packageName = pkgName.split(":")[0];
      }
      am.killBackgroundProcesses(packageName);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String getAppLabel(Context context,
                                    ApplicationInfo applicationInfo) {
    CharSequence chars =
        applicationInfo.loadLabel(context.getApplicationContext()
            .getPackageManager());
    return chars.toString();
  }

  /**
   * Returns null when pkgName is null or the package is not found.
   */
  public static Drawable getAppIcon(Context context, String pkgName) {
    if (pkgName != null) {
      PackageManager pm = context.getApplicationContext().getPackageManager();
      try {
        PackageInfo pInfo = pm.getPackageInfo(pkgName, 0);
        ApplicationInfo info = pInfo.applicationInfo;
        return info.loadIcon(pm);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Returns the size in bytes of the public APK file. File.length gives 0 for a missing file, and
   * exceptions such as a null path also return 0.
   */
  public static long getApkSize(ApplicationInfo info) {
    try {
      String sourceDir = info.publicSourceDir;
      File file = new File(sourceDir);
      return file.length();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Returns the APK's modification time in milliseconds since the epoch, which is stored as the
   * install time. A missing file or an exception gives 0.
   */
  public static long getLastModified(ApplicationInfo info) {
    try {
      String sourceDir = info.sourceDir;
      File file = new File(sourceDir);
      return file.lastModified();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }
}
