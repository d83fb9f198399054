/*
 * Drives wallpaper video downloads through their states. handleIntent maps each
 * ACTION_SERVICE_VIDEO_DOWNLOAD_* intent to one step. Each step sets the item's status through
 * downloadDao, writes the row through downloadStore, and posts a Message with an R.id code and
 * usually the item to the manager. Most steps catch and print their own exceptions, so callers see
 * none. handleIntent itself throws IllegalStateException when an item is missing or in the wrong
 * state.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

public class VideoDownloadHandler extends BaseDownloadHandler {
    public WallpaperApp app;
    public DownloadDatabase downloadStore;
    public DownloadStore downloadDao;
    public UserInfo wallpaperDao;

    /**
     * The manager must be the WallpaperApp instance, or the cast throws. The three stores are
     * fetched once here and shared by every step.
     */
    public VideoDownloadHandler(AdManager manager) {
        super(manager);
        this.app = (WallpaperApp) manager;
        this.downloadStore = app.getDownloadDatabase();
        this.downloadDao = app.getDownloadStore();
        this.wallpaperDao = app.getWallpaperPresenter().getRepository();
    }

    /**
     * Each DownloadItem override casts to TimestampedItem and forwards to the empty overload
     * below, so passing any other DownloadItem throws ClassCastException.
     */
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

    public void onItemChanged(TimestampedItem item) {
    }

    public void onPaused(TimestampedItem item) {
    }

    public void onResult(TimestampedItem item) {
    }

    /**
     * Returns the existing item for this wallpaper id unchanged, whatever its state. Otherwise it
     * builds a new item in state 6 at the path from resolveUrl and stamps it with the current
     * time; nothing is written to a store here. When resolveUrl gives null, it posts R.id.jx and
     * returns null, so callers must check for null.
     */
    public final TimestampedItem createDownloadItem(WallpaperBean wallpaper, Priority priority) {
        TimestampedItem item = (TimestampedItem) downloadDao.find(wallpaper.getId());
        if (item == null) {
            String savePath = app.getWallpaperSettings().resolveUrl(wallpaper.getId());
            if (savePath != null) {
                item = new TimestampedItem();
                item.setWallpaperId(wallpaper.getId());
                item.setState(6);
                item.setSavePath(savePath);
                item.setName(wallpaper.getTitle());
                item.setSize(wallpaper.getSize());
                item.setPriority(priority);
                item.setDurl(wallpaper.getResourceUrl());
                item.setLastUpdated(System.currentTimeMillis());
            } else {
                Message message = Message.obtain();
                message.what = R.id.jx;
                manager.sendMessage(message);
            }
        }
        return item;
    }

    /**
     * queueDownload runs first (status 6, insert, R.id.k3) and handles its own errors. The item is
     * then removed from both stores and R.id.jy is posted. An exception during the deletes skips
     * the post.
     */
    public void completeDownload(TimestampedItem item) {
        try {
            queueDownload(item);
            downloadDao.delete(item.getId());
            downloadStore.deleteDownload(item.getId());
            Message message = Message.obtain();
            message.what = R.id.jy;
            message.obj = item;
            manager.sendMessage(message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both deletes use item.getId(). For a newly queued or started item, that is the id from
     * insertDownload.
     */
    public void deleteDownload(TimestampedItem item) {
        try {
            downloadDao.delete(item.getId());
            downloadStore.deleteDownload(item.getId());
            Message message = Message.obtain();
            message.what = R.id.k0;
            message.obj = item;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id returned by insertDownload replaces the item's id, so later updates and deletes
     * address the inserted row.
     */
    public void queueDownload(TimestampedItem item) {
        try {
            downloadDao.setStatus(item, 6);
            item.setId(downloadStore.insertDownload(item));
            Message message = Message.obtain();
            message.what = R.id.k3;
            message.obj = item;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the onPaused hook first, then stores state 6 with the downloaded size rounded up by
     * Math.ceil; for example, 1023.2 is written as 1024.0.
     */
    public void pauseDownload(TimestampedItem item) {
        try {
            onPaused(item);
            downloadDao.setStatus(item, 6);
            downloadStore.updateState(item.getId(), 6,
                    Math.ceil(item.getDownloadedSize()),
                    item.getTimestamp());

            Message message = Message.obtain();
            message.what = R.id.k4;
            message.obj = item;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores status 5, inserts the row and stamps the start time. If no file exists at the save
     * path, it reports failure with code 116 and stops. Otherwise deleteDownload runs, posting
     * R.id.k0, before R.id.k7 is posted.
     */
    public void startDownload(TimestampedItem item) {
        try {
            downloadDao.setStatus(item, 5);
            item.setId(downloadStore.insertDownload(item));
            item.setTimestamp(System.currentTimeMillis());
            if (!FileUtils.exists(item.getSavePath())) {
                onDownloadFailed(item, 116);
                return;
            }
            deleteDownload(item);
            Message message = Message.obtain();
            message.what = R.id.k7;
            message.obj = item;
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
     * Passes the new size to downloadDao. item.getSize() is then copied to the wallpaper and its
     * row only when the wallpaper exists and its size differs, so equal sizes cost no write.
     */
    public void updateSize(TimestampedItem item, long size) {
        downloadDao.setSize(item, size);
        WallpaperBean currentItem = wallpaperDao.findWallpaper(item.getWallpaperId());
        if (currentItem != null && currentItem.getSize() != item.getSize()) {
            currentItem.setSize(item.getSize());
            downloadStore.updateSize(item.getWallpaperId(), item.getSize());
        }
    }

    /**
     * Same path as startDownload, except that the existing row is updated to state 5 instead of
     * inserted, the size is written without rounding, and R.id.k5 is posted.
     */
    public void retryDownload(TimestampedItem item) {
        try {
            Message message = Message.obtain();
            downloadDao.setStatus(item, 5);
            downloadStore.updateState(item.getId(),
                    5,
                    item.getDownloadedSize(),
                    item.getTimestamp());
            if (!FileUtils.exists(item.getSavePath())) {
                onDownloadFailed(item, 116);
                return;
            }
            deleteDownload(item);
            message.what = R.id.k5;
            message.obj = item;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a download only when the downloaded size, truncated to long, is nonzero and equals
     * the file length on disk. For example, 2048.0 with a 2048-byte file passes, while 0 or 2047
     * goes to dispatchAction(4), which stops it with code 122. On success it stores state 4 with
     * the full size, posts R.id.jz and shows the downloaded notification.
     */
    public final void verifySize(TimestampedItem item) {
        try {
            long length = FileUtils.getFileLength(item.getSavePath());
            long size = (long) item.getDownloadedSize();
            if (size == 0 || length != size) {
                dispatchAction(4, item);
                return;
            }
            item.setLastUpdated(System.currentTimeMillis());
            downloadDao.setStatus(item, 4);
            downloadStore.updateState(item.getId(), 4,
                    item.getSize(),
                    item.getTimestamp());
            Message message = Message.obtain();
            message.obj = item;
            message.what = R.id.jz;
            manager.sendMessage(message);
            NotificationHelper2.showDownloadedNotification(app, item.getWallpaperId());
            long totalTime = System.currentTimeMillis() - item.getTimestamp();
            long speed = (item.getSize()) / totalTime;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores state 6 with the size rounded up, posts R.id.k1 with the error code in arg2, and logs
     * a download-fail event.
     */
    public final void onDownloadFailed(TimestampedItem item, int errorCode) {
        try {
            downloadDao.setStatus(item, 6);
            downloadStore.updateState(item.getId(), 6,
                    Math.ceil(item.getDownloadedSize()),
                    item.getTimestamp());
            Message message = Message.obtain();
            message.obj = item;
            message.what = R.id.k1;
            message.arg2 = errorCode;
            manager.sendMessage(message);
            app.getLogger().log("fun", "download", "wallpaper_download_fail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets status 9 through downloadDao, while the row's state is written as 6. It posts R.id.k2
     * with the error code in arg2.
     */
    public final void onDownloadStopped(TimestampedItem item, int errorCode) {
        try {
            downloadDao.setStatus(item, 9);
            downloadStore.updateState(item.getId(), 6,
                    Math.ceil(item.getDownloadedSize()),
                    item.getTimestamp());
            Message message = Message.obtain();
            message.obj = item;
            message.what = R.id.k2;
            message.arg2 = errorCode;
            manager.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every action reads download_item_id, which is -49 when the extra is missing. REQUEST and
     * LATER look up a wallpaper and build an item. REQUEST skips items already in state 4, and
     * LATER requires wallpaper state 0 and reads the priority from download_item_priority. The
     * other actions look up a stored item and require a state: RETRY needs 6, PAUSE 5, DELETE 4,
     * and RESTORE 6 or 4, while CANCEL accepts any. A failed check throws IllegalStateException,
     * and an unmatched or null action is ignored.
     */
    @Override
    public void handleIntent(Intent intent, int startId) {
        if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_REQUEST".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            WallpaperBean wallpaper = wallpaperDao.findWallpaper(id);
            if (wallpaper == null) {
                throw new IllegalStateException("appItem is invalid: null");
            }
            TimestampedItem wrapper = createDownloadItem(wallpaper, PriorityProvider.get());
            if (wrapper != null && wrapper.getState() != 4) {
                startDownload(wrapper);
            }
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_CANCEL".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem item = (TimestampedItem) downloadDao.find(id);
            if (item == null) {
                throw new IllegalStateException("downloadItem is invalid: " + item);
            }
            completeDownload(item);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_RETRY".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem item = (TimestampedItem) downloadDao.find(id);
            if (item == null || item.getState() != 6) {
                throw new IllegalStateException("downloadItem is invalid: " + item);
            }
            retryDownload(item);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_LATER".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            WallpaperBean wallpaper = wallpaperDao.findWallpaper(id);
            if (wallpaper == null || wallpaper.getState() != 0) {
                throw new IllegalStateException("videoItem is invalid: " + wallpaper);
            }
            Priority priority = (Priority) intent.
                    getSerializableExtra("download_item_priority");
            TimestampedItem item = createDownloadItem(wallpaper, priority);
            if (item != null) {
                queueDownload(item);
            }
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_PAUSE".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem item = (TimestampedItem) downloadDao.find(id);
            if (item == null || item.getState() != 5) {
                throw new IllegalStateException("downloadItem is invalid: " + item);
            }
            pauseDownload(item);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_DELETE".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem item = (TimestampedItem) downloadDao.find(id);
            if (item == null || item.getState() != 4) {
                throw new IllegalStateException("downloadItem is invalid: " + item);
            }
            deleteDownload(item);
        } else if ("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_RESTORE".equals(intent.getAction())) {
            long id = intent.getLongExtra("download_item_id", -49L);
            TimestampedItem item = (TimestampedItem) downloadDao.find(id);
            if (item == null || (item.getState() != 6 &&
                    item.getState() != 4)) {
                throw new IllegalStateException("downloadItem is invalid: " + item);
            }
            restoreDownload(item);
        }
    }

    @Override
    public void onStart() {
        Message message = Message.obtain();
        message.what = R.id.k6;
        manager.sendMessage(message);
    }

    /**
     * RESTORE and CANCEL both end in completeDownload.
     */
    public void restoreDownload(TimestampedItem item) {
        completeDownload(item);
    }

    @Override
    public void dispatchAction(int action, DownloadItem item) {
        dispatchAction(action, (TimestampedItem) item);
    }

    /**
     * Maps action codes to steps: 0 verifies the size, 2 fails with 117, 4 stops with 122, and 5
     * completes. Any other code, such as 1 or 3, fails with 115.
     */
    public void dispatchAction(int action, TimestampedItem item) {
        if (action == 0) {
            verifySize(item);
        } else if (action == 2) {
            onDownloadFailed(item, 117);
        } else if (action == 4) {
            onDownloadStopped(item, 122);
        } else if (action == 5) {
            completeDownload(item);
        } else {
            onDownloadFailed(item, 115);
        }
    }

}
