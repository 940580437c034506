/*
 * Koin definition body with two branches chosen by id. Branch 0 returns a new KidsHomeRouteState
 * after reading a required Boolean and an optional String from the caller's parameters. Any other
 * id wraps the unqualified SettingsSource binding in a SettingsProvider.
 */
package app.di.module

import datasource.SettingsSource
import app.kids.home.KidsHomeRouteState
import app.kids.home.VerificationState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsProvider

class RandomValueDefinition(private val id: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val andDefinition = p1 as Scope
        val withOptions = p2 as ParametersHolder
        return when (id) {
            0 ->
                run {
                    // The Boolean has to be passed as a parameter at lookup; if none was supplied,
                    // get throws instead of returning a default.
                    val kidsMode = withOptions.get<Boolean>()
                    // getOrNull gives null when no String was passed, so this value may be left
                    // out by the caller.
                    val coverUrl = withOptions.getOrNull<String>()
                    val routeState = KidsHomeRouteState()
                    val verificationState = MutableStateFlow<VerificationState>(VerificationState.Initial)
                    MutableSharedFlow<Any>()
                    MutableSharedFlow<Any>()
                    MutableStateFlow(coverUrl)
                    if (kidsMode) {
                        // Two random digits for the kids mode check.
                        val digits = 1..9
                        verificationState.value = VerificationState.Challenge(digits.random(), digits.random())
                    }
                    routeState
                }

            else ->
                run {
                    // SettingsSource is resolved only on this branch, so branch 0 never needs it
                    // bound.
                    val settingsSource: SettingsSource = andDefinition.get(qualifier = null, parameters = null)
                    SettingsProvider(settingsSource)
                }
        }
    }
}
