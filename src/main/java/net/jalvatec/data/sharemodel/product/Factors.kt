/*
 * Carries nineteen nullable lists of Tag, each holding one credit or attribute of a product, and
 * moves them through an Android Parcel. writeToParcel emits the lists one after another in
 * constructor order. CREATOR.createFromParcel reads them back in that same order and passes them
 * by position to the constructor. Nothing in the stream names a field, so the sequence of blocks
 * alone ties bytes to a property. The format holds only if each Tag's own Parcelable code reads
 * exactly the bytes it writes.
 */
package net.jalvatec.data.sharemodel.product

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import net.jalvatec.data.sharemodel.tag.Tag

/**
 * As a data class, equals and hashCode compare all nineteen lists by content, so a null list and
 * an empty one make two objects unequal. copy replaces only the lists it is given and keeps the
 * other list references as they are.
 */
@Keep
data class Factors(
    val director: ArrayList<Tag>?,
    val faces: ArrayList<Tag>?,
    val cast: ArrayList<Tag>?,
    val cameraman: ArrayList<Tag>?,
    val format: ArrayList<Tag>?,
    val genre: ArrayList<Tag>?,
    val owner: ArrayList<Tag>?,
    val composer: ArrayList<Tag>?,
    val country: ArrayList<Tag>?,
    val editor: ArrayList<Tag>?,
    val interviewees: ArrayList<Tag>?,
    val language: ArrayList<Tag>?,
    val narrator: ArrayList<Tag>?,
    val presenter: ArrayList<Tag>?,
    val producer: ArrayList<Tag>?,
    val text_speaker: ArrayList<Tag>?,
    val writer: ArrayList<Tag>?,
    val translator: ArrayList<Tag>?,
    val dubbingManager: ArrayList<Tag>?
) : Parcelable {
    // Each list is written as a presence flag (0 = null, 1 = present), then its size and its tags
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For director = [a, b] the stream gets 1, then 2, then a's data, then b's. A null
        // director writes the single int 0 and nothing more. An empty list writes 1 and then 0, so
        // the reader can tell null from empty.
        if (director == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(director.size)
            for (tag in director) {
                tag.writeToParcel(parcel, flags)
            }
        }

        // Blocks follow constructor order, and createFromParcel must read them in exactly this
        // sequence. Moving one block on only one side shifts every later field onto the wrong
        // property.
        if (faces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(faces.size)
            for (tag in faces) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (cast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cast.size)
            for (tag in cast) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (cameraman == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cameraman.size)
            for (tag in cameraman) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (format == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(format.size)
            for (tag in format) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (genre == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(genre.size)
            for (tag in genre) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(owner.size)
            for (tag in owner) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (composer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(composer.size)
            for (tag in composer) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(country.size)
            for (tag in country) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (editor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(editor.size)
            for (tag in editor) {
                tag.writeToParcel(parcel, flags)
            }
        }

        // This block is read back into the local named interview in createFromParcel and passed as
        // the eleventh constructor argument.
        if (interviewees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interviewees.size)
            for (tag in interviewees) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language.size)
            for (tag in language) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (narrator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(narrator.size)
            for (tag in narrator) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (presenter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presenter.size)
            for (tag in presenter) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (producer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(producer.size)
            for (tag in producer) {
                tag.writeToParcel(parcel, flags)
            }
        }

        // This block is read back into the local txtSpeaker and is sixteenth in the constructor
        // call.
        if (text_speaker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(text_speaker.size)
            for (tag in text_speaker) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (writer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(writer.size)
            for (tag in writer) {
                tag.writeToParcel(parcel, flags)
            }
        }

        if (translator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(translator.size)
            for (tag in translator) {
                tag.writeToParcel(parcel, flags)
            }
        }

        // This is the last block. After it the parcel position sits just past this object, where
        // whatever the caller writes next begins.
        if (dubbingManager == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dubbingManager.size)
            for (tag in dubbingManager) {
                tag.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, to the framework.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android finds the factory through a static field named CREATOR, which this named companion
     * object supplies. Its methods keep no state, so the one instance serves every read.
     */
    companion object CREATOR : Parcelable.Creator<Factors> {
        override fun createFromParcel(parcel: Parcel): Factors {
            // Only a flag of 0 yields null. Any other value counts as present, and the next int is
            // then read as the size.
            val director = if (parcel.readInt() == 0) {
                null
            } else {
                // A negative size makes the ArrayList constructor throw IllegalArgumentException.
                // A size of zero gives an empty list, not null, which mirrors how the writer keeps
                // empty apart from null.
                val size = parcel.readInt()
                // The capacity is preset to size, so adding size tags never makes the backing
                // array grow.
                ArrayList<Tag>(size).apply {
                    // Each Tag.CREATOR call consumes one tag's bytes and leaves the parcel at the
                    // next one, so tags come back in their written order.
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            // This block follows the same flag, size and tags steps as director. A wrong size in
            // the director block would already have moved the read position, so this flag would
            // come from the wrong bytes.
            val faces = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val cast = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val cameraman = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val format = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val genre = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val owner = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val composer = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val country = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val editor = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            // This local holds the interviewees block. Its name differs from the property, but its
            // position, eleventh, is what links the two.
            val interview = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val language = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val narrator = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val presenter = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val producer = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            // This local holds the text_speaker block. As with interview, the position in the
            // stream and in the constructor call matters, not the name.
            val txtSpeaker = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val writer = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val translator = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }
            // This is the last read. Afterwards the parcel sits where the writer's final block
            // ended, and any further reads by the caller continue from there.
            val dubbingManager = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Tag>(size).apply {
                    repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                }
            }

            // Arguments are positional and must match the declaration order of the properties,
            // which is also the order writeToParcel uses. All nineteen share the type
            // ArrayList<Tag>?, so swapping two of them here would still compile while putting the
            // data under the wrong names.
            return Factors(
                director,
                faces,
                cast,
                cameraman,
                format,
                genre,
                owner,
                composer,
                country,
                editor,
                interview,
                language,
                narrator,
                presenter,
                producer,
                txtSpeaker,
                writer,
                translator,
                dubbingManager
            )
        }

        /**
         * The framework calls this when it needs an array of Factors. It returns an array of the
         * requested length with every slot null.
         */
        override fun newArray(size: Int): Array<Factors?> {
            return arrayOfNulls(size)
        }

    }
}
