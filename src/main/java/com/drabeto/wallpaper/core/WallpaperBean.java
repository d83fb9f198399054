/*
 * Wallpaper record filled from JSON through Gson's SerializedName keys and shown as one row in a
 * multi-type list. itemType picks the row kind: image, ad, web page, banner ad or double ad.
 * getSpanSize turns that kind into how many grid spans the row takes. Field initializers supply
 * the defaults for display settings such as offset, lock, gyo, dt and mode.
 */
package com.drabeto.wallpaper.core;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class WallpaperBean implements Downloadable, MultiItemEntity {
    /**
     * Span widths per row kind: an image row takes 1, while a web row or an ad row takes 3, the
     * width of three image rows.
     */
    public static final int IMG_SPAN_SIZE = 1;
    public static final int WEB_SPAN_SIZE = 3;
    public static final int AD_SPAN_SIZE = 3;
    /**
     * Row kinds stored in itemType and returned by getItemType.
     */
    public static final int IMG = 1;
    public static final int AD = 2;
    public static final int WEB = 3;
    public static final int AD_BANNER = 4;
    public static final int AD_DOUBLE = 5;
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_FREE = "free";
    public static final String TYPE_PRO = "pro";
    public static final String TYPE_SUB = "sub";
    public static final String TYPE_BUY = "buy";
    /**
     * Values for mode; every new bean starts in MODE_3D.
     */
    public static final String MODE_3D = "3d";
    public static final String MODE_DOUBLE = "double";
    /**
     * The JSON key wallpaperId fills this id, which getId returns.
     */
    @SerializedName("wallpaperId")
    public long id;
    public String ext;
    public boolean block;
    public boolean hasDownload;
    public long fileSize;
    public int width;
    public int height;
    public int state = 0;

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setGyo(float gyo) {
        this.gyo = gyo;
    }

    public void setDt(float dt) {
        this.dt = dt;
    }

    public int palette;
    @SerializedName("preImageUrl")
    public String preImageUrl;
    /**
     * The JSON key preImageUr2 is matched exactly as written, so the incoming data must use that
     * spelling.
     */
    @SerializedName("preImageUr2")
    public String preImageUr2;
    @SerializedName("resourceUrl")
    public String resourceUrl;
    @SerializedName("resourceCount")
    public int resourceCount;
    @SerializedName("title")
    public String title;
    public String mediaType;
    @SerializedName("offset")
    public int offset = 9;
    public String themeName;
    public boolean unZipped;
    /**
     * Beans start locked until setLock(false) is called.
     */
    public boolean lock = true;
    public boolean frontCamera;
    @SerializedName("gyo")
    public float gyo = 0.9f;
    @SerializedName("dt")
    public float dt = 1.85f;
    @SerializedName("type")
    public String type;
    /**
     * Beans made with the no-arg constructor are image rows; the int constructor sets another
     * kind.
     */
    public int itemType = IMG;
    @SerializedName("mode")
    public String mode = MODE_3D;
    public String mediaPath;

    /**
     * Gson creates beans through this no-arg constructor, so the field initializers (offset 9,
     * lock true, gyo 0.9, dt 1.85, mode 3d) hold for every key the JSON leaves out.
     */
    public WallpaperBean() {
    }

    /**
     * Sets only the row kind; every other field keeps its initializer, so even an ad row reports
     * mode 3d and locked.
     */
    public WallpaperBean(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setPreImageUr2(String preImageUr2) {
        this.preImageUr2 = preImageUr2;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 壁纸的id
     */
    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPreImageUrl() {
        return preImageUrl;
    }

    public String getPreImageUr2() {
        return preImageUr2;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    @Override
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * 调色盘
     */
    public int getPalette() {
        return palette;
    }

    public void setPalette(int palette) {
        this.palette = palette;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public boolean isUnZipped() {
        return unZipped;
    }

    public void setUnZipped(boolean unZipped) {
        this.unZipped = unZipped;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public float getGyo() {
        return gyo;
    }

    public float getDt() {
        return dt;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        int size;
        // Worked cases: IMG gives 1, AD and AD_BANNER give 3, WEB gives 3, and AD_DOUBLE or any
        // unknown kind falls to the default of 1.
        switch (itemType) {
            default:
                size = 1;
                break;
            case IMG:
                size = IMG_SPAN_SIZE;
                break;
            case AD:
            case AD_BANNER:
                size = AD_SPAN_SIZE;
                break;
            case WEB:
                size = WEB_SPAN_SIZE;
                break;
        }
        return size;
    }

    /**
     * Fixed at 0, and setTimestamp below stores nothing, so any timestamp set on this bean reads
     * back as 0.
     */
    public long getTimestamp() {
        return 0;
    }

    public void setTimestamp(long timestamp) {

    }

    public long getFileSize() {
        return fileSize;
    }

    public void setSize(long size) {

    }

    /**
     * The hash and name getters return null and their setters keep nothing, so Downloadable
     * callers get null for these values from this bean.
     */
    public String getMd5() {
        return null;
    }

    public void setMd5(String md5) {

    }

    public String getSha1() {
        return null;
    }

    public void setSha1(String sha1) {

    }

    public String getName() {
        return null;
    }

    public void setName(String name) {

    }

    public String getGroupName() {
        return null;
    }

    public void setGroupName(String groupName) {

    }

    /**
     * Returns 0 whatever setSize or setFileSize received; the stored size is read through
     * getFileSize.
     */
    public long getSize() {
        return 0;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Flag behind isCheck and setCheck, false when the bean is created.
     */
    public boolean check;
}
