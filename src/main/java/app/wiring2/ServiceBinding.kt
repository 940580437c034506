/*
 * Holds a config source and a service repository on a BaseViewModel, and its init builds a
 * ticket-detail state flow seeded with 0 and a shared flow.
 */
package app.wiring2

import base.BaseViewModel
import config.ConfigSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ServiceRepository
import viewstate.TicketDetailViewState

class ServiceBinding(val config: ConfigSource, val repository: ServiceRepository) : BaseViewModel() {

    init {
        MutableStateFlow(TicketDetailViewState(0))
        MutableSharedFlow<Any?>()
    }

}
