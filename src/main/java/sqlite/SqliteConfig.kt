package sqlite

/** The settings a SQLite database is opened with. */
class SqliteConfig
