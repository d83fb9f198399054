package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

/**
 * Runs video download commands that arrive by intent and reports each state change to the manager
 * as a Message. Every DownloadItem passed in is cast to TimestampedItem, so any other subtype
 * throws ClassCastException.
 */
public class VideoDownloadHandler extends BaseDownloadHandler {
    public WallpaperApp app;
    public DownloadDatabase downloadStore;
    public DownloadStore downloadDao;
    public UserInfo wallpaperDao;

    /**
     * The manager is cast to WallpaperApp, so this handler can only be built with a WallpaperApp
     * instance.
     */
    public VideoDownloadHandler(AdManager manager) {
        super(manager);
        this.app = (WallpaperApp) manager;
        this.downloadStore = app.getAds();
        this.downloadDao = app.getDownloadStore();
        this.wallpaperDao = app.getWallpaperPresenter().getRepository();
    }

    @Override
    public void onItemChanged(DownloadItem item) {
        onItemChanged((TimestampedItem) item);
    }

    @Override
    public void onPaused(DownloadItem item) {
        onPaused((TimestampedItem) item);
    }

    @Override
    public void onResult(DownloadItem item) {
        onResult((TimestampedItem) item);
    }

    /**
     * Empty hooks. The DownloadItem callbacks above forward to these overloads, so subclasses
     * override these.
     */
    public void onItemChanged(TimestampedItem ti) {
    }

    public void onPaused(TimestampedItem ti) {
    }

    public void onResult(TimestampedItem ti) {
    }

    /**
     * Returns the stored item for this wallpaper id if there is one. Otherwise it builds a new,
     * unsaved item in state 6. If no path resolves for the id, it posts R.id.jx and returns null,
     * so callers must handle null.
     */
    public final TimestampedItem createDownloadItem(WallpaperBean wp, Priority flag) {
        TimestampedItem ti = (TimestampedItem) downloadDao.find(wp.getId());
        if (ti == null) {
            String outputMp4Path = app.getSettings2().resolveUrl(wp.getId());
            if (outputMp4Path != null) {
                ti = new TimestampedItem();
                ti.setWallpaperId(wp.getId());
                ti.setState(6);
                ti.setSavePath(outputMp4Path);
                ti.setName(wp.getTitle());
                ti.setSize(wp.getSize());
                ti.setPriority(flag);
                ti.setDurl(wp.getResourceUrl());
                ti.setLastUpdated(System.currentTimeMillis());
            } else {
                Message message = Message.obtain();
                message.what = R.id.jx;
                manager.sendMessage(message);
            }
        }
        return ti;
    }

    /**
     * queueDownload catches its own exceptions, so the two deletes still run if queuing fails. The
     * deletes use whatever id the item holds at that point.
     */
    public void completeDownload(TimestampedItem ti) {
        try {
            queueDownload(ti);
            downloadDao.delete(ti.getId());
            downloadStore.deleteDownload(ti.getId());
            Message message = Message.obtain();
            message.what = R.id.jy;
            message.obj = ti;
            manager.sendMessage(message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteDownload(TimestampedItem ti) {
        try {
            downloadDao.delete(ti.getId());
            downloadStore.deleteDownload(ti.getId());
            Message message = Message.obtain();
            message.what = R.id.k0;
            message.obj = ti;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id returned by insertDownload replaces the item's id, so the posted item carries the
     * stored id.
     */
    public void queueDownload(TimestampedItem ti) {
        try {
            downloadDao.setStatus(ti, 6);
            ti.setId(downloadStore.insertDownload(ti));
            Message message = Message.obtain();
            message.what = R.id.k3;
            message.obj = ti;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseDownload(TimestampedItem wp) {
        try {
            onPaused(wp);
            downloadDao.setStatus(wp, 6);
            downloadStore.updateState(wp.getId(), 6,
                    Math.ceil(wp.getDownloadedSize()),
                    wp.getTimestamp());

            Message message = Message.obtain();
            message.what = R.id.k4;
            message.obj = wp;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves state 5 and takes a fresh id from insertDownload. If the target file does not exist,
     * it reports failure code 116 and posts no R.id.k7.
     */
    public void startDownload(TimestampedItem wp) {
        try {
            downloadDao.setStatus(wp, 5);
            wp.setId(downloadStore.insertDownload(wp));
            // verifySize subtracts this timestamp from the current time, so it must be set before
            // any completion check.
            wp.setTimestamp(System.currentTimeMillis());
            if (!FileUtils.exists(wp.getSavePath())) {
                onDownloadFailed(wp, 116);
                return;
            }
            deleteDownload(wp);
            Message message = Message.obtain();
            message.what = R.id.k7;
            message.obj = wp;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateSize(DownloadItem item, long size) {
        updateSize((TimestampedItem) item, size);
    }

    /**
     * The wallpaper record is written only when its size differs from the item's, which avoids a
     * store write when nothing changed.
     */
    public void updateSize(TimestampedItem ti, long size) {
        downloadDao.setSize(ti, size);
        WallpaperBean currentItem = wallpaperDao.findWallpaper(ti.getWallpaperId());
        if (currentItem != null && currentItem.getSize() != ti.getSize()) {
            currentItem.setSize(ti.getSize());
            downloadStore.updateSize(ti.getWallpaperId(), ti.getSize());
        }
    }

    /**
     * Unlike startDownload, this keeps the existing id and updates the stored row. Progress is
     * stored here without rounding.
     */
    public void retryDownload(TimestampedItem wp) {
        try {
            Message message = Message.obtain();
            downloadDao.setStatus(wp, 5);
            downloadStore.updateState(wp.getId(),
                    5,
                    wp.getDownloadedSize(),
                    wp.getTimestamp());
            if (!FileUtils.exists(wp.getSavePath())) {
                onDownloadFailed(wp, 116);
                return;
            }
            deleteDownload(wp);
            message.what = R.id.k5;
            message.obj = wp;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the file length with the progress truncated to long. For example, progress
     * 1048576.7 is compared as 1048576. A zero or mismatched value goes to dispatchAction(4),
     * which stops the item with code 122.
     */
    public final void verifySize(TimestampedItem wp) {
        try {
            long length = FileUtils.getFileLength(wp.getSavePath());
            long size = (long) wp.getDownloadedSize();
            // Zero is rejected on its own, so an empty file with zero progress still counts as a
            // failure.
            if (size == 0 || length != size) {
                dispatchAction(4, wp);
                return;
            }
            wp.setLastUpdated(System.currentTimeMillis());
            downloadDao.setStatus(wp, 4);
            downloadStore.updateState(wp.getId(), 4,
                    wp.getSize(),
                    wp.getTimestamp());
            Message message = Message.obtain();
            message.obj = wp;
            message.what = R.id.jz;
            manager.sendMessage(message);
            NotificationHelper2.showDownloadedNotification(app, wp.getWallpaperId());
            long totalTime = System.currentTimeMillis() - wp.getTimestamp();
            long speed = (wp.getSize()) / totalTime;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves state 6 in both stores, puts the error code in arg2, and also reports a failure event
     * through callResult.
     */
    public final void onDownloadFailed(TimestampedItem ti, int errorCode) {
        try {
            downloadDao.setStatus(ti, 6);
            downloadStore.updateState(ti.getId(), 6,
                    Math.ceil(ti.getDownloadedSize()),
                    ti.getTimestamp());
            Message message = Message.obtain();
            message.obj = ti;
            message.what = R.id.k1;
            message.arg2 = errorCode;
            manager.sendMessage(message);
            app.getLogger().log("fun", "download", "wallpaper_download_fail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the error code in arg2 like onDownloadFailed but sends no callResult event.
     */
    public final void onDownloadStopped(TimestampedItem wp, int errorCode) {
        try {
            downloadDao.setStatus(wp, 9);
            downloadStore.updateState(wp.getId(), 6,
                    Math.ceil(wp.getDownloadedSize()),
                    wp.getTimestamp());
            Message message = Message.obtain();
            message.obj = wp;
            message.what = R.id.k2;
            message.arg2 = errorCode;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id extra defaults to -49 when absent. Each branch throws IllegalStateException if the
     * item is missing or in the wrong state: RETRY needs state 6, PAUSE 5, DELETE 4, RESTORE 6 or
     * 4, and LATER a wallpaper in state 0. Unknown actions are ignored.
     */
    @Override
    public void handleIntent(Intent intent, int startId) {
        if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_REQUEST".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            WallpaperBean wp = wallpaperDao.findWallpaper(id);
            if (wp == null) {
                throw new IllegalStateException("appItem is invalid: null");
            }
            TimestampedItem wrapper = createDownloadItem(wp, PriorityProvider.get());
            // An item already in state 4 is not started again.
            if (wrapper != null && wrapper.getState() != 4) {
                startDownload(wrapper);
            }
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_CANCEL".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem ti = (TimestampedItem) downloadDao.find(id);
            if (ti == null) {
                throw new IllegalStateException("downloadItem is invalid: " + ti);
            }
            completeDownload(ti);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_RETRY".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem ti = (TimestampedItem) downloadDao.find(id);
            if (ti == null || ti.getState() != 6) {
                throw new IllegalStateException("downloadItem is invalid: " + ti);
            }
            retryDownload(ti);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_LATER".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            WallpaperBean wp = wallpaperDao.findWallpaper(id);
            if (wp == null || wp.getState() != 0) {
                throw new IllegalStateException("videoItem is invalid: " + wp);
            }
            Priority prio = (Priority) intent.
                    getSerializableExtra("download_item_priority");
            TimestampedItem ti = createDownloadItem(wp, prio);
            if (ti != null) {
                queueDownload(ti);
            }
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_PAUSE".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem ti = (TimestampedItem) downloadDao.find(id);
            if (ti == null || ti.getState() != 5) {
                throw new IllegalStateException("downloadItem is invalid: " + ti);
            }
            pauseDownload(ti);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_DELETE".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem ti = (TimestampedItem) downloadDao.find(id);
            if (ti == null || ti.getState() != 4) {
                throw new IllegalStateException("downloadItem is invalid: " + ti);
            }
            deleteDownload(ti);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_RESTORE".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem ti = (TimestampedItem) downloadDao.find(id);
            if (ti == null || (ti.getState() != 6 &&
                    ti.getState() != 4)) {
                throw new IllegalStateException("downloadItem is invalid: " + ti);
            }
            restoreDownload(ti);
        }
    }

    @Override
    public void onStart() {
        Message message = Message.obtain();
        message.what = R.id.k6;
        manager.sendMessage(message);
    }

    /**
     * Restoring goes through the same path as completing.
     */
    public void restoreDownload(TimestampedItem ti) {
        completeDownload(ti);
    }

    @Override
    public void dispatchAction(int action, DownloadItem item) {
        dispatchAction(action, (TimestampedItem) item);
    }

    /**
     * Action codes map as follows: 0 checks the size, 2 fails with 117, 4 stops with 122, 5
     * completes, and any other code fails with 115. verifySize sends mismatches to 4, never back
     * to 0, so there is no loop.
     */
    public void dispatchAction(int action, TimestampedItem ti) {
        if (action == 0) {
            verifySize(ti);
        } else if (action == 2) {
            onDownloadFailed(ti, 117);
        } else if (action == 4) {
            onDownloadStopped(ti, 122);
        } else if (action == 5) {
            completeDownload(ti);
        } else {
            onDownloadFailed(ti, 115);
        }
    }

}
