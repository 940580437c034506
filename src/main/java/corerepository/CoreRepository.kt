package corerepository

import coredata.CoreDataSource

/** Serves the core data from its data source. */
class CoreRepository(val dataSource: CoreDataSource)
