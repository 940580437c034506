/*
 * Holds a product status name and code and can be passed as a Parcelable. writeToParcel and the
 * private parcel constructor agree on the order: name, then tid.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductStatus(
    val name:String? = "",
    val tid:String? = ""
) : Parcelable {

    /**
     * A status given by its code alone (e.g. "166" free), as content metas give it.
     */
    constructor(status: String) : this(tid = status)

    /**
     * Both strings come back as written, null included, because readString returns null for a null
     * entry.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added here must be read in the same position in the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(tid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductStatus> {
        override fun createFromParcel(parcel: Parcel): ProductStatus {
            return ProductStatus(parcel)
        }

        override fun newArray(size: Int): Array<ProductStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductStatus> = Creator()
    }
}
