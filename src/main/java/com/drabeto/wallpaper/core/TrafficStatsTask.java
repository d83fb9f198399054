/*
 * Rebuilds the monitor's traffic and apps lists from the running processes, appending for each
 * item that is not selected its received plus sent byte count. Both lists are appended together,
 * so they stay index-aligned.
 */
package com.drabeto.wallpaper.core;

import android.net.TrafficStats;

import java.util.ArrayList;

public class TrafficStatsTask implements Runnable {

  public final TrafficMonitor monitor;

  public TrafficStatsTask(TrafficMonitor trafficMonitor) {
    monitor = trafficMonitor;
  }

  @Override
  public void run() {
    // Both lists are cleared first, so an empty scan leaves them empty.
    monitor.traffic.clear();
    monitor.apps.clear();
    ArrayList<ListItem> result = AppScanner.getRunningProcesses(AdManager.getAppContext());
    if (result.size() == 0) {
      return;
    }
    for (ListItem item : result) {
      if (item.isSelected()) {
        continue;
      }

      int pid = item.getPosition();

      //记录每个程序当前收发的流量字节数。
      long recv = TrafficStats.getUidRxBytes(pid);
      long send = TrafficStats.getUidTxBytes(pid);
      long total = recv + send;

      monitor.traffic.add(total);
      monitor.apps.add(item);
    }
  }
}
