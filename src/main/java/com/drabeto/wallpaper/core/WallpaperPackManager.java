/*
 * Manages downloaded wallpaper packs behind event-storage calls. Integer lookups are forwarded to
 * the wrapped storage after a uuid is filled in. getEvents reports stored downloads, deletes files
 * that no download owns and refreshes recorded sizes. unpackWallpaper extracts a zip into the root
 * path, naming each file from the pack id, the entry name and a time suffix.
 */
package com.drabeto.wallpaper.core;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class WallpaperPackManager extends BaseModule implements EventStorage {

    public ServiceEventStorage downloader;

    public WallpaperPackManager(ServiceContext context, AdManager appContext) {
        super(context, appContext);
        // The service context must also be a ServiceEventStorage, or this cast throws
        // ClassCastException.
        downloader = (ServiceEventStorage) context;
    }


    @Override
    @ServiceMark(serviceMark = 1511860031)
    public int getInt(String s, long l) throws ActionException {

        // A uuid_placeholder in the key is replaced before forwarding. The stored uuid is used
        // when one exists; otherwise a fixed prefix plus the current time in milliseconds is used,
        // so each fallback call gets a different value.
        if (s.contains("uuid_placeholder")) {
            String uuid = UuidUtils.fetchUuid(context);
            if (!TextUtils.isEmpty(uuid)) {
                s = s.replace("uuid_placeholder", uuid);
                return downloader.getInt(s, l);
            } else {
                s = s.replace("uuid_placeholder", "efc7d3e1" + System.currentTimeMillis());
                return downloader.getInt(s, l);
            }
        }

        // Keys without the placeholder are forwarded unchanged.
        return downloader.getInt(s, l);
    }


    @Override
    @ServiceMark(serviceMark = 1620014572)
    public Map<Integer, List<TimestampedItem>> getEvents() {

        // Gathers every recorded download's wallpaper id, so the cleanup below keeps files that
        // belong to a download.
        List<Long> downloadIds = new ArrayList<>();

        WallpaperApp app = (WallpaperApp) context;
        DownloadDatabase db = app.getDownloadDatabase();


        Map<Integer, List<TimestampedItem>> downloadsMap = null;
        try {
            downloadsMap = db.queryAllDownloads();
            if (downloadsMap != null && !downloadsMap.isEmpty()) {
                for (List<TimestampedItem> downloads : downloadsMap.values()) {
                    for (TimestampedItem item : downloads) {
                        downloadIds.add(item.getWallpaperId());
                    }
                }
            }
        } catch (Exception e) {
            // If the query throws, every record is deleted, downloadsMap stays null and the id
            // list stays empty. The cleanup then deletes every file whose name does not exempt it.
            e.printStackTrace();
            try {
                db.deleteAll();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }


        //cleanup the files
        String[] directories = app.getWallpaperSettings().getDirectories();
        // Each configured directory is cleaned against the same id list.
        for (String directory : directories) {
            deleteStaleFiles(downloadIds, directory);
        }


        //update the downloadSize
        String root = app.getWallpaperSettings().getRootPath();
        // Skipped when the root path is unknown or the query failed. In that case getEvents
        // returns null.
        if (root != null && downloadsMap != null) {
            for (List<TimestampedItem> downloads : downloadsMap.values()) {
                for (TimestampedItem item : downloads) {
                    DownloadTask task = item;
                    try {
                        // The size is read from a file named only by the wallpaper id in the root
                        // path. A missing file leaves the recorded size unchanged.
                        String savedDir = root + File.separator + task.getWallpaperId();
                        File savedFile = new File(savedDir);
                        if (savedFile.exists()) {
                            double length = savedFile.length();
                            task.setDownloadedSize(length);
                            // Updates both the in-memory task and the database row, so the
                            // returned map matches storage.
                            db.updateDownloadedSize(task.getWallpaperId(), length);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return downloadsMap;
    }


    @Override
    @ServiceMark(serviceMark = 1511860032)
    public void unpackWallpaper(String zipPath, String time) throws ActionException {


        File file = new File(zipPath);
        // A missing zip file is ignored without error. Any failure while extracting becomes an
        // ActionException.
        if (file.exists()) {
            String name = file.getName();
            try {
                String id = name;
                // The pack id is the file name up to its first dot: 123.zip gives 123, and a.b.zip
                // gives a.
                if (name.indexOf(".") != -1) {
                    id = name.substring(0, name.indexOf("."));
                }
                extractZip(zipPath, ((WallpaperApp) context).getWallpaperSettings().getRootPath(), id, time);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ActionException();
            }
        }

    }


    @Override
    @ServiceMark(serviceMark = 1511860030)
    public void clear() {

    }


    /**
     * Writes each file entry to targetDir + id + "_" + entry path before its first dot + time.
     * targetDir is joined without a separator, so it must already end with one. Example: id 123,
     * entry bg/sky.png and time 5 give 123_bg/sky5 under targetDir.
     */
    private void extractZip(String filePath, String targetDir, String id, String time) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(filePath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String fileName;
                String parsedName = entry.getName();
                // The cut is at the first dot anywhere in the entry path. Two entries that differ
                // only after that dot map to the same file, and the later one overwrites it.
                int i = parsedName.indexOf(".");
                if (i >= 0) {
                    parsedName = parsedName.substring(0, i);
                }
                fileName = id + "_" + parsedName + time;
                // Directory entries are skipped. Parent folders are created as needed for file
                // entries.
                if (!entry.isDirectory()) {
                    File file = new File(targetDir + fileName);
                    // createNewFile only runs when the parent was missing. Otherwise
                    // FileOutputStream creates or truncates the file itself.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        int count = 0;
                        byte[] b = new byte[1024];

                        // ZipInputStream.read returns -1 at the end of the current entry, so this
                        // loop copies exactly one entry.
                        while ((count = in.read(b)) != -1) {
                            fOut.write(b, 0, count);
                            fOut.flush();
                        }
                    }
                }
            }
        }
    }


    private void deleteStaleFiles(List<Long> downloadIds, String filePath) {
        try {
            File folder = new File(filePath);
            File[] filesInFolder = folder.listFiles();
            if (filesInFolder != null) {
                for (File file : filesInFolder) {
                    if (file.isFile()) {

                        try {
                            String name = file.getName();
                            // Files ending in .wp, or whose name contains 10001, are always kept.
                            if (!(name.endsWith(".wp") || name.contains(String.valueOf(10001L)))) {
                                String itemId = name;
                                // The wallpaper id is the name up to the first underscore,
                                // matching the id_ prefix that extractZip writes. A name without
                                // an underscore is taken whole.
                                int i = name.indexOf("_");
                                if (i >= 0) {
                                    itemId = name.substring(0, i);
                                }
                                // Files whose id has no recorded download are deleted.
                                if (!downloadIds.contains(Long.parseLong(itemId))) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                            // A name whose id does not parse as a long also lands here, so that
                            // file is deleted too.
                            file.delete();
                            e.printStackTrace();
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
