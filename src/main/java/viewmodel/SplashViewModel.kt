package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import datasource.SettingsSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the splash screen until the remote config has been read through [SettingsSource].
 */
class SplashViewModel(private val settingsSource: SettingsSource) : ViewModel() {

    private val keepSplash = MutableStateFlow(false)

    /**
     * false while the remote config is being fetched; true once it is in and the next screen may
     * open.
     */
    val isWaitingOnKeepSplash: StateFlow<Boolean> = keepSplash.asStateFlow()

    init {
        viewModelScope.launch {
            settingsSource.fetchSnapshot()
            keepSplash.value = true
        }
    }
}
