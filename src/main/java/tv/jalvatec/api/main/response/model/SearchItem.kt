/*
 * Holds one search result that Gson fills from the JSON keys named in each SerializedName, and
 * that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same nineteen fields in the same order and encoding, because a Parcel has
 * no field names and is read purely by position. CREATOR is how the platform reaches that
 * constructor. toFilter copies the result into a Filter, wrapping single values in lists.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming this class, whose fields Gson sets by
 * reflection.
 */
@Keep
data class SearchItem(
    @SerializedName("alias")
    val alias: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String?=null,
    @SerializedName("isSerial")
    val isSerial:Boolean?=null,
    @SerializedName("duration")
    val duration:Int?=null,
    @SerializedName("country")
    val country:String,
    @SerializedName("entitle")
    val entitle:String,
    @SerializedName("imdb")
    val imdb: Float?=null,
    @SerializedName("isforeign")
    val isforeign: Boolean?=null,
    @SerializedName("miladi")
    val miladi: String,
    @SerializedName("poster")
    val poster: String,
    @SerializedName("serial_type")
    val serial_type: Int?=null,
    @SerializedName("solar")
    val solar: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("dooble")
    val dooble: Boolean?,
    @SerializedName("salesType")
    val salesType:ArrayList<AvatarName>?,
    @SerializedName("hasEkran")
    val hasEkran: Boolean?=null,
    @SerializedName("description")
    val description: String?=null,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(alias)
        parcel.writeString(title)
        // Nullable strings such as body, status and description get no flag, since writeString
        // stores null itself and readString returns it.
        parcel.writeString(body)
        // Booleans go out as 1 or 0 after the flag, and the reader treats any nonzero int as true,
        // so a present false costs two ints: 1 then 0.
        if(isSerial==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(isSerial) 1 else 0) }
        // For example, a duration of 95 writes 1 then 95, while null writes only 0; the reader,
        // seeing 0, reads nothing more for this field.
        if(duration==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(duration)}
        parcel.writeString(country)
        parcel.writeString(entitle)
        if(imdb==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeFloat(imdb)}
        if(isforeign==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(isforeign) 1 else 0) }
        parcel.writeString(miladi)
                parcel.writeString(poster)
        if(serial_type==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(serial_type)}
          parcel.writeString(solar)
          parcel.writeString(status)
        if(age==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(age)}
        if(dooble==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(dooble) 1 else 0) }
        // The size comes before the elements so the reader can size the list and knows how many
        // AvatarName records follow; each element uses its own writeToParcel, which must mirror
        // AvatarName.CREATOR.
        if(salesType==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(salesType.size); salesType.forEach { it.writeToParcel(parcel, p1) } }
        if(hasEkran==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(hasEkran) 1 else 0) }
        parcel.writeString(description)

    }

    /**
     * Reads in exactly the write order, so moving, adding or removing a field on only one side
     * shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!,
        (parcel.readInt().let { if(it==0) null else parcel.readFloat() }),
        (parcel.readInt().let { if(it==0) null else parcel.readInt() != 0 }),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readInt().let { if(it==0) null else parcel.readInt() != 0} ,
        parcel.readInt().let { if(it==0) null else { val size = parcel.readInt(); ArrayList<AvatarName>(size).apply{ repeat(size) { add(AvatarName.CREATOR.createFromParcel(parcel)) } } } },
        parcel.readInt().let { if(it==0) null else parcel.readInt() != 0 },
        parcel.readString(),
    )

    companion object CREATOR : Parcelable.Creator<SearchItem> {
        override fun createFromParcel(parcel: Parcel): SearchItem {
            return SearchItem(parcel)
        }
        override fun newArray(size: Int): Array<SearchItem?> {
            return arrayOfNulls(size)
        }
    }

    // Converts this search result into a Filter
    fun toFilter():Filter{
        // country becomes a one-element list with -1 as its second value. A dooble of true gives
        // one Dubbed with all nulls, while false or null gives null. miladi fills
        // production_year.farsi, a null status becomes an empty title, and serial_type and age are
        // not passed on.
        return Filter(
            alias = this.alias,
            body = this.body,
            country = listOf(Country(this.country,-1)),
            dooble = if(this.dooble==true){listOf( Dubbed(null, null, null))}else null,
            duration = this.duration,
            entitle = this.entitle,
            imdb = this.imdb,
            isforeign = this.isforeign,
            hasEkran = this.hasEkran,
            description = this.description,
            isSerial = this.isSerial,
            poster = listOf(Url(poster)),
            production_year = ProductionYear(farsi = listOf(YearData(year = this.miladi)),
            solar = listOf(YearData(year = this.solar))),
            productStatus = listOf(ProductStatus(title =this.status?:"")),
            title = this.title,
            salesType = this.salesType

            )

    }

}
