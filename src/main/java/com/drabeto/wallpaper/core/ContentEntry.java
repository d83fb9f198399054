/*
 * Adds nothing to BaseEntry; passes the ad manager, integration and default ad unit id straight
 * through.
 */
package com.drabeto.wallpaper.core;

public class ContentEntry extends BaseEntry {

	public ContentEntry(AdManager adManager, AdIntegration integration,  String defaultAdUnitId) {
        super(adManager,integration,defaultAdUnitId);
	}

}
