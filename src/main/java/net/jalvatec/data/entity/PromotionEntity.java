/*
 * Holds one promotion that Gson fills from JSON and ORMLite stores as a row of the promotion
 * table, with each field using the same name as JSON key and as column. Apart from toString, which
 * joins the id and the Farsi description, every method reads or writes one field directly. Dates,
 * flags and links are kept exactly as they arrive, with no parsing or validation in this class.
 */
package net.jalvatec.data.entity;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "promotion")
public class PromotionEntity {

    /**
     * Primary key column _id, filled from the JSON key id. Because it is a primitive int, it stays
     * 0 when the JSON lacks that key.
     */
    @DatabaseField(columnName = "_id", id = true)
    @SerializedName("id")
    private int id;


    @DatabaseField(columnName = "title")
    @SerializedName("title")
    private String title;

    /**
     * Several Java field names differ from their keys: description_fa maps to descriptionFarsi,
     * image_path to imageUrl, image_path_small to imageUrlSmall and image_path_large to
     * imageLargeUrl.
     */
    @DatabaseField(columnName = "description_fa")
    @SerializedName("description_fa")
    private String descriptionFarsi;

    @DatabaseField(columnName = "description_en")
    @SerializedName("description_en")
    private String descriptionEnglish;

    @DatabaseField(columnName = "image_path")
    @SerializedName("image_path")
    private String imageUrl;

    @DatabaseField(columnName = "image_path_small")
    @SerializedName("image_path_small")
    private String imageUrlSmall;

    @DatabaseField(columnName = "image_path_large")
    @SerializedName("image_path_large")
    private String imageLargeUrl;

    @DatabaseField(columnName = "link")
    @SerializedName("link")
    private String link;

    /**
     * playTime is stored as a raw string, so any caller that needs a time value must parse it
     * first.
     */
    @DatabaseField(columnName = "play_time")
    @SerializedName("play_time")
    private String playTime;

    /**
     * validFrom and validTo are kept as raw strings. A caller that checks whether a promotion is
     * currently valid must parse and compare them itself.
     */
    @DatabaseField(columnName = "valid_from")
    @SerializedName("valid_from")
    private String validFrom;

    @DatabaseField(columnName = "valid_to")
    @SerializedName("valid_to")
    private String validTo;

    /**
     * Held as an int rather than a boolean, as is isMobile. The stored number passes through
     * unchanged, and callers decide which values count as set.
     */
    @DatabaseField(columnName = "enable")
    @SerializedName("enable")
    private int enable;

    /**
     * type, occasion, category and objType are free-form strings, and this class enforces no fixed
     * set of values for them.
     */
    @DatabaseField(columnName = "type")
    @SerializedName("type")
    private String type;

    @DatabaseField(columnName = "occasion")
    @SerializedName("occasion")
    private String occasion;

    @DatabaseField(columnName = "category")
    @SerializedName("category")
    private String category;

    @DatabaseField(columnName = "is_mobile")
    @SerializedName("is_mobile")
    private int isMobile;

    @DatabaseField(columnName = "obj_type")
    @SerializedName("obj_type")
    private String objType;

    public String getCategory() {
        return category;
    }

    public String getDescriptionEnglish() {
        return descriptionEnglish;
    }

    public String getDescriptionFarsi() {
        return descriptionFarsi;
    }

    public int getEnable() {
        return enable;
    }

    public int getId() {
        return id;
    }

    public String getImageLargeUrl() {
        return imageLargeUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlSmall() {
        return imageUrlSmall;
    }

    public int getIsMobile() {
        return isMobile;
    }

    public String getLink() {
        return link;
    }

    public String getObjType() {
        return objType;
    }

    public String getOccasion() {
        return occasion;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescriptionEnglish(String descriptionEnglish) {
        this.descriptionEnglish = descriptionEnglish;
    }

    public void setDescriptionFarsi(String descriptionFarsi) {
        this.descriptionFarsi = descriptionFarsi;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageLargeUrl(String imageLargeUrl) {
        this.imageLargeUrl = imageLargeUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setIsMobile(int isMobile) {
        this.isMobile = isMobile;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setOccasion(String occasion) {
        this.occasion = occasion;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    /**
     * Joins the id, a spaced dash and the Farsi description. For example, id 12 with a null
     * description gives "12 - null", because string concatenation writes null as text.
     */
    @Override
    public String toString() {
        return  getId() + " - " + getDescriptionFarsi();
    }
}
