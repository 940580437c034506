/*
 * Maps one row of the download_program_episodes table through ORMLite, with no JSON mapping, and
 * only holds field values: every accessor reads or writes one field with no checks. Most columns
 * use boxed types, so a null read from the database stays null instead of becoming zero. The url
 * and db_data columns are reached through accessors whose names differ from the fields.
 * isProgramSingleton can be set but has no getter.
 */
package net.jalvatec.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "download_program_episodes")
public class FileEntity {

    /**
     * Progress counter for the download. It is independent of remain_length and file_size, and no
     * method here updates the three together, so setting bytesLoaded leaves fileRemainLength
     * unchanged.
     */
    @DatabaseField(columnName = "bytes_loaded")
    private Long bytesLoaded;

    @DatabaseField(columnName = "channel_id")
    private Long channelId;

    /**
     * Stored as a nullable Integer, as is downloaded. No accessor turns either into a boolean, so
     * callers must handle null as well as the stored number.
     */
    @DatabaseField(columnName = "deleted")
    private Integer deleted;

    @DatabaseField(columnName = "description")
    private String description;

    @DatabaseField(columnName = "download_link")
    private String downloadLink;

    @DatabaseField(columnName = "download_state")
    private String downloadState;

    @DatabaseField(columnName = "downloaded")
    private Integer downloaded;

    /**
     * The duration is kept as text rather than a number, so any arithmetic on it requires the
     * caller to parse it first.
     */
    @DatabaseField(columnName = "duration_mins")
    private String durationMins;

    @DatabaseField(columnName = "episode_id")
    private Long episodeId;

    @DatabaseField(columnName = "ext")
    private String ext;

    @DatabaseField(columnName = "remain_length")
    private Long fileRemainLength;

    @DatabaseField(columnName = "file_size")
    private Long fileSize;

    /**
     * Primary key column _id. As a boxed Integer it stays null until it is set or loaded.
     */
    @DatabaseField(columnName = "_id", id = true)
    private Integer id;

    /**
     * Declared non-null in the table and held as a primitive int, so it is 0 when never set. It
     * has no getter and is written only through setProgramSingleton.
     */
    @DatabaseField(canBeNull = false, columnName = "is_program_singleton")
    private int isProgramSingleton;

    /**
     * The column is named url, but its accessors are getOldDbUrl and setOldDbUrl, so search for
     * both names when tracing where this value is used.
     */
    @DatabaseField(columnName = "url")
    private String url;

    @DatabaseField(columnName = "large_picture_path")
    private String largePicturePath;

    @DatabaseField(columnName = "link_title")
    private String linkTitle;

    @DatabaseField(columnName = "picture_path")
    private String picturePath;

    @DatabaseField(columnName = "program_id")
    private Long programId;

    @DatabaseField(columnName = "program_title")
    private String programTitle;

    /**
     * rate is a Float and userRate an Integer, and either one comes back as null when its column
     * holds no value.
     */
    @DatabaseField(columnName = "rate")
    private Float rate;

    @DatabaseField(columnName = "show_time")
    private String showTime;

    @DatabaseField(columnName = "title")
    private String title;

    @DatabaseField(columnName = "title_english")
    private String titleEn;

    @DatabaseField(columnName = "user_rate")
    private Integer userRate;

    @DatabaseField(columnName = "view_count")
    private Integer viewCount;

    /**
     * Column db_data, reached through getDbData and setDbData, whose names drop the m prefix.
     */
    @DatabaseField(columnName = "db_data")
    private String mDbData;

    public Long getBytesLoaded() {
        return bytesLoaded;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getDbData() {
        return mDbData;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadState() {
        return downloadState;
    }

    public Integer getDownloaded() {
        return downloaded;
    }

    public String getDurationMins() {
        return durationMins;
    }

    public Long getEpisodeId() {
        return episodeId;
    }

    public String getExt() {
        return ext;
    }

    public Long getFileRemainLength() {
        return fileRemainLength;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public Integer getId() {
        return id;
    }

    public String getLargePicturePath() {
        return largePicturePath;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getOldDbUrl() {
        return url;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public Long getProgramId() {
        return programId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public Float getRate() {
        return rate;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public Integer getUserRate() {
        return userRate;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setBytesLoaded(Long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setDbData(String dbData) {
        this.mDbData = dbData;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDownloadState(String downloadState) {
        this.downloadState = downloadState;
    }

    public void setDownloaded(Integer downloaded) {
        this.downloaded = downloaded;
    }

    public void setDurationMins(String durationMins) {
        this.durationMins = durationMins;
    }

    public void setEpisodeId(Long episodeId) {
        this.episodeId = episodeId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileRemainLength(Long fileRemainLength) {
        this.fileRemainLength = fileRemainLength;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLargePicturePath(String largePicturePath) {
        this.largePicturePath = largePicturePath;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setOldDbUrl(String oldDbUrl) {
        this.url = oldDbUrl;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setProgramSingleton(Integer isProgramSingleton) {
        this.isProgramSingleton = isProgramSingleton;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setUserRate(Integer userRate) {
        this.userRate = userRate;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

}
