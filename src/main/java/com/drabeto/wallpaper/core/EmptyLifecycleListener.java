/*
 * No-op LifecycleCallbacks: all three callbacks return without doing anything.
 */
package com.drabeto.wallpaper.core;

public class EmptyLifecycleListener implements LifecycleCallbacks
{
	
	@Override
	public void onStart() {
	
	}
	
	@Override
	public void onStop() {
	
	}
	
	@Override
	public void onDestroy() {
	
	}
}
