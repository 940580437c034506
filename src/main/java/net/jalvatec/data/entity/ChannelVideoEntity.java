/*
 * Holds one channel record that Gson fills from JSON and ORMLite stores as a row of the channel
 * table, and acts as a PlayableEntity whose playable id is the row's primary key. Fields with
 * @DatabaseField are persisted, while timeShiftEnabled and objType carry JSON data only. Getters
 * and setters read and write their field directly, except hasAnyArchive, which combines the two
 * archive flags.
 */
package net.jalvatec.data.entity;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "channel")
public class ChannelVideoEntity extends PlayableEntity implements Serializable {

    /**
     * Primary key of the channel table. getPlayableId and setPlayableId read and write this same
     * field, so changing the playable id also changes which row the object maps to.
     */
    @DatabaseField(columnName = "_id", id = true)
    @SerializedName("id")
    private int id;

    @DatabaseField(columnName = "name")
    @SerializedName("name")
    private String name;

    @DatabaseField(columnName = "descriptor")
    @SerializedName("descriptor")
    private String descriptor;

    @DatabaseField(columnName = "image_name")
    @SerializedName("image_name")
    private String imageName;

    @DatabaseField(canBeNull = false, columnName = "order_index")
    @SerializedName("order_index")
    private int orderIndex;

    /**
     * The JSON key hasArchive fills the has_archive column, while the JSON key has_archive fills
     * the separate new_has_archive column below. Because the JSON and column names cross over,
     * check both annotations when renaming either field.
     */
    @DatabaseField(columnName = "has_archive")
    @SerializedName("hasArchive")
    private boolean hasArchive;

    @DatabaseField(columnName = "new_has_archive")
    @SerializedName("has_archive")
    private boolean newHasArchive;

    /**
     * This is not a database column, so it is never stored. The implicit no-arg constructor runs
     * this initializer, and Gson uses that constructor, so the value stays 1 whenever the JSON
     * omits enable_timeshift.
     */
    @SerializedName("enable_timeshift")
    private int timeShiftEnabled=1;

    @SerializedName("obj_type")
    private String objType;


    /**
     * Objects are equal only when they are the exact same class and match on id, order, both
     * archive flags, the text fields, objType and timeShiftEnabled. Strings are compared by
     * content, not by reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChannelVideoEntity that = (ChannelVideoEntity) o;

        if (orderIndex != that.orderIndex) return false;
        if (id != that.id) return false;
        if (hasArchive != that.hasArchive) return false;
        if (newHasArchive != that.newHasArchive) return false;
        if (descriptor != null ? !descriptor.contentEquals(that.descriptor) : that.descriptor != null)
            return false;
        if (objType != null ? !objType.contentEquals(that.objType) : that.objType != null)
            return false;
        if (name != null ? !name.contentEquals(that.name) : that.name != null) return false;
        if (imageName != null ? !imageName.contentEquals(that.imageName) : that.imageName != null) return false;
        return timeShiftEnabled == that.timeShiftEnabled;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getImageName() {
        return imageName;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    /**
     * Returns true when either flag is set. For example, hasArchive false and newHasArchive true
     * gives true. hasNewArchive reports only the second flag.
     */
    public boolean hasAnyArchive() {
        return hasArchive || newHasArchive;
    }

    public boolean hasNewArchive() {
        return newHasArchive;
    }


    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setHasArchive(boolean hasArchive) {
        this.hasArchive = hasArchive;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewHasArchive(boolean newHasArchive) {
        this.newHasArchive = newHasArchive;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setTimeShiftEnabled(int timeShiftEnabled) {
        this.timeShiftEnabled = timeShiftEnabled;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    @Override
    public int getPlayableId() {
        return id;
    }

    @Override
    public void setPlayableId(int playableId) {
        this.id=playableId;
    }
}
