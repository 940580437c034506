/*
 * Lets code in package data use app.retention.RetentionRepository by this name.
 */
package data

typealias RetentionRepository = app.retention.RetentionRepository
