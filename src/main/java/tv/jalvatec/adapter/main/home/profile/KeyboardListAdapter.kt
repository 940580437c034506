/*
 * Feeds KeyItem lists to keyboard holders. It inflates the login layout or the standard key layout
 * depending on loginKeyUI and wraps it in KeyboardItemBinding. The layout manager and key listener
 * are handed to each new holder, while binding passes only the item and its position.
 */
package tv.jalvatec.adapter.main.home.profile

import android.view.ViewGroup

import kotlin.Unit


import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.binding.KeyboardItemBinding
import tv.jalvatec.adapter.main.home.viewHolder.profile.KeyboardViewHolder
import tv.jalvatec.databinding.KeyItemBinding
import tv.jalvatec.databinding.LoginKeyItemBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager

open class KeyboardListAdapter : AdapterBase<KeyItem, KeyboardViewHolder>() {
    /**
     * Must be assigned before the first holder is created, because reading an unset lateinit
     * property throws.
     */
    lateinit var baseRTLLayoutManager: AdvancedGridLayoutManager
    private fun getKeyboardItemBinding(parent: ViewGroup): KeyboardItemBinding {
        return KeyboardItemBinding.getKeyboardItemBinding(
            KeyItemBinding.inflate(getLayoutInflater(parent.context), parent, false)
        )
    }

    private fun getLoginKeyboardItemBinding(parent: ViewGroup): KeyboardItemBinding {
        return KeyboardItemBinding.getKeyboardItemBinding(
            LoginKeyItemBinding.inflate(getLayoutInflater(parent.context), parent, false)
        )
    }

    var loginKeyUI = false
    var keySelectListener: Function1<KeyItem, Unit>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardViewHolder {
        val binding: KeyboardItemBinding
        if (loginKeyUI) {
            binding = getLoginKeyboardItemBinding(parent)
        } else {
            binding = getKeyboardItemBinding(parent)
        }
        (binding.root as? AdvancedFocusableView)?.setLayoutManager(baseRTLLayoutManager)
        return KeyboardViewHolder(binding, keySelectListener)
    }

    override fun onBindViewHolder(holder: KeyboardViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
