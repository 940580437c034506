/*
 * Builds search-screen keyboard rows: each new holder gets an alphabet key binding, the parent
 * adapter's shared layout manager, the kids-mode flag and the parent's key select listener.
 */
package tv.jalvatec.adapter.main.home.search

import android.view.ViewGroup

import tv.jalvatec.adapter.main.home.profile.KeyboardListAdapter
import tv.jalvatec.adapter.main.home.viewHolder.profile.KeyboardViewHolder
import tv.jalvatec.adapter.main.home.viewHolder.search.AlphabetKeyboardViewHolder
import tv.jalvatec.databinding.AlphabetKeyItemBinding

class AlphabetKeyboardListAdapter(val kidsMode: Boolean) : KeyboardListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardViewHolder {
        val binding = AlphabetKeyItemBinding.inflate(getLayoutInflater(parent.context), parent, false)
        // The same layout manager instance goes to the root of every created row.
        binding.root?.layoutManager = baseRTLLayoutManager
        return AlphabetKeyboardViewHolder(binding, kidsMode, keySelectListener)
    }
}
