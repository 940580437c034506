/*
 * Describes the client platform, market and device, and implements Parcelable by hand:
 * writeToParcel writes six strings in a fixed order and Creator reads them back in that order.
 */
package tv.jalvatec.model

import android.os.Parcel
import android.os.Parcelable
import network.client.Market

data class Client(
    val os: String,
    val osVersion: String,
    val market: Market,
    val marketVersion: String,
    val device: String,
    val userAgent: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.os)
        dest.writeString(this.osVersion)
        // Market is stored by its constant name and rebuilt with valueOf, which throws for a name
        // the enum no longer has.
        dest.writeString(this.market.name)
        dest.writeString(this.marketVersion)
        dest.writeString(this.device)
        dest.writeString(this.userAgent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Client> {
        override fun createFromParcel(source: Parcel): Client {
            // Fields must be read in exactly the write order; each !! throws if a null string
            // comes back.
            return Client(
                os = source.readString()!!,
                osVersion = source.readString()!!,
                market = Market.valueOf(source.readString()!!),
                marketVersion = source.readString()!!,
                device = source.readString()!!,
                userAgent = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Client?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Client> = Creator()
    }
}
