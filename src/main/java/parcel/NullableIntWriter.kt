package parcel

import android.os.Parcel

/**
 * Writes a nullable int that is present: its presence flag, then the value, as the models'
 * Creators read them back (flag first, 0 meaning null).
 */
object NullableIntWriter {
    fun write(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}
