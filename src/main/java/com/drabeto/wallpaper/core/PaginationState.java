package com.drabeto.wallpaper.core;

/**
 * Whether a paged answer reached its last page.
 */
public class PaginationState {
    public boolean atLastPage = true;

    public void setAtLastPage(boolean atLastPage) {
        this.atLastPage = atLastPage;
    }

    public boolean isAtLastPage() {
        return atLastPage;
    }
}
