/*
 * Holds one playback report as a Gson-mapped request body and lets it pass between Android
 * components as a Parcelable. Callers create it with the no-arg constructor and then call
 * initializeKafka, which fills every field and returns the same instance. writeToParcel and the
 * companion's readFromParcel must walk the fields in one fixed order. Subclasses append their own
 * fields after this block on both sides, and toString lists fields through getFieldNameValue.
 */
package tv.jalvatec.api.main.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class Kafka() : Parcelable {

    /**
     * Each SerializedName sets the JSON key Gson uses, so renaming a property keeps the key, while
     * changing the annotation changes the request body.
     */
    @SerializedName("Authorization")
    open var authorization: String = String()

    @SerializedName("content")
    var content: String = String()

    /**
     * playTime and playSpeed are the only nullable Kafka fields, and the parcel code carries a
     * null in either one through the round trip unchanged.
     */
    @SerializedName("playTime")
    open var playTime: Int? = null

    @SerializedName("playSpeed")
    open var playSpeed: String? = null
     @SerializedName("resolution")
    open var resolution: String = String()

    @SerializedName("device")
    open var device: String = String()

    @SerializedName("market")
    open var market: String = String()

    @SerializedName("marketVersion")
    open var marketVersion: String = String()

    @SerializedName("os")
    open var os: String = String()

    @SerializedName("osVersion")
    open var osVersion: String = String()

    @SerializedName("userAgent")
    open var userAgent: String = String()

    @SerializedName("norriNoTime")
    var norriNo: String = String()

    @SerializedName("x_live_session")
    var liveSessionUUID: String = String()

    @SerializedName("ip")
    var ip: String = String()


    /**
     * Sets every field and returns this for chaining after the constructor; norriNo,
     * liveSessionUUID and ip default to empty strings when omitted.
     */
    fun initializeKafka(
        authorization: String,
        content: String,
        playTime: Int?,
        playSpeed: String?,
        resolution: String,
        device: String,
        market: String,
        marketVersion: String,
        os: String,
        osVersion: String,
        userAgent: String,
        norriNo: String = String(),
        liveSessionUUID: String = String(),
        ip: String = String()
    ): Kafka {
        this.authorization = authorization
        this.content = content
        this.playTime = playTime
        this.playSpeed = playSpeed
        this.resolution = resolution
        this.device = device
        this.market = market
        this.marketVersion = marketVersion
        this.os = os
        this.osVersion = osVersion
        this.userAgent = userAgent
        this.norriNo = norriNo
        this.liveSessionUUID = liveSessionUUID
        this.ip = ip
        return this
    }

    override fun toString(): String {
        var all = String()
        // declaredFields covers only fields declared on Kafka itself, in no guaranteed order, and
        // includes static ones such as CREATOR; each adds a piece like " content = {abc}".
        for (field in Kafka::class.java.declaredFields) all += getFieldNameValue(field, this)
        return all
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int that readFromParcel reads and throws away; dropping it on only one side
        // would shift every later read by one slot.
        dest.writeInt(1)
        dest.writeString(authorization)
        dest.writeString(content)
        // writeValue tags the value's type, so a null playTime is written as null and readValue
        // later returns null, which the Int? cast accepts.
        dest.writeValue(playTime)
        dest.writeString(playSpeed)
        dest.writeString(resolution)
        dest.writeString(device)
        dest.writeString(market)
        dest.writeString(marketVersion)
        dest.writeString(os)
        dest.writeString(osVersion)
        dest.writeString(userAgent)
        dest.writeString(norriNo)
        dest.writeString(liveSessionUUID)
        dest.writeString(ip)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Kafka> {
            override fun createFromParcel(p: Parcel): Kafka = readFromParcel(p, Kafka())

            override fun newArray(size: Int): Array<Kafka?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Consumes the leading int and then Kafka's fields in the order writeToParcel writes them,
         * into kafka, keeping reads in step with writes. Subclasses read their own fields after.
         */
        fun <T : Kafka> readFromParcel(p: Parcel, kafka: T): T {
            p.readInt()
            // readString yields null for a string written as null; the elvis makes it an empty
            // string to fit the non-null property, while playSpeed keeps its null.
            kafka.authorization = p.readString() ?: String()
            kafka.content = p.readString() ?: String()
            kafka.playTime = p.readValue(Int::class.java.classLoader) as Int?
            kafka.playSpeed = p.readString()
            kafka.resolution = p.readString() ?: String()
            kafka.device = p.readString() ?: String()
            kafka.market = p.readString() ?: String()
            kafka.marketVersion = p.readString() ?: String()
            kafka.os = p.readString() ?: String()
            kafka.osVersion = p.readString() ?: String()
            kafka.userAgent = p.readString() ?: String()
            kafka.norriNo = p.readString() ?: String()
            kafka.liveSessionUUID = p.readString() ?: String()
            kafka.ip = p.readString() ?: String()
            return kafka
        }
    }
}
