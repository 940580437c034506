package app.retention

/** The retention (north star metric) manager is the RetentionTracker. */
typealias NSMManager = RetentionTracker
