/*
 * Extends the Kafka playback report with live-viewing data: the nullable ints minToNow and
 * startToPlay and three nullable channel fields. initializeKafkaLive sets the inherited block with
 * fixed content, playTime and playSpeed values, then the live fields. Parceling appends these five
 * fields after Kafka's block, and CREATOR reads them back in that order.
 */
package tv.jalvatec.api.main.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class KafkaLive() : Kafka() {

    @SerializedName("min_to_now")
    var minToNow: Int? = null

    @SerializedName("start_to_play")
    var startToPlay: Int? = null

    @SerializedName("channel_id")
    var channelId: String? = String()

    @SerializedName("channel_descriptor")
    var channelDescriptor: String? = String()

    @SerializedName("channel_title")
    var channelTitle: String? = String()

    fun initializeKafkaLive(
        authorization: String,
        resolution: String,
        device: String,
        market: String,
        marketVersion: String,
        os: String,
        osVersion: String,
        userAgent: String,
        norriNo: String,
        liveSessionUUID: String,
        channelId: String?,
        channelDescriptor: String?,
        channelTitle: String?,
        minToNow: Int?,
        startToPlay: Int?
    ): KafkaLive {
        // Every live report gets an empty content, playTime 0 and an empty playSpeed, and ip is
        // left to its empty default.
        initializeKafka(
            authorization,
            String(),
            0,
            String(),
            resolution, device,
            market, marketVersion, os, osVersion, userAgent, norriNo, liveSessionUUID
        )

        this.channelId = channelId


        this.channelDescriptor = channelDescriptor


        this.channelTitle = channelTitle
        this.minToNow = minToNow
        this.startToPlay = startToPlay
        return this
    }

    override fun toString(): String {
        var all = String()
        // Lists the five live fields, then the literal prefix, then through super.toString the
        // Kafka fields of this same object.
        for (field in KafkaLive::class.java.declaredFields) all += getFieldNameValue(field, this)
        all += "supper : ${super.toString()}"
        return all
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Kafka's fields first, then this class's own, in the order createFromParcel reads them.
        super.writeToParcel(dest, flags)
        // writeValue keeps a null minToNow or startToPlay distinct from 0 when it is read back
        // with readValue.
        dest.writeValue(minToNow)
        dest.writeValue(startToPlay)
        dest.writeString(channelId)
        dest.writeString(channelDescriptor)
        dest.writeString(channelTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KafkaLive> {
            override fun createFromParcel(p: Parcel): KafkaLive {
                val live = Kafka.readFromParcel(p, KafkaLive())
                live.minToNow = p.readValue(Int::class.java.classLoader) as Int?
                live.startToPlay = p.readValue(Int::class.java.classLoader) as Int?
                live.channelId = p.readString()
                // The channel properties are nullable, so a string written as null reads back as
                // null here, with no empty-string default.
                live.channelDescriptor = p.readString()
                live.channelTitle = p.readString()
                return live
            }

            override fun newArray(size: Int): Array<KafkaLive?> {
                return arrayOfNulls(size)
            }
        }
    }
}
