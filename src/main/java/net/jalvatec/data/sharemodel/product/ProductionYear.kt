/*
 * Moves a production year, given as two tag lists (gregorian and solar), through an Android
 * Parcel. writeToParcel emits the gregorian list then the solar list, and the creator reads them
 * back in that same order, rebuilding each Tag through Tag.CREATOR.
 */
package net.jalvatec.data.sharemodel.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import net.jalvatec.data.sharemodel.tag.Tag

@Keep
data class ProductionYear(
    val gregorian: ArrayList<Tag>,
    val solar: ArrayList<Tag>,
) : Parcelable {
    class ProductionYearParcelCreator : Parcelable.Creator<ProductionYear> {
        override fun createFromParcel(parcel: Parcel): ProductionYear {
            // Each list is its size followed by the tags, without per-item null markers
            val gregorianSize = parcel.readInt()
            val gregorian = ArrayList<Tag>(gregorianSize)
            for (i in 0 until gregorianSize) {
                gregorian.add(Tag.CREATOR.createFromParcel(parcel))
            }
            val solarSize = parcel.readInt()
            val solar = ArrayList<Tag>(solarSize)
            for (i in 0 until solarSize) {
                solar.add(Tag.CREATOR.createFromParcel(parcel))
            }
            return ProductionYear(
                gregorian,
                solar,
            )
        }

        override fun newArray(size: Int): Array<ProductionYear?> {
            return arrayOfNulls(size)
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, two gregorian tags and no solar tags are written as 2, tag, tag, 0; reading
     * must follow exactly this layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gregorian.size)
        for (tag in gregorian) {
            // Tags are written straight to the parcel with no class name, which is why the creator
            // reads them with Tag.CREATOR directly.
            tag.writeToParcel(dest, flags)
        }
        dest.writeInt(solar.size)
        for (tag in solar) {
            tag.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductionYear> = ProductionYearParcelCreator()

    }

}
