package com.drabeto.wallpaper.core;

import android.os.RemoteException;

/**
 * The pages of the permission bridge, by request page 1 to 8; each answers the named client when
 * the user is done with it.
 */
public interface PageService {
    void openPopular(String name) throws RemoteException;

    void openSearch(String name, String[] permissions) throws RemoteException;

    void openRecent(String name) throws RemoteException;

    void openFavorites(String name) throws RemoteException;

    void openLikes(String name) throws RemoteException;

    void openCollections(String name) throws RemoteException;

    void openImportant(String name) throws RemoteException;

    void openAnime(String name) throws RemoteException;
}
