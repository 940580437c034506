/*
 * Implements AppSettings by wrapping a SearchRepository held as a public property.
 */
package app.data.adapter

import app.search.repository.SearchRepository
import settings.AppSettings

class SourceAdapter(
    val source : SearchRepository
):AppSettings
