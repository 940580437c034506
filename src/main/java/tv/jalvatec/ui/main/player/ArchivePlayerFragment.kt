/*
 * Plays one archived episode in a player fragment, taking the episode from the fragment arguments
 * when the view is created. When callContentService runs with a content ID already set, it builds
 * an HLS playlist URL from the CDN base, that ID and the episode ID, then configures a fresh
 * player. Without a content ID it requests the live TV list instead. The observer of that list
 * finds the episode's channel, adopts the channel's descriptor as the content ID and builds the
 * same URL. The fields channel and episode are shared by the breadcrumb, analytics and title
 * getters.
 */
package tv.jalvatec.ui.main.player

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.audio.AudioVolumeHelper
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.MediaItem
import app.network.APIs
import org.koin.android.ext.android.inject
import tv.jalvatec.R
import tv.jalvatec.api.main.request.PlayerType
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.tools.player.getPlayerInstance
import tv.jalvatec.ui.main.functionality.sendArchiveWithKMPBroker
import tv.jalvatec.utils.commons.addPlayerPrepareBreadcrumbs
import tv.jalvatec.utils.commons.addPlayerStartBreadCrumbs
import tv.jalvatec.utils.commons.addPlayerStopBreadCrumbs
import tv.jalvatec.utils.commons.getVolume
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.commons.secondToMin
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.tools.getDimensionAsDp

@MainScope
class ArchivePlayerFragment(
    viewModelFactory: ViewModelProvider.Factory,
    requestManager: RequestManager
) : PlayerFragment(viewModelFactory,requestManager) {

    /**
     * Stays null until the live-list observer finds a matching channel; breadcrumbs then prefer
     * its name over the episode's channel title.
     */
    private var channel: TVLiveData? = null
    /**
     * Source of the archive ID, channel ID, duration and title used throughout the fragment.
     */
    private var episode: ArchiveEpisode? = null
    private val urls: APIs by inject()

    /**
     * The player is replaced only when link is non-null; the listener, title and progress-bar
     * setup after the if block run either way.
     */
    private fun configurePlayerForArchive(view: View?, link: String?) {
        listenToView()
        if (link != null) {
            // Released before twPlayer is reassigned, because the previous instance can no longer
            // be reached afterwards.
            releasePlayer()
            // The episode duration is converted from seconds to minutes; it is null when the
            // episode or its duration is missing.
            twPlayer = getPlayerInstance(requireContext(), episode?.duration?.secondToMin())
            twPlayer.setMediaItem(MediaItem.fromUri(link))
            link.addPlayerPrepareBreadcrumbs()
            twPlayer.prepare()
            playerView.player = twPlayer
            twPlayer.playWhenReady = true
            playerView.controllerShowTimeoutMs = 7.secondToMilli().toInt()
            playerView.visibility = View.VISIBLE
            playerBinding.playerPoster?.visibility = View.GONE
        }
        initPLayerListener()
        sendNorriNoEvent()
        doAfterPrepareWorks()
        setPlayerTitle()
        initExoProgressBar()
    }

    private fun generateLinkAndConfigPlayer() {
        // For contentID "c1" and episodeID "e9" the URL is cdnaUrl +
        // "/c1/episode/e9/playlist.m3u8"; if either ID is missing the link is null and nothing is
        // configured.
        val link = getArchiveID()?.let { archiveID ->
            contentID?.let { id ->
                "${urls.cdnaUrl}/${id}/episode/${archiveID}/playlist.m3u8"
            }
        }
        link?.let { configurePlayerForArchive(view, it) }
    }

    private fun getArchiveID(): String? {
        return episode?.episodeID
    }

    private fun getChannelDescriptor() {
        viewModel.getTVLiveListByRetry(requireContext(), viewLifecycleOwner)
    }

    private fun getChannelID(): String? {
        return episode?.channel?.channelID
    }

    private fun getChannelTitle(): String {
        return episode?.channel?.title ?: ""
    }

    private fun setTitleTextSize() {
        playerBinding.playerControllerTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            R.dimen._wpp3_0.getDimensionAsDp(resources).toFloat()
        )
    }

    override fun callContentService() {
        // A blank or null content ID triggers the live-list request, whose observer later supplies
        // the ID.
        if (!contentID.isNullOrBlank()) {
            generateLinkAndConfigPlayer()
        } else {
            getChannelDescriptor()
        }
    }

    override fun doRetryButtonWorks() {
        reloadWithNewContentID(contentID)
    }

    override fun getPlayerType(): PlayerType {
        return PlayerType.ARCHIVE
    }

    override fun getScreenContent(): String = episode?.episodeID ?: ""
    override fun getTitlePlayer(): String = episode?.title ?: ""
    /**
     * Falls back to an empty string when no episode was passed.
     */
    override fun getUniqueIdentifier(): String = getArchiveID() ?: ""

    override fun initPLayerListener() {
        super.initPLayerListener()
        updateTimeBarRemainingTime()
    }

    override fun listenToViewModel() {
        super.listenToViewModel()
        // Resolve the episode's channel from the live list and use its descriptor as the content ID
        viewModel.observeTVLiveList().observe(viewLifecycleOwner) {
            // An empty list or a missing channel ID leaves everything unchanged; find takes the
            // first channel whose id matches.
            if (!it.isNullOrEmpty() && !getChannelID().isNullOrBlank()) {
                channel = it.find { tvLiveData ->
                    tvLiveData.id == getChannelID()
                }
                // A channel without a descriptor keeps the current content ID and starts no
                // playback.
                if (channel?.descriptor != null) {
                    contentID = channel?.descriptor!!
                    generateLinkAndConfigPlayer()
                }
            }
        }
    }

    override fun observeContentServices() {

    }

    override fun onStart() {
        super.onStart()
        // The name falls back from the resolved channel to the episode's channel title, then to an
        // empty string.
        addPlayerStartBreadCrumbs(contentID, channel?.name ?: getChannelTitle(), getChannelID())
    }

    override fun onStop() {
        super.onStop()
        addPlayerStopBreadCrumbs(contentID, channel?.name ?: getChannelTitle(), getChannelID())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The episode is set before super.onViewCreated, so getters such as getTitlePlayer already
        // return its values if they are called there.
        episode = arguments?.getParcelable<ArchiveEpisode>("episode")
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-String argument loads an empty string into the poster.
        setFullAddressPosterBackground(arguments?.get("item_full_address_background") as? String ?: "")
        playerBinding.playerControllerEpisodes?.visibility = View.GONE
        setTitleTextSize()
    }

    override fun sendInfo(startToPlay: Boolean) {
        // If the video height is unknown, toString on the null value sends the text "null"; the
        // volume values are null when no activity is attached.
        sendArchiveWithKMPBroker(
            viewModel,
            Analytics.iAnalyticsInstance.l(),
            Analytics.iAnalyticsInstance.a(),
            Analytics.iAnalyticsInstance.k(),
            twPlayer.currentPosition,
            twPlayer.playbackParameters.speed,
            episode?.duration,
            episode,
            norriNo,
            startToPlay,
            activity?.getVolume(),
            activity?.let { hostActivity -> AudioVolumeHelper.getMaxVolume(hostActivity) },
            playerListener?.playerVideoSizeListener?.value?.height.toString()
        )

    }

    internal fun setFullAddressPosterBackground(background :String?) {
        playerBinding?.playerPoster?.let { poster ->
            requestManager.load(background ?: "").into(poster)
        }
    }
}
