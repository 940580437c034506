/*
 * Runs a four-digit PIN dialog that guards a profile. showPasswordDialog inflates the layout and
 * resets the entry. It then sends both on-screen keyboard clicks and physical keys into
 * keyEntered. keyEntered edits the typed digits, repaints the four slots through
 * showEnteredPassword, and then calls checkPassword. On a match, checkPassword runs the success
 * callback and closes the dialog. After four wrong digits it shows a warning and clears the entry.
 * The typed digits live in one file-level variable that all these functions share, and dismissing
 * the dialog resets it to null.
 */
package tv.jalvatec.ui.main.functionality

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.profile.KeyItem
import tv.jalvatec.adapter.main.home.viewHolder.profile.ProfileViewHolder
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialog
import tv.jalvatec.ui.main.MainActivity
import tv.jalvatec.utils.states.state.Profile

/**
 * Null means no dialog is collecting input, while an empty string means a dialog is open with
 * nothing typed yet.
 */
private var enteredPassword: String? = null

fun checkPassword(profile: Profile, passwordCorrect: () -> Unit, dialog: Dialog) {
    // The match is tested before the length, so a correct PIN is accepted on its fourth key. Only
    // a wrong entry ever reaches the branches below.
    when (getEnteredPassword()) {
        profile.password -> {
            passwordCorrect()
            // The success callback runs before the dialog is closed.
            closeDialog(dialog)
        }

        else -> {
            // Example: with password 1234, the entry 1235 has length 4, so the warning appears and
            // the entry resets. The warning stays visible until the next key, when a length of 1
            // hides it.
            if (getEnteredPassword()?.length == 4) {
                dialog.findViewById<TextView>(R.id.passwordWarning)!!.visibility = View.VISIBLE
                clearPassword(dialog)
            } else {
                dialog.findViewById<TextView>(R.id.passwordWarning)!!.visibility = View.INVISIBLE
            }
        }
    }
}

fun clearPassword(dialog: Dialog) {
    setEnteredPassword("")
    showEnteredPassword(dialog)
}

fun getEnteredPassword(): String? {
    return enteredPassword
}

fun keyEntered(it: KeyItem, profile: Profile, passwordCorrect: () -> Unit, dialog: Dialog) {
    // Normalising null to empty matters because concatenating onto a null String? in Kotlin would
    // yield text starting with "null".
    if (getEnteredPassword() == null) setEnteredPassword("")
    when (it.key) {
        "back" -> {
            // Drops the last character. On an empty entry the range 0 until -1 is empty, so slice
            // returns an empty string instead of failing.
            setEnteredPassword(getEnteredPassword()?.slice(0 until getEnteredPassword()!!.length - 1))
        }

        else -> {
            // Keys are ignored once four characters are present. A wrong four-digit entry is
            // normally cleared by checkPassword before another key arrives.
            if ((getEnteredPassword()?.length ?: 0) < 4) {
                setEnteredPassword(getEnteredPassword() + it.key)
            }
        }
    }
    showEnteredPassword(dialog)
    // The check runs after every key, back included, so deleting a digit also hides a stale
    // warning.
    checkPassword(profile, passwordCorrect, dialog)
}

fun setEnteredPassword(enteredPassword: String?) {
    tv.jalvatec.ui.main.functionality.enteredPassword = enteredPassword
}

/**
 * Slot n shows its star once n digits are typed, and the focus marker sits on the next empty slot.
 * Example: length 2 shows stars 1 and 2 with focus on slot 3.
 */
fun showEnteredPassword(dialog: Dialog) {
    val length = getEnteredPassword()?.length ?: 0
    dialog.findViewById<ImageView>(R.id.num1_focus)!!.visibility = when {
        length == 0 -> View.VISIBLE
        else -> View.INVISIBLE
    }
    dialog.findViewById<TextView>(R.id.num1_star)!!.visibility = when {
        length < 1 -> View.INVISIBLE
        else -> View.VISIBLE
    }
    dialog.findViewById<ImageView>(R.id.num2_focus)!!.visibility = when {
        length == 1 -> View.VISIBLE
        else -> View.INVISIBLE
    }
    dialog.findViewById<TextView>(R.id.num2_star)!!.visibility = when {
        length < 2 -> View.INVISIBLE
        else -> View.VISIBLE
    }
    dialog.findViewById<ImageView>(R.id.num3_focus)!!.visibility = when {
        length == 2 -> View.VISIBLE
        else -> View.INVISIBLE
    }
    dialog.findViewById<TextView>(R.id.num3_star)!!.visibility = when {
        length < 3 -> View.INVISIBLE
        else -> View.VISIBLE
    }
    // Unlike the other markers, slot 4's focus stays visible at lengths 3 and 4, so it remains lit
    // beside the fourth star.
    dialog.findViewById<ImageView>(R.id.num4_focus)!!.visibility = when {
        length >= 3 -> View.VISIBLE
        else -> View.INVISIBLE
    }
    dialog.findViewById<TextView>(R.id.num4_star)!!.visibility = when {
        length < 4 -> View.INVISIBLE
        else -> View.VISIBLE
    }
}

/**
 * Each opening starts from an empty entry because apply calls clearPassword. Hardware keys from
 * setPhysicalKeyListener feed the same keyEntered as the on-screen keyboard, so both edit one
 * entry. The keyboard hands focus to the exit button only when moving up.
 */
fun MainActivity.showPasswordDialog(profile: Profile, passwordCorrect: () -> Unit) {
    showDialog(
        context = this,
        inflate = {
            @Suppress("DEPRECATION")
            it.inflate(
                R.layout.profile_password_dialog,
                null
            )
        },
        dismiss = {
            setEnteredPassword(null)
        },
        apply = { dialog, view ->
            clearPassword(dialog)
            view.findViewById<AppCompatTextView>(R.id.title)!!.text =
                view.context.getString(R.string.password_title, profile.name)
            ProfileViewHolder.LoadAvatarPicture(
                profile,
                view.findViewById(R.id.avatar)
            )
            val btnExit = view.findViewById<TextView>(R.id.btnExit)
            btnExit.setOnClickListener {
                // The exit button closes the dialog without running the success callback.
                closeDialog(dialog)
            }
            btnExit.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) v.setBackgroundColor(
                    ContextCompat.getColor(
                        v.context,
                        R.color.adapter_detect_no_more_alpha_close
                    )
                )
                else v.background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.profile_background
                )
            }
            val keylist = view.findViewById<RecyclerView>(R.id.keylist)
            keylist.initKeyboardRecyclerView(
                btnExit = { direction, _ -> if (direction == View.FOCUS_UP) view.findViewById(R.id.btnExit) else null },
                onClickEvent = {
                    keyEntered(it, profile, passwordCorrect, dialog)
                },
            )
            dialog.setPhysicalKeyListener(
                onBackPressed = {
                    closeDialog(dialog)
                },
                onGetKeyCode = { key: KeyItem ->
                    dialog?.let { dialog ->
                        keyEntered(key, profile, passwordCorrect, dialog)
                    }
                },
            )
        })
}
