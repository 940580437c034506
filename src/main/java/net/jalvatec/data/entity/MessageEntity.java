/*
 * Represents a message that Gson fills from JSON and ORMLite stores in the message table, keyed by
 * a String id. equals and hashCode both use only the id. So two messages with the same id but
 * different content, subject or read state are equal and collapse to one entry in a hash set.
 */
package net.jalvatec.data.entity;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "message")
public class MessageEntity implements Serializable {

    @DatabaseField(columnName = "id", id = true)
    @SerializedName("id")
    private String id;

    @DatabaseField(columnName = "content")
    @SerializedName("content")
    private String content;

    @DatabaseField(columnName = "send_date")
    @SerializedName("send_date")
    private String sendDate;

    @DatabaseField(columnName = "subject")
    @SerializedName("subject")
    private String subject;

    @DatabaseField(columnName = "read")
    private boolean isRead;

    @Override
    public boolean equals(Object o) {
        // Uses instanceof rather than a class check, so a subclass instance with the same id also
        // counts as equal.
        if (o instanceof MessageEntity) {
            MessageEntity temp = (MessageEntity) o;
            return id.equals(temp.id);
        }
        return false;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSubject() {
        return subject;
    }


    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
