package unnamed

/** The tracker's page class is the one the search events send. */
typealias PageClass = app.common.PageClass
