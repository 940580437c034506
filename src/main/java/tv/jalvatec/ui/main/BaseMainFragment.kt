/*
 * Base class for the main-screen fragments. It hands injected use cases and analytics to a shared
 * MainViewModel, then runs the subclass's initializeView once per created view. Item clicks go to
 * the player, live, archive or structure destinations through the navigation controller, with one
 * debounce timestamp per player kind. After opening the player it remembers the content ID, so
 * onResume can ask the subclass to scroll back to that item. It also turns message states into
 * toasts and shows the SSL handshake error dialog.
 */
package tv.jalvatec.ui.main

import analytics.broker.BrokerAnalytics
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.domain.kandoo.GetContentTvUseCase
import tv.jalvatec.domain.kandoo.GetSerialTVUseCase
import tv.jalvatec.domain.kandoo.GetSpaceTVUseCase
import tv.jalvatec.domain.pouya.ArchiveTVUseCase
import tv.jalvatec.domain.pouya.FilterTVUseCase
import tv.jalvatec.domain.pouya.SearchConfigTVUseCase
import tv.jalvatec.tools.asyncTools.deBounce
import tv.jalvatec.tools.descriptionLayout.DescriptionLayoutHelper
import tv.jalvatec.tools.keyboard.utils.hideSystemKeyboard
import tv.jalvatec.ui.main.functionality.player.EpisodeListDialogHelper
import tv.jalvatec.ui.main.functionality.showSSLHandshakeErrorDialog
import tv.jalvatec.ui.main.viewModel.MainViewModel
import tv.jalvatec.utils.commons.ToastyType
import tv.jalvatec.utils.commons.showToast
import tv.jalvatec.utils.states.MessageState
import tv.jalvatec.utils.states.STATUS
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses supply the view-model factory and the Glide RequestManager; the RequestManager is
 * shared with the episode dialog and the description layout.
 */
abstract class BaseMainFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    val requestManager: RequestManager
): Fragment() {

    /**
     * Scoped to this fragment, so all helpers here and in subclasses share one MainViewModel
     * instance.
     */
    val viewModel: MainViewModel by viewModels { viewModelFactory }
    /**
     * Content ID of the item last sent to the player; null means there is no pending scroll-back,
     * and an empty string still counts as pending.
     */
    private var lastClickedItemContentID: String? = null

    private val getSpaceTVUseCase: GetSpaceTVUseCase by inject()
    private val tetContentTvUseCase: GetContentTvUseCase by inject()
    private val getSerialTVUseCase: GetSerialTVUseCase by inject()
    private val filterTVUseCase: FilterTVUseCase by inject()
    private val archiveTVUseCase: ArchiveTVUseCase by inject()
    private val searchConfigTVUseCase: SearchConfigTVUseCase by inject()
    private val brokerAnalytics: BrokerAnalytics by inject(named("tvBrokerAnalytics"))
    /**
     * Built on first use with requireContext(), so it must first be touched while the fragment is
     * attached; the instance is then reused for the fragment's lifetime.
     */
    private val episodeListDialog by lazy {
        EpisodeListDialogHelper(
            requireContext(),
            requestManager,
            viewModel
        )
    }

    /**
     * Reset in onDestroyView, so initializeView runs once for each new view rather than on every
     * onViewCreated call.
     */
    private val hasInitializedRootView = AtomicBoolean(false)
    /**
     * Each player kind has its own timestamp, so a recent live-player open does not debounce a VOD
     * or archive open.
     */
    var lastBounce : Long = 0
    var lastBounceLive : Long = 0
    var lastBounceArchive : Long = 0

    private fun clearMessage() {
        viewModel.clearMessage()
    }

    private fun observeSSLHandshakeErrorDialog() {
        viewModel.observeSSLHandshakeError().observe(
            viewLifecycleOwner
        ) {
            // Clearing right after showing stops the same error from raising the dialog again when
            // the value is observed later.
            it?.let {
                showSSLHandshakeErrorDialog()
                viewModel.clearSSLHandshakeError()
            }
        }
    }

    private fun showEpisodeListDialog(item: Filter?) {
        // A null item, or one whose toPlayer() gives null, shows no dialog.
        item?.toPlayer()?.let { player ->
            val seasonIndexToShow = player.serialSeasonOrFirstSeason
            val props = getString(R.string.episodes)
            episodeListDialog.showSidePanelEpisodesDialog(
                viewLifecycleOwner,
                player,
                props,
                seasonIndexToShow,
                false,
                { episode: Episodes ->
                    MainViewHolder.lastClickTime = System.currentTimeMillis()
                    // The item is null here, so openPlayerPage takes the episode's contentID and
                    // uses its posterUrl as the background.
                    openPlayerPage(null, episode.contentID, episode.posterUrl)
                }
            )
        }
    }

    open fun initializeView() {}

    /**
     * Nothing is scheduled if the view or the recycler is missing; the 700 ms delay gives the list
     * time to lay out before scrolling.
     */
    internal open fun scrollToLastPosition(forceNull: Boolean) {
        view?.findViewById<RecyclerView>(R.id.recyclerView_main)?.postDelayed({
            doScrollToLastPositionWork(forceNull)
        }, 700)
    }

    /**
     * Does nothing when no ID is remembered; a successful scroll clears the ID, otherwise it stays
     * for the next attempt.
     */
    internal fun doScrollToLastPositionWork(forceNull: Boolean) {
        if (lastClickedItemContentID != null) {
            val scrollingDone = scrollToPosition()
            if (scrollingDone) lastClickedItemContentID = null
            // when forced, the remembered item is dropped even if no scrolling happened
            if (forceNull) lastClickedItemContentID = null
        }
    }

    /**
     * The default never scrolls, so the remembered ID is only cleared by a forced call unless a
     * subclass overrides this.
     */
    open fun scrollToPosition(): Boolean = false

    /**
     * A null message shows no toast, but the message is cleared either way; SUCCESS maps to a
     * success toast and any other status to an error toast.
     */
    fun onMessage(messageState: MessageState) {
        messageState.getMessage(requireContext())?.let {
            val type =
                if (messageState.getMessageType() == STATUS.SUCCESS) ToastyType.SUCCESS else ToastyType.ERROR
            showToast(requireContext(),
                it.subSequence(0, it.length),
                type,
                R.color.white
            )
        }
        clearMessage()
    }

    internal fun openPlayerPage(
        item: Filter? = null,
        contentID: String? = null,
        background: String? = null
    ) {
        // Checked before the debounce, so items that need episode selection open the side panel
        // instead of navigating.
        if (viewModel.episodeShowNeeded(item)) {
            showEpisodeListDialog(item)
            return
        }

        if (deBounce({ lastBounce }, { lastBounce = it })) return

        try {
            hideSystemKeyboard(requireContext(), view)
            // The ID comes from item.contentID, then contentID, then "". The background comes from
            // the explicit argument, then the first background, big-poster or poster URL. Example:
            // openPlayerPage(contentID = "42") sends item_data "42" and item_background "".
            this.findNavController().navigate(
                R.id.action_playerFragment, bundleOf(
                    "item_data" to (item?.contentID
                        ?: contentID ?: ""),
                    "item_background" to (background ?: item?.background?.getOrNull(0)?.url
                    ?: item?.mainAndProductBigPoster?.getOrNull(0)?.url
                    ?: item?.poster?.getOrNull(0)?.url ?: "")
                )
            )
            (activity as? MainActivity)?.hideNavBar()
            // Set only after navigate returns; if navigate throws, the catch leaves the previous
            // value in place.
            lastClickedItemContentID = item?.contentID ?: contentID ?: ""
        } catch (exp: IllegalArgumentException) {
            exp.printStackTrace()
        }
    }


    /**
     * Unlike the player openers, this has no debounce and no exception handling.
     */
    internal open fun openStructurePage(url: String?) {
        this.findNavController().navigate(
            R.id.action_structureFragment, bundleOf(
                "structure_link" to url
            )
        )
    }

    internal fun openLivePlayerPage(
        descriptor: String? = null,
        channelID: String? = null,
        title: String? = null
    ) {
        // Missing values are sent as empty strings rather than nulls.
        if (deBounce({ lastBounceLive }, { lastBounceLive = it })) return

        try {
            this.findNavController().navigate(
                R.id.action_livePlayerFragment, bundleOf(
                    "item_data" to (descriptor ?: ""),
                    "item_id" to (channelID ?: ""),
                    "item_title" to (title ?: "")
                )
            )
            (activity as? MainActivity)?.hideNavBar()
        } catch (exp: IllegalArgumentException) {
            exp.printStackTrace()
        }
    }

    /**
     * Uses a hard cast, so the host activity must be a MainActivity.
     */
    internal fun showNavbar() {
        (activity as MainActivity).showNavBar()
    }

    open fun handleScrollBlocking(inScrollMode: Boolean) {
        if (inScrollMode) (activity as? MainActivity)?.blockNavBar() else (activity as? MainActivity)?.unBlockNavBar()
    }

    /**
     * Passes false, so a failed scroll keeps the ID for a later attempt.
     */
    override fun onResume() {
        super.onResume()
        scrollToLastPosition(false)
    }

    override fun onDestroyView() {
        hasInitializedRootView.set(false)
        super.onDestroyView()
    }

    /**
     * The episode object itself goes into the bundle; only the channel descriptor and the
     * background fall back to "".
     */
    internal fun openArchivePlayerPage(episode: ArchiveEpisode, background: String? = null) {
        if (deBounce({ lastBounceArchive }, { lastBounceArchive = it })) return

        try {
            this.findNavController().navigate(
                R.id.action_archivePlayerFragment, bundleOf(
                    "item_data" to (episode.channel?.descriptor ?: ""),
                    "episode" to episode,
                    "item_full_address_background" to (background ?: "")
                )
            )
            (activity as? MainActivity)?.hideNavBar()
        } catch (exp: IllegalArgumentException) {
            exp.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use cases are set again on every view creation, before initializeView, so subclass setup
        // can rely on them.
        viewModel.setGetSpaceTVUseCase(getSpaceTVUseCase)
        viewModel.setGetContentTVUseCase(tetContentTvUseCase)
        viewModel.setGetSerialTVUseCase(getSerialTVUseCase)
        viewModel.setFilterTVUseCase(filterTVUseCase)
        viewModel.setArchiveTVUseCase(archiveTVUseCase)
        viewModel.setSearchConfigTVUseCase(searchConfigTVUseCase)
        viewModel.setBrokerAnalytics(brokerAnalytics)

        if(!hasInitializedRootView.getAndSet(true)) {
            initializeView()
        }

        // Rebound to each new view's lifecycle, because this runs on every onViewCreated and not
        // only the first.
        DescriptionLayoutHelper.observeItemFocus(
            viewLifecycleOwner,
            view.findViewById(R.id.description_layout),
            view.findViewById(R.id.contentFragment),
            viewModel,
            requestManager
        )

        observeSSLHandshakeErrorDialog()
    }

    /**
     * Returns true when no scroll-back is pending.
     */
    open fun isScrollingToLastClickedItem(): Boolean {
        return lastClickedItemContentID == null
    }
}
