/*
 * Empty abstract Room database class that TwDataBase_Impl extends and fills in.
 */
package co.cytadex.database

import androidx.room.RoomDatabase

abstract class TwDataBase : RoomDatabase() {
}
