/*
 * Callbacks for a DownloadItem's lifecycle: start, pause, resume, cancel, completion, failure with
 * code and message, and removal.
 */
package com.drabeto.wallpaper.core;

public interface ItemEventListener {
	void onItemStarted(DownloadItem info);
	
	void onItemCancelled(DownloadItem info);
	
	void onItemPaused(DownloadItem info);
	
	void onItemCompleted(DownloadItem info);
	
	void onItemFailed(DownloadItem info, int errorCode, String errorMessage);
	
	void onItemResumed(DownloadItem info);
	
	void onItemRemoved(DownloadItem info);
}
