/*
 * Runs one PageRequest against the page service: run registers a ServiceClient under the thread's
 * name and binds to the service resolved through PermissionHelper within the app's own package.
 * dispatchTo forwards to dispatchAction, which calls one open method of PageService chosen by the
 * request's page number and passes the thread name. unbind releases the client, signals the
 * request's retry callback, unbinds and clears both fields.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

/**
 * Thread that binds to the page service and dispatches the {@link PageRequest} to it once bound.
 */
public final class ServiceBinderThread extends Thread implements ServiceClient.Callback {

    public ServiceClient serviceClient;
    public PageRequest config;
    /**
     * Built once per thread so the same connection object goes to bindService and later to
     * unbindService, which matches the binding by this instance.
     */
    public ServiceConnection connection = new RemoteServiceConnection(this);


    public ServiceBinderThread(PageRequest config) {
        this.config = config;
    }

    @Override
    public void run() {
        Context context = config.getOwner().getContext();
        serviceClient = new ServiceClient(context, this);
        // Registered under getName(), the same name later passed to each PageService call.
        serviceClient.register(getName());

        // Bind to the service.
        final Intent intent = new Intent();
        intent.setAction(PermissionHelper.getAction(context, null));
        // Setting the package restricts the action's match to services in this app's own package.
        intent.setPackage(context.getPackageName());

        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public final void dispatchAction(PageService pageService) throws RemoteException {
        // Pages 1 to 8 each select one open method and any other value returns without calling the
        // service; only page 2 sends extra data, the request items as a String array.
        switch (config.getPage()) {
            case 1:
                pageService.openPopular(getName());
                break;
            case 2: {
                // toArray(new String[0]) sizes the array to the list, so an empty item list sends
                // an empty tag array.
                String[] tagsArray = config.getItems().toArray(new String[0]);
                pageService.openSearch(getName(), tagsArray);
                break;
            }
            case 3:
                pageService.openRecent(getName());
                break;
            case 4:
                pageService.openFavorites(getName());
                break;
            case 5:
                pageService.openLikes(getName());
                break;
            case 6:
                pageService.openCollections(getName());
                break;
            case 7:
                pageService.openImportant(getName());
                break;
            case 8:
                pageService.openAnime(getName());
                break;
            default:
                return;
        }
    }

    /**
     * Dispatches the request of the given thread to the bound service.
     *
     * @param pageService A valid client to the page service
     */
    public static void dispatchTo(ServiceBinderThread serviceBinderThread, PageService pageService) throws RemoteException {
        serviceBinderThread.dispatchAction(pageService);
    }

    /**
     * Unbinds from the page service and releases the request.
     */
    @Override
    public void unbind() {
        // Must run at most once and after any dispatch, since it nulls config and serviceClient,
        // which both this method and dispatchAction dereference.
        synchronized(this) {
            serviceClient.release();
            // The retry callback hears of completion before the service is unbound.
            config.getRetryCallback().onComplete();
            config.getOwner().getContext().unbindService(connection);
            serviceClient = null;
            config = null;
        }
    }

}
