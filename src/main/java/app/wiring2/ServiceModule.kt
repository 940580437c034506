/*
 * Keeps one ModuleUseCase on a BaseViewModel and builds an actor state flow seeded with 0 at
 * construction.
 */
package app.wiring2

import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import usecase.ModuleUseCase
import viewstate.ActorViewState

class ServiceModule(val module: ModuleUseCase) : BaseViewModel() {

    init {
        MutableStateFlow(ActorViewState(0))
    }

}
