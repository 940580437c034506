/*
 * Builds and configures the PlayerDataBase for Koin step by step. It creates a builder from the
 * application context, fills in missing executors, rejects conflicting migration settings and
 * assembles a DatabaseConfiguration. It then loads the generated _Impl class by reflection and
 * wires the instance's open helper, auto migration specs, migrations, type converters, executors
 * and coroutine contexts. The order matters because later steps read fields of the configuration
 * and of the database that earlier steps set. Any inconsistency ends the call with an exception,
 * so no partly built database is returned.
 */
package app.di2

import android.app.ActivityManager
import android.util.Log
import co.cytadex.player.database.PlayerDataBase
import org.koin.android.ext.koin.androidApplication
import kq.i0_2
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.reflect.KClass
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlayerDatabaseProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val context = scope.androidApplication()

        if ("TW_PlayerDatabase".isBlank()) {
            throw IllegalArgumentException(
                "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
            )
        }
        // The builder's fields are read and adjusted directly below instead of through a build
        // call.
        val builder = RoomDatabase.a_2<PlayerDataBase>(context)

        // Fall back to the shared IO executor for whichever executor is missing
        val queryExecutor = builder.f
        // Worked cases: if neither executor is set, both get p.b_2.d. If only the query executor
        // is set, it is copied to the transaction slot, and if only the transaction executor is
        // set, it is copied to the query slot. Two set executors stay as they are.
        if (queryExecutor == null && builder.g == null) {
            val ioExecutor = p.b_2.d
            builder.g = ioExecutor
            builder.f = ioExecutor
        } else if (queryExecutor != null && builder.g == null) {
            builder.g = queryExecutor
        } else if (queryExecutor == null) {
            builder.f = builder.g
        }

        val migrationStartAndEndVersions = builder.l
        val migrationsNotRequiredFrom = builder.k
        // Any version in builder.l that also appears in builder.k is rejected; for example, l =
        // {3, 4} with k = {4} fails on 4. An empty l skips the check.
        if (!migrationStartAndEndVersions.isEmpty()) {
            for (version in migrationStartAndEndVersions) {
                if (migrationsNotRequiredFrom.contains(version)) {
                    throw IllegalArgumentException(
                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: $version"
                    )
                }
            }
        }

        val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
        // Any positive builder.i ends construction here with one of two exceptions, so only zero
        // or negative values continue.
        if (builder.i > 0L) {
            if (builder.c != null) {
                throw IllegalArgumentException("Required value was null.")
            }
            throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
        }

        var journalMode = builder.h
        val appContext = builder.b
        // AUTOMATIC becomes write-ahead logging unless the ActivityManager is unavailable or
        // reports a low-RAM device, in which case TRUNCATE is used; other modes pass through
        // unchanged.
        if (journalMode == RoomDatabase.c_2.AUTOMATIC) {
            val activityManager = appContext.getSystemService("activity") as? ActivityManager
            journalMode = if (activityManager != null && !activityManager.isLowRamDevice) {
                RoomDatabase.c_2.WRITE_AHEAD_LOGGING
            } else {
                RoomDatabase.c_2.TRUNCATE
            }
        }

        // After the fallback above both executors are normally set, so these checks throw only if
        // one is still null.
        val resolvedQueryExecutor = builder.f ?: throw IllegalArgumentException("Required value was null.")
        val transactionExecutor = builder.g ?: throw IllegalArgumentException("Required value was null.")
        val configuration = DatabaseConfiguration(
            appContext, builder.c, openHelperFactory, builder.j, builder.d, false, journalMode,
            resolvedQueryExecutor, transactionExecutor, null, builder.n, false, migrationsNotRequiredFrom,
            null, null, null, builder.e, builder.m, false, null, null
        )
        // This value is copied onto the database instance once that instance exists.
        configuration.v = builder.o

        // Locate and instantiate the generated <Database>_Impl class
        val databaseClass = builder.a.java
        val packageName = databaseClass.getPackage()?.name ?: ""
        var canonicalName = databaseClass.canonicalName!!
        if (packageName.length != 0) {
            // Example: "co.cytadex.player.database.PlayerDataBase" becomes "PlayerDataBase", then
            // "PlayerDataBase_Impl". A nested Outer.Inner becomes "Outer_Inner_Impl".
            canonicalName = canonicalName.substring(packageName.length + 1)
        }
        val implName = canonicalName.replace('.', '_') + "_Impl"
        val instance: Any?
        try {
            // Initializes the class and loads it through the database class's own class loader, so
            // the _Impl must be visible to that loader.
            val implClass = Class.forName(
                if (packageName.length == 0) implName else "$packageName.$implName",
                true,
                databaseClass.classLoader
            )
            // Requires a no-argument constructor; only the three exceptions caught below are
            // wrapped with messages, and others propagate as thrown.
            instance = implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(
                "Cannot find implementation for " + databaseClass.canonicalName + ". " + implName +
                    " does not exist. Is Room annotation processor correctly configured?",
                e
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + databaseClass.canonicalName, e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + databaseClass.canonicalName, e)
        }
        val database = instance as RoomDatabase

        database.k = configuration.v
        var openDelegate: RoomOpenDelegate? = null
        try {
            // A NotImplementedError from database.c() leaves the delegate null instead of failing
            // here.
            openDelegate = database.c() as RoomOpenDelegate
        } catch (e: NotImplementedError) {
            // No open delegate; handled below
        }
        // Without a delegate, the call below still runs and a NullPointerException is then thrown
        // in every case.
        if (openDelegate == null) {
            x3.o_2(configuration, x3.q_2())
            throw NullPointerException()
        }
        // database.e must be set here, before the helper chain is walked near the end.
        database.e = x3.o_2(configuration, openDelegate)
        database.f = database.b()

        // Match required auto migration specs against the provided ones
        val autoMigrationSpecs = LinkedHashMap<KClass<*>, Any>()
        val requiredSpecs = database.e()
        val providedSpecs = configuration.r
        val usedSpecs = BooleanArray(providedSpecs.size)
        // Provided specs are searched from the last index down, so when two match the same
        // required class the later one wins. Example: provided [A1, B, A2] with required {A, B}
        // picks A2 and B, leaving A1 unused.
        for (specClass in requiredSpecs) {
            var foundIndex = -1
            for (index in providedSpecs.size - 1 downTo 0) {
                if (specClass.isInstance(providedSpecs[index])) {
                    usedSpecs[index] = true
                    foundIndex = index
                    break
                }
            }
            if (foundIndex < 0) {
                throw IllegalArgumentException(
                    "A required auto migration spec (" + specClass.qualifiedName + ") is missing in the database configuration."
                )
            }
            autoMigrationSpecs[specClass] = providedSpecs[foundIndex]
        }
        // Every provided spec must have been claimed; in the example above A1 at index 0 is
        // unused, so this throws.
        for (index in providedSpecs.size - 1 downTo 0) {
            if (index >= usedSpecs.size || !usedSpecs[index]) {
                throw IllegalArgumentException(
                    "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                )
            }
        }

        // Migrations are stored by start version, then by end version, and a pair already present
        // is kept while the new migration is skipped. Example: an existing 1→2 stays, while an
        // absent 2→3 is added, with a fresh TreeMap created under key 2 if none exists.
        for (migration in database.a(autoMigrationSpecs)) {
            val startVersion = migration.a
            val endVersion = migration.b
            val migrationContainer = configuration.d
            val migrationsByStart = migrationContainer.a
            val alreadyAdded = if (migrationsByStart.containsKey(startVersion)) {
                (migrationsByStart[startVersion] ?: emptyMap()).containsKey(endVersion)
            } else {
                false
            }
            if (!alreadyAdded) {
                var targetMap = migrationsByStart[startVersion]
                if (targetMap == null) {
                    targetMap = TreeMap()
                    migrationsByStart[startVersion] = targetMap
                }
                if (targetMap.containsKey(endVersion)) {
                    Log.w("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
                }
                targetMap[endVersion] = migration
            }
        }

        // Match required type converters against the provided ones
        val requiredConverters = database.f()
        val providedConverters = configuration.q
        val usedConverters = BooleanArray(providedConverters.size)
        // Each DAO's required converter classes are matched by the same search in which the last
        // index wins. The chosen instance is stored in database.j under the converter class, so a
        // class required by two DAOs is matched and stored twice.
        for ((daoClass, converterClasses) in requiredConverters) {
            for (converterClass in converterClasses) {
                var foundIndex = -1
                for (index in providedConverters.size - 1 downTo 0) {
                    if (converterClass.isInstance(providedConverters[index])) {
                        usedConverters[index] = true
                        foundIndex = index
                        break
                    }
                }
                if (foundIndex < 0) {
                    throw IllegalArgumentException(
                        "A required type converter (" + converterClass.qualifiedName + ") for " +
                            daoClass.qualifiedName + " is missing in the database configuration."
                    )
                }
                database.j.put(converterClass, providedConverters[foundIndex])
            }
        }
        // As with the specs, a provided converter that no DAO claimed makes the build fail.
        for (index in providedConverters.size - 1 downTo 0) {
            if (!usedConverters[index]) {
                throw IllegalArgumentException(
                    "Unexpected type converter " + providedConverters[index] +
                        ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                )
            }
        }

        database.c = configuration.h
        database.d = x3.v_2(configuration.i)
        val internalQueryExecutor = database.c
        // The scope's context combines one built from the query executor with a6.q_2.b();
        // database.b then extends that context with one built from database.d.
        val coroutineScope = i0_2.a(
            com.google.android.gms.internal.atv_ads_framework.e_2.b(internalQueryExecutor).plus(a6.q_2.b())
        )
        database.a = coroutineScope
        val parentContext = coroutineScope.a
        database.b = parentContext.plus(com.google.android.gms.internal.atv_ads_framework.e_2.b(database.d))
        database.h = configuration.f

        // Unwrap delegating open helpers
        var unwrappedHelper: SupportSQLiteOpenHelper? = database.e.j()
        // Follows b() through each x3.c_2 wrapper until reaching a c4.b_2, or until reaching a
        // helper that is not a wrapper, which yields null.
        while (unwrappedHelper != null && unwrappedHelper !is c4.b_2) {
            unwrappedHelper = if (unwrappedHelper is x3.c_2) unwrappedHelper.b() else null
        }
        val matchedHelper = unwrappedHelper as c4.b_2?

        var unwrappedDelegate: SupportSQLiteOpenHelper? = database.e.j()
        while (unwrappedDelegate != null && unwrappedDelegate !is c4.a_2) {
            unwrappedDelegate = if (unwrappedDelegate is x3.c_2) unwrappedDelegate.b() else null
        }
        // The same walk as above looks for a c4.a_2; finding one ends construction with a
        // NullPointerException.
        if (unwrappedDelegate as c4.a_2? != null) {
            throw NullPointerException()
        }

        return database as PlayerDataBase
    }
}
