package app.wiring2

import base.BaseViewModel
import config.ConfigSource
import nq.d1_2
import nq.v0
import repository.ServiceRepository
import viewstate.TicketDetailViewState

class ServiceBinding(val config: ConfigSource, val repository: ServiceRepository) : BaseViewModel() {

    /**
     * Runs on every construction, after BaseViewModel's initializer, in this order.
     */
    init {
        d1_2.a(TicketDetailViewState(0))
        v0.b(0, 7)
    }

}
