/*
 * Shows live channels in a horizontal list and plays the focused one in an inline preview player.
 * The adapter's focus live data drives playPreview, which reuses one ExoPlayer created on demand
 * and swaps its media item for each channel descriptor. stopPreview empties the player and shows
 * the not-playing layout, and releasePreview also frees it. The preview is released in onStop and
 * onDestroyView and started again in onStart from the channel still focused. The list data and the
 * loading flag come from the view model.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.network.APIs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import org.koin.android.ext.android.inject
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.TVLiveListAdapter
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.FragmentTvLiveBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.tools.player.getPlayerInstance
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * Live TV: the channel list, with a preview of the focused channel's live stream above it; a
 * channel opens the live player full screen.
 */
@MainScope
class TVHomeFragment
/**
 * Takes the view model factory and the list adapter as constructor arguments and hands the
 * adapter's request manager to the base fragment.
 */
constructor(
    viewModelFactory: ViewModelProvider.Factory,
    val tvLiveListAdapter: TVLiveListAdapter,
) : BaseMainFragment(
    viewModelFactory,
    tvLiveListAdapter.requestManager
) {

    // Set between onCreateView and onDestroyView; binding throws outside that span, so code that
    // can run without a view goes through _binding.
    private var _binding: FragmentTvLiveBinding? = null
    val binding get() = _binding!!

    private val urls: APIs by inject()

    // One player reused across channels. previewDescriptor is the channel it was last started for,
    // null while stopped, and lets playPreview skip a repeat.
    private var previewPlayer: ExoPlayer? = null
    private var previewDescriptor: String? = null

    // No state at all counts as not loading.
    private fun getLoadingState(state: MainState?): Boolean {
        return state?.isLoadingTVLiveList ?: false
    }

    override fun initializeView() {
        initLiveListRecycleView()
        listenToViewModel()
    }

    private fun initLiveListRecycleView() {
        val layoutManager = AdvancedRTLLinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false,
            binding.recyclerViewLiveList
        )
        tvLiveListAdapter.baseRTLLayoutManager = layoutManager
        tvLiveListAdapter.setReference(object : ContentClickListener {
            override fun onClickItem(position: Int) {
                val channel = tvLiveListAdapter.getItem(position)
                openLivePlayerPage(channel.descriptor, channel.id, channel.name)
            }
        })
        binding.recyclerViewLiveList.layoutManager = layoutManager
        binding.recyclerViewLiveList.adapter = tvLiveListAdapter
    }

    fun listenToViewModel() {
        viewModel.observeTVLiveList().observe(viewLifecycleOwner) {
            // A null list is ignored and the current items stay.
            if (it != null) tvLiveListAdapter.setList(it)
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            onLoading(getLoadingState(it))
        }
        // The adapter posts the focused channel, and null a while after the focus left the list.
        tvLiveListAdapter.focusLiveData.observe(viewLifecycleOwner) { playPreview(it) }
    }

    /**
     * Plays the channel's live stream in the preview, as the live player loads it; with no channel,
     * stops the preview. The channel already playing is not started again.
     */
    private fun playPreview(channel: TVLiveData?) {
        val descriptor = channel?.descriptor
        // Equal descriptors return early, null included. Otherwise the running preview stops
        // first. When no playlist URL comes back, the preview stays stopped with previewDescriptor
        // null, so the next focus tries again.
        if (descriptor == previewDescriptor) return
        stopPreview()
        val link = urls.getLivePlaylistUrl(descriptor) ?: return
        previewDescriptor = descriptor
        // Created on first use and given previewListener once; later channels reuse it without
        // adding the listener again.
        val player = previewPlayer ?: getPlayerInstance(requireContext()).also {
            it.addListener(previewListener)
            previewPlayer = it
        }
        player.setMediaItem(
            MediaItem.Builder()
                .setUri(link)
                .setMimeType("application/x-mpegURL")
                .build()
        )
        player.prepare()
        player.playWhenReady = true
        binding.playerView.player = player
        binding.playLayout.visibility = View.VISIBLE
        binding.notPlayingLayout.visibility = View.GONE
    }

    // Keeps the player for reuse. Views are reached through _binding, so without a view only the
    // player is reset.
    private fun stopPreview() {
        previewDescriptor = null
        previewPlayer?.apply {
            stop()
            clearMediaItems()
        }
        _binding?.apply {
            playerLoading.visibility = View.GONE
            playLayout.visibility = View.INVISIBLE
            notPlayingLayout.visibility = View.VISIBLE
        }
    }

    // Clearing previewPlayer makes the next playPreview create a new player, and the view no
    // longer holds the released one.
    private fun releasePreview() {
        stopPreview()
        previewPlayer?.release()
        previewPlayer = null
        _binding?.playerView?.player = null
    }

    private val previewListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The loading indicator shows only while the player is buffering.
            _binding?.playerLoading?.visibility =
                if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        }

        // A failed stream stops the preview and clears previewDescriptor, so focusing the same
        // channel again retries it.
        override fun onPlayerError(error: PlaybackException) {
            stopPreview()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvLiveBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The preview is released before _binding is cleared, so stopPreview can still reset the
        // layouts.
        releasePreview()
        tvLiveListAdapter.releaseResource()
        _binding = null
    }

    fun onLoading(state: Boolean) {
        binding.loadingMain.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        Analytics.getAnalyticsHelper().sendPageViewEvent(Analytics.Page.TV_LIVE)
        // Back from the background, the channel still focused plays again.
        playPreview(tvLiveListAdapter.focusLiveData.value)
    }

    override fun onStop() {
        super.onStop()
        // Released rather than paused; onStart creates a new player and plays the focused channel
        // again.
        releasePreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back from a player, whose opening hid the menu, shows it again.
        showNavbar()
        // The adapter outlives the view, so channels are fetched only while it is empty.
        if (tvLiveListAdapter.itemCount == 0)
            // The retrying fetch is tied to the view's lifecycle.
            viewModel.getTVLiveListByRetry(requireContext(), viewLifecycleOwner)
    }
}
