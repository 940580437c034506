/*
 * Extends the Kafka playback report with nId, title, duration and three channel fields.
 * initializeKafkaArchive first fills the inherited block through initializeKafka, then sets the
 * extra fields and returns the same instance for chaining. Parceling writes Kafka's fields through
 * the superclass and these six after them, and CREATOR reads them back in that order via
 * Kafka.readFromParcel.
 */
package tv.jalvatec.api.main.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class KafkaArchive : Kafka() {

    @SerializedName("nid")
    var nId: String = String()

    @SerializedName("title")
    var title: String = String()

    @SerializedName("duration")
    var duration: String = String()

    @SerializedName("channel_id")
    var channelId: String = String()

    @SerializedName("channel_descriptor")
    var channelDescriptor: String = String()

    @SerializedName("channel_title")
    var channelTitle: String = String()


    /**
     * Passes an empty content and omits ip, so both stay empty strings; playTime and playSpeed are
     * non-null here although Kafka stores them as nullable.
     */
    fun initializeKafkaArchive(
        authorization: String,
        playTime: Int,
        playSpeed: String,
        resolution: String,
        device: String,
        market: String,
        marketVersion: String,
        os: String,
        osVersion: String,
        userAgent: String,
        norriNo: String,
        liveSessionUUID: String,
        nId: String,
        title: String,
        duration: String,
        channelId: String,
        channelDescriptor: String,
        channelTitle: String
    ): KafkaArchive {
        initializeKafka(
            authorization,
            String(),
            playTime, playSpeed, resolution, device,
            market, marketVersion, os, osVersion, userAgent, norriNo, liveSessionUUID
        )

        this.nId = nId


        this.title = title


        this.duration = duration


        this.channelId = channelId


        this.channelDescriptor = channelDescriptor


        this.channelTitle = channelTitle
        return this
    }

    override fun toString(): String {
        var all = String()
        for (field in KafkaArchive::class.java.declaredFields)
            all += getFieldNameValue(field, this)
        // super.toString reflects only over Kafka's declared fields of this same object, so the
        // output is this class's fields, the literal prefix, then the inherited ones.
        all += "supper : ${super.toString()}"
        return all
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Kafka's fields first, then this class's own, in the order createFromParcel reads them.
        super.writeToParcel(dest, flags)
        dest.writeString(nId)
        dest.writeString(title)
        dest.writeString(duration)
        dest.writeString(channelId)
        dest.writeString(channelDescriptor)
        dest.writeString(channelTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KafkaArchive> {
            override fun createFromParcel(p: Parcel): KafkaArchive {
                // readFromParcel consumes exactly the block super.writeToParcel wrote, leaving the
                // parcel at nId; adding a Kafka field means changing both sides, or every subclass
                // read shifts.
                val archive = Kafka.readFromParcel(p, KafkaArchive())
                archive.nId = p.readString() ?: String()
                archive.title = p.readString() ?: String()
                archive.duration = p.readString() ?: String()
                archive.channelId = p.readString() ?: String()
                archive.channelDescriptor = p.readString() ?: String()
                archive.channelTitle = p.readString() ?: String()
                return archive
            }

            override fun newArray(size: Int): Array<KafkaArchive?> {
                return arrayOfNulls(size)
            }
        }
    }
}
