/*
 * Drives a phone-number login. It validates the number, then runs a two-step code exchange, or a
 * password-reset variant when the account has a password. It stores the returned JWT and either
 * completes login or first shows a session list so the user can close sessions. Each network call
 * is a repository flow collected in viewModelScope, and its LOADING, SUCCESS and error states
 * update per-step loading flags, messages and the AuthState held by BaseViewModel. Step one feeds
 * step two through the stored StepOne token and the allow-next-step flag. Step two ends in
 * handleSessionState, which saves the token and branches on a claim before login is completed.
 */
package tv.jalvatec.ui.auth

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import tv.jalvatec.api.auth.request.authStepOne.AuthRequestStepOne
import tv.jalvatec.api.auth.request.authStepTwo.getAuthRequestStepTwoInstance
import tv.jalvatec.api.auth.request.session.getSessionIDInstance
import tv.jalvatec.api.auth.response.SessionItem
import tv.jalvatec.di.auth.AuthScope
import tv.jalvatec.model.Client
import tv.jalvatec.repository.auth.AuthRepositoryImp
import tv.jalvatec.session.TokenInterceptor
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.ui.auth.state.AuthState
import tv.jalvatec.ui.auth.state.StepOne
import tv.jalvatec.ui.auth.state.Validation
import tv.jalvatec.utils.commons.Message
import tv.jalvatec.utils.commons.addCaptchaRequiredBreadCrumbs
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.MessageState
import tv.jalvatec.utils.states.STATUS
import tv.jalvatec.utils.states.State
import tv.jalvatec.utils.states.state.UserState

@AuthScope
class AuthViewModel(
    private val authRepository: AuthRepositoryImp,
    private val gson: Gson,
    private val client: Client,
    private val sharedPreferencesEditor: SharedPreferences.Editor,
    sharedPreferences: SharedPreferences,
    private val globalState: GlobalState<UserState>
) : BaseViewModel<AuthState>(sharedPreferences) {

    /**
     * DEFAULT and RESEND mark the sms or resend mode passed to the step-one calls, while the STEP_
     * and SESSION_ keys choose which loading flag updateLoading changes.
     */
    companion object {
        const val DEFAULT = "default"
        const val RESEND = "off"

        const val STEP_ONE = "step_one"
        const val STEP_TWO = "step_two"
        const val SESSION_LIST = "session_list"
        const val SESSION_CLOSE = "session_close"
    }

    /**
     * Holds the waiting value reported by step one. It is written whenever a resend message is
     * shown for a destination other than a captcha, and alongside the allow flag in
     * setAllowToNextStep.
     */
    internal val resendWaitingChnage = MutableLiveData<Int?>(null) // dont remove this active variable.(Take care)
    fun observeResendWaitingChnage() = resendWaitingChnage as LiveData<Int?>

    /**
     * Both LiveData here are written with setValue, so setAllowToNextStep must run on the main
     * thread; the flag goes true once step one succeeds outside the resend and captcha branches.
     */
    private val isAllowToNextStep = MutableLiveData<Boolean>(false) // dont remove.
    fun observeAllowToNextStep() = isAllowToNextStep as LiveData<Boolean>
    internal fun setAllowToNextStep(isAllow: Boolean, waiting: Int?) {
        isAllowToNextStep.value = isAllow
        resendWaitingChnage.value = waiting
    }

    var halfLoginUserState: UserState? = null

    /**
     * The property already generates JVM accessors with these names, so the explicit functions
     * need different JVM names to avoid a signature clash; Kotlin callers see no difference.
     */
    @JvmName("readHalfLoginUserState")
    fun getHalfLoginUserState(): UserState? = halfLoginUserState

    @JvmName("assignHalfLoginUserState")
    fun setHalfLoginUserState(userState: UserState?) {
        halfLoginUserState = userState
    }
    /**
     * The last value passed to setUserState, including null after a failed user-info request,
     * whereas GlobalState only ever receives non-null states.
     */
    var lastUserState: UserState? = null

    /**
     * Does nothing when the base class holds no SharedPreferences; a null token is handed to
     * TokenInterceptor as is.
     */
    fun saveToken(token: String?) {
        sharedPreferences?.let {
            TokenInterceptor.saveToken(it, token)
        }
    }

    /**
     * Mutates the current state in place, then re-emits it so observers see the new list.
     */
    fun updateSessionList(sessionList: List<SessionItem>?) {
        val currentViewState = getCurrentViewState()
        currentViewState.sesionList = sessionList
        setViewState(currentViewState)
    }

    /**
     * Only the "phone_number" type is handled and any other type is ignored. The stored number and
     * the validity check both use the form with one leading zero removed.
     */
    fun validNumbers(type: String, textNumber: String) {
        when (type) {
            "phone_number" -> updatePhoneNumber(
                Validation(
                    phoneNumber = removeStartingZero(textNumber),
                    isValidPhoneNumber = validatePhoneNumber(textNumber)
                )
            )
        }
    }

    /**
     * After one leading zero is stripped, the whole string must be a 9 followed by nine digits,
     * ten in all: "09121234567" becomes "9121234567" and matches, while "912123456" has only nine
     * digits and fails.
     */
    fun validatePhoneNumber(textNumber: String): Boolean {
        return "^9\\d{9}".toRegex().toPattern().matcher(removeStartingZero(textNumber)).matches()
    }

    private fun updatePhoneNumber(validation: Validation) {
        val currentViewState = getCurrentViewState()
        currentViewState.validation.phoneNumber = validation.phoneNumber
        currentViewState.validation.isValidPhoneNumber = validation.isValidPhoneNumber
        setViewState(currentViewState)
    }

    /**
     * The equality check skips re-emitting the view state when the same StepOne arrives again.
     */
    internal fun updateStepOne(stepOne: StepOne) {
        val currentViewState = getCurrentViewState()
        if (currentViewState.stepOne == stepOne) return
        currentViewState.stepOne = stepOne
        setViewState(currentViewState)
    }

    /**
     * The return inside the inline let leaves the whole function, so an unchanged token emits
     * nothing. When stepOne is null no token is stored, but the state is still re-emitted.
     */
    internal fun updateToken(token: String?) {
        val currentViewState = getCurrentViewState()
        currentViewState.stepOne?.let { stepOne ->
            if (stepOne.token == token) return
            stepOne.token = token
        }
        setViewState(currentViewState)
    }

    /**
     * route is written with postValue, so changeRoute works from the IO collector in
     * getUserInfoAndRouteToMain as well as from the main thread; the ids 1 and 2 are passed by the
     * callers below.
     */
    fun observerRoute() = route as LiveData<Int>
    var route: MutableLiveData<Int> = MutableLiveData()
    internal fun changeRoute(routeId: Int) {
        route.postValue(routeId)
    }

    /**
     * Collects user info on IO. Only a success that carries a user state switches to Main to
     * publish it and post route 1; any other outcome records a null user state and does not route.
     */
    fun getUserInfoAndRouteToMain() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.getUserInfo().collect { state ->
                when (state.status) {
                    STATUS.SUCCESS -> {
                        state.data?.userState?.let { userState ->
                            viewModelScope.launch(Dispatchers.Main) {
                                setUserState(userState)
                                changeRoute(1)
                            }
                        } ?: setUserState(null)
                    }

                    else -> setUserState(null)
                }
            }
        }
    }

    /**
     * Same request as getUserInfoAndRouteToMain, but it only caches the result in
     * halfLoginUserState, with no routing or global publish. handleSessionState starts it as soon
     * as a token is saved, before the session decision.
     */
    fun getHalfLoginUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.getUserInfo().collect { state ->
                when (state.status) {
                    STATUS.SUCCESS -> {
                        state.data?.userState?.let { userState ->
                            this@AuthViewModel.halfLoginUserState = userState
                        } ?: run { halfLoginUserState = null }
                    }

                    else -> halfLoginUserState = null
                }
            }
        }
    }

    /**
     * Shared end of every login path: it shows the server message, saves the jwtToken of this
     * state (the step-two or close-session response), then loads user info and routes.
     */
    internal fun completeLogin(state: State<AuthState>) {
        updateMessage(MessageState(state.message, status = state.status))
        saveToken(state)
        getUserInfoAndRouteToMain()
    }

    private fun saveToken(state: State<AuthState>) {
        saveToken(state.data?.jwtToken)
    }

    /**
     * Each branch returns early when the flag already holds the requested value, so repeated
     * LOADING emissions do not re-emit the view state; an unknown type changes nothing.
     */
    override fun updateLoading(
        type: String,
        isLoading: Boolean
    ) {
        val currentViewState = getCurrentViewState()
        when (type) {
            STEP_ONE -> {
                if (currentViewState.isLoadingStepOne == isLoading) return
                currentViewState.isLoadingStepOne = isLoading
                setViewState(currentViewState)
            }

            STEP_TWO -> {
                if (currentViewState.isLoadingStepTwo == isLoading) return
                currentViewState.isLoadingStepTwo = isLoading
                setViewState(currentViewState)
            }

            SESSION_LIST -> {
                if (currentViewState.isLoadingSessionList == isLoading) return
                currentViewState.isLoadingSessionList = isLoading
                setViewState(currentViewState)
            }

            SESSION_CLOSE -> {
                if (currentViewState.isLoadingSessionClose == isLoading) return
                currentViewState.isLoadingSessionClose = isLoading
                setViewState(currentViewState)
            }
        }
    }

    /**
     * With smsStatus left at DEFAULT, a success outside the captcha case stores the token and
     * unlocks the next step. Any other smsStatus, or a captcha destination, shows a resend message
     * instead. Accounts with a password are redirected to forgetPasswordStepOne.
     */
    fun authStepOne(
        countryCode: String,
        phoneNumber: String,
        smsStatus: String = DEFAULT
    ) {
        viewModelScope.launch {
            authRepository.authStepOne(
                AuthRequestStepOne(
                    phone = phoneNumber,
                    code = countryCode
                )
            ).catch {
                // A thrown exception only clears the loading flag; no message is shown.
                updateLoading(STEP_ONE, false)
            }.collect { state ->
                when (state.status) {
                    STATUS.LOADING -> updateLoading(STEP_ONE, state.isLoading)
                    STATUS.SUCCESS -> {
                        state.data?.let { data ->
                            data.stepOne?.let { stepOne->
                                updateLoading(STEP_ONE, data.isLoadingStepOne)
                                updateStepOne(stepOne)
                                // The captcha case is recorded with the phone number whether or
                                // not the account has a password.
                                if (stepOne.dest == "CAPTCHA") {
                                    addCaptchaRequiredBreadCrumbs(phoneNumber)
                                }

                                //step 1 : Get feedback from api and check hasPassword
                                if (stepOne.hasPassword) {
                                    //step 2 - forgetPasswordStepOne || Auth with password
                                    forgetPasswordStepOne(
                                        countryCode,
                                        phoneNumber
                                    )
                                } else {
                                    // Example: smsStatus DEFAULT with dest "CAPTCHA" still takes
                                    // this branch and shows the message without touching the
                                    // waiting value. smsStatus RESEND with any other dest sets
                                    // waiting to the server value, or 90 when none was sent.
                                    if (smsStatus != DEFAULT || stepOne.dest == "CAPTCHA") {
                                        if (stepOne.dest != "CAPTCHA") {
                                            resendWaitingChnage.value = stepOne.waiting ?: 90
                                        }
                                        updateMessage(
                                            MessageState(
                                                Message.generateMessageResend(
                                                    smsStatus,
                                                    stepOne.dest
                                                ),
                                                status = state.status
                                            )
                                        )
                                    } else {
                                        // The token is written into the current StepOne only when
                                        // present. The next step is then unlocked with the
                                        // server's waiting value, which may be null here.
                                        stepOne.token?.let {
                                            updateToken(it)
                                        }
                                        setAllowToNextStep(true, stepOne.waiting)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        handleSSLHandshakeError(state)
                        updateLoading(STEP_ONE, state.isLoading)
                        updateMessage(MessageState(state.message, status = state.status))
                    }
                }
            }
        }
    }

    /**
     * loginFailedEvent receives the server message for an error state and an empty string when the
     * flow throws.
     */
    fun authStepTwo(
        countryCode: String,
        phoneNumber: String,
        verifyCode: String,
        token: String,
        loginFailedEvent: ((msg: String) -> Unit)? = null
    ) {
        viewModelScope.launch {
            authRepository.authStepTwo(
                getAuthRequestStepTwoInstance(token, verifyCode, client),
            ).catch {
                updateLoading(STEP_TWO, false)
                loginFailedEvent?.invoke("")
            }.collect { state ->
                when (state.status) {
                    STATUS.LOADING -> updateLoading(STEP_TWO, state.isLoading)
                    STATUS.SUCCESS -> {
                        updateLoading(STEP_TWO, state.isLoading)
                        handleSessionState(state)
                    }

                    else -> {
                        handleSSLHandshakeError(state)
                        loginFailedEvent?.invoke(state.message.orEmpty())
                        updateLoading(STEP_TWO, state.isLoading)
                        updateMessage(MessageState(state.message, status = state.status))
                    }
                }

            }
        }
    }

    internal fun handleSessionState(state: State<AuthState>) {
        // The "ls" claim of the received token decides whether the session list is shown before login completes
        if (state.data?.jwtToken?.let { authToken ->
                saveToken(authToken)
                // Runs in its own coroutine and fills halfLoginUserState; it does not delay the
                // branch below.
                getHalfLoginUserInfo()
                // Decodes the token locally, and the session list loads only when claim "ls" is
                // exactly 2. A missing claim gives null, which is not 2. A missing jwtToken makes
                // the whole let null, so the comparison with true fails and login completes
                // directly.
                JWT(authToken).getClaim("ls").asInt() == 2
            } == true) {
            loadSessionList(state)
        } else {
            completeLogin(state)
        }
    }

    /**
     * The state parameter is shadowed by the collected one and not otherwise read. An empty or
     * missing list leaves the previously shown list in place.
     */
    private fun loadSessionList(state: State<AuthState>) {
        viewModelScope.launch {
            authRepository.sessionList()
                .catch { updateLoading(SESSION_LIST, false) }
                .collect { state ->
                    when (state.status) {
                        STATUS.LOADING ->
                            updateLoading(SESSION_LIST, state.isLoading)

                        STATUS.SUCCESS -> {
                            updateLoading(SESSION_LIST, state.isLoading)
                            if (state.data?.sesionList.isNullOrEmpty().not()) {
                                updateSessionList(state.data?.sesionList)
                            }
                        }

                        else -> {
                            handleSSLHandshakeError(state)
                            updateLoading(SESSION_LIST, state.isLoading)
                            updateMessage(MessageState(state.message, status = state.status))
                        }
                    }

                }
        }
    }

    /**
     * Closes the session identified by the item's jti. On success, login completes with the close
     * response, so that response's jwtToken, possibly null, goes to saveToken. An error with a
     * code from 400 to 599 also posts route 2 before the message is shown.
     */
    fun closeSession(sessionItem: SessionItem) {
        viewModelScope.launch {
            authRepository.closeSession(getSessionIDInstance(sessionItem.jti, client))
                .catch { updateLoading(SESSION_CLOSE, false) }
                .collect { state ->
                    when (state.status) {
                        STATUS.LOADING -> updateLoading(SESSION_CLOSE, state.isLoading)
                        STATUS.SUCCESS -> {
                            updateLoading(SESSION_CLOSE, state.isLoading)
                            completeLogin(state)
                        }

                        else -> {
                            if (state.code in 400..599) {
                                changeRoute(2)
                            }
                            updateLoading(SESSION_CLOSE, state.isLoading)
                            updateMessage(MessageState(state.message, status = state.status))
                        }
                    }
                }
        }
    }

    /**
     * Same handling as closeSession, but applied to all sessions in one request.
     */
    fun closeAllSession() {
        viewModelScope.launch {
            authRepository.closeAllSession()
                .catch { updateLoading(SESSION_CLOSE, false) }
                .collect { state ->
                    when (state.status) {
                        STATUS.LOADING -> updateLoading(SESSION_CLOSE, state.isLoading)
                        STATUS.SUCCESS -> {
                            updateLoading(SESSION_CLOSE, state.isLoading)
                            completeLogin(state)
                        }

                        else -> {
                            if (state.code in 400..599) {
                                changeRoute(2)
                            }
                            updateLoading(SESSION_CLOSE, state.isLoading)
                            updateMessage(MessageState(state.message, status = state.status))
                        }
                    }
                }
        }
    }

    /**
     * Called directly from authStepOne for password accounts with resend left at RESEND, which
     * unlocks the next step unless the destination is a captcha. Unlike authStepOne, it has no
     * catch, ignores LOADING states and stores waiting without the 90 fallback.
     */
    fun forgetPasswordStepOne(
        countryCode: String,
        phoneNumber: String,
        resend: String = RESEND
    ) {
        viewModelScope.launch {
            authRepository.forgetPasswordStepOne(
                AuthRequestStepOne(
                    phone = phoneNumber,
                    code = countryCode
                ),
            ).collect { state ->
                when (state.status) {
                    STATUS.SUCCESS -> {
                        // apply makes token, dest and waiting refer to the StepOne. A missing
                        // stepOne skips everything, including clearing the loading flag.
                        state.data?.stepOne?.apply {
                            token?.also {
                                updateToken(it)
                            }
                            updateLoading(STEP_ONE, state.isLoading)
                            if (dest == "CAPTCHA") {
                                addCaptchaRequiredBreadCrumbs(phoneNumber)
                            }
                            if (resend != RESEND || dest == "CAPTCHA") {
                                if (dest != "CAPTCHA") {
                                    resendWaitingChnage.value = waiting
                                }
                                updateMessage(
                                    MessageState(
                                        message = Message.generateMessageResend(
                                            resend,
                                            dest
                                        ),
                                        status = state.status
                                    )
                                )
                            } else {
                                setAllowToNextStep(true, waiting)
                            }
                        }
                    }

                    else -> {
                        handleSSLHandshakeError(state)
                        updateLoading(STEP_ONE, state.isLoading)
                        updateMessage(
                            MessageState(
                                state.message,
                                status = state.status
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors authStepTwo for the reset flow, ending in the same handleSessionState. Only LOADING,
     * SUCCESS, ERROR and NETWORK_ERROR have branches, so any other status takes no action.
     */
    fun forgetPasswordStepTwo(
        countryCode: String,
        phoneNumber: String,
        verifyCode: String,
        token: String,
        loginFailedEvent: ((msg: String) -> Unit)? = null
    ) {
        viewModelScope.launch {
            authRepository.forgetPasswordStepTwo(
                getAuthRequestStepTwoInstance(
                    token,
                    verifyCode,
                    client
                ),
            ).catch {
                updateLoading(STEP_TWO, false)
                loginFailedEvent?.invoke("")
            }.collect { state ->
                when (state.status) {
                    STATUS.LOADING -> updateLoading(STEP_TWO, state.isLoading)
                    STATUS.SUCCESS -> {
                        updateLoading(STEP_TWO, state.isLoading)
                        handleSessionState(state)
                    }

                    STATUS.ERROR, STATUS.NETWORK_ERROR -> {
                        handleSSLHandshakeError(state)
                        loginFailedEvent?.invoke(state.message.orEmpty())
                        updateLoading(STEP_TWO, state.isLoading)
                        updateMessage(
                            MessageState(
                                state.message,
                                status = state.status
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null userState leaves GlobalState unchanged but still clears lastUserState.
     */
    internal fun setUserState(userState: UserState?) {
        userState?.let { globalState.setState(it) }
        lastUserState = userState
    }

    /**
     * Resets the stored message to an empty MessageState and pushes it through updateMessage;
     * nothing happens before the view state has a value.
     */
    fun clearMessage() {
        getViewState().value?.let {
            it.messageState = MessageState()
            updateMessage(it.messageState)
        }
    }

    override fun getUserInfo(
        doOnError: (() -> Any)?,
        doAfterUpdate: (() -> Any)?
    ) {}


    /**
     * Strips at most one leading zero: "0912" becomes "912" and "00912" becomes "0912". An empty
     * string, or one not starting with zero, comes back unchanged.
     */
    fun removeStartingZero(textNumber: String): String {
        var number = textNumber
        if (number.indexOf("0") == 0) number = number.substring(1, number.length)
        return number
    }

    /**
     * Clears the held AuthState when the ViewModel is destroyed, if one was ever set.
     */
    override fun onCleared() {
        super.onCleared()
        getViewState().value?.clear()
    }

    /**
     * Supplies a fresh default AuthState to the base class.
     */
    override fun initNewViewState(): AuthState {
        return AuthState()
    }
}
