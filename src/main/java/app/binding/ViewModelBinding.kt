/*
 * Implements ViewModelContract with no body, exposing a LocalDatabase, an AvailabilityCheck, a
 * TimeoutConfig and a HeaderConfig as public properties.
 */
package app.binding

import app.config.HeaderConfig
import app.config.TimeoutConfig
import app.contract.ViewModelContract
import app.remote.api.AvailabilityCheck
import app.storage.LocalDatabase

class ViewModelBinding(
    val database: LocalDatabase,
    val network: AvailabilityCheck,
    val mapper: TimeoutConfig,
    val scheduler: HeaderConfig
) : ViewModelContract
