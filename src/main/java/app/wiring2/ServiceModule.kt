package app.wiring2

import base.BaseViewModel
import nq.d1_2
import usecase.ModuleUseCase
import viewstate.ActorViewState

class ServiceModule(val module: ModuleUseCase) : BaseViewModel() {

    /**
     * Runs on every construction, after BaseViewModel's initializer, starting ActorViewState from
     * 0.
     */
    init {
        d1_2.a(ActorViewState(0))
    }

}
