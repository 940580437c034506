/*
 * Plays one live channel as an HLS stream inside the shared player screen and lets the viewer jump
 * back to the live edge or switch channels. callContentService builds the playlist URL from
 * contentID, rebuilds the player and asks the view model for the channel list. The observers keep
 * the latest non-empty channel and EPG lists for the side panels. On each progress tick the time
 * left to the stream's end sets the lag label and decides whether the go-live button shows. Title
 * and channel ID come from the fragment arguments and feed the start and stop breadcrumbs;
 * sendInfo reports playback state through the view model.
 */
package tv.jalvatec.ui.main.player

import analytics.logChannelClick
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.audio.getMaxVolume
import app.network.APIs
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.MediaItem
import org.koin.android.ext.android.inject
import tv.jalvatec.R
import tv.jalvatec.adapter.main.player.MenuType
import tv.jalvatec.adapter.main.player.PanelItem
import tv.jalvatec.api.main.request.PlayerType
import tv.jalvatec.api.main.response.model.EPGData
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.FragmentLivePlayerBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.tools.player.getPlayerInstance
import tv.jalvatec.ui.main.functionality.player.showSidePanelChannelDialog
import tv.jalvatec.ui.main.functionality.player.showSidePanelEPGDialog
import tv.jalvatec.ui.main.functionality.sendLiveWithKMPBroker
import tv.jalvatec.ui.main.player.binding.PlayerViewBinding
import tv.jalvatec.utils.commons.addPlayerPrepareBreadcrumbs
import tv.jalvatec.utils.commons.addPlayerStartBreadCrumbs
import tv.jalvatec.utils.commons.addPlayerStopBreadCrumbs
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.commons.getColor
import tv.jalvatec.utils.commons.getVolume
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.tools.getReadableTime
import tv.jalvatec.utils.tools.getTimeToEnd

/**
 * The view model factory and the Glide manager come in through the constructor and pass straight
 * to the base player, while the playlist URL builder is injected through Koin.
 */
@MainScope
class LivePlayerFragment(
    viewModelFactory: ViewModelProvider.Factory,
    requestManager: RequestManager
) : PlayerFragment(viewModelFactory, requestManager) {

    private val urls: APIs by inject()

    /**
     * Both lists stay null until the view model delivers a non-empty list, and the channel button
     * does nothing while channelList is null.
     */
    private var epgList: List<EPGData>? = null
    private var channelList: List<TVLiveData>? = null

    private var channelTitle: String? = null

    var channelID: String? = null

    /**
     * Click listeners are wired first, then a new player is built only when a link exists; the
     * listener, analytics and UI steps after the let block run either way.
     */
    private fun configurePlayerForLive(view: View?, link: String?) {
        listenToView()
        link?.let {
            // The previous instance is released before a new one is created, so the replaced
            // player is not left running.
            releasePlayer()
            twPlayer = getPlayerInstance(requireContext())
            // HLS stream of the live channel
            val mediaItem = MediaItem.Builder()
                .setUri(it)
                .setMimeType("application/x-mpegURL")
                .build()
            // The media item must be set before prepare, and the player is attached to the view
            // before playback is told to start.
            twPlayer.setMediaItem(mediaItem)
            addPlayerPrepareBreadcrumbs(it)
            twPlayer.prepare()
            playerView.player = twPlayer
            twPlayer.playWhenReady = true
            playerView.controllerShowTimeoutMs = secondToMilli(7).toInt()
            playerView.visibility = View.VISIBLE
            playerBinding.playerPoster?.visibility = View.GONE
        }
        // When link is null, these steps still run against whatever twPlayer instance already
        // exists.
        initPLayerListener()
        sendNorriNoEvent()
        doAfterPrepareWorks()
        // for play/pause change ui
        updatePlayPauseVisiblity(twPlayer.playWhenReady)
        setPlayerTitle()
        initExoProgressBar()
    }

    override fun listenToView() {
        super.listenToView()
        with(playerBinding) {
            playerControllerGoLive?.text = "<<  \u0632\u0646\u062f\u0647 "
            playerControllerGoLive?.setOnClickListener {
                Analytics.iAnalyticsInstance.sendEvent("go_live")
                // For a live window the default position is the live edge, so this returns to real
                // time and resumes playback.
                twPlayer.seekToDefaultPosition()
                twPlayer.playWhenReady = true
                // set focus on default button
                requestFocusForDefaultButton()
            }

            playerControllerChannelChange?.setOnClickListener {
                Analytics.iAnalyticsInstance.sendEvent("channel_change_attempt")
                onClickChannelChange()
            }

            btnPlayerControllerSetting?.setOnClickListener {
                Analytics.iAnalyticsInstance.sendEvent("player_setting_click")
                onClickSettingButton()
            }
        }

    }


    override fun listenToViewModel() {
        super.listenToViewModel()
        // Null or empty emissions are ignored, so an earlier non-empty list stays in use.
        viewModel.observeTVLiveList().observe(viewLifecycleOwner) { data: ArrayList<TVLiveData>? ->
            data?.let {
                if (it.isNotEmpty()) {
                    channelList = it
                }
            }
        }
        viewModel.observeLiveEPGList()
            .observe(
                viewLifecycleOwner
            ) { data ->
                data?.let {
                    if (it.isNotEmpty()) {
                        epgList = it
                    }
                }
            }

    }

    private fun onClickChannelChange() {
        channelList?.let { data ->
            showSidePanelChannelDialog(
                requireContext(),
                requestManager,
                contentID,
                data
            ) {
                // The click is logged even when no item or descriptor comes back.
                logChannelClick(Analytics.iAnalyticsInstance, it?.descriptor)
                it?.let {
                    // A channel without a descriptor is ignored; otherwise its descriptor becomes
                    // the new content ID and its name the new title.
                    it.descriptor?.let { descriptor ->
                        reloadWithNewDescriptor(descriptor, it.name)
                        sendPageViewEvent(screenContent)
                    }
                }
            }
        }
    }

    private fun onClickChannelEPG() {
        twPlayer.playWhenReady
        showSidePanelEPGDialog(
            requireContext(),
            requestManager,
            { },
            {}
        )
    }

    override fun callContentService() {
        // The playlist URL depends only on contentID, so a reload with a new content ID switches
        // the stream.
        configurePlayerForLive(view, urls.getLivePlaylistUrl(contentID))
        viewModel.getTVLiveListByRetry(requireContext(), viewLifecycleOwner)
    }

    override fun observeContentServices() {
    }

    override fun doRetryButtonWorks() {
        reloadWithNewContentID(contentID)
    }

    override fun getTitlePlayer(): String {
        // Falls back to an empty title when no title argument was given or a channel had no name.
        return channelTitle ?: ""
    }

    override fun getPlayerType(): PlayerType {
        return PlayerType.LIVE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLivePlayerBinding.inflate(inflater)
        playerViewBinding = PlayerViewBinding.getPlayerViewBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before super.onViewCreated so the title and ID are already set for anything the
        // base class runs from that call.
        channelTitle = arguments?.get("item_title") as? String
        channelID = arguments?.get("item_id") as? String
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        addPlayerStartBreadCrumbs(contentID, channelTitle, channelID)
    }

    override fun onStop() {
        super.onStop()
        addPlayerStopBreadCrumbs(contentID, channelTitle, channelID)
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeToLive(timeToLive: Long) {
        // At zero or less the label keeps its previous text.
        if (timeToLive <= 0L) return
        playerBinding.liveTime?.apply {
            // With 45000 ms left isPlayLive is true, so the label turns white and shows a minus
            // sign before the readable time; with 10000 ms left it shows the red live label.
            if (isPlayLive) {
                setTextColor(getColor(requireContext(), R.color.white_90))
                text = "- " + getReadableTime(timeToLive)
            } else {
                setTextColor(getColor(requireContext(), R.color.coral_red))
                text = getString(R.string.live)
            }
        }
    }

    private fun showLiveButton() {
        playerBinding.playerControllerGoLive?.visibility = View.VISIBLE
        // Hands the go-live button to setTimeBarUpFocus while it is visible; hideLiveButton hands
        // over the channel button again.
        playerBinding.playerControllerGoLive?.let { setTimeBarUpFocus(it) }
    }

    private fun hideLiveButton() {
        playerBinding.playerControllerGoLive?.visibility = View.GONE
        playerBinding.playerControllerChannelChange?.let { setTimeBarUpFocus(it) }
    }

    override fun initPLayerListener() {
        super.initPLayerListener()

        norriNoPlayerListener?.apply {
            // Every progress tick refreshes the label and switches between the go-live button and
            // the channel button, so the button state follows the playback position.
            doOnPlayerProgressChanged(viewLifecycleOwner) {
                setTimeToLive(timeToEnd)
                isPlayLive.let {
                    if (it)
                        showLiveButton()
                    else
                        hideLiveButton()
                }

            }
        }
    }

    @get:JvmName("timeToEndValue")
    private val timeToEnd: Long get() = twPlayer.getTimeToEnd()

    /**
     * True only when more than 30 seconds remain to the end; exactly 30000 ms counts as false.
     */
    private val isPlayLive: Boolean
        get() = timeToEnd > 30000L

    override fun initButtonsFocusManager() {
        super.initButtonsFocusManager()
        // The channel button is the default target, matching the state in which the go-live button
        // is hidden.
        playerBinding.playerControllerChannelChange?.let { setTimeBarUpFocus(it) }
    }

    override fun sendInfo(startToPlay: Boolean) {
        // Each value is read at call time, so a report reflects the playback state at that moment.
        val currentPosition = twPlayer?.currentPosition
        val speed = twPlayer?.playbackParameters?.speed
        val duration = twPlayer?.duration
        val currentVolume = activity?.getVolume()
        val maxVolume = activity?.getMaxVolume()
        // A missing video height turns into the text "null" rather than a null value.
        val resolution = playerListener?.playerVideoSizeListener?.value?.height.toString()
        val screenClass = Analytics.iAnalyticsInstance.currentScreenClass
        val screenName = Analytics.iAnalyticsInstance.currentScreenName
        val defaultScreen = Analytics.iAnalyticsInstance.defaultScreen
        // Speed falls back to 0 when the player has no playback parameters.
        viewModel.sendLiveWithKMPBroker(
            screenClass,
            screenName,
            defaultScreen,
            norriNo,
            duration,
            currentPosition,
            channelID,
            contentID,
            startToPlay,
            currentVolume,
            maxVolume,
            speed ?: 0.0f,
            resolution
        )
    }

    private fun reloadWithNewDescriptor(descriptor: String, channel: String?) {
        channelTitle = channel
        // The descriptor replaces the content ID, while channelID keeps the value from the
        // fragment arguments.
        reloadWithNewContentID(descriptor)
    }

    override fun getSettingList(): List<PanelItem> {
        // Offers one quality entry once a quality title is known, and an empty list before that.
        return currentQualityTitle?.let {
            listOf(
                PanelItem(
                    upperText = getString(R.string.quality),
                    lowerText = it,
                    type = MenuType.QUALITY
                )
            )
        } ?: emptyList()
    }
}

/**
 * File-private plain wrappers over the imported extension functions, so calls such as
 * secondToMilli(7) in configurePlayerForLive resolve here.
 */
private fun secondToMilli(second: Int): Long = second.secondToMilli()

private fun getReadableTime(time: Long): String = time.getReadableTime()
