package coredata

import coreapi.CoreApi

/** Reads the core data through the core API. */
class CoreDataSource(val api: CoreApi)
