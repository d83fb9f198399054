package com.drabeto.wallpaper.core;

/**
 * Data holder for a wallpaper's descriptive strings and two flags, all kept in public fields. Not
 * every field has both accessors: url and name have only setters, and visible has only a getter.
 */
public class WallpaperConfig {
    public String url;
    public String title;
    public String name;
    public String tag;
    public String category;
    public String description;
    public String author;
    public String license;

    /**
     * A new config starts disabled and visible.
     */
    public boolean enabled = false;
    /**
     * With no setter, visible changes only when the public field is written directly.
     */
    public boolean visible = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAuthor() {
        return author;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTag() {
        return tag;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLicense() {
        return license;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
