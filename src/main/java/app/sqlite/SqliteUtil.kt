/*
 * Offers static helpers that run one step of a SQL statement and turn an error code plus an
 * optional message into an SQLException; the class also implements q1_2 through zza.
 */
package app.sqlite

import android.database.SQLException
import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.qa_2
import app.util2.q1_2

class SqliteUtil : q1_2 {
    companion object {
        @JvmStatic
        fun execute(connection: SqliteConnection, sql: String) {
            // The statement is closed by use even when step throws.
            connection.prepare(sql).use {
                it.step()
            }
        }

        @JvmStatic
        fun throwSqlError(errorCode: Int, data: String?) {
            val msg = buildString {
                append("Error code: ").append(errorCode)
                data?.let {
                    append(", message: ")
                    append(it)
                }
            }
            throw SQLException(msg)
        }
    }

    override fun zza(): Any = (na_2.b.get() as qa_2).zzo().toInt()
}
