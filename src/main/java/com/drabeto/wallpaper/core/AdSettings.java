/*
 * Mutable holder for an ad's display settings, read and written through getter and setter pairs.
 * The constructor makes ads visible and everything else off, with empty title and label; id, link
 * and url start null. setUrl writes the url field and never touches link. setEnabledFlag writes
 * the active flag that isActive reads. clickable can be set but has no getter here.
 */
package com.drabeto.wallpaper.core;

public class AdSettings {
	public String id;
	public String link;
	public String label;
	public String title;
	public boolean visible;
	public boolean clickable;
	public String url;
	public boolean required;
	public boolean optional;
	public boolean active;
	
	public AdSettings() {
		title = "";
		visible = true;
		clickable = false;
		required = false;
		optional = false;
		label = "";
		active = false;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String link) {
		this.url = link;
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public void setRequired(boolean required) {
		this.required = required;
	}
	
	public boolean isOptional() {
		return optional;
	}
	
	public void setOptional(boolean optional) {
		this.optional = optional;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setEnabledFlag(boolean value) {
		this.active = value;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
}
