/*
 * Builds an on-screen numeric keypad in a RecyclerView grid and sends hardware key presses into
 * the same KeyItem callbacks. getKeyList supplies eleven keys, getSpanSizeLookup sizes each cell
 * from the item's size, and initKeyboardRecyclerView wires the layout manager, adapter and first
 * focus together. Physical digit, delete and back keys reach handleKeyPress through a Dialog key
 * listener or the activity's key-up listener. The file-level lastBounce timestamp is shared by
 * every listener registered here.
 */
package tv.jalvatec.ui.main.functionality

import android.app.Dialog
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.jalvatec.adapter.main.home.profile.KeyItem
import tv.jalvatec.adapter.main.home.profile.KeyboardListAdapter
import tv.jalvatec.tools.asyncTools.deBounce
import tv.jalvatec.ui.BaseActivity
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager

/**
 * Read and written by deBounce through the getter and setter lambdas in handleKeyPress, so digit
 * and back presses from every listener share one timestamp.
 */
var lastBounce: Long = 0

/**
 * Every mapped item carries size 2. Any other code, BACK included, yields null, so handleKeyPress
 * falls through to its back check.
 */
fun getKeyItem(keyCode: Int): KeyItem? {
    return when (keyCode) {
        KeyEvent.KEYCODE_0 -> KeyItem("0", 2)
        KeyEvent.KEYCODE_1 -> KeyItem("1", 2)
        KeyEvent.KEYCODE_2 -> KeyItem("2", 2)
        KeyEvent.KEYCODE_3 -> KeyItem("3", 2)
        KeyEvent.KEYCODE_4 -> KeyItem("4", 2)
        KeyEvent.KEYCODE_5 -> KeyItem("5", 2)
        KeyEvent.KEYCODE_6 -> KeyItem("6", 2)
        KeyEvent.KEYCODE_7 -> KeyItem("7", 2)
        KeyEvent.KEYCODE_8 -> KeyItem("8", 2)
        KeyEvent.KEYCODE_9 -> KeyItem("9", 2)
        KeyEvent.KEYCODE_DEL -> KeyItem("back", 2)
        else -> {
            null
        }
    }
}

/**
 * Order is 1 to 9, then 0, then back, filling the three-column grid row by row. Only back is built
 * with size 2.
 */
fun getKeyList(): List<KeyItem> {
    val keyList = mutableListOf<KeyItem>()

    for (i in 1..9) {
        keyList.add(KeyItem(i.toString()))
    }

    keyList.add(KeyItem("0"))
    keyList.add(KeyItem("back", 2))

    return keyList
}

fun getSpanSizeLookup(keyboardList: List<KeyItem>): GridLayoutManager.SpanSizeLookup {
    return object : GridLayoutManager.SpanSizeLookup() {
        /**
         * The list must be the same one given to the adapter, or positions index the wrong item or
         * run out of range.
         */
        override fun getSpanSize(position: Int): Int = keyboardList[position].size
    }
}

fun handleKeyPress(
    keyCode: Int, event: KeyEvent?, backPressed: (() -> Any?)?, keyEntered: (char: KeyItem) -> Any?
): Boolean {
    // Only key-up events act. Key-down and null events return false and stay unhandled here.
    if (event != null && event.action == KeyEvent.ACTION_UP) {
        // After keyEntered the code still falls through to return false, since only BACK returns
        // true. getKeyItem never maps BACK, so both branches never run for one key.
        getKeyItem(keyCode)?.let { keyItem ->
            if (deBounce(100, { lastBounce }, { lastBounce = it })) return false
            keyEntered(keyItem)
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back uses deBounce's default interval but the same lastBounce as digits.
            if (deBounce(getLastBounce = { lastBounce }, setLastBounce = { lastBounce = it })) return false
            backPressed?.invoke()
            return true
        }
    }

    return false
}

fun initKeyboardRecyclerView(
    keyboardRecycler: RecyclerView,
    focusReleaseHandler: ((Int, View) -> View?)? = null,
    loginKeyUI: Boolean = false,
    releaseDirections: AdvancedGridLayoutManager.ReleaseDirections? = null,
    focusItem: Int = 0,
    keySelectListener: (keyItem: KeyItem) -> Unit
) {
    val keyList = getKeyList()

    val layoutManager = AdvancedGridLayoutManager(
        keyboardRecycler.context, 3, RecyclerView.VERTICAL, false, keyboardRecycler, false
    )

    if (releaseDirections == null) {
        layoutManager.shouldRelease.set(false, null, true, null)
    } else {
        layoutManager.shouldRelease.set(releaseDirections)
    }

    layoutManager.focusReleaseHandler = focusReleaseHandler

    // The lookup reads the same keyList that the adapter receives on the next line, keeping
    // positions aligned.
    layoutManager.spanSizeLookup = getSpanSizeLookup(keyList)

    val adapter = KeyboardListAdapter().apply {
        baseRTLLayoutManager = layoutManager
        this.keySelectListener = keySelectListener
        this.loginKeyUI = loginKeyUI
        setList(keyList)
    }

    keyboardRecycler.apply {
        this.layoutManager = layoutManager
        this.adapter = adapter
        setHasFixedSize(true)
        setItemAnimator(null)
    }

    requestFocusForItem(focusItem, keyboardRecycler)
}

fun requestFocusForItem(position: Int, keyboardRecycler: RecyclerView) {
    // The 200 ms delay lets layout create view holders. If the position has no holder by then,
    // nothing is focused.
    keyboardRecycler.postDelayed({
        keyboardRecycler.findViewHolderForAdapterPosition(position)?.itemView?.apply {
            // Focusable-in-touch-mode is enabled only around requestFocus, so focus is taken even
            // in touch mode, then the flag is cleared.
            isFocusableInTouchMode = true
            requestFocus()
            isFocusableInTouchMode = false
        }
    }, 200L)
}

fun setPhysicalKeyListener(
    dialog: Dialog?, backPressed: (() -> Any?)? = null, keyEntered: (char: KeyItem) -> Any?
) {
    // A dialog key listener sees both down and up events. Only a back key-up returns true and is
    // consumed.
    dialog?.setOnKeyListener { _, i, keyEvent -> handleKeyPress(i, keyEvent, backPressed, keyEntered) }
}

fun setPhysicalKeyListener(
    fragment: Fragment, backPressed: (() -> Any?)? = null, keyEntered: (char: KeyItem) -> Any?
) {
    (fragment.activity as? BaseActivity)?.setOnKeyUpPressListener { i, keyEvent ->
        handleKeyPress(i, keyEvent, backPressed, keyEntered)
    }
}

/**
 * Without a distinct JVM name, this extension on Dialog? would compile to the same static
 * signature as the Dialog? overload above.
 */
@JvmName("setPhysicalKeyListenerOnDialog")
fun Dialog?.setPhysicalKeyListener(
    onBackPressed: (() -> Any?)? = null, onGetKeyCode: (char: KeyItem) -> Any?
) = setPhysicalKeyListener(this, onBackPressed, onGetKeyCode)

/** The password dialog's form: the keyboard set up on this list, leaving upward focus to btnExit. */
fun RecyclerView.initKeyboardRecyclerView(
    btnExit: ((Int, View) -> View?)? = null, onClickEvent: (keyItem: KeyItem) -> Unit
) = initKeyboardRecyclerView(this, btnExit, keySelectListener = onClickEvent)
