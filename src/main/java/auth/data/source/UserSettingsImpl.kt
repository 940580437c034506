/*
 * Keeps a CacheService for UserSettings but declares no members of its own.
 */
package auth.data.source

import app.cache.CacheService
import app.settings.UserSettings

class UserSettingsImpl(
    private val dataSource: CacheService
) : UserSettings {

}
