/*
 * Base for screen view models. It holds a LiveData view state and runs API flows in coroutines
 * under one SupervisorJob that onCleared cancels. handleResponce collects each emitted State and
 * routes it by status: LOADING goes to updateLoading, SUCCESS resets retry and calls onSuccess,
 * and anything else goes through SSL-handshake reporting, an optional onFailed hook, and
 * handleErrorsRetry. That method either asks the RetryHelper to retry or turns off loading and
 * posts a message. The theme name is kept in SharedPreferences under "theme".
 */
package tv.jalvatec.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import tv.jalvatec.R
import tv.jalvatec.ui.main.state.BaseViewModelState
import tv.jalvatec.utils.states.MessageState
import tv.jalvatec.utils.states.STATUS
import tv.jalvatec.utils.states.State
import retry.CallObserver
import retry.RetryHelper
import retry.RetryLiveData

abstract class BaseViewModel<ViewState : BaseViewModelState>(
    val sharedPreferences: SharedPreferences?
) : ViewModel() {
    /**
     * Private and mutable. Callers only see it through the read-only viewState.
     */
    private var state = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = state

    @JvmName("readViewState")
    fun getViewState(): LiveData<ViewState> = viewState

    private val sslHandshakeError = MutableLiveData<Throwable?>()
    /**
     * Because of getAndSet, only the first SSL handshake failure in this view model is posted.
     * clearSSLHandshakeError clears the LiveData but never resets this flag.
     */
    private var sslHandshakeErrorDialogShowed = AtomicBoolean(false)

    /**
     * Parent of every coroutine launched by handleResponce. Since it is a supervisor, one failed
     * request does not cancel the others.
     */
    private val requestsJob = SupervisorJob()

    override fun onCleared() {
        // Cancels all in-flight requests when the view model is destroyed.
        requestsJob.cancel()
        super.onCleared()
    }

    class ErrorObserveData<ViewState : BaseViewModelState>(
        val state: State<ViewState>,
        val errorTag: String,
        val errorMessage: String
    )

    fun getCurrentViewState(): ViewState {
        /**
         * When no state has been set yet, a fresh one is returned but not stored. Changes to it
         * only stick once setViewState is called, as updateMessage does.
         */
        return viewState.value ?: initNewViewState()
    }

    fun clearSSLHandshakeError() {
        sslHandshakeError.value = null
    }

    fun getUserChosenTheme(): String? {
        // Returns null when there are no preferences, and "dark_theme" when the key is missing.
        return sharedPreferences?.getString("theme", "dark_theme")
    }

    val userChosenTheme: String?
        @JvmName("readUserChosenTheme")
        get() = getUserChosenTheme()

    fun setAppTheme(theme: String): Unit? =
        sharedPreferences?.edit()?.putString("theme", theme)?.apply()

    fun getActualAppTheme(theme: Resources.Theme?): String {
        var themeName = TypedValue()
        // If the theme is null or the attribute doesn't resolve, string stays null and the method
        // returns the text "null".
        theme?.resolveAttribute(R.attr.themeName, themeName, true)
        return themeName.string.toString()
    }

    fun setViewState(viewState: ViewState) {
        state.value = viewState
    }

    abstract fun initNewViewState(): ViewState

    abstract fun getUserInfo(doOnError: (() -> Any)? = null, doAfterUpdate: (() -> Any)? = null)

    fun initializeRetryHelper(
        context: Context,
        owner: LifecycleOwner,
        retryHelper: RetryHelper?,
        retryHelperAssignment: (RetryHelper) -> Unit,
        call: () -> Unit
    ) {
        // Stops the caller's previous helper before a new one replaces it.
        retryHelper?.cancel()

        val newRetryHelper = RetryHelper(context)
        newRetryHelper.interval = 5L

        // The caller receives the new helper before its first call is triggered below.
        retryHelperAssignment(newRetryHelper)

        newRetryHelper.call = call
        newRetryHelper.liveData = RetryLiveData(newRetryHelper).apply {
            observe(owner, CallObserver(
                call = call
            ))
        }

        // liveData was just assigned, so the else branch runs, setting "call" on the observed
        // RetryLiveData.
        if (newRetryHelper.liveData == null) newRetryHelper.call?.invoke()
        else
            (newRetryHelper.liveData as MutableLiveData<String>).value = "call"
    }

    fun handleResponce(
        type: String,
        apiCall: suspend () -> Flow<State<ViewState>>?,
        onSuccess: (State<ViewState>, ViewState) -> Unit,
        retryHelper: RetryHelper? = null,
        job: Job? = null,
        showErrorMessage : Boolean = true,
        onFailed : ((State<ViewState>, ViewState?) -> Boolean)? = null,
    ): Job {
        // Cancels the caller's previous request, so only the latest one delivers results.
        job?.let {
            if (it.isActive) it.cancel()
        }

        // The Main dispatcher keeps callbacks and LiveData updates on the main thread.
        return CoroutineScope(Dispatchers.Main + requestsJob).launch {
            // A null flow ends the coroutine without any loading or error update.
            val apiResponce = apiCall()
            apiResponce?.let { api ->
                api.catch { er ->
                    updateLoading(type, false)
                    er.printStackTrace()
                    retryHelper?.retry(true)
                }.collect {
                    when (it.status) {
                        STATUS.LOADING -> {
                            updateLoading(type, it.isLoading)
                        }
                        STATUS.SUCCESS -> {
                            retryHelper?.reset()
                            updateLoading(type, it.isLoading)
                            // onSuccess is skipped when a successful state carries no data.
                            it.data?.let { data ->
                                onSuccess(it, data)
                            }
                        }
                        else -> {
                            handleSSLHandshakeError(it)

                            // onFailed's result overrides showErrorMessage. For example, with the
                            // default true, an onFailed returning false hides the message. A null
                            // onFailed keeps the default.
                            val show : Boolean? = onFailed?.invoke(it, it.data)
                            handleErrorsRetry(
                                type,
                                it,
                                retryHelper,
                                show ?: showErrorMessage
                            )
                        }
                    }
                }
            }
        }
    }

    fun handleSSLHandshakeError(state : State<ViewState>){
        if (state.networkErrorThrowable is SSLHandshakeException &&
            !sslHandshakeErrorDialogShowed.getAndSet(true)){
            sslHandshakeError.postValue(state.networkErrorThrowable)
        }
    }

    fun handleErrorsRetry(
        type: String,
        state: State<ViewState>,
        retryHelper: RetryHelper? = null,
        showErrorMessage: Boolean = true
    ) {
        // A retryable code only retries when a helper exists. Otherwise loading is turned off and
        // a message may be posted.
        if (retryHelper != null && shouldRetry(state)) {
            Logger.log("this = $this type= $type, retry code ${state.code}")
            retryHelper.retry(true)
        } else {
            Logger.log("this = $this type= $type, not retry code ${state.code}")
            updateLoading(type, state.isLoading)
            if (showErrorMessage)
                updateMessage(
                    MessageState(
                        state.message,
                        status = state.status
                    )
                )
        }
    }

    fun updateMessage(messageState: MessageState) {
        val vs = getCurrentViewState()
        // A message with the same text as the current one is dropped, even if its status differs.
        if (vs.messageState.message == messageState.message) return
        vs.messageState = messageState
        setViewState(vs)
    }

    abstract fun updateLoading(
        type: String,
        loading: Boolean
    )

    fun shouldRetry(state: State<ViewState>): Boolean {
        // For example, code 408 or a missing code gives true, while 500 or 404 gives false.
        return state.code == HTTP_TIME_OUT ||
                state.code == 0 ||
                state.code == null
    }

    fun observeSSLHandshakeError(): LiveData<Throwable?> = sslHandshakeError

    companion object {
        const val NO_USER = -1

        const val HTTP_TIME_OUT = 408

        const val HTTP_NOT_FOUND = 404

        const val HTTP_ACCESS_FORBIDDEN = 403

        const val HTTP_UNAUTHORIZED = 401
    }
}
