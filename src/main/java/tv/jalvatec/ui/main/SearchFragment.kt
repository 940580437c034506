/*
 * Runs a search screen that looks up either films and serials or a television archive from the
 * typed text, and shows the results in one of two lists. Text reaches the search field from an
 * on-screen alphabet keyboard, the system keyboard or voice recognition. Each change to the field
 * passes through a text watcher into searchByText, which skips repeats, clears both lists and the
 * view model's search state, then pages through the mode that archiveSearch selects. Film results
 * appear in the inherited main list. Archive results arrive through an observer and fill a
 * five-column grid whose items open an episode dialog and then the archive player. The binding
 * exists only between onCreateView and onDestroyView, and a delayed job logs each search attempt
 * unless a card click sends it first.
 */
package tv.jalvatec.ui.main

import analytics.logArchiveCardClick
import analytics.logSearchAttempt
import analytics.logVodCardClick

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.adapter.main.home.profile.KeyItem
import tv.jalvatec.adapter.main.home.search.ProgramAdapter
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.api.main.response.model.Channel
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.ProgramEpisode
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.api.main.response.model.toArchiveEpisode
import tv.jalvatec.databinding.FragmentSearchBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.tools.asyncTools.ConcurrentTools
import tv.jalvatec.tools.keyboard.utils.hideSystemKeyboard
import tv.jalvatec.ui.main.functionality.search.ProgramEpisodeListDialogHelper
import tv.jalvatec.ui.main.functionality.searchKeyboard.faMode
import tv.jalvatec.ui.main.functionality.searchKeyboard.initAlphabetKeyboardRecyclerView
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.commons.indexToPosition
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.tools.clearViewPoolAndAdapter
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager

@MainScope
class SearchFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory,
    homeListAdapter: HomeListAdapter,
    val programAdapter: ProgramAdapter
) : SideFilterListBase(viewModelFactory, homeListAdapter) {

    /**
     * Backing field for the view binding: set in onCreateView, set back to null in onDestroyView.
     */
    private var _fragmentSearchBinding: FragmentSearchBinding? = null

    /**
     * The text of the most recent search, used to skip repeats and to rerun the search in
     * initialLoad; it stays null until the first search.
     */
    private var lastSearch: String? = null
    /**
     * Selects the archive mode (true) or the film-and-serial mode (false). It decides which
     * view-model search runs, which list showList reveals, and whether an empty query is allowed.
     */
    private var archiveSearch = false
    /**
     * Throws a NullPointerException when read outside the view's lifetime, because it
     * force-unwraps the backing field.
     */
    val fragmentSearchBinding: FragmentSearchBinding
        get() = _fragmentSearchBinding!!

    /**
     * Holds the single delayed job that logs a search attempt; sendSearchSelectEvent and
     * onDestroyView cancel it.
     */
    private val searchEventConcurrentTools = ConcurrentTools()
    override val contentListRecyclerView: RecyclerView
        get() = fragmentSearchBinding.recyclerViewMain
    override val loadingMain: ImageView
        get() = fragmentSearchBinding.loadingMain
    override val searchTextMain: TextView
        get() = fragmentSearchBinding.searchTextMain
    override val recyclerviewLoadingMain: ProgressBar
        get() = fragmentSearchBinding.recyclerviewLoadingMain
    /**
     * Uses a safe call instead of the throwing getter, so it yields null once the binding has been
     * released.
     */
    override val mainRight: ConstraintLayout?
        get() = _fragmentSearchBinding?.mainRight

    // to make this lazy , we used 'by lazy { ... }'
    private val programEpisodeListDialog by lazy {
        // Built on first use, which must happen while the fragment is attached, because
        // requireContext throws otherwise.
        ProgramEpisodeListDialogHelper(
            requireContext(),
            requestManager,
            viewModel
        )
    }

    private fun callSearchAPI(
        searchText: String
    ) {
        // Clears every list, adapter and remembered focus position before the empty-query check,
        // so stale results vanish even when no new search starts.
        clearList()
        programAdapter.clearListAndNotify()
        ProgramAdapter.resetLastFocusedPosition()
        MainViewHolder.resetLastFocusedPosition()

        // Pagination is reset and running jobs are stopped before the lists are reset, so a
        // request still in flight cannot refill a list that was just emptied.
        viewModel.resetAllSearchPagination()
        viewModel.stopAllSearchJobs()
        viewModel.resetAllSearchList()

        // Only an empty query in archive mode stops here; an empty query in film mode still goes
        // on to page the film search.
        if (shouldNotSearch(searchText)) return

        // archiveSearch is read each time loadMore runs, not when the lambda is created, so every
        // page request follows the mode that is current at that moment.
        setContentListPagingAndCallByRetry(
            contentListIsLastPage = { lastPage },
            loadMore = {
                if (archiveSearch) {
                    viewModel.searchByTextOnTelevisionArchive(searchText)
                } else {
                    viewModel.searchByTextOnFilmAndSerials(searchText)
                }
            }
        )
    }

    private fun changeArchiveMode(searchPressed: Boolean) {
        // Setting the text to empty fires the text watcher, which searches as well; the forced
        // call after it makes sure the search runs in the new mode even when the field was already
        // empty.
        archiveSearch = searchPressed
        fragmentSearchBinding.searchField.setText("")
        searchByText(fragmentSearchBinding.searchField.text.toString(), true)
    }

    private fun initKeyboard(doRequestLanguageButtonFocus: Boolean = false) {
        val keyboardRecyclerView = fragmentSearchBinding.keyboardRecyclerView
        // The keyboard is rebuilt for kids mode and for the current faMode; every key press is
        // routed to searchKeyEntered.
        keyboardRecyclerView.initAlphabetKeyboardRecyclerView(
            kidsMode = viewModel.kidsMode,
            onItemClick = { keyItem: KeyItem -> searchKeyEntered(keyItem) },
            doRequestLanguageButtonFocus = doRequestLanguageButtonFocus,
            onClickFocusSearch = { direction: Int, _: View ->
                // leaving the keyboard upward goes to the search field, downward to the toggle
                when (direction) {
                    View.FOCUS_UP -> fragmentSearchBinding.searchField
                    View.FOCUS_DOWN -> fragmentSearchBinding.searchToggleView
                    else -> null
                }
            }
        )
    }

    private fun initMic() {
        // Lists the activities that can handle a speech-recognition intent; an empty list means
        // voice search is unavailable.
        val isHasMicInstalled =
            context?.packageManager!!.queryIntentActivities(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                0
            )

        val micBtn = fragmentSearchBinding.mic
        val inputSearch = fragmentSearchBinding.searchField
        val micFocusView = fragmentSearchBinding.micFocusView

        // With no recognizer, the mic is hidden and left focus from the search field skips it to
        // contentFragment; otherwise left focus lands on the mic.
        if (isHasMicInstalled.size == 0) {
            micBtn.visibility = View.GONE
            inputSearch.nextFocusLeftId = fragmentSearchBinding.contentFragment.id
        } else {
            inputSearch.nextFocusLeftId = micBtn.id
        }

        // The listeners are attached even when the button is hidden.
        micBtn.setOnClickListener { startVoiceRecognitionActivity() }

        // micFocusView acts as the mic's focus highlight, shown only while the mic has focus.
        micBtn.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                micFocusView.visibility = View.VISIBLE
            } else {
                micFocusView.visibility = View.INVISIBLE
            }
        }
    }

    private fun initRightPanelBackgroundColor() {
        // Kids mode and the normal mode each get their own right-panel color and search-field
        // background.
        if (viewModel.kidsMode) {
            mainRight?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_search))
            fragmentSearchBinding.laySearchField.background =
                requireContext().getDrawable(R.drawable.shape_main_search_kids)
        } else {
            mainRight?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.jalvatec_background))
            fragmentSearchBinding.laySearchField.background =
                requireContext().getDrawable(R.color.live_background)
        }
    }

    private fun initSearchToggle() {
        val searchToggle =
            fragmentSearchBinding.searchToggle
        val toggleClickableView = fragmentSearchBinding.searchToggleView
        val kidsMode = viewModel.kidsMode
        // In kids mode the clickable toggle is hidden, so archive search cannot be turned on
        // there.
        if (kidsMode) {
            toggleClickableView.visibility = View.GONE
        } else {
            toggleClickableView.visibility = View.VISIBLE
        }

        // The view only flips the checked state; the work happens in the checked-change listener
        // below.
        toggleClickableView.setOnClickListener {
            searchToggle.isChecked = !searchToggle.isChecked
        }

        searchToggle.setOnCheckedChangeListener { _, isChecked ->
            if (kidsMode || archiveSearch == isChecked) return@setOnCheckedChangeListener
            Analytics.iAnalyticsInstance.sendEvent("archive_search")
            changeArchiveMode(isChecked)
        }
    }

    /**
     * True only in archive mode when the archive LiveData holds null or an empty list.
     */
    private fun isArchiveListEmpty(): Boolean {
        return viewModel.observeArchiveSearch()
            .value
            .run { isNullOrEmpty() } && archiveSearch
    }

    /**
     * The film-mode counterpart: true only outside archive mode when the search LiveData is null
     * or empty.
     */
    private fun isSearchListEmpty(): Boolean =
        viewModel.observeSearch().value.run { isNullOrEmpty() } && !archiveSearch

    private fun openArchivePlayer(
        channel: Channel,
        programItem: ProgramItem,
        programEpisode: ProgramEpisode
    ) {
        // Turns the chosen episode into the player's archive model, tied to its program and
        // channel.
        val archiveEpisode = programEpisode.toArchiveEpisode(
            programItem,
            channel
        )
        // Stays null when the episode has no image, and the player page gets null for the image
        // link.
        val imageLink = programEpisode.image?.let {
            LinkGenerator.getImageLink(it, LinkGenerator.EPISODE_IMAGE_ROUTE)
        }

        openArchivePlayerPage(archiveEpisode, imageLink)
    }

    /**
     * Releases the adapter's resources and detaches it from the grid, so the destroyed view holds
     * no adapter.
     */
    private fun releaseProgramAdapter() {
        programAdapter.releaseResource()
        fragmentSearchBinding.recyclerViewProgramList.clearViewPoolAndAdapter()
    }

    fun scrollToLastFocusedArchive() {
        // Finds the grid item whose contentID matches the focus that ProgramAdapter remembers;
        // indexOfFirst gives -1 when none matches.
        val lastFocusedArchiveIndex = programAdapter.list.indexOfFirst {
            it?.contentID == ProgramAdapter.lastFocusedItem
        }

        // Uses the layout manager that initArchiveListRecycleView stored on the adapter; if none
        // was stored, nothing happens.
        fun focusToLastArchive() = programAdapter.baseRTLLayoutManager
            ?.scrollAndRequestFocusFor(lastFocusedArchiveIndex)

        // Focus is restored only when a match was found, so a missing item leaves focus untouched.
        if (lastFocusedArchiveIndex >= 0) {
            focusToLastArchive()
        }
    }

    private fun searchByText(searchText: String, force: Boolean = false) {
        // Identical text is skipped unless force is set; initialLoad and changeArchiveMode use
        // force to rerun the same query.
        if (lastSearch == searchText && !force) return
        lastSearch = searchText
        // The main list is tagged with the current query.
        contentListRecyclerView.tag = lastSearch
        callSearchAPI(searchText)
        // The attempt is logged three seconds after each search; a newer search reschedules the
        // job, assuming doAfterDelayInMainThread replaces the earlier job.
        sendSearchEventAfterDelay(lastSearch.toString())
    }

    private fun searchKeyEntered(item: KeyItem) {
        // Each setText below fires the text watcher, so every key press starts a search for the
        // new text.
        val inputSearch = fragmentSearchBinding.searchField

        when (item.key) {
            "back" -> {
                // On an empty field, back does nothing; otherwise it removes one trailing
                // character.
                if (inputSearch.length() > 0) {
                    inputSearch.setText(
                        inputSearch.text.subSequence(
                            0,
                            inputSearch.text.length - 1
                        ).toString()
                    )
                }
            }
            "EN" -> {
                // Switching language rebuilds the keyboard with focus on the language button and
                // clears the field, which runs a search for empty text.
                faMode = false
                initKeyboard(true)
                inputSearch.setText("")
            }
            "فا" -> {
                faMode = true
                initKeyboard(true)
                inputSearch.setText("")
            }
            "space" -> inputSearch.setText("${inputSearch.text} ")
            else -> inputSearch.setText("${inputSearch.text}${item.key}")
        }
    }

    private fun sendContentOpen(
        rowNumber: Int,
        cardNumberOnRow: Int,
        cardNumber: Int,
        programItem: ProgramItem
    ) {
        // The card number is 1-based and the row number is passed through as given. The row title
        // and row size are sent as empty strings, and the type is always "normal".
        Analytics.iAnalyticsInstance.sendEvent(
            "program_card_click",
            "card_number" to (cardNumberOnRow + 1).toString(),
            "row_number" to rowNumber.toString(),
            "content_id" to programItem.contentID,
            "content_title" to (programItem.title ?: ""),
            "row_title" to "",
            "row_size" to "",
            "type" to "normal",
        )
    }

    private fun sendPageViewEvent() {
        // The page is recorded as KIDS_SEARCH or SEARCH, depending on kidsMode.
        if (kidsMode) {
            Analytics.analyticsHelper.sendPageViewEvent(page = Analytics.Page.KIDS_SEARCH)
        } else Analytics.analyticsHelper.sendPageViewEvent(
            page = Analytics.Page.SEARCH
        )
    }

    private fun sendSearchEvent(keyWord: String) {
        // Empty keywords are never logged, so clearing the field records no attempt.
        if (keyWord.isEmpty()) return

        Analytics.iAnalyticsInstance.logSearchAttempt(
            searchTerm = keyWord,
            isSearchingArchive = archiveSearch
        )
    }

    private fun sendSearchEventAfterDelay(keyWord: String) {
        // Runs on the main thread after three seconds and is bound to viewLifecycleOwner, so it
        // goes with the view.
        searchEventConcurrentTools.doAfterDelayInMainThread(
            delayTimeMillis = 3.secondToMilli(),
            owner = viewLifecycleOwner
        ) {
            sendSearchEvent(keyWord)
        }
    }

    private fun sendSearchSelectEvent(channel: Filter?, row: Int?, cardNumber: Int?) {
        // The row index is converted to a position with indexToPosition before it is logged.
        val adapterPosition = row?.indexToPosition()
        Analytics.iAnalyticsInstance.logVodCardClick(
            contentTitle = channel?.title,
            contentId = channel?.contentID,
            cardNumber = cardNumber,
            rowNumber = adapterPosition
        )

        // If the delayed log is still pending, it is cancelled and sent at once, so the search
        // attempt is recorded after the card click and only once.
        if (searchEventConcurrentTools.isActive()) {
            searchEventConcurrentTools.cancelLastJob()
            sendSearchEvent(lastSearch.orEmpty())
        }
    }

    private fun setArchiveList(list: List<ProgramItem>) {
        // showList reveals the grid for archive mode before the adapter receives the items.
        showList()
        programAdapter.setList(list)

        val archiveRecyclerRoot = fragmentSearchBinding.recyclerViewProgramList
        // Focus is restored only after the grid has been measured with a non-zero size. The
        // listener removes itself then, so each call restores focus once.
        archiveRecyclerRoot.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (archiveRecyclerRoot.measuredWidth > 0 && archiveRecyclerRoot.measuredHeight > 0) {
                        archiveRecyclerRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        scrollToLastFocusedArchive()
                    }
                }
            }
        )
    }

    /**
     *  if condition not searchable return true else false
     */
    private fun shouldNotSearch(searchText: String?): Boolean = when {
        // in this condition , no need for extra check after and in else condition for search
        archiveSearch && searchText.isNullOrEmpty() -> {
            // Shows the empty-state message, so archive mode with no text shows the search hint
            // instead of a list.
            showContentEmpty()
            true
        }
        else -> false
    }

    private fun showProgramEpisodeListDialog(programItem: ProgramItem) {
        // The dialog title falls back to a string resource when the program has no title.
        programEpisodeListDialog.showSidePanelEpisodesDialog(
            lifecycleOwner = viewLifecycleOwner,
            programItem = programItem,
            title = programItem.title ?: getString(R.string.prgrams),
            onItemSelected = { programEpisode: ProgramEpisode, position: Int? ->
                val channel = viewModel.programChannel
                if (channel != null) {
                    // When viewModel.programChannel is null, selecting an episode does nothing: no
                    // player opens and nothing is logged.
                    openArchivePlayer(
                        channel = channel,
                        programItem = programItem,
                        programEpisode = programEpisode
                    )

                    // A null position is logged as card number -1.
                    Analytics.iAnalyticsInstance.logArchiveCardClick(
                        cardNumber = position ?: -1,
                        contentTitle = programEpisode.title,
                        contentId = programEpisode.episodeID
                    )
                }
            }
        )
    }

    private fun startVoiceRecognitionActivity() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            // Asks for free-form recognition with a prompt; the language tag is "fa" while faMode
            // is set and "en-US" otherwise.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.mic_search_prompt))
            if (faMode)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa")
            else
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        }
        // Request code 1200 is matched in onActivityResult.
        startActivityForResult(intent, 1200)
    }

    fun initArchiveListRecycleView() {
        // Both helpers assume a grid of spanCount columns. With spanCount 5 and index 7, the row
        // is 7 / 5 + 1 = 2 and the position in the row is 7 - 1 * 5 = 2, which is logged as card
        // 3.
        fun getListRowNumber(spanCount: Int, index: Int): Int = index / spanCount + 1

        fun getListRowPosition(spanCount: Int, index: Int): Int =
            index - (getListRowNumber(spanCount, index) - 1) * spanCount

        // set recycler support Rtl
        val layoutManager =
            AdvancedGridLayoutManager(
                requireContext(),
                5,
                RecyclerView.VERTICAL,
                false,
                fragmentSearchBinding.recyclerViewProgramList
            )
        // Storing the layout manager on the adapter lets scrollToLastFocusedArchive scroll and
        // focus through it.
        programAdapter.baseRTLLayoutManager = layoutManager

        programAdapter.reference = object : ContentClickListener {
            override fun onClickItem(index: Int) {
                val content = programAdapter.getItem(index)
                // The 5 here must match the span count of the layout manager above, or the logged
                // row and card numbers will not match the screen.
                val rowNumber = getListRowNumber(5, index)
                val cardNumberOnRow = getListRowPosition(5, index)

                sendContentOpen(rowNumber, cardNumberOnRow, index.indexToPosition(), content)
                // The system keyboard is hidden before the episode dialog opens.
                requireContext().hideSystemKeyboard(view)
                showProgramEpisodeListDialog(content)
            }
        }

        fragmentSearchBinding.recyclerViewProgramList.apply {
            setLayoutManager(layoutManager)
            adapter = programAdapter
            setHasFixedSize(false)
        }
    }

    override fun initialLoad() {
        // Reruns the last query, or an empty one, with force, but only when the list for the
        // current mode is empty; existing results are kept.
        if (isSearchListEmpty() || isArchiveListEmpty()) {
            searchByText(lastSearch.orEmpty(), true)
        }
    }

    override fun initializeView() {
        // The base setup runs first, then the grid, keyboard, mic, colors and mode toggle are
        // configured.
        super.initializeView()
        initArchiveListRecycleView()
        initKeyboard()
        initMic()
        initRightPanelBackgroundColor()
        initSearchToggle()
    }

    override fun listenToLayout() {
        fragmentSearchBinding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The search runs without force, so a change that leaves the same text starts no
                // new search.
                charSequence?.let { searchByText(it.toString()) }
            }
        })
    }

    override fun listenToViewModel() {
        super.listenToViewModel()

        viewModel.apply {
            // listen for archive search
            observeArchiveSearch().observe(viewLifecycleOwner) {
                // Any archive result, empty or not, marks the retry as succeeded.
                structureRetryHelper?.retrySucceed()
                if (!it.isNullOrEmpty()) {
                    setArchiveList(it)
                } else {
                    // show the empty state only if no archive item is displayed
                    if (programAdapter.itemCount == 0) {
                        showContentEmpty()
                    }
                }
            }
        }
    }

    override fun loadContentList() {
        // nothing to do here
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val inputSearch = fragmentSearchBinding.searchField

        if (requestCode == 1200) {
            // Only a result code of -1 with at least one result fills the field with the first
            // result and moves the cursor to its end. Any other result code clears the field,
            // which also runs a search.
            if (resultCode == -1) {
                val results = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!results.isNullOrEmpty()) {
                    inputSearch.setText(results[0])
                    inputSearch.setSelection(
                        inputSearch.text.length,
                        inputSearch.text.length
                    )
                }
            } else {
                inputSearch.setText("")
            }

            val micBtn = fragmentSearchBinding.mic
            // Focus returns to the mic once the current layout pass is done.
            micBtn.post { micBtn.requestFocus() }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClickItem(index: Int, content: Filter?, rowNumber: Int?) {
        // The card click is logged, and any pending search event flushed, before the base class
        // handles the click.
        sendSearchSelectEvent(content, rowNumber, index)
        super.onClickItem(index, content, rowNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentSearchBinding = FragmentSearchBinding.inflate(inflater)
        return fragmentSearchBinding.root
    }

    /**
     * The adapter is released and the pending search event cancelled while the binding still
     * exists; only then is the binding cleared, so the throwing getter is never read after this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseProgramAdapter()
        searchEventConcurrentTools.cancelLastJob()
        _fragmentSearchBinding = null
    }

    override fun onStart() {
        super.onStart()
        sendPageViewEvent()
    }

    override fun onStop() {
        super.onStop()
        requireContext().hideSystemKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true "nav_bar_select" argument empties both adapters, so the screen starts fresh.
        if (arguments?.getBoolean("nav_bar_select") == true) {
            mainRecycleAdapter.clearList()
            programAdapter.clearList()
        }
        // The arguments are cleared so the flag does not take effect again when the view is
        // recreated.
        arguments?.clear()
    }

    internal override fun showContentEmpty() {
        // Both result lists are hidden, so the message replaces whichever mode was showing.
        contentListRecyclerView.visibility = View.GONE
        fragmentSearchBinding.recyclerViewProgramList.visibility = View.GONE

        if (searchTextMain.visibility != View.VISIBLE) {
            searchTextMain.visibility = View.VISIBLE
        }
        loadingMain.visibility = View.GONE

        val searchValue = fragmentSearchBinding.searchField.text.toString()

        // A non-empty query is shown inside a message built from fixed text and the not_found
        // string; an empty query shows the search_note hint.
        if (searchValue != "") {
            searchTextMain.text =
                "محتوایی برای  ' $searchValue '  ${getString(R.string.not_found)}"
        } else {
            searchTextMain.text = getString(R.string.search_note)
        }
    }

    override fun showList() {
        loadingMain?.visibility = View.GONE

        // Only the list for the current mode is shown. The other is made INVISIBLE, so it keeps
        // its layout space.
        if (archiveSearch) {
            fragmentSearchBinding.recyclerViewProgramList?.visibility = View.VISIBLE
            contentListRecyclerView?.visibility = View.INVISIBLE
        } else {
            contentListRecyclerView?.visibility = View.VISIBLE
            fragmentSearchBinding.recyclerViewProgramList?.visibility = View.INVISIBLE
        }
        searchTextMain?.visibility = View.GONE
    }

    companion object {
        /**
         * The alphabet keyboard's focus search, for the Java handler that wraps it: up goes to the
         * search field, down to the mode toggle.
         */
        @JvmStatic
        fun onKeyboardFocusSearch(fragment: SearchFragment, direction: Int, view: View): View? =
            when (direction) {
                View.FOCUS_UP -> fragment.fragmentSearchBinding.searchField
                View.FOCUS_DOWN -> fragment.fragmentSearchBinding.searchToggleView
                else -> null
            }
    }
}

// The keyboard is set up with the search screen's argument names; a focus search from no view
// finds nothing.
private fun RecyclerView.initAlphabetKeyboardRecyclerView(
    kidsMode: Boolean,
    onItemClick: (KeyItem) -> Unit,
    doRequestLanguageButtonFocus: Boolean,
    onClickFocusSearch: (Int, View) -> View?
) = initAlphabetKeyboardRecyclerView(
    this,
    kidsMode,
    { direction, view -> view?.let { onClickFocusSearch(direction, it) } },
    doRequestLanguageButtonFocus,
    onItemClick
)

// The program list's click listener is set as a property.
private var ProgramAdapter.reference: ContentClickListener?
    get() = contentClickListener
    set(value) = setReference(value)
