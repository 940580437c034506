/*
 * Plays one catalogue item inside a fragment with ExoPlayer, from fetching its data to driving the
 * on-screen controls. The content id comes from the arguments and goes to the view model as a
 * product request. The observers then build `item` and, through getStream, request a ticket status
 * or the movie; renderStream turns the movie's sources into a DASH or HLS media item and prepares
 * a fresh player. Progress ticks from norriNoPlayerListener drive the skip-intro, next-episode and
 * movie-tag checks and the remaining-time label. The settings, quality, speed and episode side
 * panels act on the current twPlayer. The companion's lastPlayerTag and lastPosition outlive the
 * fragment, so reopening the same content resumes where it stopped.
 */
package tv.jalvatec.ui.main.player

import analytics.logUserBack
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.audio.AudioVolumeHelper
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import logging.Logger
import org.koin.android.ext.android.inject
import qrcode.QrCodeGenerator
import tv.jalvatec.R
import tv.jalvatec.adapter.main.player.MenuType
import tv.jalvatec.adapter.main.player.PanelItem
import tv.jalvatec.adapter.main.player.QualityPanelItem
import tv.jalvatec.adapter.main.player.SpeedPanelItem
import tv.jalvatec.adapter.main.player.SubtitlePanelItem
import tv.jalvatec.api.main.request.PlayerType
import tv.jalvatec.api.main.response.model.Movie
import tv.jalvatec.api.main.response.model.MovieTag
import tv.jalvatec.api.main.response.model.NetworkStatus
import tv.jalvatec.api.main.response.model.ProductStatus
import tv.jalvatec.api.main.response.model.Source
import tv.jalvatec.api.main.response.model.Subtitle
import tv.jalvatec.api.main.response.model.TicketStatus
import tv.jalvatec.api.main.response.model.Titration
import tv.jalvatec.databinding.FragmentPlayerBinding
import tv.jalvatec.databinding.PlayerErrorDialogBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.model.Player
import tv.jalvatec.tools.asyncTools.ConcurrentTools
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.tools.player.PlayerButton
import tv.jalvatec.tools.player.PlayerErrorFilter
import tv.jalvatec.tools.player.customTimeBar.CustomDefaultTimeBar
import tv.jalvatec.tools.player.getPlayerInstance
import tv.jalvatec.tools.player.listeners.TWPlayerAnalyticsListener
import tv.jalvatec.tools.player.listeners.TWPlayerListener
import tv.jalvatec.tools.player.listeners.realwatchlistener.NorriNoPlayerListener
import tv.jalvatec.ui.main.BaseMainFragment
import tv.jalvatec.ui.main.functionality.player.EpisodeListDialogHelper
import tv.jalvatec.ui.main.functionality.player.showSidePanelDialog
import tv.jalvatec.ui.main.functionality.sendVODWithKMPBroker
import tv.jalvatec.ui.main.functionality.setPhysicalKeyListener
import tv.jalvatec.ui.main.player.binding.PlayerViewBinding
import tv.jalvatec.ui.main.state.QualityType
import tv.jalvatec.utils.commons.addPlayerPrepareBreadcrumbs
import tv.jalvatec.utils.commons.addPlayerStartBreadCrumbs
import tv.jalvatec.utils.commons.addPlayerStopBreadCrumbs
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.commons.getColor
import tv.jalvatec.utils.commons.getVolume
import tv.jalvatec.utils.commons.milliToSecond
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.constant.Constants
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.tools.durationUntilNow
import tv.jalvatec.utils.tools.getReadableTime
import tv.jalvatec.utils.tools.getTimeToEnd
import tv.jalvatec.utils.tools.gone
import tv.jalvatec.utils.tools.isDownRightOrLeft
import tv.jalvatec.utils.tools.visible

/**
 * Fragment that owns the player view binding and a player instance that is rebuilt for each
 * stream. Subclasses change behaviour through the open hooks: player type, content request,
 * identifier, settings list, titles, default focus and UI reset.
 */
@MainScope
open class PlayerFragment constructor(
    viewModelFactory: ViewModelProvider.Factory,
    requestManager: RequestManager,
) : BaseMainFragment(viewModelFactory, requestManager) {

    companion object {
        /**
         * Identifier of the content played last by any instance; seekToContinueOffline compares it
         * with getUniqueIdentifier to decide whether lastPosition applies.
         */
        private var lastPlayerTag = ""
        /**
         * Last positive playback position in milliseconds, written on every progress tick by
         * listenToPlayer and read back when the same content is opened again.
         */
        internal var lastPosition = 0L

        const val TAG = "AppDebug"
        /**
         * Values compared with ProductStatus.tid in isProductPlayable. FREE has no branch there,
         * so, like any other unmatched tid, it counts as playable.
         */
        const val IS_FOREIGNER = "vpn"
        const val UNAVAILABLE = "164"
        const val COMING_SOON = "165"
        const val FREE = "166"
        const val EKRAN = "167"

        /** The movie-tag observer's body, in the static form the merged lambda class calls. */
        @JvmStatic
        fun updateMovieTags(fragment: PlayerFragment, tags: ArrayList<MovieTag>?): Unit? {
            fragment.movieTags = tags
            return Unit
        }
    }

    /**
     * Player model built from the product response; isItemInitialized guards the readers that can
     * run before the first product arrives.
     */
    internal lateinit var item: Player

    /**
     * Set once from the arguments in readArguments and replaced by reloadWithNewContentID when
     * another episode is chosen.
     */
    internal lateinit var contentID: String

    /**
     * Replaced on every renderStream through createPlayerInstance; stopPlayer, selectQuality and
     * the key handlers read it without an initialization check, so they need a stream to have
     * rendered first.
     */
    internal lateinit var twPlayer: ExoPlayer

    /**
     * Raw subtitle list of the current movie; set to an empty list when the movie has none, so
     * getSubtitleList and initVideoPlayerController can read it after renderStream.
     */
    private lateinit var subtitles: List<Subtitle>

    /**
     * Quality choices with an Auto entry at index 0; stays null or empty until the player has
     * track information after prepare.
     */
    private var qualityList: List<QualityPanelItem>? = null

    /**
     * Map from HLS BANDWIDTH value to the playlist's NAME label; it stays empty for DASH streams,
     * and the titles then fall back to height-based names.
     */
    private var qualityLabels: Map<Int, String> = emptyMap()

    private var speedList: List<SpeedPanelItem>? = null

    private var subtitleItems: List<SubtitlePanelItem>? = null

    /**
     * Index into qualityList of the current choice; 0 means Auto, and getPlayingQualityIndex
     * treats 0 as "keep Auto highlighted".
     */
    private var qualitySelectedIndex = 0

    private var selectedSubtitleIndex = 0

    /**
     * Starts at 2 because index 2 of getSpeedList is the normal 1x speed.
     */
    private var speedSelectedIndex = 2

    private var _playerBinding: PlayerViewBinding? = null
    /**
     * Non-null accessor over the binding set in onCreateView; it throws once onDestroyView has
     * cleared _playerBinding, which is why setScrbberDrawable and showPlayerErrorDialog check the
     * backing field first.
     */
    val playerBinding: PlayerViewBinding get() = _playerBinding!!

    private var movieTags: ArrayList<MovieTag>? = null
    var playerListener: TWPlayerListener? = null
    var playerAnalyticsListener: TWPlayerAnalyticsListener? = null
    /**
     * Passed to TWPlayerListener and reset in releasePlayer, so each new player starts with a
     * cleared filter.
     */
    private var playerErrorFilter = PlayerErrorFilter()

    /**
     * Both accessors assert non-null, so every caller relies on the layout providing the time bar
     * and the player view.
     */
    val exoProgress: CustomDefaultTimeBar get() = playerBinding.exoProgress!!
    val playerView: StyledPlayerView get() = playerBinding.playerView!!
    /**
     * One-shot flags reset in listenToPlayer for each stream; the first matching progress tick
     * flips them to false so that focus is taken only once.
     */
    private val justEnteredToSkipTitration = AtomicBoolean(true)

    private val justEnteredNextEpisode = AtomicBoolean(true)
    /**
     * Set when the user presses skip intro; it keeps that button hidden for the rest of the
     * stream, even if the position goes back into the intro range.
     */
    private var justClickedSkipTitration = false

    val norriNoPlayerListener: NorriNoPlayerListener by inject()

    /**
     * Debounces the fast-forward icon and schedules its hiding on the main thread.
     */
    val forwardIconConcurrentTools = ConcurrentTools()

    /**
     * Built on first use because it needs a context, which only exists once the fragment is
     * attached.
     */
    private val episodeListDialog by lazy {
        EpisodeListDialogHelper(requireContext(), requestManager, viewModel)
    }
    /**
     * Dialog returned by the episode panel; renderStream checks whether it is showing so that a
     * stream prepared behind it does not start playing.
     */
    private var episodeDialog: Dialog? = null

    fun isItemInitialized(): Boolean = ::item.isInitialized

    /**
     * Releases any previous player first, so only one player instance holds decoders and listeners
     * at a time.
     */
    private fun createPlayerInstance() {
        releasePlayer()
        twPlayer = getPlayerInstance(requireContext(), item.duration)
    }

    /**
     * Shows the poster passed in the arguments while the product is still loading; any failure is
     * only printed.
     */
    private fun getBackground() {
        try {
            val bgPath = arguments?.get("item_background") as? String

            setPosterBackground(bgPath)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Positions and tag bounds are in seconds, and each range is half-open. With a tag from 30 to
     * 45, a tick at 40 seeks to 45000 ms, while a tick at 45 does nothing.
     */
    private fun checkMovieTags(currentPosition: Long) {
        if (movieTags == null) return

        movieTags?.forEach {
            if (currentPosition >= it.start && currentPosition < it.end) {
                twPlayer.seekTo(it.end.secondToMilli())
            }
        }
    }

    /**
     * Next-episode window: it starts at titration.lastStart, or 15 s before the end when lastStart
     * is missing or not positive, and its forced part begins 2 s before the end. For a 2700 s item
     * without lastStart the button shows from 2685 s. The first tick in the window shows the
     * controller and focuses the button. Later ticks return early until 2698 s, and from then on
     * each tick shows the controller and takes focus again. Items without a next episode id never
     * show the button.
     */
    private fun checkNextEpisode(titration: Titration, currentPosition: Long) {
        playerBinding.playerControllerNextEpisode.apply {
            if (this == null) return

            val nextEpisodeEnterTime = (titration.lastStart ?: 0)
            val playerDuration = twPlayer.duration.milliToSecond().toInt()

            val startChattering = if (nextEpisodeEnterTime <= 0) {
                playerDuration - 15
            } else {
                nextEpisodeEnterTime
            }

            val endChattering = playerDuration - 2
            val noNextEpisode = item.serialNextEpisodeContentId.isNullOrBlank()

            if (currentPosition >= startChattering && !noNextEpisode) {
                setPlayerButtonVisible(this, true)

                if (!justEnteredNextEpisode.compareAndSet(true, false)
                    && currentPosition < endChattering) return

                playerView.showController()
                requestFocus()
            } else {
                setPlayerButtonVisible(this, false)
            }
        }
    }

    /**
     * Skip-intro window: from firstStart up to one second before firstEnd. With firstStart 10 and
     * firstEnd 90, the button is visible for positions 10 through 88. Focus is taken once per
     * stream, and only when the controller is hidden or focus sits on the default button, so a
     * control the user is using keeps its focus.
     */
    private fun checkSkipTitration(titration: Titration, currentPosition: Long) {
        playerBinding.playerControllerSkipTitration.apply {
            if (this == null) return

            val firstStart = titration.firstStart
            val firstEnd = titration.firstEnd
            if (firstStart == null || firstEnd == null) {
                gone()
                return
            }

            val isCurrentPositionInSkipRange =
                currentPosition >= firstStart &&
                        currentPosition < firstEnd - 1

            if (justClickedSkipTitration || !isCurrentPositionInSkipRange) {
                setPlayerButtonVisible(this, false)
                return
            }

            setPlayerButtonVisible(this, true)

            if (justEnteredToSkipTitration.compareAndSet(true, false) &&
                (!playerView.isControllerFullyVisible || defaultButtonHasFocus())
            ) {
                playerView.showController()
                requestFocus()
            }
        }
    }

    /**
     * Open so that subclasses whose default control is not the time bar can report their own focus
     * state to checkSkipTitration.
     */
    internal open fun defaultButtonHasFocus(): Boolean {
        return exoProgress.hasFocus()
    }

    /**
     * With a null view, as on retry, only the stream request runs; the poster and button listeners
     * set up by initView and listenToView are left as they are.
     */
    private fun configurePlayerByItem(view: View?, item: Player) {
        view?.let {
            initView()
            listenToView()
        }

        getStream()
    }

    /**
     * A position kept from the same content in this process takes priority; only when there is
     * none is the position returned by the view model used.
     */
    private fun continuePosition() {
        if (seekToContinueOffline()) return
        seekToContinuePositionFromServer()
    }

    /**
     * Loading the next episode reuses this fragment through reloadWithNewContentID, and the page
     * view then reports the new content id.
     */
    private fun gotoNextEpisode() {
        item.serialNextEpisodeContentId?.run {
            loadNextEpisode(this)
            sendPageViewEvent(getScreenContent())
        }

        requestFocusForDefaultButton()
    }

    private fun getContinueWatching(nid: Int?) {
        viewModel.getContinueWatching(
            nid.toString()
        )
    }

    /**
     * With the episodes button gone, pressing up from the time bar moves to the settings button
     * instead.
     */
    private fun hideEpisodeButton() {
        playerBinding.playerControllerEpisodes?.gone()
        playerBinding.btnPlayerControllerSetting?.let { setTimeBarUpFocus(it) }
    }

    /**
     * Returns early when the view is already gone, so the slide-out animation is not started again
     * on each status update.
     */
    private fun hideNetworkTypeViewWithAnimation() {
        val playerNetworkTypeView = playerBinding.viewNetworkType

        if (playerNetworkTypeView != null && playerNetworkTypeView.visibility == View.GONE) return

        playerNetworkTypeView?.visibility = View.GONE
        playerNetworkTypeView?.animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right)
    }

    private fun hidePoster() {
        playerView.visibility = View.VISIBLE
        playerBinding.playerPoster?.visibility = View.GONE
    }

    /**
     * The last applied increment is kept in a view tag, so setKeyTimeIncrement is called only when
     * the value changes between key events.
     */
    private fun initExoProgressBarKeyIncrement(fragment: PlayerFragment, increment: Long) {
        if (fragment.exoProgress.getTag(R.string.progress_increment_key) != increment) {
            fragment.exoProgress.setKeyTimeIncrement(increment)
            fragment.exoProgress.setTag(R.string.progress_increment_key, increment)
        }
    }

    /**
     * Accelerated seeking with the D-pad on the time bar. startViewFocusTime marks the first press
     * of a run and pressedKeyEventTime the previous press. A gap of more than 300 ms between
     * presses ends the run: the increment goes back to the default, both times are cleared and the
     * key passes through. Otherwise the increment comes from the view model based on how long the
     * run has lasted, and after 300 ms playback pauses. The listener always returns false, so the
     * time bar still handles the key and seeks.
     */
    private fun initExoProgressbarTimeKeyEvent() {
        var startViewFocusTime = 0L
        var pressedKeyEventTime = 0L

        initExoProgressBarKeyIncrement(this, Constants.PLAYER_DEFAULT_TIME_INCREMENT)

        exoProgress.setOnKeyListener { _, keyCode, event ->
            if (event.isDownRightOrLeft) {
                val isRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT

                // Gets the previous press time before it is overwritten below, so the event
                // reflects the gap since the previous press.
                sendForwardRewindEvent(isRight, pressedKeyEventTime)
                showForwardIcon(isRight)

                if (startViewFocusTime == 0L) {
                    startViewFocusTime = System.currentTimeMillis()
                }

                if (pressedKeyEventTime == 0L) {
                    pressedKeyEventTime = System.currentTimeMillis()
                }

                // Both durations are measured before pressedKeyEventTime is moved to now;
                // measuring afterwards would make the gap close to zero and the run would never
                // end.
                val keyDownDuration = pressedKeyEventTime.durationUntilNow()
                val upDuration = startViewFocusTime.durationUntilNow()
                pressedKeyEventTime = System.currentTimeMillis()

                if (keyDownDuration > 300) {
                    initExoProgressBarKeyIncrement(this, Constants.PLAYER_DEFAULT_TIME_INCREMENT)
                    startViewFocusTime = 0
                    pressedKeyEventTime = 0
                    return@setOnKeyListener false
                }

                initExoProgressBarKeyIncrement(
                    this,
                    viewModel.calculatePlayerTimeBarIncrement(upDuration)
                )

                pauseIfNeeded(upDuration)
            }

            false
        }
    }

    /**
     * The button hides itself after the click, and the focus chain is rebuilt through
     * setPlayerButtonVisible.
     */
    private fun initNextEpisodeButton() {
        playerBinding.playerControllerNextEpisode?.setOnClickListener {
            Analytics.getIAnalyticsInstance()
                .sendEvent("next_episode_button_click")
            gotoNextEpisode()
            setPlayerButtonVisible(playerBinding.playerControllerNextEpisode, false)
        }
    }

    /**
     * Attaches new listeners to the newly created player. The controller moves focus to the
     * default button each time it becomes visible, the video format feeds the quality badge on the
     * settings button, and speed changes update the speed view. The observers use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initPlayerListener() {
        playerListener = TWPlayerListener(this, twPlayer, playerView, playerErrorFilter)
        playerAnalyticsListener = TWPlayerAnalyticsListener()
        twPlayer.addListener(playerListener!!)
        playerAnalyticsListener?.let { twPlayer.addAnalyticsListener(it) }

        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {
                requestFocusForDefaultButton()
            }
        })

        playerListener?.setStateChangedListener { playWhenReady, _ ->
            updatePlayPauseVisiblity(playWhenReady)
        }

        playerAnalyticsListener?.playerVideoInputFormat?.observe(viewLifecycleOwner) {
            playerBinding.btnPlayerControllerSetting?.apply {
                setQuality(viewModel.getPlayerQualityType(it.height))
            }
        }

        playerListener?.playerPlaybackListener?.observe(viewLifecycleOwner) {
            playerBinding.viewPlayerSpeed?.setPlaySpeed(it)
        }
    }

    /**
     * Selecting the first entry (Auto) clears any track override, so each time the list is rebuilt
     * the quality returns to adaptive.
     */
    private fun initQualityList() {
        qualityList = getQualityList()
        if (qualityList?.isNotEmpty() == true)
            qualityList?.firstOrNull()?.let { selectQuality(it) }
    }

    /**
     * The fragment's hashCode is the key that onDestroyView passes to clearResource. sendInfo runs
     * once with true when playback starts and then with false every minute.
     */
    private fun initNorriNoListener() {
        norriNoPlayerListener.initialize(
            twPlayer,
            getUniqueIdentifier(),
            this.hashCode()
        )
        norriNoPlayerListener.doEvery1Minute(viewLifecycleOwner) {
            Logger.log("PlayerStat player 1 minute sendInfo()")
            sendInfo(false)
        }
        norriNoPlayerListener.doOnStartToPlay(viewLifecycleOwner) {
            Logger.log("PlayerStat player 1 Start To play")
            sendInfo(true)
        }
        norriNoPlayerListener.sendContentWatch30SecEvent(viewLifecycleOwner)
    }

    /**
     * Only items flagged as serial get the episodes button; hideEpisodeButton also moves the time
     * bar's up focus to the settings button.
     */
    private fun initSerialEpisodes() {
        if (item.isSerial == true) showEpisodeButton()
        else hideEpisodeButton()
    }

    /**
     * firstEnd is in seconds and is converted before seeking. When titration or firstEnd is
     * missing, the click does nothing and the button stays as it is; otherwise the button is
     * hidden for the rest of the stream.
     */
    private fun initSkipTitrationButton() {
        playerBinding.playerControllerSkipTitration?.setOnClickListener {
            item.titration?.let {
                twPlayer.seekTo(it.firstEnd?.secondToMilli() ?: return@setOnClickListener)
            }
            justClickedSkipTitration = true

            setPlayerButtonVisible(playerBinding.playerControllerSkipTitration, false)

            requestFocusForDefaultButton()

            Analytics.getIAnalyticsInstance()
                .sendEvent("skip_intro_button_click")
        }
    }

    /**
     * Index 1 of subtitleItems is the first real subtitle, because index 0 is the "no subtitle"
     * entry, so a movie with subtitles starts with its first one on. An exception is only logged,
     * and the initialization steps after the failing one are skipped.
     */
    private fun initVideoPlayerController() {
        try {
            setPlayerTitle()
            selectSubtitle(if (subtitles.isEmpty()) null else subtitleItems?.getOrNull(1))
            initExoProgressBar()

            initSerialEpisodes()
            initSkipTitrationButton()
            initNextEpisodeButton()
        } catch (ex: Exception) {
            Log.e(TAG, "initVideoPlayerController: under the exception")
        }
    }

    /**
     * Prefers the first background image over the first poster image, and hides the countdown view
     * left from earlier content.
     */
    private fun initView() {
        try {
            val posterPath = item.background?.getOrNull(0)?.url ?: item.poster?.getOrNull(0)?.url

            setPosterBackground(posterPath)

            playerBinding.ekranCountDown?.visibility = View.GONE
        } catch (exception: Exception) {
            exception.printStackTrace()
            println(Unit)
            println("method exception initView")
        }
    }

    /**
     * A null status counts as playable. Each of the IS_FOREIGNER, UNAVAILABLE, COMING_SOON and
     * EKRAN tids opens a blocking card dialog and returns false. The EKRAN card adds a QR code of
     * the product page and the user's phone number, formatted with the default locale. Dismissing
     * any card pops the navigation back stack.
     */
    private fun isProductPlayable(productStatus: ProductStatus?): Boolean {
        if (productStatus == null) return true
        when (productStatus.tid) {
            IS_FOREIGNER -> {
                val failedMessage = requireContext().getString(R.string.error_message_is_foreigner)
                val failedTitle =
                    requireContext().getString(R.string.error_title_is_foreigner)
                showCardMessage(
                    isAllowShowUrl = false,
                    message = failedMessage,
                    title = failedTitle
                )
                return false
            }
            UNAVAILABLE -> {
                val failedMessage = requireContext().getString(R.string.error_message_unavailable)
                val failedTitle =
                    requireContext().getString(R.string.error_title_unavailable)
                showCardMessage(
                    isAllowShowUrl = false,
                    message = failedMessage,
                    title = failedTitle
                )
                return false
            }
            COMING_SOON -> {
                val failedMessage =
                    requireContext().getString(R.string.error_message_coming_soon)
                val failedTitle =
                    requireContext().getString(R.string.error_title_coming_soon)
                showCardMessage(
                    isAllowShowUrl = false,
                    message = failedMessage,
                    title = failedTitle
                )
                return false
            }
            EKRAN -> {
                val bitmap = getProductPageQRBitmap()
                val phoneNumberAccount =
                    String.format(
                        Locale.getDefault(),
                        resources.getString(R.string.phone_number_account),
                        viewModel.getUserPhoneNumber()
                    )
                val failedMessage = String.format(
                    Locale.getDefault(),
                    requireContext().getString(R.string.error_message_online_ekran),
                    getTitlePlayer()
                )
                val failedTitle =
                    requireContext().getString(R.string.error_ekran_description)
                showCardMessage(
                    isAllowShowUrl = false,
                    message = failedTitle,
                    title = failedMessage,
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START,
                    qrMessage = resources.getString(R.string.buy_ticket_for_ekran),
                    qrMessage2 = phoneNumberAccount,
                    bitmap = bitmap
                )
                return false
            }
        }

        return true
    }

    /**
     * Resets the one-shot focus flags for the new stream before subscribing. Ticks carry
     * milliseconds; null or non-positive values are ignored. Each tick stores lastPosition and
     * then runs the intro and next-episode checks, only when titration data exists, and the
     * movie-tag check, always, in seconds.
     */
    private fun listenToPlayer() {
        justEnteredToSkipTitration.set(true)
        justEnteredNextEpisode.set(true)
        justClickedSkipTitration = false

        norriNoPlayerListener.doOnPlayerProgressChanged(viewLifecycleOwner) { progressValue ->
            val currentPosition = progressValue ?: return@doOnPlayerProgressChanged
            if (currentPosition <= 0) return@doOnPlayerProgressChanged

            lastPosition = currentPosition
            val currentPositionInSec = currentPosition.milliToSecond().toLong()
            item.titration?.let { titration ->
                checkSkipTitration(titration, currentPositionInSec)
                checkNextEpisode(titration, currentPositionInSec)
            }
            checkMovieTags(currentPositionInSec)
        }
    }

    /**
     * Also registers a back handler tied to the view lifecycle: the first back press hides a fully
     * visible controller, and only a press while the controller is not fully shown leaves the
     * screen.
     */
    open fun listenToViewModel() {
        observeContentServices()
        viewModel.observeNetworkStatus()
            .observe(viewLifecycleOwner) { status: NetworkStatus? ->
                setNetworkType(status)
            }
        viewModel.viewState.observe(viewLifecycleOwner) {
            onMessage(it.messageState)
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    logUserBack(Analytics.getIAnalyticsInstance())
                    if (playerView.isControllerFullyVisible) {
                        playerView.hideController()
                        return
                    }
                    findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * The content flow runs here: the product builds `item` and configures the player; getStream
     * then asks for a ticket or a movie. Ticket status 1 fetches the movie with the returned
     * token. Statuses 0 and 2 show a card that allows a link, and any other status is ignored. The
     * movie triggers renderStream, and movie tags replace the skip ranges.
     */
    open fun observeContentServices() {
        viewModel.observeProduct().observe(viewLifecycleOwner) { productBody ->
            if (productBody != null) {
                item = productBody.toPlayer()
                configurePlayerByItem(view, item)
            }
        }

        viewModel.observeMovie().observe(viewLifecycleOwner) { movieBody ->
            if (movieBody != null) {
                renderStream(movieBody)
            }
        }

        viewModel.observeTicketStatus().observe(viewLifecycleOwner) { ticketStatusBody ->
            if (ticketStatusBody != null) {
                when (ticketStatusBody.status) {
                    1 -> {
                        if (isItemInitialized())
                            getMovie(item, ticketStatusBody.token)
                    }
                    0, 2 -> {
                        val failedMessage =
                            requireContext().getString(R.string.error_message_online_ekran)
                        val failedTitle =
                            requireContext().getString(R.string.error_title_online_ekran)
                        showCardMessage(
                            isAllowShowUrl = true,
                            message = "",
                            title = failedMessage,
                            title2 = failedTitle
                        )
                    }
                    else -> Unit
                }
            }
        }

        viewModel.observeMovieTags().observe(viewLifecycleOwner) {
            movieTags = it
        }
    }

    /**
     * Going back from the quality panel reopens the settings panel rather than returning to the
     * player.
     */
    private fun onClickQualityButtonBack() {
        onClickSettingButton()

        Analytics.getIAnalyticsInstance()
            .sendEvent("player_setting_back")
    }

    /**
     * The change event is sent before selectQuality, so it compares against the previous index and
     * fires only when the choice actually changes.
     */
    private fun onClickQualityItem(item: PanelItem?, position: Int): Unit {
        val qualityItem = item as? QualityPanelItem
        qualityList?.let { qualityList ->
            sendQualitySelectEvent(qualityList, qualityItem)
            selectQuality(qualityItem)
        }
    }

    private fun onClickSettingClosed() {
        Analytics.getIAnalyticsInstance()
            .sendEvent("player_setting_closed")
    }

    /**
     * Dispatches on the settings entry's menu type; QUALITY and SPEED open their own side panels,
     * and a null type does nothing.
     */
    private fun onClickSettingItem(item: PanelItem?, position: Int): Unit {
        when (item?.menuType) {
            MenuType.QUALITY -> {
                Analytics.getIAnalyticsInstance()
                    .sendEvent("quality_change_attempt")
                onClickQualityButton()
            }
            MenuType.SPEED -> {
                Analytics.getIAnalyticsInstance()
                    .sendEvent("speed_change_attempt")
                onClickSpeed()
            }
            null -> Unit
        }
    }

    /**
     * The speed list is built once and reused, so its items keep the same identity for indexOf in
     * setPlaySpeed. As with quality, the event is sent before the speed changes, so re-picking the
     * current speed sends nothing.
     */
    private fun onClickSpeed() {
        if (speedList == null) speedList = getSpeedList()
        speedList?.let { speedList ->
            showSidePanelDialog(
                requireContext(),
                getString(R.string.play_speed),
                speedList,
                speedSelectedIndex,
                onClose = {
                    onClickSettingButton()

                    Analytics.getIAnalyticsInstance()
                        .sendEvent("player_setting_back")
                },
                onItemClicked = { item, _ ->
                    val speedItem = item as? SpeedPanelItem
                    sendPlaySpeedChangeEvent(speedList, speedItem)
                    setPlaySpeed(speedItem)
                })
        }
    }

    private fun parseBandwidthToLabel(lines: List<String>): Map<Int, String> {
        // Maps the BANDWIDTH of each playlist line to the NAME given on the same line
        val bandwidthPattern = Pattern.compile("\\bBANDWIDTH=(\\d+)\\b")
        val namePattern = Pattern.compile("NAME=\"(.+?)\"")

        // For a line such as `#EXT-X-STREAM-INF:BANDWIDTH=2500000,NAME="720p"` this yields 2500000
        // to "720p". Lines missing either attribute are dropped, and so are values that do not fit
        // in an Int; when two lines share a bandwidth, the later one wins in toMap.
        val pairs = lines.mapNotNull { line ->
            try {
                val bandwidthMatcher = bandwidthPattern.matcher(line)
                val nameMatcher = namePattern.matcher(line)
                if (bandwidthMatcher.find() && nameMatcher.find()) {
                    val bandwidthValue = bandwidthMatcher.group(1)?.toIntOrNull() ?: return@mapNotNull null
                    val labelValue = nameMatcher.group(1) ?: return@mapNotNull null
                    bandwidthValue to labelValue
                } else {
                    null
                }
            } catch (exception: Exception) {
                null
            }
        }

        return pairs.toMap()
    }

    /**
     * Pauses only once a continuous seek run has lasted 300 ms or more, so short taps seek without
     * stopping playback.
     */
    private fun pauseIfNeeded(downDuration: Long) {
        if (downDuration < 300) return

        if (twPlayer.playWhenReady) twPlayer.playWhenReady = false
    }

    /**
     * The cast throws when "item_data" is missing or not a String; onViewCreated calls this before
     * any use of contentID.
     */
    private fun readArguments() {
        contentID = arguments?.get("item_data") as String
    }

    /**
     * Asks for the network status again only when a player exists, is paused and its poster is
     * already hidden, which means playback had started before the pause.
     */
    private fun refreshNetworkStatus() {
        if (::twPlayer.isInitialized && !twPlayer.playWhenReady) {
            val playerPoster = playerBinding.playerPoster
            if (playerPoster != null && playerPoster.visibility != View.VISIBLE) {
                getNetworkType(getPlayerType())
            }
        }
    }

    /**
     * The MIME type tells ExoPlayer which source type to build, because the URL alone is not used
     * for that. Subtitles are attached only when the list is non-empty. Exceptions are rethrown,
     * so renderStream stops before prepare.
     */
    private fun renderAsDashOrHLS(
        src: String,
        isDash: Boolean,
        subtitleConfigurations: List<MediaItem.SubtitleConfiguration>?
    ) {
        try {
            val mediaItemBuilder = MediaItem.Builder()
                .setUri(Uri.parse(src))
                .setMimeType(getMineType(isDash))

            if (!subtitleConfigurations.isNullOrEmpty())
                mediaItemBuilder.setSubtitleConfigurations(subtitleConfigurations)

            twPlayer.setMediaItem(mediaItemBuilder.build())

        } catch (exception: Exception) {
            exception.printStackTrace()
            println(Unit)
            println("method exception renderAsDash")
            throw exception
        }
    }

    /**
     * Steps run in a fixed order: a new player, the media item, the listeners, the style, prepare,
     * then the view attachment and the post-prepare work. Listeners are added before prepare so
     * that the prepare and start callbacks are not missed. If the episode panel is open, the
     * stream is prepared paused. A null movie leaves a new, empty player; any exception is logged
     * and playback does not start.
     */
    private fun renderStream(movieBody: Movie?) {
        try {
            createPlayerInstance()

            movieBody?.let { movie ->
                val sources = movie.source
                // DASH is chosen over HLS; when neither source type is present, the URL is empty
                // and the HLS MIME type is used.
                val (streamUrl, streamType) = getStreamDetails(sources)

                val isDash = streamType == "dash"

                val subtitlesList: List<MediaItem.SubtitleConfiguration>? =
                    getSubtitleConfigList(movie.subtitle)

                renderAsDashOrHLS(streamUrl, isDash, subtitlesList)

                if (movie.subtitle != null) {
                    subtitles = movie.subtitle
                    subtitleItems = getSubtitleList()
                } else {
                    subtitles = ArrayList()
                    subtitleItems = emptyList()
                }

                initPLayerListener()

                updateTimeBarRemainingTime()

                playerBinding.exoSubtitles?.let { exoSubtitles ->
                    val typeface = ResourcesCompat.getFont(requireContext(), R.font.yekan_bakh_fa_num05_medium)
                    val captionStyleCompat = CaptionStyleCompat(
                        Color.WHITE,
                        Color.BLACK,
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_NONE,
                        Color.WHITE,
                        typeface
                    )

                    exoSubtitles.setStyle(captionStyleCompat)
                }

                addPlayerPrepareBreadcrumbs(streamUrl)

                twPlayer.prepare()

                playerBinding.playerLoading?.visibility = View.GONE

                playerView.player = twPlayer

                if (episodeDialog?.isShowing == true) {
                    twPlayer.playWhenReady = false
                } else
                    twPlayer.playWhenReady = true

                // The controller hides itself after 7 seconds without input.
                playerView.setControllerShowTimeoutMs(7.secondToMilli().toInt())

                initVideoPlayerController()
                listenToPlayer()
                sendNorriNoEvent()

                doAfterPrepareWorks()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "renderStream: under the exception")
        }
    }

    /**
     * Index 2 of the speed list is normal speed, so each new episode starts at 1x.
     */
    private fun resetSpeed() {
        val speed = getSpeedList()
        setPlaySpeed(speed.getOrNull(2))
    }

    /**
     * Applies only when the same non-blank identifier was played last, for example when the same
     * content is reopened after leaving the player. In that case it seeks to lastPosition in
     * milliseconds. For any other content the identifier is recorded and the server position is
     * used instead.
     */
    private fun seekToContinueOffline(): Boolean {
        if (lastPlayerTag == getUniqueIdentifier() && !lastPlayerTag.isBlank()) {
            twPlayer.seekTo(lastPosition)
            return true
        }

        lastPlayerTag = getUniqueIdentifier()
        return false
    }

    /**
     * Seeks only when the view model returns a position; otherwise playback starts from the
     * beginning.
     */
    private fun seekToContinuePositionFromServer() {
        viewModel.getAndResetPlayerContinueWatching()?.let {
            twPlayer.seekTo(it)
        }
    }

    /**
     * Picking a subtitle sets the preferred text language on the player. Picking none, or the "no
     * subtitle" entry whose data is null, only hides the subtitle view and leaves the text track
     * selected. The stored index is 0 for null and -1 for an item that is not in subtitleItems.
     */
    private fun selectSubtitle(panelItem: SubtitlePanelItem?) {
        if (panelItem?.subtitleData == null) {
            playerBinding.exoSubtitles?.visibility = View.INVISIBLE
        } else {
            playerBinding.exoSubtitles?.visibility = View.VISIBLE
            val parameters = twPlayer.trackSelectionParameters
                .buildUpon()
                .setPreferredTextLanguage(panelItem.subtitleData!!.srclang)
                .build()
            twPlayer.trackSelectionParameters = parameters
        }

        selectedSubtitleIndex = panelItem?.let { subtitleItems?.indexOf(it) } ?: 0
    }

    /**
     * Reports a fast-forward or rewind click only when the previous press is more than 1000 ms
     * old, so one held key counts as one event.
     */
    private fun sendForwardRewindEvent(isDownRight: Boolean, lastDownTime: Long) {
        if (lastDownTime.durationUntilNow() > 1000) {
            if (isDownRight) Analytics.getAnalyticsHelper().sendFastForwardClickEvent()
            else Analytics.getAnalyticsHelper().sendRewindClickEvent()
        }
    }

    /**
     * Sends the speed event only when the chosen item sits at a different index from the current
     * selection.
     */
    private fun sendPlaySpeedChangeEvent(speedList: List<SpeedPanelItem>, item: SpeedPanelItem?) {
        if (speedSelectedIndex != speedList.indexOf(item)) {
            Analytics.getIAnalyticsInstance()
                .sendEvent(
                    "speed_change_complete",
                    "click_text" to (item?.speed ?: "").toString()
                )
        }
    }

    private fun sendPlayerCloseEvent() {
        getNorriNo()
        if (isItemInitialized()) {
            item.duration
        }
    }

    /**
     * Sends the quality event only when the chosen item sits at a different index; re-picking the
     * current quality sends nothing.
     */
    private fun sendQualitySelectEvent(
        qualityList: List<QualityPanelItem>,
        item: QualityPanelItem?
    ) {
        if (qualitySelectedIndex != qualityList.indexOf(item)) {
            Analytics.getIAnalyticsInstance()
                .sendEvent(
                    "quality_change_complete",
                    "click_text" to item?.title.orEmpty()
                )
        }
    }

    /**
     * Swaps the text colour on focus changes: black while focused, white otherwise.
     */
    fun setDialogButtonFocusEffect(button: TextView?) {
        button?.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                button.setTextColor(
                    ContextCompat.getColor(
                        this@PlayerFragment.requireContext(),
                        R.color.black
                    )
                )
            } else {
                button.setTextColor(
                    ContextCompat.getColor(
                        this@PlayerFragment.requireContext(),
                        R.color.white
                    )
                )
            }

        }
    }

    /**
     * Clears earlier overrides first, so exactly one forced track is active after each choice.
     */
    private fun setExactBitrate(
        trackSelector: DefaultTrackSelector,
        trackSelectionOverride: TrackSelectionOverride
    ) {
        trackSelector.setParameters(
            trackSelector
                .parameters
                .buildUpon()
                .clearOverrides()
                .addOverride(trackSelectionOverride)
                .build()
        )
    }

    /**
     * Auto: removes any forced track and lifts the bitrate cap, leaving the choice to adaptive
     * selection.
     */
    private fun setMaxBitrate(trackSelector: DefaultTrackSelector) {
        trackSelector.setParameters(
            trackSelector.parameters.buildUpon().clearOverrides().setMaxVideoBitrate(Int.MAX_VALUE).build()
        )
    }

    /**
     * A blank or missing text hides the banner; any other text slides the banner in and shows it.
     */
    private fun setNetworkType(networkTypeText: NetworkStatus?) {
        if (networkTypeText?.text.isNullOrBlank())
            hideNetworkTypeViewWithAnimation()
        else {
            showNetworkTypeViewWithAnimation()
            playerBinding.viewNetworkType?.setText(networkTypeText?.text.orEmpty())
        }
    }

    /**
     * Every visibility change of a controller button rebuilds the left and right focus chain, so
     * D-pad movement skips hidden buttons.
     */
    private fun setPlayerButtonVisible(playerButton: PlayerButton?, visible: Boolean) {
        playerButton?.visibility = if (visible) View.VISIBLE else View.GONE
        manageButtonsNextFocus()
    }

    // Chains the right/left focus of the controller buttons over the ones that are shown
    private fun manageButtonsNextFocus() {
        val isEpisodesVisible = playerBinding.playerControllerEpisodes?.visibility == View.VISIBLE
        val isNextEpisodeVisible = playerBinding.playerControllerNextEpisode?.visibility == View.VISIBLE
        val isSkipTitrationVisible = playerBinding.playerControllerSkipTitration?.visibility == View.VISIBLE

        // Right of settings, the first visible button is taken in the order episodes, next
        // episode, skip intro. When none is visible, focus points back to settings itself, so the
        // press goes nowhere. For example, with episodes hidden and next episode shown, right from
        // settings goes to next episode, and left from next episode returns to settings.
        playerBinding.btnPlayerControllerSetting?.nextFocusRightId = when {
            isEpisodesVisible -> playerBinding.playerControllerEpisodes?.id
            isNextEpisodeVisible -> playerBinding.playerControllerNextEpisode?.id
            isSkipTitrationVisible -> playerBinding.playerControllerSkipTitration?.id
            else -> playerBinding.btnPlayerControllerSetting?.id
        } ?: 0

        playerBinding.playerControllerEpisodes?.nextFocusRightId = when {
            isNextEpisodeVisible -> playerBinding.playerControllerNextEpisode?.id
            isSkipTitrationVisible -> playerBinding.playerControllerSkipTitration?.id
            else -> playerBinding.playerControllerEpisodes?.id
        } ?: 0

        playerBinding.playerControllerNextEpisode?.nextFocusLeftId = (
            if (isEpisodesVisible) playerBinding.playerControllerEpisodes?.id
            else playerBinding.btnPlayerControllerSetting?.id
        ) ?: 0

        playerBinding.playerControllerSkipTitration?.nextFocusLeftId = (
            if (isEpisodesVisible) playerBinding.playerControllerEpisodes?.id
            else playerBinding.btnPlayerControllerSetting?.id
        ) ?: 0
    }

    /**
     * Loads the image into the poster view through Glide; nothing happens when the layout has no
     * poster view.
     */
    private fun setPosterBackground(background: String?) {
        val playerPoster = playerBinding.playerPoster

        playerPoster?.let {
            requestManager.load(
                LinkGenerator.generateUrlImage(background ?: "")
            ).into(playerPoster)
        }
    }

    /**
     * Only the first item, the Auto entry, gets the subtitle, so Auto shows which quality is
     * actually playing.
     */
    private fun setQualitySubtitle(subtitle: String, list: List<PanelItem>) {
        list.firstOrNull()?.setSubtitle(subtitle)
    }

    /**
     * Checks the backing binding and the time bar before using the asserting accessor, because
     * focus callbacks can still arrive while the view is being torn down.
     */
    private fun setScrbberDrawable(hasFocus: Boolean) {
        if (_playerBinding != null && playerBinding.exoProgress != null) {
            if (hasFocus)
                exoProgress.setScrubberDrawable(R.drawable.ic_scrubber)
            else
                exoProgress.setScrubberDrawable(R.drawable.divider)
        }
    }

    /**
     * Shows a blocking information card instead of the player. The loading spinner is hidden
     * first. Optional texts, the QR image and the second title appear only when they are given,
     * and the retry button is always hidden. Whenever the dialog is dismissed, the callback pops
     * the navigation back stack, so both of the card's buttons leave the player.
     */
    private fun showCardMessage(
        isAllowShowUrl: Boolean = false,
        message: String,
        title: String? = null,
        title2: String? = null,
        textAlignment: Int = View.TEXT_ALIGNMENT_CENTER,
        qrMessage: String? = null,
        qrMessage2: String? = null,
        bitmap: Bitmap? = null
    ) {
        playerBinding.playerLoading?.visibility = View.GONE
        showDialogWithDebounce(
            requireContext(),
            { inflater: LayoutInflater -> PlayerErrorDialogBinding.inflate(inflater) },
            { _ ->
                findNavController().popBackStack()
            },
            true,
            funcInitView = { dialog: Dialog, binding: PlayerErrorDialogBinding ->
                binding.title.text = getTitlePlayer()
                binding.detail.text = getSpecialTitle()

                if (title != null) binding.descriptionTitle.text = title
                if (title2 != null) binding.descriptionTitle2.text = title2

                binding.descriptionTitle2.visibility =
                    if (!title2.isNullOrBlank()) View.VISIBLE else View.GONE

                if (bitmap != null) {
                    binding.imgQrCode.visible()
                    binding.imgQrCode.setImageBitmap(bitmap)
                }

                if (qrMessage != null) {
                    binding.txtQrMessage.visible()
                    binding.txtQrMessage.text = qrMessage
                }

                if (qrMessage2 != null) {
                    binding.txtQrMessage2.visible()
                    binding.txtQrMessage2.text = qrMessage2
                }

                binding.message2.textAlignment = textAlignment
                binding.message2.gravity = Gravity.RIGHT
                binding.message2.text = message

                setDialogButtonFocusEffect(binding.backButton)
                binding.retryButton.visibility = View.GONE

                binding.backButton.setOnClickListener {
                    dialog.closeDialog()
                }

                binding.backButton.requestFocus()

                binding.playerDialogBack.setOnClickListener {
                    Analytics.getIAnalyticsInstance()
                        .sendEvent("error_handling")
                    dialog.closeDialog()
                }
            },
        )
    }

    private fun showEkranCountDownTime(ticketStatusBody: TicketStatus) {
        val countDownTimeInMillis = ticketStatusBody.validityTime.secondToMilli() - System.currentTimeMillis()
        playerBinding.ekranCountDown?.visibility = View.VISIBLE
        playerBinding.ekranCountDown?.setCountDownTime(this, countDownTimeInMillis)
    }

    private fun showEpisodeButton() {
        playerBinding.playerControllerEpisodes?.visible()
        playerBinding.playerControllerEpisodes?.let { setTimeBarUpFocus(it) }
    }

    /**
     * Ignores calls within 400 ms of the last shown icon. Otherwise the arrow points right, or is
     * rotated 180 degrees for left, and is hidden 500 ms later through the view lifecycle.
     */
    private fun showForwardIcon(isRight: Boolean) {
        val imgIcon = playerBinding.imgFastForward

        if (imgIcon == null || forwardIconConcurrentTools.deBounce(400)) return

        imgIcon.rotation = if (isRight) 0f else 180f
        imgIcon.visible()

        forwardIconConcurrentTools.doAfterDelayInMainThread(500L, viewLifecycleOwner) {
            imgIcon.gone()
        }
    }

    /**
     * Returns early when the banner is already visible, so repeated statuses do not restart the
     * slide-in animation.
     */
    private fun showNetworkTypeViewWithAnimation() {
        val playerNetworkTypeView = playerBinding.viewNetworkType

        if (playerNetworkTypeView != null && playerNetworkTypeView.visibility == View.VISIBLE) return

        playerNetworkTypeView?.visibility = View.VISIBLE
        playerNetworkTypeView?.animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
    }

    /**
     * Sets up the playback error dialog: retry re-requests the stream through doRetryButtonWorks,
     * while back, the header back control and a physical key close the dialog and leave the
     * player. Retry gets the initial focus.
     */
    private fun initCustomDialog(
        dialog: Dialog,
        binding: PlayerErrorDialogBinding
    ) = with(binding) {
        title.text = getTitlePlayer()
        detail.text = getSpecialTitle()

        setDialogButtonFocusEffect(retryButton)
        setDialogButtonFocusEffect(backButton)

        retryButton.setOnClickListener {
            doRetryButtonWorks()

            dialog.closeDialog()
            Analytics.getIAnalyticsInstance()
                .sendEvent("error_handling")
        }

        backButton.setOnClickListener {
            dialog.closeDialog()
            findNavController().popBackStack()

            Analytics.getIAnalyticsInstance()
                .sendEvent("error_handling")
        }

        retryButton.requestFocus()

        playerDialogBack.setOnClickListener {
            dialog.closeDialog()
            findNavController().popBackStack()
        }

        dialog.setPhysicalKeyListener(
            {
                dialog.closeDialog()
                findNavController().popBackStack()
            },
            { }
        )
    }

    /**
     * Pauses while the episode panel is open and resumes on close only if the player was playing
     * before. Picking an episode reloads only when its season or part differs from the current
     * one; the page view and the controller hide happen either way.
     */
    private fun showSerialEpisodes() {
        val seasons = item.serialSeasonOrFirstSeason

        val wasPlaying = ::twPlayer.isInitialized && twPlayer.playWhenReady
        if (::twPlayer.isInitialized) twPlayer.playWhenReady = false

        episodeDialog = episodeListDialog.showSidePanelEpisodesDialog(
            viewLifecycleOwner,
            item,
            getString(R.string.other_episodes),
            seasons,
            true,
            {
                if (item.serialSeason != it.serialSeason || item.serialPart != it.serialPart) {
                    loadNextEpisode(it.contentID)
                }
                sendPageViewEvent(getScreenContent())
                playerView.hideController()
            },
            {
                if (wasPlaying) twPlayer.playWhenReady = true
            }
        )
    }

    internal fun loadNextEpisode(contentID: String) {
        reloadWithNewContentID(contentID)
    }

    /**
     * Null progress values are skipped, so the label keeps its last text.
     */
    private fun updateTimeBarRemainingTimeLambda(fragment: PlayerFragment, progressValue: Long?) {
        progressValue?.let { fragment.updateTimeBarRemainingText(it) }
    }

    /**
     * Open so subclasses can request other content types; the view model repeats the product
     * request with the view lifecycle as scope.
     */
    internal open fun callContentService() {
        viewModel.getProductByRetry(contentID, requireContext(), viewLifecycleOwner)
    }

    /**
     * Seeks to the resume position right away. The remaining steps wait for the prepare callback,
     * because the quality list needs the player's track information and the poster should stay
     * until the first frames are available.
     */
    internal fun doAfterPrepareWorks() {
        continuePosition()
        norriNoPlayerListener.doOnPrepare(viewLifecycleOwner) {
            hidePoster()
            initQualityList()
            requestFocusForDefaultButton()
            getNetworkType(getPlayerType())
        }
    }

    /**
     * Passing a null view skips the view setup and only requests the stream again, so the
     * listeners set up earlier stay in place.
     */
    open fun doRetryButtonWorks() {
        configurePlayerByItem(null, item)
        playerBinding.playerLoading?.visibility = View.VISIBLE
    }

    /**
     * Null until the player has reported a video format. The playlist label for the current
     * bitrate wins, and otherwise the view model gives a title from the video height.
     */
    internal fun getCurrentQualityTitle(): String? {
        playerAnalyticsListener?.playerVideoInputFormat?.value?.let {
            return qualityLabels[it.bitrate] ?: getString(viewModel.getVideoQualityTitle(it.height))
        }

        return null
    }

    /**
     * Defaults to the "normal" label until the playback speed LiveData has a value.
     */
    internal fun getCurrentSpeedTitle(): String {
        var speedTitle = getString(R.string.normal)
        playerListener?.playerPlaybackListener?.value?.let {
            val speedValue = it
            speedTitle = getString(viewModel.getVideoSpeedTitle(speedValue))
        }

        return speedTitle
    }

    internal fun getNorriNo(): Long? = norriNoPlayerListener.norriNoInMillis

    open fun getPlayerType(): PlayerType = PlayerType.VOD

    /**
     * Reads the track groups of renderer index 0 and keeps every track taller than 240 pixels,
     * each with an override that forces that single track. Items are sorted by bitrate, highest
     * first, and Auto, which has no override, goes at index 0. For example, tracks of 240p, 360p
     * at 1.2 Mbps, 720p at 3 Mbps and 1080p at 6 Mbps give Auto, 1080p, 720p, 360p. The list is
     * empty while no mapped track info exists, which happens before tracks are selected.
     */
    private fun getQualityList(): List<QualityPanelItem> {
        val qualityItems: MutableList<QualityPanelItem> = mutableListOf()
        val trackSelector = twPlayer.trackSelector as DefaultTrackSelector

        qualityLabels = getLabelsFromPlaylist(twPlayer.currentManifest)

        trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo ->
            val trackGroups = mappedTrackInfo.getTrackGroups(0)
            for (groupIndex in 0 until trackGroups.length) {
                val trackGroup = trackGroups.get(groupIndex)

                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getFormat(trackIndex)
                    if (format.height > 240) {

                        val itemTitle = qualityLabels[format.bitrate] ?: getString(
                            viewModel.getVideoQualityTitle(format.height)
                        )

                        val override = TrackSelectionOverride(trackGroup, listOf(trackIndex))
                        val icon = getVideoQualityIcon(
                            viewModel.getPlayerQualityType(format.height)
                        )

                        qualityItems.add(
                            QualityPanelItem(
                                title = itemTitle,
                                bitrate = format.bitrate,
                                QualityHeight = format.height,
                                trackSelectionOverride = override,
                                qualityIcon = icon
                            )
                        )
                    }
                }
            }

            if (qualityItems.size > 1)
                qualityItems.sortByDescending { it.bitrate }

            qualityItems.add(
                0,
                QualityPanelItem(title = getString(R.string.auto))
            )
            return qualityItems
        } ?: return emptyList()
    }

    /**
     * Identifier reported with page views; subclasses can replace it.
     */
    open fun getScreenContent(): String {
        return contentID
    }

    /**
     * The quality entry appears only after a video format is known, so before playback starts the
     * panel offers speed alone.
     */
    open fun getSettingList(): List<PanelItem> {
        val qualityTitle = getCurrentQualityTitle()
        val speedTitle = getCurrentSpeedTitle()

        return buildList {
            qualityTitle?.let {
                add(
                    PanelItem(
                        title = getString(R.string.quality),
                        subtitle = it,
                        menuType = MenuType.QUALITY
                    )
                )
            }
            add(
                PanelItem(
                    title = getString(R.string.play_speed),
                    subtitle = speedTitle,
                    menuType = MenuType.SPEED
                )
            )
        }
    }

    /**
     * For serial items with both season and part, the detail line carries the item title, because
     * the main title line then shows the season and episode; every other item gets an empty detail
     * line.
     */
    open fun getSpecialTitle(): String {
        if (!isItemInitialized()) return ""

        val seasonPartTitle = getSeriesSeasonAndEpisodeTitle()
        if (seasonPartTitle.isNotBlank()) return item.title ?: ""

        return ""
    }

    fun getTimeToEnd(): Long = twPlayer.getTimeToEnd()

    /**
     * Serial items with season and part get the season and episode string; all other items get
     * their own title, or an empty string before the item exists.
     */
    open fun getTitlePlayer(): String {
        if (!isItemInitialized()) return ""

        val seasonPartTitleNumber = getSeriesSeasonAndEpisodeTitle()
        if (seasonPartTitleNumber.isNotBlank()) return seasonPartTitleNumber

        return item.title ?: return ""
    }

    open fun getUniqueIdentifier(): String = contentID

    fun hideLoadingPlayer() {
        playerBinding.playerLoading?.visibility = View.GONE
    }

    /**
     * By default only the settings button sits above the time bar; subclasses can add more
     * buttons.
     */
    open fun initButtonsFocusManager() {
        playerBinding.btnPlayerControllerSetting?.let { setTimeBarUpFocus(it) }
    }

    /**
     * The scrubber drawable follows focus, and it is also set once for the current focus state,
     * because the listener fires only on later changes.
     */
    internal fun initExoProgressBar() {
        exoProgress.setOnFocusChangeListener { _, hasFocus ->
            setScrbberDrawable(hasFocus)
        }

        setScrbberDrawable(exoProgress.hasFocus())
        initExoProgressbarTimeKeyEvent()
    }

    /**
     * Order matters: the listener from initNorriNoListener is initialized with the new player
     * before the player listeners that feed it are attached.
     */
    internal open fun initPLayerListener() {
        initNorriNoListener()
        initPlayerListener()
    }

    /**
     * A center press on the time bar toggles play and pause, and the event records the state after
     * the toggle. Exceptions are printed, and the listeners after the failing step are not set.
     */
    internal open fun listenToView() {
        try {
            initButtonsFocusManager()

            exoProgress.setOnClickListener {
                twPlayer.playWhenReady = !twPlayer.playWhenReady

                Analytics.getIAnalyticsInstance().sendEvent(
                    "pause_play",
                    "play_status" to if (twPlayer.playWhenReady) "played" else "paused"
                )
            }

            playerBinding.btnPlayerControllerSetting?.setOnClickListener {
                Analytics.getIAnalyticsInstance().sendEvent(
                    "player_setting_click"
                )

                onClickSettingButton()
            }

            playerBinding.playerControllerEpisodes?.setOnClickListener {
                Analytics.getIAnalyticsInstance()
                    .sendEvent("other_episodes_attempt")
                showSerialEpisodes()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            println(Unit)
            println("method exception listenToView")
        }
    }

    /**
     * The header text uses the current quality before the list is built. If the list is still
     * empty, it is built now; if tracks are still unknown, the panel is not opened.
     */
    internal fun onClickQualityButton(): Unit {
        var qualityItems = this.qualityList
        val qualityTitle = getString(R.string.quality_prefix) + getCurrentQualityTitle()

        if (qualityItems.isNullOrEmpty()) {
            initQualityList()
            qualityItems = this.qualityList
        }

        if (qualityItems.isNullOrEmpty()) return

        setQualitySubtitle(qualityTitle, qualityItems)

        showSidePanelDialog(
            requireContext(),
            getString(R.string.play_quality),
            qualityItems,
            getPlayingQualityIndex(qualitySelectedIndex),
            onClose = ::onClickQualityButtonBack,
            onItemClicked = ::onClickQualityItem
        )
    }

    /**
     * Opens the top-level settings panel without a highlighted row; it is also reopened by the
     * back action of the quality and speed panels.
     */
    internal fun onClickSettingButton() {
        val settings = getSettingList()

        if (settings.isEmpty()) return

        showSidePanelDialog(
            requireContext(),
            getString(R.string.setting),
            settings,
            null,
            onDismiss = ::onClickSettingClosed,
            onSelect = ::onClickSettingItem
        )
    }

    /**
     * Encodes a product page link built from contentID; any failure yields null, and the card is
     * then shown without a QR image.
     */
    private fun getProductPageQRBitmap(): Bitmap? {
        return try {
            QrCodeGenerator.generate("https://tvstream.example/product/" + contentID)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Auto (0) stays highlighted. Otherwise the row whose bitrate matches the playing format is
     * highlighted, falling back to the stored index when no row matches. For example, a stored
     * index of 2 with the playing bitrate equal to row 1 gives 1. The result is null when no
     * format is known yet.
     */
    private fun getPlayingQualityIndex(lastQualitySelectedIndex: Int): Int? {
        if (lastQualitySelectedIndex == 0) return 0
        return playerAnalyticsListener
            ?.playerVideoInputFormat
            ?.value
            ?.bitrate
            ?.let { currentBitrate ->
                qualityList
                    ?.indexOfFirst { it.bitrate == currentBitrate }
                    ?.takeIf { it >= 0 }
                    ?: lastQualitySelectedIndex
            }
    }

    /**
     * Does nothing once the fragment has no context; an empty token is used when no ticket is
     * involved.
     */
    private fun getMovie(item: Player, ticketToken: String = "") {
        context?.let {
            viewModel.getMovieByRetry(
                item,
                ticketToken,
                it,
                viewLifecycleOwner
            )
        }
    }

    /**
     * The previous tags are cleared first, so ranges from the last content cannot trigger seeks in
     * the new one.
     */
    private fun getMovieTags(item: Player) {
        viewModel.observeMovieTags().value = null
        viewModel.getMovieTags(item.nid.toString())
    }

    /**
     * Hides the banner until the new status arrives through the network status observer.
     */
    private fun getNetworkType(playerType: PlayerType, showJustForChange: Boolean = false) {
        playerBinding.viewNetworkType?.visibility = View.GONE
        viewModel.getNetworkStatus(playerType, showJustForChange)
    }

    /**
     * Only HLS manifests carry the master playlist tags; any other manifest, or none, gives an
     * empty map.
     */
    private fun getLabelsFromPlaylist(manifest: Any?): Map<Int, String> {
        val hlsManifest = manifest as? HlsManifest

        return hlsManifest
            ?.multivariantPlaylist
            ?.tags
            ?.let { lines -> parseBandwidthToLabel(lines) }
            ?: emptyMap()
    }

    private fun getMaxPossibleBitrate(trackSelector: DefaultTrackSelector): Int {
        return qualityList
            ?.let { qualities ->
                qualities.lastOrNull()?.bitrate
            } ?: trackSelector.parameters.maxVideoBitrate
    }

    private fun getMineType(iDash: Boolean): String {
        return if (iDash) "application/dash+xml" else "application/x-mpegURL"
    }

    private fun getSeasonPartsPlayer(): String = buildString {
        val seasonNumber = item.serialSeason
        val partNumber = item.serialPart

        when {
            seasonNumber != null -> {
                append(requireContext().getString(R.string.season))
                append(" ")
                append(seasonNumber)
                append(" ")

                if (partNumber != null) {
                    append(
                        requireContext().getString(R.string.part) + " " + partNumber
                    )
                } else {
                    append(
                        requireContext().getString(R.string.part) + " 1"
                    )
                }
            }
            item.seasonExist != null -> {
                val localSeasonCount = item.seasonExist?.get(0)
                append(requireContext().getString(R.string.season))
                append(" ")
                append(localSeasonCount)
                append(" ")
                append(
                    requireContext().getString(R.string.part) + " 1"
                )
            }
        }
    }

    /**
     * Returns an empty string unless both the season and the part are set. For season 2, part 5
     * and the special title "Finale", the result is the localized season word, 2, a dot, the
     * localized part word, 5 and then Finale.
     */
    private fun getSeriesSeasonAndEpisodeTitle(): String = buildString {
        val seasonNumber = item.serialSeason ?: return ""
        val episodeNumber = item.serialPart ?: return ""

        val seasonPart = "${getString(R.string.season)} $seasonNumber . "
        val episodePart = "${getString(R.string.part)} $episodeNumber "
        val specialTitle = item.serialSpecialTitle.orEmpty()

        append(seasonPart)
        append(episodePart)
        append(specialTitle)
    }

    /**
     * Order matters: index 2 must stay the 1x entry, because speedSelectedIndex, resetSpeed and
     * setPlaySpeed all fall back to 2 as normal.
     */
    private fun getSpeedList(): List<SpeedPanelItem> = buildList {
        add(SpeedPanelItem(title = getString(R.string.slow), subtitle = "0.5x", speed = 0.5f))
        add(SpeedPanelItem(title = getString(R.string.medium), subtitle = "0.75x", speed = 0.75f))
        add(SpeedPanelItem(title = getString(R.string.normal), subtitle = "", speed = 1f))
        add(SpeedPanelItem(title = getString(R.string.fast), subtitle = "1.25x", speed = 1.25f))
        add(SpeedPanelItem(title = getString(R.string.very_fast), subtitle = "1.5x", speed = 1.5f))
    }

    /**
     * Maps subtitle language codes to localized names; codes that are not listed get the "unknown
     * language" label.
     */
    private fun getSrcByLanguage(src: String): String = when (src) {
        "fa" -> getString(R.string.farsi)
        "ar" -> getString(R.string.arabic)
        "en" -> getString(R.string.english)
        "fr" -> getString(R.string.french)
        "ko" -> getString(R.string.korean)
        "es" -> getString(R.string.spanish)
        "it" -> getString(R.string.italy)
        "hi" -> getString(R.string.hindi)
        "pt" -> getString(R.string.portugal)
        "de" -> getString(R.string.german)
        "ja" -> getString(R.string.japanese)
        "tr" -> getString(R.string.turkey)
        "ru" -> getString(R.string.russian)
        "ckb" -> getString(R.string.kurdish)
        "pl" -> getString(R.string.poland)
        "heb" -> getString(R.string.hebrew)
        else -> getString(R.string.unknown_language)
    }

    /**
     * Continue-watching is requested for every item. isProductPlayable runs first for every item
     * and may already show a card. Items with a ticket requirement go through the ticket status,
     * and the movie is fetched only when that status is 1. Other items fetch the movie only when
     * playable. Movie tags are requested in both of these paths.
     */
    private fun getStream() {
        val productStatus = item.productStatus
        val canBePlayed = isProductPlayable(productStatus?.getOrNull(0))
        val needBuyTicket = item.hasEkran == true

        getContinueWatching(item.nid)
        if (needBuyTicket) {
            viewModel.getUserTicketStatus(item.nid.toString())
            getMovieTags(item)
        } else if (canBePlayed) {
            getMovie(item)
            getMovieTags(item)
        }
    }

    /**
     * The source type is matched case-insensitively, and the first matching source of the
     * preferred type is used.
     */
    private fun getStreamDetails(sources: List<Source>): Pair<String, String> = when {
        sources.any { it.type.equals("application/dash+xml", ignoreCase = true) } ->
            sources.first { it.type.equals("application/dash+xml", ignoreCase = true) }.src to "dash"

        sources.any { it.type.equals("application/x-mpegURL", ignoreCase = true) } ->
            sources.first { it.type.equals("application/x-mpegURL", ignoreCase = true) }.src to "hls"

        else -> "" to ""
    }

    /**
     * Each subtitle becomes a WebVTT side-loaded track tagged with its language and the default
     * flag; a null input gives null, so no subtitles are attached.
     */
    private fun getSubtitleConfigList(subtitles: List<Subtitle>?): List<MediaItem.SubtitleConfiguration>? {
        val configurations = ArrayList<MediaItem.SubtitleConfiguration>()
        if (subtitles == null) return null

        subtitles.forEach {
            configurations.add(
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.src))
                    .setMimeType("text/vtt")
                    .setLanguage(it.srclang)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()
            )
        }
        return configurations
    }

    /**
     * Null when the movie has no subtitles. Otherwise index 0 is the "no subtitle" entry, followed
     * by one entry per subtitle in the movie's order.
     */
    private fun getSubtitleList(): List<SubtitlePanelItem>? {
        if (subtitles.isEmpty()) {
            return null
        }

        return buildList {
            add(SubtitlePanelItem(getString(R.string.no_subtitle), null))
            subtitles.forEach { subtitle ->
                add(
                    SubtitlePanelItem(
                        getSrcByLanguage(subtitle.srclang),
                        subtitle
                    )
                )
            }
        }
    }

    /**
     * Only HD and higher quality types get a badge; any other type gives no icon.
     */
    private fun getVideoQualityIcon(qualityType: QualityType): Int? {
        return when (qualityType) {
            QualityType.QUALITY_HD -> R.drawable.ic_quality_badge_hd
            QualityType.QUALITY_FULL_HD -> R.drawable.ic_quality_badge_fhd
            QualityType.QUALITY_2K -> R.drawable.ic_quality_badge_2k
            QualityType.QUALITY_4K -> R.drawable.ic_quality_badge_4k
            else -> null
        }
    }

    /**
     * Up and down only reveal a hidden controller, while left, right and center always call
     * showController, which also restarts its hide timer. Back hides a fully visible controller
     * first and otherwise pops the back stack, like the dispatcher callback.
     */
    fun onKey(currentFocus: View?, keyCode: Int) {
        playerBinding.playerView?.apply {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN ->
                    if (!isControllerFullyVisible)
                        showController()

                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER ->
                    showController()
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                logUserBack(Analytics.getIAnalyticsInstance())

                if (isControllerFullyVisible) {
                    hideController()
                    return
                }

                findNavController().popBackStack()
            }
        }
    }

    /**
     * The network banner is hidden and the error filter cleared even when no player exists yet, so
     * a new stream starts from a clean state.
     */
    open fun releasePlayer() {
        if (::twPlayer.isInitialized) {
            twPlayer.release()
            playerListener?.let { listener ->
                twPlayer.removeListener(listener)
            }
        }

        playerErrorFilter.reset()
        playerBinding.viewNetworkType?.visibility = View.GONE
    }

    /**
     * The old stream is stopped and the UI reset before contentID changes, because the product
     * request that follows reads the new id. The product observer then rebuilds item and the
     * player.
     */
    fun reloadWithNewContentID(newContentID: String) {
        stopPlayer()
        resetUIState()
        contentID = newContentID
        callContentService()
    }

    internal open fun requestFocusForDefaultButton() {
        exoProgress.requestFocus()
    }

    /**
     * Hook for subclasses to clear their own views between contents; here it does nothing.
     */
    open fun resetUIState() {

    }

    /**
     * Null or Auto items lift all caps, while a specific item forces its one track. The stored
     * index is the first row with the same bitrate; with no list it is 0, and when no row matches
     * it is -1.
     */
    fun selectQuality(qualityPanelItem: QualityPanelItem?) {
        val trackSelector = twPlayer.trackSelector as DefaultTrackSelector
        if (qualityPanelItem?.trackSelectionOverride == null) {
            setMaxBitrate(trackSelector)
        } else {
            setExactBitrate(trackSelector, qualityPanelItem.trackSelectionOverride!!)
        }

        qualitySelectedIndex = qualityList?.indexOfFirst {
            it.bitrate == qualityPanelItem?.bitrate
        } ?: 0
    }

    /**
     * The reported resolution comes from the analytics listener's format and falls back to the
     * player's current video format. Volume values are null once the fragment is detached from its
     * activity.
     */
    open fun sendInfo(startToPlay: Boolean) {
        val playbackSpeed = twPlayer.playbackParameters.speed

        val currentRes = playerAnalyticsListener?.playerVideoInputFormat?.value?.height?.toString()
            ?: twPlayer.videoFormat?.height.toString()

        val audioVolume =
            activity?.getVolume()
        val maxAudioVolume =
            activity?.let { AudioVolumeHelper.getMaxVolume(it) }

        sendVODWithKMPBroker(
            viewModel,
            Analytics.getIAnalyticsInstance().getUserDetail(),
            Analytics.getIAnalyticsInstance().getAccountDetail(),
            Analytics.getIAnalyticsInstance().getDeviceDetail(),
            item,
            twPlayer.currentPosition,
            playbackSpeed,
            currentRes,
            audioVolume,
            maxAudioVolume,
            getNorriNo(),
            startToPlay
        )
    }

    fun sendPageViewEvent(screenContent: String) {
        Analytics.getAnalyticsHelper().sendPageViewEvent(Analytics.Page.PLAYER, screenContent)
    }

    /**
     * The "content_watch_30sec" event fires once the listener reports the real-watch duration from
     * Constants.
     */
    fun sendNorriNoEvent() {
        norriNoPlayerListener.doOnNorriNoDuration(
            Constants.PLAYER_REAL_WATCH_DURATION,
            viewLifecycleOwner
        ) {
            Analytics.getIAnalyticsInstance()
                .sendEvent("content_watch_30sec")
        }
    }

    /**
     * A null item, or one without a speed, leaves the playback speed unchanged but still updates
     * the stored index, which falls back to 2 when no speed list exists.
     */
    fun setPlaySpeed(speedPanelItem: SpeedPanelItem?) {
        if (speedPanelItem?.speed != null) {
            val playbackParameters = PlaybackParameters(speedPanelItem.speed!!)
            twPlayer.playbackParameters = playbackParameters
        }

        speedSelectedIndex = speedList?.indexOf(speedPanelItem) ?: 2
    }

    /**
     * The detail line is hidden when getSpecialTitle is blank, which is the case for items that
     * are not serial episodes.
     */
    internal fun setPlayerTitle() {
        val detailTitle = getSpecialTitle()
        playerBinding.playerControllerTitle?.text = getTitlePlayer()

        if (detailTitle.isNotBlank()) {
            playerBinding.playerControllerTitleDetail?.visible()
            playerBinding.playerControllerTitleDetail?.text = detailTitle
        } else {
            playerBinding.playerControllerTitleDetail?.gone()
        }
    }

    fun setPlayerViewBinding(binding: PlayerViewBinding) {
        _playerBinding = binding
    }

    /**
     * Sets the view that the D-pad up key reaches from the time bar.
     */
    fun setTimeBarUpFocus(upFocusView: View) {
        exoProgress.nextFocusUpId = upFocusView.id
    }

    fun showLoadingPlayer() {
        playerBinding.playerLoading?.visibility = View.VISIBLE
    }

    /**
     * Does nothing once the view is destroyed. The dialog is not cancelable and has no dismiss
     * callback, so only its buttons or a key press close it.
     */
    fun showPlayerErrorDialog() {
        if (_playerBinding == null) return

        playerBinding.playerLoading?.visibility = View.GONE

        showDialogWithDebounce(
            requireContext(),
            { inflater: LayoutInflater -> PlayerErrorDialogBinding.inflate(inflater) },
            null,
            false,
            funcInitView = { dialog: Dialog, binding: PlayerErrorDialogBinding ->
                initCustomDialog(dialog, binding)
            }
        )
    }

    /**
     * Resets the speed before stopping so the next content starts at 1x, and clears the media
     * items so a later prepare cannot replay the old stream.
     */
    internal fun stopPlayer() {
        resetSpeed()
        twPlayer.stop()
        twPlayer.clearMediaItems()
    }

    /**
     * The played part of the time bar is coral while playing and light white while paused, and the
     * pause icon is shown only while paused.
     */
    open fun updatePlayPauseVisiblity(playWhenReady: Boolean) {
        if (playWhenReady) {
            exoProgress.setPlayedColor(
                getColor(requireContext(), R.color.coral_red)
            )
            playerBinding.imgPause?.gone()
        } else {
            exoProgress.setPlayedColor(
                getColor(requireContext(), R.color.white_90)
            )
            playerBinding.imgPause?.visible()
        }
    }

    /**
     * The text is the time left on the player, formatted after a leading "- ", so it counts down
     * as playback moves.
     */
    internal fun updateTimeBarRemainingText(position: Long) {
        val remainingTimeMilli = getTimeToEnd()
        playerBinding.txtRemainingTime?.text = buildString {
            append("- ")
            append(remainingTimeMilli.getReadableTime())
        }
    }

    /**
     * Subscribes the remaining-time label to progress ticks for the current view lifecycle.
     */
    internal fun updateTimeBarRemainingTime() {
        norriNoPlayerListener.doOnPlayerProgressChanged(viewLifecycleOwner) { progressValue ->
            updateTimeBarRemainingTimeLambda(
                fragment = this@PlayerFragment,
                progressValue = progressValue
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding wrapper is kept in _playerBinding before the root view is returned, because
        // every later step reads the views through it.
        FragmentPlayerBinding.inflate(inflater, container, false).also {
            _playerBinding = PlayerViewBinding.getPlayerViewBinding(it)
            return it.root
        }
    }

    /**
     * readArguments must run before callContentService, which sends contentID; the observers are
     * registered right after the request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBackground()
        readArguments()
        callContentService()
        listenToViewModel()
    }

    /**
     * Only pauses, so returning to the fragment keeps the position and the buffered data.
     */
    override fun onPause() {
        super.onPause()
        if (::twPlayer.isInitialized) twPlayer.playWhenReady = false
    }

    /**
     * On return the controller and the default focus are shown again, and the network status is
     * refreshed if playback was paused.
     */
    override fun onResume() {
        super.onResume()
        playerView.showController()
        requestFocusForDefaultButton()
        refreshNetworkStatus()
    }

    override fun onStart() {
        super.onStart()
        addPlayerStartBreadCrumbs(contentID)
        sendPageViewEvent(getScreenContent())
    }

    override fun onStop() {
        super.onStop()
        addPlayerStopBreadCrumbs(contentID)
    }

    /**
     * Runs while the binding and the view lifecycle still exist: the close event, player release,
     * view model cleanup and listener cleanup, keyed by the same hashCode as initNorriNoListener.
     * The binding is cleared only after super.
     */
    override fun onDestroyView() {
        sendPlayerCloseEvent()
        releasePlayer()
        viewModel.clearStatePlayer()
        norriNoPlayerListener.clearResource(this.hashCode(), viewLifecycleOwner)
        // The controls shown as playback pauses on leaving end their animation after the binding is gone.
        playerView.setControllerVisibilityListener(null as StyledPlayerView.ControllerVisibilityListener?)

        super.onDestroyView()
        _playerBinding = null
    }
}
