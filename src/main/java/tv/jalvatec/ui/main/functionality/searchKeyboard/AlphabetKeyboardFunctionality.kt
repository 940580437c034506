/*
 * Builds an on-screen search keyboard as a seven-span grid RecyclerView whose keys come from a
 * KeyItem list in Persian or English order, chosen by the shared top-level faMode flag.
 * initAlphabetKeyboardRecyclerView builds that list with getKeyList and gives the same list to
 * both the span lookup and the adapter. Key presses go to the caller's keySelectListener.
 * getFocusIndex must stay in step with the header order that getKeyList writes for each mode,
 * because the delayed focus request uses it to find the language key.
 */
package tv.jalvatec.ui.main.functionality.searchKeyboard

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.adapter.main.home.profile.KeyItem
import tv.jalvatec.adapter.main.home.search.AlphabetKeyboardListAdapter
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager

/**
 * Shared by every function here and read at call time, so it must be set before
 * initAlphabetKeyboardRecyclerView or getKeyList is called; changing it later does not rebuild an
 * existing keyboard.
 */
var faMode = true

fun initAlphabetKeyboardRecyclerView(keyboardRecycler: RecyclerView, kidsMode: Boolean, focusReleaseHandler: ((position: Int, view: View?) -> View?)? = null, forceFocusOnLanguageButton: Boolean = false, keySelectListener: (keyItem: KeyItem) -> Unit) {
    // The same list feeds the span lookup and the adapter, so a position means the same key in
    // both.
    val keyList = getKeyList()
    // Seven spans per row; the header keys in either mode sum to 2 + 4 + 1 = 7, filling exactly
    // the first row.
    val manager =
        AdvancedGridLayoutManager(
            keyboardRecycler.context,
            7,
            RecyclerView.VERTICAL,
            false,
            keyboardRecycler,
            faMode
        )
            .apply {
                shouldRelease.set(true, true, true, true)
                setFocusReleaseHandler(focusReleaseHandler)
                setSpanSizeLookup(getSpanSizeLookup(keyList))
            }
    val keyboardAdapter =
        AlphabetKeyboardListAdapter(kidsMode).apply {
            this.baseRTLLayoutManager = manager
            this.keySelectListener = keySelectListener
            setList(keyList)
        }
    keyboardRecycler.layoutManager = manager
    keyboardRecycler.adapter = keyboardAdapter
    keyboardRecycler.setHasFixedSize(true)
    // With no item animator, changes to the list appear without animation.
    keyboardRecycler.itemAnimator = null
    if (forceFocusOnLanguageButton) {
        // move focus onto the language button once the items are laid out
        keyboardRecycler.postDelayed({
            keyboardRecycler.findViewHolderForAdapterPosition(getFocusIndex(faMode))?.itemView?.run {
                // In touch mode requestFocus does nothing for a view that is not focusable in
                // touch mode, so the flag is raised only for this request and then restored.
                isFocusableInTouchMode = true
                requestFocus()
                isFocusableInTouchMode = false
            }
        }, 200)
    }
}

/**
 * Index of the language key in getKeyList: in faMode the order is back, space, EN, giving 2;
 * otherwise the Persian-label key comes first, giving 0.
 */
fun getFocusIndex(faMode: Boolean) = if (faMode) 2 else 0

fun getKeyList(): List<KeyItem> {
    val keyList = mutableListOf<KeyItem>()
    // The English branch lists the header keys, and later the parentheses, in the reverse order of
    // the Persian branch.
    if (faMode) {
        // back button, span = 2
        keyList.add(KeyItem("back", 2, true))
        // space button, span = 4
        keyList.add(KeyItem("space", 4, true))
        // language button, span = 1
        keyList.add(KeyItem("EN", 1, true))
        keyList.addAll(getFaKeyList())
    }
    else {
        keyList.add(KeyItem("فا", 1, true))
        keyList.add(KeyItem("space", 4, true))
        keyList.add(KeyItem("back", 2, true))
        keyList.addAll(getEnKeyList())
    }
    // Numbers and signs are appended in the same order in both modes; only the parentheses after
    // them swap.
    keyList.addAll(getNumAndSignKeyList())
    when(faMode) {
        true -> {
            keyList.add(KeyItem(")", 1, true))
            keyList.add(KeyItem("(", 1, true))
        }
        false -> {
            keyList.add(KeyItem("(", 1, true))
            keyList.add(KeyItem(")", 1, true))
        }
    }
    return keyList
}

/**
 * Twenty-six keys built with KeyItem's default values, in groups of seven with a last group of
 * five.
 */
fun getEnKeyList(): List<KeyItem> {
    val enKeyList = mutableListOf<KeyItem>()
    // first line
    enKeyList.add(KeyItem("A"))
    enKeyList.add(KeyItem("B"))
    enKeyList.add(KeyItem("C"))
    enKeyList.add(KeyItem("D"))
    enKeyList.add(KeyItem("E"))
    enKeyList.add(KeyItem("F"))
    enKeyList.add(KeyItem("G"))
    // second line
    enKeyList.add(KeyItem("H"))
    enKeyList.add(KeyItem("I"))
    enKeyList.add(KeyItem("J"))
    enKeyList.add(KeyItem("K"))
    enKeyList.add(KeyItem("L"))
    enKeyList.add(KeyItem("M"))
    enKeyList.add(KeyItem("N"))
    // third line
    enKeyList.add(KeyItem("O"))
    enKeyList.add(KeyItem("P"))
    enKeyList.add(KeyItem("Q"))
    enKeyList.add(KeyItem("R"))
    enKeyList.add(KeyItem("S"))
    enKeyList.add(KeyItem("T"))
    enKeyList.add(KeyItem("U"))
    // fourth line
    enKeyList.add(KeyItem("V"))
    enKeyList.add(KeyItem("W"))
    enKeyList.add(KeyItem("X"))
    enKeyList.add(KeyItem("Y"))
    enKeyList.add(KeyItem("Z"))
    return enKeyList
}

/**
 * Thirty-three keys built with KeyItem's default values, in groups of seven with a last group of
 * five.
 */
fun getFaKeyList(): List<KeyItem> {
    val faKeyList = mutableListOf<KeyItem>()
    // first line
    faKeyList.add(KeyItem("ا"))
    faKeyList.add(KeyItem("آ"))
    faKeyList.add(KeyItem("ب"))
    faKeyList.add(KeyItem("پ"))
    faKeyList.add(KeyItem("ت"))
    faKeyList.add(KeyItem("ث"))
    faKeyList.add(KeyItem("ج"))
    // second line
    faKeyList.add(KeyItem("چ"))
    faKeyList.add(KeyItem("ح"))
    faKeyList.add(KeyItem("خ"))
    faKeyList.add(KeyItem("د"))
    faKeyList.add(KeyItem("ذ"))
    faKeyList.add(KeyItem("ر"))
    faKeyList.add(KeyItem("ز"))
    // third line
    faKeyList.add(KeyItem("ژ"))
    faKeyList.add(KeyItem("س"))
    faKeyList.add(KeyItem("ش"))
    faKeyList.add(KeyItem("ص"))
    faKeyList.add(KeyItem("ض"))
    faKeyList.add(KeyItem("ط"))
    faKeyList.add(KeyItem("ظ"))
    // fourth line
    faKeyList.add(KeyItem("ع"))
    faKeyList.add(KeyItem("غ"))
    faKeyList.add(KeyItem("ف"))
    faKeyList.add(KeyItem("ق"))
    faKeyList.add(KeyItem("ک"))
    faKeyList.add(KeyItem("گ"))
    faKeyList.add(KeyItem("ل"))
    // fifth line
    faKeyList.add(KeyItem("م"))
    faKeyList.add(KeyItem("ن"))
    faKeyList.add(KeyItem("و"))
    faKeyList.add(KeyItem("ه"))
    faKeyList.add(KeyItem("ی"))
    return faKeyList
}

/**
 * Fourteen keys, each with a span of 1.
 */
fun getNumAndSignKeyList(): List<KeyItem> {
    val numAndSignKeyList = mutableListOf<KeyItem>()
    numAndSignKeyList.add(KeyItem("1", 1, true))
    numAndSignKeyList.add(KeyItem("2", 1, true))
    numAndSignKeyList.add(KeyItem("3", 1, true))
    numAndSignKeyList.add(KeyItem("4", 1, true))
    numAndSignKeyList.add(KeyItem("5", 1, true))
    numAndSignKeyList.add(KeyItem("6", 1, true))
    numAndSignKeyList.add(KeyItem("7", 1, true))
    numAndSignKeyList.add(KeyItem("8", 1, true))
    numAndSignKeyList.add(KeyItem("9", 1, true))
    numAndSignKeyList.add(KeyItem("0", 1, true))
    numAndSignKeyList.add(KeyItem("-", 1, true))
    numAndSignKeyList.add(KeyItem(":", 1, true))
    numAndSignKeyList.add(KeyItem(".", 1, true))
    numAndSignKeyList.add(KeyItem("/", 1, true))
    return numAndSignKeyList
}

/**
 * The returned lookup indexes keyboardList directly, so it must get the same list the adapter
 * shows; a position past its end throws IndexOutOfBoundsException.
 */
fun getSpanSizeLookup(keyboardList: List<KeyItem>): GridLayoutManager.SpanSizeLookup {
    return object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return keyboardList[position].size
        }
    }
}
