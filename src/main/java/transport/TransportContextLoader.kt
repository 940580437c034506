package transport

import android.database.sqlite.SQLiteDatabase
import androidx.fragment.app.s_2
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import transport.p_2

/**
 * Loads the transport contexts that have stored events.
 */
class TransportContextLoader : p_2.a_2<SQLiteDatabase, List<*>> {

    override fun apply(database: SQLiteDatabase): List<*> {
        // DISTINCT gives one row per context even when many events refer to it; the join leaves
        // out contexts with no events.
        return p_2.C(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()), s_2()) as List<*>
    }

    companion object {
        /**
         * Encodes [value] with [serializer]. Unless the serializer's descriptor is nullable,
         * a null value is written as a null mark and any other value is preceded by a not-null mark.
         */
        @JvmStatic
        fun encodeNullable(encoder: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
            // A nullable descriptor lets the serializer write null itself, so no mark is written.
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
                return
            }
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        }
    }
}
