/*
 * Drives a two-step phone login screen: step one takes a phone number from an on-screen or
 * physical keypad, and step two takes a four-digit code. A session-list dialog can follow when the
 * view model reports open sessions. Key handlers write input into the binding and call
 * AuthViewModel, while observers on its LiveData update validation backgrounds, toasts, progress
 * indicators, the card switch and the resend countdown. Both cards live on one screen, and the
 * current step is read from which card is visible. Views may only be touched between onCreateView
 * and onDestroyView, and flags such as successfulLogin decide what a dialog dismissal does.
 */
package tv.jalvatec.ui.auth

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import androidx.core.content.ContextCompat as ContextColors
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import tv.jalvatec.R
import tv.jalvatec.adapter.auth.SessionListAdapter
import tv.jalvatec.adapter.main.home.profile.KeyItem
import tv.jalvatec.api.auth.response.SessionItem
import tv.jalvatec.databinding.FragmentLoginBinding
import tv.jalvatec.databinding.GrayErrorGlassBinding
import tv.jalvatec.databinding.LoginIntroBinding
import tv.jalvatec.databinding.LoginResendDialogBinding
import tv.jalvatec.databinding.SessionListDialogBinding
import tv.jalvatec.di.auth.AuthScope
import tv.jalvatec.tools.asyncTools.doOnResumed
import tv.jalvatec.tools.asyncTools.doWithDebounce
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.tools.keyboard.utils.hideSystemKeyboard
import tv.jalvatec.ui.auth.state.Validation
import tv.jalvatec.ui.main.functionality.WrongInstallDialogHelper
import tv.jalvatec.ui.main.functionality.initKeyboardRecyclerView
import tv.jalvatec.ui.main.functionality.requestFocusForItem
import tv.jalvatec.ui.main.functionality.setPhysicalKeyListener
import tv.jalvatec.ui.main.functionality.showSSLHandshakeErrorDialog
import tv.jalvatec.utils.commons.ToastyType
import tv.jalvatec.utils.commons.addUserloginBreadCrumbs
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.commons.getColor
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.commons.showToast
import tv.jalvatec.utils.states.MessageState
import tv.jalvatec.utils.states.STATUS
import tv.jalvatec.utils.tools.getIsDeviceTV
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * Login screen fragment built by constructor injection: the factory supplies AuthViewModel through
 * viewModels, and requestManager is kept as a field. Because it takes constructor arguments,
 * recreating it needs a FragmentFactory that can pass them.
 */
@AuthScope
class LoginFragment(
    viewModelFactory: ViewModelProvider.Factory,
    private val requestManager: RequestManager,
    ) : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException if read outside that window, for example from a timer tick after the
     * view is gone.
     */
    private var _binding: FragmentLoginBinding? = null
    val binding: FragmentLoginBinding get() = _binding!!

    /**
     * Resend countdown, replaced by each timer() call and cancelled by stopTimer.
     */
    private var timer: CountDownTimer? = null
    /**
     * Countdown length in seconds; it starts at 90 and is overwritten by each value from
     * observeResendWaitingChnage before the timer restarts.
     */
    var resendTimerSeconds = 90
    var loadingDialog: Dialog? = null
    private var sessionDialog: Dialog? = null

    /**
     * Digits typed for the step-two code, capped at four by verifyKeyEntered; null and "" both
     * count as no digits.
     */
    var enteredVerifyCode: String? = null

    /**
     * Set when route 1 arrives, so the session dialog's dismiss handler, which runs when that
     * route closes the dialog, keeps the saved token instead of clearing it.
     */
    private var successfulLogin = false
    /**
     * Debounce timestamp for the intro dialog, kept on the fragment so it carries across repeated
     * showIntro calls.
     */
    var introLastBounce = 0L
    private var introDialog: Dialog? = null

    private val viewModel: AuthViewModel by viewModels { viewModelFactory }
    /**
     * Debounce state passed to doWithDebounce with a 500 ms window, shared by every row of the
     * session list.
     */
    private val sessionButtonDebounce = AtomicLong()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The timer is stopped before the binding is cleared because its onTick writes to
     * stepTwoCountDownNumber through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
        _binding = null
    }

    /**
     * Views and keypads are wired first, then the observers, then the intro dialog is shown over
     * the screen, and finally the SSL error observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToLayout()
        listenToViewModel()
        showIntro()
        observeSSLHandshakeErrorDialog()
    }

    /**
     * Returns from the code card to the phone card: it wipes the typed code, plays the reverse of
     * nextStep's animations, swaps card visibility and refocuses the phone keypad. Stopping the
     * timer keeps an old countdown from later opening the resend dialog over step one.
     */
    private fun backFromStepTwo() {
        clearVerifyCode()
        binding.stepTwoCountDown.visibility = View.VISIBLE
        binding.stepTwoLoginCard.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.scale_rotation_out
            )
        )
        binding.stepOneLoginCard.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.scale_rotation_in
            )
        )
        binding.stepTwoLoginCard.visibility = View.GONE
        binding.stepOneLoginCard.visibility = View.VISIBLE

        requestFocusForStepOneKeyboard()
        stopTimer()
    }

    @Suppress("DEPRECATION")
    private fun changeBackground(view: View, resource: Int) {
        view.background = resources.getDrawable(resource, context?.theme)
    }

    /**
     * Moves to step two as soon as the state the view model currently holds marks both country
     * code and phone number valid, so a complete number submits itself without the button; a null
     * state does nothing.
     */
    private fun checkAutoNext() {
        viewModel.viewState.value?.run {
            if (validation.isValidCountryCode && validation.isValidPhoneNumber) {
                hideKeyboardAndGoStepTwo()
            }
        }
    }

    private fun clearMessage() {
        viewModel.clearMessage()
    }

    /**
     * Resets the code to empty and redraws the boxes, leaving the first box marked as the next to
     * fill.
     */
    private fun clearVerifyCode() {
        enteredVerifyCode = ""
        showEnteredPassword()
    }

    private fun forgetPassword(countryCode: String, phoneNumber: String, resend: String) {
        viewModel.forgetPasswordStepOne(countryCode, phoneNumber, resend)
    }

    /**
     * From step two this returns to step one; from step one it reopens the intro dialog, and
     * dismissing that without Next finishes the activity.
     */
    private fun goBack() {
        if (binding.stepTwoLoginCard.visibility == View.VISIBLE) {
            backFromStepTwo()
        } else {
            showIntro()
        }
    }

    /**
     * This only requests step one through stepOne(); the switch to the code card happens later,
     * when observeAllowToNextStep emits true and nextStep runs.
     */
    private fun hideKeyboardAndGoStepTwo() {
        hideSystemKeyboard(requireContext(), view);
        binding.stepOneCardLoginSubmit.requestFocus()
        stepOne()
        Analytics.iAnalyticsInstance.sendEvent("enter_phone_number")
    }

    /**
     * Clears any previous code first, so the boxes start empty, then wires the code keypad so each
     * key goes to verifyKeyEntered.
     */
    private fun initCodeKeyboard(){
        clearVerifyCode()
        initKeyboardRecyclerView(
            binding.verifyKeyboard,
            null,
            true,
            AdvancedGridLayoutManager.ReleaseDirections(
                true,
                false,
                false,
                true
            )
        ) { item ->
            verifyKeyEntered(item)
        }
    }

    /**
     * Gives a dialog button black text while focused and white text otherwise; a null button is
     * ignored.
     */
    fun setDialogButtonFocusEffect(button: TextView?){
        button?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                button.setTextColor(ContextColors.getColor(requireContext() ,R.color.black))
            else
                button.setTextColor(ContextColors.getColor(requireContext() ,R.color.white))
        }
    }

    /**
     * Close-all shows the blocking loading dialog before asking the view model, and the state
     * observer hides it once isLoadingSessionClose is false. Focus swaps the row background
     * between two colours.
     */
    private fun initSessionCloseAll(closeAllSessions : View){
        closeAllSessions.setOnClickListener {
            showLoadingDialog()
            viewModel.closeAllSession()
        }
        closeAllSessions.setOnFocusChangeListener { v, hasFocus ->
            val context = closeAllSessions.context
            if (hasFocus) v.setBackgroundColor(getColor(context, R.color.orange2))
            else v.setBackgroundColor(getColor(context, R.color.session_title_color))
        }
    }

    /**
     * Builds the session list with a vertical RTL-aware layout manager tied to the recycler view.
     * The elvis return inside the constructor call exits the method when the recycler view is
     * null, so nothing is built in that case.
     */
    private fun initSessionRecyclerView(
        sessionRecyclerView: RecyclerView?,
        sesionList: List<SessionItem>,
        closeAllSessions: View
    ){
        val sessionLayoutManager = AdvancedRTLLinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,
            sessionRecyclerView ?: return
        ).apply {
            shouldRelease.down = true
        }
        val adapter = SessionListAdapter().apply {
            this.setBaseRTLLayoutManager(sessionLayoutManager)
            // Each row's close action shows the loading dialog and asks the view model to close
            // that session, gated by the shared debounce.
            setSessionCloseListener {
                sessionButtonDebounce.doWithDebounce(500L) {
                    showLoadingDialog()
                    viewModel.closeSession(it)
                }
            }
        }.apply { setList(sesionList) }

        sessionRecyclerView?.apply {
            layoutManager = sessionLayoutManager
            this.adapter = adapter
            setHasFixedSize(false)
            itemAnimator = null
        }
    }

    /**
     * Wires both steps at once: it hides both progress bars, builds the phone keypad and the code
     * keypad, routes physical keys, and sets the text watcher, button clicks and focus highlights.
     * It ends by focusing the phone keypad.
     */
    private fun listenToLayout() {
        // step one
        binding.stepOneCardLoginSubmit.visibility = View.VISIBLE
        binding.stepOneCardLoginProgress.visibility = View.INVISIBLE
        binding.stepTwoCardLoginProgress.visibility = View.INVISIBLE

        initKeyboardRecyclerView(
            binding.loginKeyboard,
            null,
            true,
            AdvancedGridLayoutManager.ReleaseDirections(
                true,
                false,
                false,
                true
            ),
            8
        ) { item ->
            keyEntered(item)
        }

        // The back key calls goBack. Other keys go to the phone handler or the code handler
        // depending on which card is visible, and are dropped if neither is.
        setPhysicalKeyListener(this, {
            goBack()
        }) { item ->
            if (binding.stepOneLoginCard.visibility == View.VISIBLE) {
                keyEntered(item)
            } else if (binding.stepTwoLoginCard.visibility == View.VISIBLE) {
                verifyKeyEntered(item)
            }
        }

        // step two
        initCodeKeyboard()

        binding.stepOneCardLoginPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change to the phone field is validated by the view model. A non-empty value may
            // auto-advance through checkAutoNext, while an empty or null value only gets the error
            // background.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        validationNumber(
                            "phone_number",
                            it.toString()
                        )
                        checkAutoNext()
                    } else
                        changeBackground(
                            binding.stepOneCardLoginPhoneNumber,
                            R.drawable.shape_edittext_error
                        )
                } ?: changeBackground(
                    binding.stepOneCardLoginPhoneNumber,
                    R.drawable.shape_edittext_error
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // IME_ACTION_NONE from the field counts as submit; other actions return false so the
        // system handles them.
        binding.stepOneCardLoginPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NONE) {
                hideKeyboardAndGoStepTwo()
                true
            } else false
        }

        binding.stepOneCardLoginSubmit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.stepOneCardLoginSubmitFocusView.visibility = View.VISIBLE
            } else {
                binding.stepOneCardLoginSubmitFocusView.visibility = View.INVISIBLE
            }
        }

        binding.stepOneCardLoginSubmit.setOnClickListener {
            stepOne()
            Analytics.iAnalyticsInstance.sendEvent("enter_phone_number")
        }

        binding.backButton.setOnClickListener {
            goBack()
        }

        binding.backButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.backButtonFocusView.visibility = View.VISIBLE
            } else {
                binding.backButtonFocusView.visibility = View.INVISIBLE
            }
        }

        // The button checks the code like the keypad does: null or blank shows the empty-code
        // toast, and any length other than 4 shows the size toast. Exactly four digits, for
        // example "1234", calls stepTwo and logs enter_otp.
        binding.stepTwoSubmitButton.setOnClickListener {
            val code = enteredVerifyCode
            if (!code.isNullOrBlank()){
                if (code.length == 4){
                    stepTwo(code)
                    Analytics.iAnalyticsInstance.sendEvent("enter_otp")
                }else
                    showToast(requireContext(),
                        R.string.error_message_verify_code_size,
                        ToastyType.ERROR)
            } else
                showToast(requireContext(),
                    R.string.error_message_verify_code_empty,
                    ToastyType.ERROR)
        }

        binding.stepTwoSubmitButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.stepTwoSubmitButtonFocusView.visibility = View.VISIBLE
            } else {
                binding.stepTwoSubmitButtonFocusView.visibility = View.INVISIBLE
            }
        }

        requestFocusForStepOneKeyboard()
    }

    /**
     * All view model streams are observed with viewLifecycleOwner, so callbacks stop once the view
     * is destroyed.
     */
    private fun listenToViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->

            onValidation(viewState.validation)
            // onMessage runs before the progress updates and ends by asking the view model to
            // clear the message.
            onMessage(viewState.messageState)

            binding.apply {
                showProgress(
                    stepOneCardLoginSubmit,
                    stepOneCardLoginProgress,
                    loginKeyboard,
                    viewState.isLoadingStepOne
                )
                // The step-two and session-list flags together decide the step-two button, progress
                // bar and keypad on each emission.
                showProgress(
                    stepTwoSubmitButton,
                    stepTwoCardLoginProgress,
                    verifyKeyboard,
                    viewState.isLoadingStepTwo || viewState.isLoadingSessionList
                )
                // This runs after both showProgress calls because a false flag there makes the
                // back button visible. For example, when only isLoadingStepOne is true, the first
                // call hides the button, the second shows it again, and this line hides it once
                // more.
                if (viewState.isLoadingStepOne || viewState.isLoadingStepTwo || viewState.isLoadingSessionList)
                    backButton.visibility = View.INVISIBLE
                // Any emission with no session close in progress hides the loading dialog, so it
                // closes after both close-all and single-session closes.
                if (!viewState.isLoadingSessionClose){
                    hideLoadingDialog()
                }

                val sessionList = viewState.sesionList
                // A non-empty list opens the session dialog and stops the resend countdown, then
                // the list is reset to null in the view model so it is handled once.
                if (!sessionList.isNullOrEmpty()) {
                    showSessionDialog(sessionList)
                    stopTimer()
                    viewModel.updateSessionList(null)
                }

            }
        }

        // Only true values act; false leaves the cards as they are.
        viewModel.observeAllowToNextStep().observe(viewLifecycleOwner){allow ->
            if (allow){
                nextStep()
            }
        }

        // Each non-null interval replaces the countdown length and restarts the timer; null is
        // skipped.
        viewModel.observeResendWaitingChnage().observe(viewLifecycleOwner){interval ->
            interval?.let {
                resendTimerSeconds = it
                timer()
            }
        }
        // Route 1 marks the login successful before closing the session dialog, so its dismiss
        // handler keeps the token; it then asks AuthActivity to change route and records the user
        // state. Route 2 only closes the dialog. Other values are ignored. The cast throws if the
        // host is not an AuthActivity.
        viewModel.observerRoute().observe(viewLifecycleOwner){route ->
            when(route){
                1 -> {
                    successfulLogin = true
                    closeDialog(sessionDialog)
                    (activity as AuthActivity).changeRoute()
                    addUserloginBreadCrumbs(viewModel.lastUserState)
                }
                2 ->{
                    closeDialog(sessionDialog)
                }
            }

        }
    }

    /**
     * The mirror of backFromStepTwo: it animates and hides the phone card, shows the code card and
     * focuses item 0 of the code keypad.
     */
    private fun nextStep(){
        // Animation
        binding.stepOneLoginCard.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.scale_rotation_in
            )
        )
        binding.stepTwoLoginCard.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.scale_rotation_out
            )
        )
        binding.stepOneLoginCard.visibility = View.GONE
        binding.stepTwoLoginCard.visibility = View.VISIBLE

        requestFocusForStepTwoKeyboard()
    }

    /**
     * A non-null error shows the SSL handshake dialog and is then cleared in the view model; null
     * emissions do nothing.
     */
    private fun observeSSLHandshakeErrorDialog(){
        viewModel.observeSSLHandshakeError().observe(viewLifecycleOwner){handshakeError ->
            if (handshakeError != null){
                showSSLHandshakeErrorDialog()
                viewModel.clearSSLHandshakeError()
            }
        }
    }

    /**
     * Compares the message with one fixed text and, on a match, sends captcha_required with the
     * current phone number or an empty string. Any resolved message is then shown as a success or
     * error toast, and the phone keypad is refocused while step one is showing. The message is
     * cleared at the end even when nothing was shown.
     */
    private fun onMessage(messageState: MessageState) {
        if (messageState.message == "\u0622\u06cc\u067e\u06cc \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 10 \u062f\u0642\u06cc\u0642\u0647 \u062f\u06cc\u06af\u0631 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f") {
            Analytics.iAnalyticsInstance.sendEvent(
                "captcha_required",
                "user_phone_number" to viewModel.viewState.value?.validation?.phoneNumber.orEmpty()
            )
        }
        messageState.getMessage(requireContext())?.let { message ->
            val type = if (messageState.messageType == STATUS.SUCCESS)
                ToastyType.SUCCESS
            else
                ToastyType.ERROR

            showToast(requireContext(), message.subSequence(0, message.length), type,R.color.white)

            if (binding.stepOneLoginCard.visibility == View.VISIBLE){
                requestFocusForStepOneKeyboard()
            }
        }


        clearMessage()
    }

    /**
     * The field gets the success background only when the number is marked valid and is non-null;
     * otherwise it gets the error background.
     */
    private fun onValidation(validation: Validation) {
        if (validation.isValidPhoneNumber){
            validation.phoneNumber?.let {
                changeBackground(
                    binding.stepOneCardLoginPhoneNumber,
                    R.drawable.shape_edittext_success
                )
            } ?: changeBackground(
                binding.stepOneCardLoginPhoneNumber,
                R.drawable.shape_edittext_error
            )
        } else {
            changeBackground(
                binding.stepOneCardLoginPhoneNumber,
                R.drawable.shape_edittext_error
            )
        }
    }

    /**
     * Step one focuses item 8 of the phone keypad, while step two focuses item 0 of the code
     * keypad.
     */
    private fun requestFocusForStepOneKeyboard(){
        requestFocusForItem(
            8, binding.loginKeyboard
        )
    }

    private fun requestFocusForStepTwoKeyboard(){
        requestFocusForItem(
            0, binding.verifyKeyboard
        )
    }

    /**
     * Shows the countdown again and repeats step one, tagged "resend", through resendCheck.
     */
    private fun resend() {
        binding.stepTwoCountDown.visibility = View.VISIBLE
        resendCheck("resend")
    }

    /**
     * Picks the request to repeat from the step-one result: an existing user with a password goes
     * through forgetPassword, and both other cases repeat stepOne with the same tag. A null
     * country code or phone number shows a toast, and a null state or null step-one result does
     * nothing.
     */
    private fun resendCheck(resend: String) {
        viewModel.viewState.value?.let { viewState ->
            viewState.stepOne?.let { stepOne ->
                if (stepOne.userExist) {
                    if (stepOne.hasPassword) {
                        viewState.validation.countryCode?.let { countryCode ->
                            viewState.validation.phoneNumber?.let { phoneNumber ->
                                forgetPassword(countryCode, phoneNumber, resend)
                            } ?: showToast(requireContext(),
                                R.string.error_message_phone_number,
                                ToastyType.ERROR)
                        } ?: showToast(requireContext(),
                                R.string.error_message_country_code,
                                ToastyType.ERROR)
                    } else {
                        stepOne(resend)
                    }
                } else {
                    stepOne(resend)
                }
            }
        }
    }

    /**
     * The intro page view is sent only on TV devices or when WrongInstallDialogHelper.isSkipped()
     * is true, and it waits until the activity is resumed.
     */
    private fun sendIntroPageViewEvent() {
        if (requireContext().getIsDeviceTV() || WrongInstallDialogHelper.isSkipped()) {
            (activity as? CompatActivity)?.doOnResumed {
                Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.INTRO)
            }
        }
    }

    private fun sendLoginPageViewEvent() {
        Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.LOGIN)
    }

    /**
     * Shows the intro dialog, closing a still-open one first. The shared finishOnDismiss flag is
     * true, and only the Next button sets it false right before closing the dialog. Dismissing the
     * dialog any other way finishes the activity, while Next leads to the login page view.
     */
    private fun showIntro() {
        val finishOnDismiss = Ref.BooleanRef().apply { element = true }
        if (introDialog?.isShowing == true) closeDialog(introDialog)
        introDialog = showDialogWithDebounce(
            requireContext(),
            { LoginIntroBinding.inflate(it) },
            {
                if (finishOnDismiss.element) activity?.finish()
                else {
                    sendLoginPageViewEvent()
                }
            },
            true,
            { introLastBounce },
            { introLastBounce = it }
        ) { dialog, dialogViewBinding ->
            sendIntroPageViewEvent()
            finishOnDismiss.element = true
            dialogViewBinding.nextButton.setOnClickListener {
                finishOnDismiss.element = false
                closeDialog(dialog)
            }
            dialogViewBinding.nextButton.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    dialogViewBinding.nextButtonFocusView.visibility = View.VISIBLE
                } else {
                    dialogViewBinding.nextButtonFocusView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Returns early while a loading dialog is already showing, so repeated calls open only one.
     * Each new dialog gets its own debounce timestamp and is shown with cancellable set to false.
     */
    fun showLoadingDialog() {
        if (loadingDialog != null && loadingDialog?.isShowing == true)
            return

        val lastClickTimeMills = Ref.LongRef()

        loadingDialog = showDialogWithDebounce(
            requireContext(),
            { GrayErrorGlassBinding.inflate(it) },
            cancellable = false,
            getLastBounce = { lastClickTimeMills.element },
            setLastBounce = { lastClickTimeMills.element = it }
        ) { _, _ -> }

    }

    /**
     * Swaps the button and the progress bar for one step. While loading, it also hides the shared
     * back button and moves focus to item 10 of that step's keypad. When idle, it shows the back
     * button again, which is why the observer re-hides it afterwards.
     */
    private fun showProgress(
        button: Button,
        progressBar: ProgressBar,
        keyoard : RecyclerView,
        isLoading: Boolean
    ) {
        if (isLoading) {
            binding.backButton.visibility = View.INVISIBLE
            requestFocusForItem(10, keyoard)

            button.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.INVISIBLE
            button.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE
        }
    }

    /**
     * Opened when the countdown finishes; the message embeds the number currently in the phone
     * field. Retry resends the code and back returns to step one; each also closes the dialog and
     * logs its event, and closing logs a dialog close page view.
     */
    private fun showResendDialog() {
        showDialogWithDebounce(
            requireContext(),
            { LoginResendDialogBinding.inflate(it) },
            { Analytics.analyticsHelper.sendDialogClosePageView() },
            false
        ) { dialog, resendDialogBinding ->
            Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.EXPIRED_OTP)

            resendDialogBinding.apply {
                message2.text = getString(
                    R.string.resend_description,
                    binding.stepOneCardLoginPhoneNumber.text
                    )

                retryButton.setOnClickListener {
                    resend()
                    closeDialog(dialog)
                    Analytics.iAnalyticsInstance.sendEvent("resend_otp")
                }

                backButton.setOnClickListener {
                    backFromStepTwo()
                    closeDialog(dialog)
                    Analytics.iAnalyticsInstance.sendEvent("wrong_number")
                }

            }
        }
    }

    /**
     * Builds the session dialog with its own debounce timestamp. On dismiss, the half-login user
     * state is cleared; unless successfulLogin was set, the saved token is also cleared and the
     * screen returns to step one. The detail text shows the session limit when a half-login state
     * exists.
     */
    private fun showSessionDialog(sessionList : List<SessionItem>){
        val lastClickTimeMills = Ref.LongRef()
        sessionDialog = showDialogWithDebounce(
            requireContext(),
            { SessionListDialogBinding.inflate(it) },
            {
                viewModel.setHalfLoginUserState(null)
                if(!successfulLogin){
                    viewModel.saveToken(null)
                    backFromStepTwo()
                }
            },
            getLastBounce = { lastClickTimeMills.element },
            setLastBounce = { lastClickTimeMills.element = it }
        ) { _, sessionBinding ->
            sessionBinding.apply {
                initSessionRecyclerView(sessionRecycler,sessionList, closeAllSessions)
                initSessionCloseAll(closeAllSessions)

                // change details text
                viewModel.getHalfLoginUserState()?.let { userState ->
                    sessionDetail.text = getString(
                        R.string.session_details,userState.userSessionLimit
                    )
                }
            }
        }

    }

    /**
     * The resend tag defaults to "default". Both validity flags must be true before authStepOne is
     * called, and a null country code or phone number then shows its empty toast. Otherwise an
     * invalid country code is reported before an invalid phone number, and a null state shows the
     * phone number error.
     */
    private fun stepOne(resend: String = "default") {
        viewModel.viewState.value?.let { viewState ->
            if (viewState.validation.isValidCountryCode && viewState.validation.isValidPhoneNumber) {
                viewState.validation.countryCode?.let { countryCode ->
                    viewState.validation.phoneNumber?.let { phoneNumber ->
                        viewModel.authStepOne(countryCode, phoneNumber, resend)
                    } ?: showToast(requireContext(),
                        R.string.error_message_phone_number_empty,
                        ToastyType.ERROR)
                } ?: showToast(requireContext(),
                    R.string.error_message_country_code_empty,
                    ToastyType.ERROR)
            } else if (!viewState.validation.isValidCountryCode) {
                showToast(requireContext(),
                    R.string.error_message_country_code,
                    ToastyType.ERROR)
            } else {
                showToast(requireContext(),
                    R.string.error_message_phone_number,
                    ToastyType.ERROR)
            }
        } ?: showToast(requireContext(),
            R.string.error_message_phone_number,
            ToastyType.ERROR)
    }

    /**
     * The step-one result, its token, the country code and the phone number must all be non-null;
     * if any is null, nothing is sent and no message appears. An existing user goes through
     * forgetPasswordStepTwo and a new user through authStepTwo, each given clearVerifyCode as the
     * trailing callback.
     */
    private fun stepTwo(verifyCode: String) {
        viewModel.viewState.value?.let { viewState ->
            viewState.stepOne?.let { stepOne ->
                stepOne.token?.let { token ->
                    viewState.validation.countryCode?.let { countryCode ->
                        viewState.validation.phoneNumber?.let { phoneNumber ->
                            if (stepOne.userExist) viewModel.forgetPasswordStepTwo(
                                countryCode,
                                phoneNumber,
                                verifyCode,
                                token
                            ){ clearVerifyCode() }
                            else viewModel.authStepTwo(
                                countryCode,
                                phoneNumber,
                                verifyCode,
                                token
                            ){ clearVerifyCode() }
                        }
                    }
                }
            }
        }
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Cancels the previous countdown first, so only this one keeps running. Each tick shows the
     * remaining milliseconds divided by 1000, so 45500 ms left shows 45. When the countdown
     * finishes, it opens the resend dialog.
     */
    private fun timer() {
        stopTimer()
        timer = object : CountDownTimer(resendTimerSeconds.secondToMilli(), 1.secondToMilli()) {
            override fun onFinish() {
                showResendDialog()
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.stepTwoCountDownNumber.text = (millisUntilFinished / 1000).toString()
            }
        }.start()
    }

    /**
     * Forwards the value to validNumbers only for the two known type names; any other type is
     * ignored.
     */
    private fun validationNumber(type : String , phoneNumber  : String){
        // check if the item is countryNumber or phoneNumber then send appropriate pair to viewmodel
        if (type == "country_number")
            viewModel.validNumbers(type , phoneNumber)
        else if (type == "phone_number")
            viewModel.validNumbers(type , phoneNumber)
    }

    fun hideLoadingDialog(){
        closeDialog(loadingDialog)
    }

    /**
     * "back" removes the last character. Any other key is appended only when the result, after
     * viewModel.removeStartingZero, is at most 10 characters long; otherwise the key is dropped.
     * Setting the text fires the watcher, which validates and may auto-advance.
     */
    fun keyEntered(it: KeyItem) {
        val newPhone = binding.stepOneCardLoginPhoneNumber.text.toString()

        if (it.key == "back"){
            // delete the last digit
            binding.stepOneCardLoginPhoneNumber.setText(newPhone.dropLast(1))
        }else {
            val finalPhone = newPhone + it.key
                if (viewModel.removeStartingZero(finalPhone).length <= 10){
                    binding.stepOneCardLoginPhoneNumber.setText(finalPhone)
                }
        }
    }

    /**
     * Shows one digit per box and marks the next box to fill. With "12", boxes one and two show 1
     * and 2, the rest are empty, and only the third marker is visible. The fourth marker is
     * visible from three digits on, so with "123" or "1234" it is the only marker shown.
     */
    fun showEnteredPassword(){
        val pSize: Int = enteredVerifyCode?.length ?: 0

        binding.num1Star.text = enteredVerifyCode?.getOrNull(0)?.toString() ?: ""
        binding.num2Star.text = enteredVerifyCode?.getOrNull(1)?.toString() ?: ""
        binding.num3Star.text = enteredVerifyCode?.getOrNull(2)?.toString() ?: ""
        binding.num4Star.text = enteredVerifyCode?.getOrNull(3)?.toString() ?: ""


        binding.num1Focus.visibility = if (pSize == 0) View.VISIBLE else View.INVISIBLE
        binding.num2Focus.visibility = if (pSize == 1) View.VISIBLE else View.INVISIBLE
        binding.num3Focus.visibility = if (pSize == 2) View.VISIBLE else View.INVISIBLE
        binding.num4Focus.visibility = if (pSize < 3) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A null code becomes "" first. "back" removes the last digit, and "" stays "". A digit is
     * appended only while fewer than four are entered, so a fifth key is ignored. Reaching four,
     * for example "123" plus "4", calls stepTwo at once and logs enter_otp without the button.
     */
    fun verifyKeyEntered(it: KeyItem) {
        if (enteredVerifyCode == null) {
            enteredVerifyCode = ""
        }

        enteredVerifyCode = if (it.key == "back") {
            enteredVerifyCode!!.dropLast(1)
        } else if (enteredVerifyCode!!.length < 4) {
            enteredVerifyCode!! + it.key
        } else enteredVerifyCode

        showEnteredPassword()

        if (enteredVerifyCode?.length == 4) stepTwo(enteredVerifyCode!!).apply {
            Analytics.iAnalyticsInstance.sendEvent("enter_otp")
        }
    }

}
