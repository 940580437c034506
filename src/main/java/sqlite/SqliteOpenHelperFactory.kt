package sqlite

/** A source of SQLite connections; the Koin definitions register it as a secondary type. */
interface SqliteOpenHelperFactory
