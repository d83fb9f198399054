package com.drabeto.wallpaper.core;

public interface ItemEventListener {
	void onItemStarted(Item info);
	
	void onItemCancelled(Item info);
	
	void onItemPaused(Item info);
	
	void onItemCompleted(Item info);
	
	void onItemFailed(Item info, int errorCode, String errorMessage);
	
	void onItemResumed(Item info);
	
	void onItemRemoved(Item info);
}
