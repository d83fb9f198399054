package com.drabeto.wallpaper.core;

/**
 * Concrete subclass of ApiBase that adds nothing.
 */
public class EmptyDefaultBase extends ApiBase
{
	
}
