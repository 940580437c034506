/*
 * Base view holder for an on-screen keyboard key: bind shows the key text, or the backspace or
 * space icon for the "back" and "space" keys, and sends clicks to keyboardSelectListener. The
 * holder listens to its own focus changes and shows the numFocus indicator while focused. Views
 * come from a KeyboardItemBinding through nullable getters, so a subclass can pass its own binding
 * and any view that comes back null is skipped.
 */
package tv.jalvatec.adapter.main.home.viewHolder.profile

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import androidx.recyclerview.widget.RecyclerView

import tv.jalvatec.adapter.main.home.binding.KeyboardItemBinding
import tv.jalvatec.adapter.main.home.profile.KeyItem

open class KeyboardViewHolder(
    val keyboardItemBinding: KeyboardItemBinding,
    val keyboardSelectListener: ((item: KeyItem) -> Unit)?,
) : RecyclerView.ViewHolder(
    keyboardItemBinding.root
), View.OnFocusChangeListener {

    /**
     * The three icon helpers leave at most one icon visible; INVISIBLE keeps the icons' space in
     * the layout.
     */
    private fun hideAllIcon() {
        keyboardItemBinding.backImage?.visibility = View.INVISIBLE
        keyboardItemBinding.keyImage?.visibility = View.INVISIBLE
    }

    private fun showBackIcon() {
        keyboardItemBinding.keyImage?.visibility = View.INVISIBLE
        keyboardItemBinding.backImage?.visibility = View.VISIBLE
    }

    private fun showIcon() {
        keyboardItemBinding.backImage?.visibility = View.INVISIBLE
        keyboardItemBinding.keyImage?.visibility = View.VISIBLE
    }

    open fun bind(item: KeyItem, position: Int) {
        // Both listeners are set on each bind; each call replaces the previous listener, so
        // recycling does not stack them.
        itemView.onFocusChangeListener = this
        val textView = keyboardItemBinding.keyText
        when(item.key) {
            "back" -> {
                textView?.text = ""
                showBackIcon()
                Unit
            }
            "space" -> {
                textView?.text = ""
                showIcon()
                Unit
            }
            else -> {
                textView?.text = item.key
                hideAllIcon()
            }
        }
        // The click lambda captures this bind's item, so a recycled holder reports the key it now
        // shows.
        itemView.setOnClickListener {
            keyboardSelectListener?.invoke(item)
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view?.let {
            keyboardItemBinding.numFocus?.let {
                when(hasFocus) {
                    true -> {
                        // Visibility is written only when it actually changes.
                        if(it.visibility != View.VISIBLE)
                            it.visibility = View.VISIBLE
                        Unit
                    }
                    false -> {
                        if(it.visibility != View.INVISIBLE)
                            it.visibility = View.INVISIBLE
                        Unit
                    }
                }
            }
        }
    }
}

// The binding's views, read as properties.
private val KeyboardItemBinding.backImage: ImageView?
    get() = getBackImage()

private val KeyboardItemBinding.keyImage: ImageView?
    get() = getKeyImage()

private val KeyboardItemBinding.keyText: AppCompatTextView?
    get() = getKeyText()

private val KeyboardItemBinding.numFocus: ImageView?
    get() = getNumFocus()
