/*
 * Presenter that, on a click, casts the clicked item to WallpaperItem and passes it to the data
 * provider's onItemSelected.
 */
package com.drabeto.wallpaper.core;

public class ItemPresenter extends BaseDataComponent {
    public ItemPresenter(AdManager adManager, ItemBinding itemBinding) {
        super(adManager, itemBinding);
    }

    @Override
    public void onItemClick(ClickEvent itemClickEvent) {
        WallpaperItem wallpaperItem = (WallpaperItem) itemClickEvent.getItem();
        getDataProvider().onItemSelected(wallpaperItem);
    }
}
