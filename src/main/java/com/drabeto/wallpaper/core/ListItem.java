/*
 * Mutable data holder for one list row: title, count, position, name, icon, id and the selected
 * and enabled flags, with accessors for some of them. The no-argument constructor leaves every
 * field at its default of null, 0 or false.
 */
package com.drabeto.wallpaper.core;

import android.graphics.drawable.Drawable;

public class ListItem {
    public String title;
    public int count;
    public int position;

    public String name;
    public Drawable icon;
    public long id;
    public boolean selected;
    public boolean enabled;

    public ListItem() {

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets only title, count and position; name and icon stay null, id stays 0, and selected and
     * enabled stay false.
     */
    public ListItem(String title, int count, int position) {
        this.title = title;
        this.count = count;
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
