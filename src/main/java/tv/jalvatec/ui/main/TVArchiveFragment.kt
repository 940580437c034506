/*
 * Shows a TV archive screen: a vertical list of archive rows for one selected channel and one day,
 * with a date panel whose day-before and day-after buttons move that day. loadArchiveList asks the
 * view model for rows using the current channel descriptor and date, and the observed row LiveData
 * hands each result to onNewArchiveList, which appends the rows or shows the empty message.
 * currentChannel and currentArchiveDate are the shared state: channel clicks and date buttons
 * change one of them and then reload. The binding exists only between onCreateView and
 * onDestroyView, and every helper here reads it.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import analytics.logArchiveCardClick
import analytics.logChannelClick

import java.util.Calendar
import java.util.Date

import date.ArchiveDate

import tv.jalvatec.R
import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.api.main.response.model.isAllEmpty
import tv.jalvatec.databinding.FragmentTvArchiveBinding
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.tools.clearViewPoolAndAdapter
import tv.jalvatec.utils.tools.setColorFilterSrcIn
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * The injected adapter's requestManager is also passed to the base class, so the fragment and the
 * adapter use the same instance.
 */
class TVArchiveFragment(
    viewModelFactory: ViewModelProvider.Factory,
    val archiveContainerAdapter: ArchiveContainerAdapter,
) : BaseMainFragment(viewModelFactory, archiveContainerAdapter.requestManager) {

    private var _binding: FragmentTvArchiveBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding: FragmentTvArchiveBinding
        get() = _binding!!

    /**
     * Null means no channel is chosen yet; loadArchiveList then treats the request as fresh, and
     * initializeSelect replaces it with the adapter's choice once rows arrive.
     */
    private var currentChannel: TVLiveData? = null
    /**
     * The reference never changes, but the date buttons rewrite its fields in place. An offset of
     * 0 is labelled with the today string and disables the day-after button, while a positive
     * offset enables it.
     */
    val currentArchiveDate: ArchiveDate = ArchiveDate()

    private fun addToArchiveList(loadedMainList: List<ArchiveRow>) {
        binding.emptyMessage.visibility = View.INVISIBLE
        archiveContainerAdapter.addToList(loadedMainList)
        // Runs after the rows are added so that currentChannel is set to the channel the adapter
        // marks as selected.
        initializeSelect()
    }

    private fun blockCalendarLayout() {
        // calendarLayout is nullable, so this does nothing for layouts without it;
        // handleScrollBlocking calls it while the list scrolls.
        binding.calendarLayout?.apply {
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    private fun disableDayAfter() {
        binding.apply {
            dayAfterButton.isFocusable = false
            dayAfterButton.isFocusableInTouchMode = false
            dayAfterButton.isEnabled = false
            imageViewDayAfter.setColorFilterSrcIn(R.color.bluish_grey)
        }
    }

    private fun enableDayAfter() {
        binding.apply {
            dayAfterButton.isFocusable = true
            dayAfterButton.isFocusableInTouchMode = false
            dayAfterButton.isEnabled = true
            imageViewDayAfter.setColorFilterSrcIn(R.color.white)
        }
    }

    /**
     * The date is sent as the decimal text of timeMillis, not as a formatted day.
     */
    private fun getDateParam(currentArchiveDate: ArchiveDate): String = currentArchiveDate.timeMillis.toString()

    /**
     * A null view state counts as not loading; either of the two flags turns the spinner on.
     */
    private fun getLoadingState(viewState: MainState?): Boolean =
        viewState?.isLoadingTVLiveList == true || viewState?.isLoadingLiveArchive == true

    private fun initAfterBefore() {
        setDayAfterIsEnable()

        // timeMillis is set before updateDateFields so the derived day, month and year match the
        // new instant. The button state is then re-checked, which can disable it and move focus
        // when the day reached has offset 0.
        binding.dayAfterButton.setOnClickListener {
            // Move the archive date one day forward
            val days = 1L
            val calendar = Calendar.getInstance()
            calendar.time = Date(currentArchiveDate.timeMillis)
            if (days >= 1L)
                calendar.add(Calendar.DATE, days.toInt())
            currentArchiveDate.timeMillis = calendar.timeInMillis
            currentArchiveDate.updateDateFields()
            updateTimeLable()
            loadArchiveList()
            setDayAfterIsEnable()
            resetArchiveDateEventSent()
            resetArchiveLastFocusedItem()
        }

        // A date-change event is sent only when focus leaves both date buttons, not when it moves
        // from one to the other, so several quick day changes produce one event.
        binding.dayAfterButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.dayAfterFocusView.visibility = View.VISIBLE
            } else {
                binding.dayAfterFocusView.visibility = View.INVISIBLE
                if (!binding.dayBeforeButton.hasFocus())
                    sendDateSelectionEvent()
            }
        }

    }

    private fun initArchiveListRecycleView() {
        val layoutManager = AdvancedRTLLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false, binding.recyclerViewTvArchiveList)
        layoutManager.shouldRelease.apply {
            setUp(true)
            setRight(true)
        }

        // Pressing up at the edge of the list sends focus to the day-before button; every other
        // direction returns null.
        layoutManager.focusReleaseHandler = { direction: Int, _: View ->
            when (direction) {
                View.FOCUS_UP -> binding.dayBeforeButton
                else -> null
            }
        }

        // The outer list and the nested channel list both report their scrolling to
        // handleScrollBlocking, so either one can lock the calendar panel.
        layoutManager.scrollingStateHnadler = { scrolling ->
            handleScrollBlocking(scrolling)
        }

        archiveContainerAdapter.mainListLinearLayoutManager = layoutManager
        archiveContainerAdapter.channelListScrollingStateHandler = { scrolling ->
            handleScrollBlocking(scrolling)
        }

        binding.recyclerViewTvArchiveList.apply {
            this.layoutManager = layoutManager
            adapter = archiveContainerAdapter
            setHasFixedSize(true)
        }
        // Click listeners are attached after the adapter is installed on the RecyclerView.
        initClickListeners()
    }

    private fun initClickListeners() {
        archiveContainerAdapter.archivePageClickListener = object : ArchivePageClickListener {
            // Analytics runs even for a null episode, but the player opens only for a non-null
            // one. The image link is built only when the episode has an image; otherwise null is
            // passed.
            override fun onArchiveClickItem(position: Int, archive: ArchiveEpisode?, mainListPosition: Int?) {
                super.onArchiveClickItem(position, archive, mainListPosition)
                sendContentOpenEvent(position, mainListPosition, archive)
                if (archive != null) {
                    val image = archive.image
                    val imageLink = if (image != null)
                        LinkGenerator.getImageLink(image, LinkGenerator.EPISODE_IMAGE_ROUTE)
                    else
                        null
                    openArchivePlayerPage(archive, imageLink)
                }
            }

            override fun onChannelClickItem(position: Int, item: TVLiveData?) {
                super.onChannelClickItem(position, item)
                sendArchiveChannelSelectionEvent(item)
                // selectChannel reloads the archive for the clicked channel.
                selectChannel(item)
            }
        }
    }

    private fun initDatePanel() {
        updateTimeLable()
        initDayBefore()
        initAfterBefore()
    }

    private fun initDayBefore() {
        // Same steps as the day-after click, but one day back; afterwards the day-after button
        // becomes enabled whenever the offset is positive.
        binding.dayBeforeButton.setOnClickListener {
            // Move the archive date one day back
            val days = 1L
            val calendar = Calendar.getInstance()
            calendar.time = Date(currentArchiveDate.timeMillis)
            if (days >= 1L)
                calendar.add(Calendar.DATE, (-days).toInt())
            currentArchiveDate.timeMillis = calendar.timeInMillis
            currentArchiveDate.updateDateFields()
            updateTimeLable()
            loadArchiveList()
            setDayAfterIsEnable()
            resetArchiveDateEventSent()
            resetArchiveLastFocusedItem()
        }

        binding.dayBeforeButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.dayBeforeFocusView.visibility = View.VISIBLE
            } else {
                binding.dayBeforeFocusView.visibility = View.INVISIBLE
                if (!binding.dayAfterButton.hasFocus())
                    sendDateSelectionEvent()
            }
        }
    }

    private fun initializeSelect() {
        // Whatever the adapter returns becomes the current channel, so a null currentChannel is
        // replaced by the adapter's pick.
        currentChannel = archiveContainerAdapter.setSelectedChannelOrFirst(currentChannel)
    }

    private fun loadArchiveList() {
        // A load is fresh when nothing is listed or no channel is chosen. It then clears the list
        // and sets the channel to null, so the request carries a null descriptor. After a channel
        // click the list is non-empty and currentChannel is set, so isFreshList is false and the
        // existing rows are kept apart from what removeAfter(0) drops.
        val isFreshList = archiveContainerAdapter.list.isEmpty() || currentChannel == null
        if (isFreshList)
            resetList()
        removeArchivePartFromAdapter()
        viewModel.getTVArchiveListByRetry(currentChannel?.descriptor,
            getDateParam(currentArchiveDate),
            isFreshList,
            requireContext(),
            viewLifecycleOwner
        )
    }

    private fun onNewArchiveList(loadedMainList: List<ArchiveRow>?) {
        // Handles three cases. If both lists are empty, the state is reset and the empty message
        // is shown. If only the loaded list is empty, the message is shown above the rows already
        // present. Otherwise the rows are appended.
        val isLoadedTVListEmpty = loadedMainList.isAllEmpty()
        val isCurrentListEmpty = archiveContainerAdapter.list.isAllEmpty()
        if (isLoadedTVListEmpty && isCurrentListEmpty) {
            resetList()
            showContentEmpty()
            return
        }
        if (isLoadedTVListEmpty) {
            showContentEmpty()
        } else {
            // The !! depends on isAllEmpty having reported the loaded list as non-empty.
            addToArchiveList(loadedMainList!!)
        }
        return
    }

    private fun releaseAdapter() {
        archiveContainerAdapter.releaseResource()
        // Needs the binding, so onDestroyView calls this before it sets _binding to null.
        binding.recyclerViewTvArchiveList.clearViewPoolAndAdapter()
    }

    private fun removeArchivePartFromAdapter() {
        archiveContainerAdapter.removeAfter(0)
    }

    private fun resetArchiveDateEventSent() {
        Analytics.getAnalyticsHelper().resetArchiveDateEventSent()
    }

    private fun resetArchiveLastFocusedItem() {
        // Called after every day or channel change, so the previously focused archive position is
        // not restored on the new content.
        archiveContainerAdapter.resetArchiveLastFocusedPosition()
    }

    private fun resetList() {
        archiveContainerAdapter.clearList()
        currentChannel = null
    }

    private fun selectChannel(liveData: TVLiveData?) {
        // The channel is assigned before loading so the request uses its descriptor.
        currentChannel = liveData
        loadArchiveList()
        resetArchiveLastFocusedItem()
    }

    private fun sendArchiveChannelSelectionEvent(liveData: TVLiveData?) {
        Analytics.getIAnalyticsInstance().logChannelClick(liveData?.descriptor)
    }

    private fun sendContentOpenEvent(position: Int, mainListPosition: Int?, archiveEpisode: ArchiveEpisode?) {
        // Clips go through the generic event with fixed row fields, and card_number is one-based,
        // so position 0 is sent as "1". Other cards use logArchiveCardClick, where a missing
        // episode or ID is sent as the text "null" because of toString.
        if (archiveEpisode?.isClip == true) {
            Analytics.getIAnalyticsInstance().sendEvent(
                "episode_card_click",
                "content_id" to (archiveEpisode.episodeID ?: ""),
                "content_title" to (archiveEpisode.title ?: ""),
                "card_number" to (position + 1).toString(),
                "is_clip" to "null",
                "row_title" to "",
                "row_number" to "null",
                "row_size" to "".lowercase()
            )
        } else {
            Analytics.getIAnalyticsInstance().logArchiveCardClick(
                position,
                archiveEpisode?.episodeID.toString(), archiveEpisode?.title
            )
        }
    }

    private fun sendDateSelectionEvent() {
        // Reports the current dayOffset, so the event reflects the day shown when focus leaves the
        // date buttons.
        Analytics.getAnalyticsHelper().sendChangeDateEvent(currentArchiveDate.dayOffset())
    }

    private fun sendPageViewEvent() {
        Analytics.getAnalyticsHelper().sendPageViewEvent(Analytics.Page.TV_ARCHIVE)
    }

    private fun setDayAfterIsEnable() {
        val dayOffset = currentArchiveDate.dayOffset()
        if (dayOffset > 0L) {
            enableDayAfter()
        } else {
            // Focus is moved to day-before before the button stops being focusable, so focus is
            // not left on a disabled view.
            if (binding.dayAfterButton.hasFocus())
                binding.dayBeforeButton.requestFocus()
            disableDayAfter()
        }
    }

    private fun showContentEmpty() {
        binding.emptyMessage.visibility = View.VISIBLE
    }

    private fun unBlockCalendarLayout() {
        binding.calendarLayout?.apply {
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }

    private fun updateTimeLable() {
        if (currentArchiveDate.dayOffset() == 0L) {
            binding.currentDate.text = getString(R.string.today)
        } else {
            // Day, month and year are joined with slashes exactly as ArchiveDate stores them; no
            // padding is added here.
            binding.currentDate.text = with(currentArchiveDate) {
                "${day}/${month}/$year"
            }
        }
    }

    override fun handleScrollBlocking(inScrollMode: Boolean) {
        super.handleScrollBlocking(inScrollMode)
        // Focus can enter the calendar panel only while no scroll is in progress.
        if (inScrollMode) {
            blockCalendarLayout()
        } else {
            unBlockCalendarLayout()
        }
    }

    /**
     * The list is set up before the observers are registered, so the adapter and listeners are
     * ready when rows arrive.
     */
    override fun initializeView() {
        initArchiveListRecycleView()
        initDatePanel()
        listenToViewModel()
    }

    fun listenToViewModel() {
        // Null values are skipped. After handling, the row LiveData is cleared so that a list
        // which was already consumed is not delivered again to a later observer.
        viewModel.observeTVArchiveRowList()
            .observe(viewLifecycleOwner, { channelList ->
                if (channelList == null) return@observe
                onNewArchiveList(channelList)
                viewModel.clearTVArchiveRowList()
            })

        // The view state drives only the loading spinner.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            onLoading(getLoadingState(viewState))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTvArchiveBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Order matters: the adapter is released while the binding still exists, and the binding is
     * dropped last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseAdapter()
        _binding = null
    }

    /**
     * Loading hides the empty message; when loading ends, only onNewArchiveList can show it again.
     */
    fun onLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                emptyMessage.visibility = View.INVISIBLE
                loadingMain.visibility = View.VISIBLE
            } else
                loadingMain.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        showNavbar()
    }

    override fun onStart() {
        super.onStart()
        // Runs once for each start of the fragment, not once for each reload.
        sendPageViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses the initial state, meaning a null channel and the starting date, so
        // it is always a fresh request.
        loadArchiveList()
        showNavbar()
    }
}
