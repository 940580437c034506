/*
 * Shares startup, navigation and app-version data between screens, exposing each as LiveData that
 * views observe. The settings source and analytics broker are lateinit and are set through the
 * setters below, not the constructor. The settings source must be set before loadVersionControl
 * runs, or reading it throws UninitializedPropertyAccessException. Route changes are posted
 * straight to their LiveData. Version data is read from remote settings inside viewModelScope and
 * published as one VersionControl.
 */
package tv.jalvatec.ui.commons

import analytics.broker.BrokerAnalytics
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config2.AppConfig
import app.config2.VersionConfig
import datasource.SettingsSource
import kotlinx.coroutines.launch
import tv.jalvatec.model.Client
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.ui.commons.state.CommonsState
import tv.jalvatec.ui.commons.state.VersionControl
import tv.jalvatec.ui.main.functionality.sendStartupWithKMPBroker

class CommonsViewModel(sharedPreferences: SharedPreferences, private val client: Client) :
    BaseViewModel<CommonsState>(sharedPreferences) {

    lateinit var getAppConfigUseCase: SettingsSource

    lateinit var brokerAnalytics: BrokerAnalytics

    /**
     * The JVM name avoids a clash with the setter the compiler already generates for the lateinit
     * property, which has the same signature.
     */
    @JvmName("assignGetAppConfigUseCase")
    fun setGetAppConfigUseCase(useCase: SettingsSource) {
        getAppConfigUseCase = useCase
    }

    /**
     * Renamed on the JVM for the same signature clash with the brokerAnalytics property setter.
     */
    @JvmName("assignBrokerAnalytics")
    fun setBrokerAnalytics(analytics: BrokerAnalytics) {
        brokerAnalytics = analytics
    }

    var route: MutableLiveData<Int> = MutableLiveData()
    var versionControl: MutableLiveData<VersionControl> = MutableLiveData()

    override fun initNewViewState() = CommonsState()

    /**
     * Loading updates and user info are no-ops here, so the base class's hooks do nothing for this
     * model.
     */
    override fun updateLoading(type: String, loading: Boolean) = Unit

    override fun getUserInfo(doOnError: (() -> Any)?, doAfterUpdate: (() -> Any)?) = Unit

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * App Startup Requests
     * --------------------------------------------------------------------------------------
     */
    fun callStartup(pageLocation: String) {
        sendStartupWithKMPBroker(pageLocation, "")
    }

    /**
     * Navigation Helpers
     * --------------------------------------------------------------------------------------
     */
    fun changeRoute(routeId: Int) {
        // postValue can be called from any thread. If several posts arrive before the main thread
        // handles them, observers see only the last route.
        route.postValue(routeId)
    }

    fun observeRoute(): MutableLiveData<Int> = route

    /**
     * Version Control Management
     * --------------------------------------------------------------------------------------
     */
    fun loadVersionControl() {
        viewModelScope.launch {
            val updatedType =
                getAppConfigUseCase.fetchStringSetting(AppConfig.versionConfigUpdatedType)
            val versionName =
                getAppConfigUseCase.fetchStringSetting(AppConfig.versionConfigVersionName)
            val urlForWeb =
                getAppConfigUseCase.fetchStringSetting(AppConfig.versionConfigUrlForWeb)
            val message = getAppConfigUseCase.fetchStringSetting(AppConfig.versionConfigMessage)
            val needToUpdate = getAppConfigUseCase.fetchBooleanSetting(AppConfig.versionConfigIsNeedToUpdate)
            // Nulls become empty strings here, while VersionControl keeps the raw nullable values.
            val config = VersionConfig(
                needToUpdate,
                updateType = updatedType.orEmpty(),
                version = versionName.orEmpty(),
                urlForWeb = urlForWeb.orEmpty(),
                message = message.orEmpty()
            )
            // Assigning value directly needs the main thread, which viewModelScope's default
            // dispatcher provides.
            versionControl.value = VersionControl(
                status = updatedType.toStatus(),
                message = message,
                urlForWeb = urlForWeb,
                isInAppUpdateEnabled = getAppConfigUseCase.fetchBooleanSetting(AppConfig.versionConfigIsInAppUpdateEnabled)
            )
        }
    }

    /**
     * For example, "FORCE" gives 0 and "OPTIONAL" gives 1. Null, lowercase "force" or any other
     * text gives -1, so null is never returned.
     */
    private fun String?.toStatus(): Int? {
        return when (this) {
            "FORCE" -> 0
            "OPTIONAL" -> 1
            else -> -1
        }
    }

    fun observeVersionControl(): LiveData<VersionControl> = versionControl

    /** Asks for the version control again (loadVersionControl). */
    @JvmName("requestVersionControl")
    fun getVersionControl() = loadVersionControl()
}
