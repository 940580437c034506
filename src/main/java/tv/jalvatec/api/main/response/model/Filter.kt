/*
 * Describes one content item parsed from JSON and moves it between Android components as a
 * Parcelable. Identity rests on contentID alone, so equals and hashCode ignore every other field.
 * writeToParcel writes the fields in a fixed order, with nullable values and lists behind a 0/1
 * presence flag, and Creator.createFromParcel must read them back in exactly that order. toPlayer
 * copies a subset of the fields into a Player, and the secondary constructor builds a Filter from
 * content-meta fields.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import tv.jalvatec.model.Player

@Keep
data class Filter(
    @field:SerializedName("ageClassification") val ageClassification: Int? = null,
    val contentID: String,
    @field:SerializedName("body") val body: String? = null,
    @field:SerializedName("country") val country: List<Country>? = null,
    val kandooDubbed: String? = null,
    @field:SerializedName("dubbed") val gatrehDubbed: List<Dubbed>? = null,
    @field:SerializedName("duration") val duration: Int? = null,
    @field:SerializedName("ekranData") val ekranData: EkranData? = null,
    @field:SerializedName("hasSubtitle") val hasSubtitle: Boolean? = null,
    @field:SerializedName("imdbRank") val imdbRank: Float? = null,
    @field:SerializedName("isForeign") val isForeign: Boolean? = null,
    @field:SerializedName("isLastPartOfSerial") val isLastPartOfSerial: Boolean? = null,
    @field:SerializedName("isSerial") val isSerial: Boolean? = null,
    @field:SerializedName("nid") val nid: Int? = null,
    @field:SerializedName("poster") val poster: List<Url>? = null,
    @field:SerializedName("productionYear") val productionYear: ProductionYear? = null,
    @field:SerializedName("specialImagePart") val specialImagePart: ArrayList<Url>? = null,
    @field:SerializedName("productStatus") val productStatus: List<ProductStatus>? = null,
    @field:SerializedName("seasonExist") val seasonExist: ArrayList<Int>? = null,
    @field:SerializedName("serialPart") val serialPart: Int? = null,
    @field:SerializedName("serialSeason") val serialSeason: Int? = null,
    @field:SerializedName("serialSpecialTitle") val serialSpecialTitle: String? = null,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("background") val background: List<Url>? = null,
    @field:SerializedName("hasEkran") val hasEkran: Boolean? = null,
    @field:SerializedName("ekranValidityTimeBuffer") var ekranValidityTimeBuffer: Int? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("watchedTime") var watchedTime: String? = "",
    @field:SerializedName("mainAndProductPosterColor") val mainAndProductPosterColor: String? = null,
    @field:SerializedName("mainAndProductBigPoster") val mainAndProductBigPoster: List<Url>? = null,
    @field:SerializedName("logoType") val logoType: List<Url>? = null,
    val isImageFromLive: Boolean = false,
    val viewCount: Int? = null
) : Parcelable {

    /**
     * Builds a filter from a content-meta item (ContentMetaResponseKt), whose field names map onto
     * this class's: age, story (description) and the product description keep their meaning. The
     * content meta's isLoadVitrineFailed has no counterpart here and is not kept.
     */
    constructor(
        age: Int?,
        contentId: String,
        description: String?,
        countries: List<Country>?,
        dubbedType: String?,
        duration: Int?,
        imdb: Float?,
        isSeries: Boolean?,
        nid: Int?,
        poster: List<Url>?,
        productionYear: ProductionYear?,
        productStatus: List<ProductStatus>?,
        title: String?,
        horizontalPosterUrlList: List<Url>?,
        logoUrlList: List<Url>?,
        productDescription: String?,
        @Suppress("UNUSED_PARAMETER") isLoadVitrineFailed: Boolean
    ) : this(
        ageClassification = age,
        contentID = contentId,
        body = description,
        country = countries,
        kandooDubbed = dubbedType,
        duration = duration,
        imdbRank = imdb,
        isSerial = isSeries,
        nid = nid,
        poster = poster,
        productionYear = productionYear,
        productStatus = productStatus,
        title = title,
        mainAndProductBigPoster = horizontalPosterUrlList,
        logoType = logoUrlList,
        description = productDescription
    )

    // Takes the url of the first big poster. When that list is null or empty, or the chain yields
    // null, it falls back to the url of the first background. When both yield nothing, the result
    // is null.
    val posterUrl: String?
        get() = mainAndProductBigPoster?.getOrNull(0)?.url ?: background?.getOrNull(0)?.url

    // Two filters are the same when they point to the same content.
    override fun equals(other: Any?): Boolean {
        // Replaces data-class equality, so two Filters with the same contentID are equal even if
        // their titles or posters differ, and a HashSet keeps only one of them. A non-Filter
        // argument gives false, because the safe cast yields null and null never equals the
        // non-null contentID.
        return (other as? Filter)?.contentID == contentID
    }

    override fun hashCode(): Int {
        // Equal filters share their contentID, so it alone gives the hash.
        return contentID.hashCode()
    }

    // Only some fields carry across. gatrehDubbed, background, watchedTime, logoType,
    // mainAndProductPosterColor, mainAndProductBigPoster, ekranValidityTimeBuffer, isImageFromLive
    // and viewCount are not passed. A null isLastPartOfSerial becomes false, country is reduced to
    // its names, and formatID and parentSerialID are null.
    fun toPlayer(): Player {
        // productStatus?.toList() resolves to the standard Iterable extension and gives a new
        // list, because its receiver is a List and not a single ProductStatus. countries uses
        // mapNotNull, so three countries with one unnamed become a list of two names.
        return Player(
            ageClassification = this.ageClassification,
            contentID = this.contentID,
            body = this.body,
            dubbed = this.kandooDubbed,
            duration = this.duration,
            ekranData = this.ekranData,
            hasSubtitle = this.hasSubtitle,
            imdbRank = this.imdbRank,
            isForeign = this.isForeign,
            isLastPartOfSerial = this.isLastPartOfSerial ?: false,
            isSerial = this.isSerial,
            nid = this.nid,
            poster = this.poster,
            productionYear = this.productionYear,
            productStatus = this.productStatus?.toList(),
            specialImagePart = this.specialImagePart,
            seasonExist = this.seasonExist,
            serialPart = this.serialPart,
            serialSeason = this.serialSeason,
            serialSpecialTitle = this.serialSpecialTitle,
            title = this.title,
            background = null,
            hasEkran = this.hasEkran,
            description = this.description,
            countries = this.country?.mapNotNull { it.name },
            formatID = null,
            parentSerialID = null,
        )
    }

    // Zero declares that none of the written values is a file descriptor.
    override fun describeContents() = 0

    // Each nullable scalar is written as a flag int (0 for null, 1 for present) followed by the
    // value. Booleans become 1 or 0 after the flag, so hasSubtitle = false is written as 1, 0 and
    // hasSubtitle = null as a single 0. Each list adds its size after the flag, then each item's
    // parcel form. Strings go through writeString, which carries null itself, so they take no
    // flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside with(dest), `this` is the Parcel, so the nested writeToParcel(this, flags) calls
        // in the forEach lambdas receive the parcel and not the Filter.
        with(dest) {
            if (ageClassification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ageClassification)
            }
            writeString(contentID)
            writeString(body)
            if (country == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(country.size)
                // Two countries are laid out as 1, 2 and then both Country payloads back to back.
                // The reader relies on that size to know where the next field, kandooDubbed,
                // starts.
                country.forEach { it.writeToParcel(this, flags) }
            }
            writeString(kandooDubbed)
            if (gatrehDubbed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gatrehDubbed.size)
                gatrehDubbed.forEach { it.writeToParcel(this, flags) }
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
            if (ekranData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // EkranData writes its four strings with no flag of its own, so only this flag
                // distinguishes a null ekranData from one whose strings are all null.
                ekranData.writeToParcel(this, flags)
            }
            if (hasSubtitle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasSubtitle) 1 else 0)
            }
            if (imdbRank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The value is written with writeFloat, and the reader mirrors it with readFloat
                // at the same position.
                writeFloat(imdbRank)
            }
            if (isForeign == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isForeign) 1 else 0)
            }
            if (isLastPartOfSerial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isLastPartOfSerial) 1 else 0)
            }
            if (isSerial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSerial) 1 else 0)
            }
            if (nid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nid)
            }
            if (poster == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(poster.size)
                poster.forEach { it.writeToParcel(this, flags) }
            }
            if (productionYear == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // ProductionYear writes its own payload here, and the reader hands the same
                // position to ProductionYear.CREATOR.
                productionYear.writeToParcel(this, flags)
            }
            if (specialImagePart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(specialImagePart.size)
                specialImagePart.forEach { it.writeToParcel(this, flags) }
            }
            if (productStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productStatus.size)
                productStatus.forEach { it.writeToParcel(this, flags) }
            }
            if (seasonExist == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(seasonExist.size)
                // Season numbers are plain ints with no per-item flag, so [1, 2, 3] is written as
                // 1, 3, 1, 2, 3.
                seasonExist.forEach { writeInt(it) }
            }
            if (serialPart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(serialPart)
            }
            if (serialSeason == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(serialSeason)
            }
            // Both strings carry their own null through writeString, so no flag precedes them.
            writeString(serialSpecialTitle)
            writeString(title)
            if (background == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(background.size)
                background.forEach { it.writeToParcel(this, flags) }
            }
            if (hasEkran == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasEkran) 1 else 0)
            }
            if (ekranValidityTimeBuffer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because ekranValidityTimeBuffer is a var, and Kotlin does not
                // smart-cast a mutable property after a null check.
                writeInt(ekranValidityTimeBuffer!!)
            }
            writeString(description)
            writeString(watchedTime)
            writeString(mainAndProductPosterColor)
            if (mainAndProductBigPoster == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mainAndProductBigPoster.size)
                mainAndProductBigPoster.forEach { it.writeToParcel(this, flags) }
            }
            if (logoType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(logoType.size)
                logoType.forEach { it.writeToParcel(this, flags) }
            }
            // isImageFromLive is non-null, so it is written as a bare 1 or 0 with no presence
            // flag.
            writeInt(if (isImageFromLive) 1 else 0)
            // viewCount is the last value in the layout. Any new field must be added at the same
            // position here and in Creator.createFromParcel.
            if (viewCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(viewCount)
            }
        }
    }

    // Reads the fields in the exact order writeToParcel wrote them. Each nullable read consumes
    // the flag first and reads the value only when the flag is nonzero, so an extra or missing
    // read shifts every later field.
    class Creator : Parcelable.Creator<Filter> {
        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Filter {
            // Kotlin evaluates arguments in the order they are written, even when they are named,
            // and that keeps these reads in parcel order. Reordering the arguments would change
            // the read order. contentID is read with !!, so a null string in that slot throws.
            return Filter(
                ageClassification = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                contentID = parcel.readString()!!,
                body = parcel.readString(),
                country = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The ArrayList is pre-sized to the stored count, and repeat reads exactly
                    // that many Country payloads. A count of 0 gives an empty list.
                    val length = parcel.readInt()
                    ArrayList<Country>(length).apply {
                        repeat(length) {
                            // The Country creator is looked up once per item, while the Url lists
                            // below call Url.CREATOR directly.
                            add(parcelableCreator<Country>().createFromParcel(parcel))
                        }
                    }
                },
                kandooDubbed = parcel.readString(),
                gatrehDubbed = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Dubbed>(length).apply {
                        repeat(length) {
                            add(parcelableCreator<Dubbed>().createFromParcel(parcel))
                        }
                    }
                },
                duration = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                ekranData = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads back the four strings that EkranData.writeToParcel wrote, in their
                    // order.
                    EkranData.CREATOR.createFromParcel(parcel)
                },
                hasSubtitle = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero value reads as true, so the written 1 becomes true and 0 becomes
                    // false.
                    parcel.readInt() != 0
                },
                imdbRank = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Mirrors the writeFloat that follows the imdbRank flag.
                    parcel.readFloat()
                },
                isForeign = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                isLastPartOfSerial = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                isSerial = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                nid = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                poster = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Url>(length).apply {
                        repeat(length) {
                            // Each poster is rebuilt by Url.CREATOR from the payload that
                            // Url.writeToParcel wrote.
                            add(Url.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                productionYear = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Consumes the ProductionYear payload written after its flag.
                    ProductionYear.CREATOR.createFromParcel(parcel)
                },
                specialImagePart = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Url>(length).apply {
                        repeat(length) {
                            add(Url.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                productStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<ProductStatus>(length).apply {
                        repeat(length) {
                            // ProductStatus items are read through its CREATOR, one per counted
                            // entry.
                            add(ProductStatus.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                seasonExist = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Int>(length).apply {
                        repeat(length) {
                            // Season numbers come back as raw ints, matching the flagless ints
                            // written for each entry.
                            add(parcel.readInt())
                        }
                    }
                },
                serialPart = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                serialSeason = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                serialSpecialTitle = parcel.readString(),
                title = parcel.readString(),
                background = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Url>(length).apply {
                        repeat(length) {
                            add(Url.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                hasEkran = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                ekranValidityTimeBuffer = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The flag decides null, so a stored buffer of 0 still comes back as 0 and not
                    // null.
                    parcel.readInt()
                },
                description = parcel.readString(),
                watchedTime = parcel.readString(),
                mainAndProductPosterColor = parcel.readString(),
                mainAndProductBigPoster = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Url>(length).apply {
                        repeat(length) {
                            add(Url.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                logoType = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Url>(length).apply {
                        repeat(length) {
                            add(Url.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                isImageFromLive = parcel.readInt() != 0,
                viewCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The last read; the parcel position after it belongs to whatever the caller
                    // wrote next, such as the next Filter in FilterBody.
                    parcel.readInt()
                }
            )
        }
    }

    // @JvmField makes CREATOR a static field on Filter, where Android's unparceling looks for it.
    // FilterBody also calls it directly for each list item.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }
}

/**
 * Wraps a single ProductStatus in a one-element read-only list.
 */
fun ProductStatus.toList(): List<ProductStatus> = listOf(this)
