/*
 * Home list holder without content. It gives HomeListViewHolder a factory that makes a bare View
 * for the context and passes null as the last argument, while reusing the parent's remaining
 * constructor inputs.
 */
package tv.jalvatec.adapter.main.home.viewHolder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState

class EmptyViewHolder(
    context: Context,
    requestManager: RequestManager,
    recyclerViewPool: RecyclerView.RecycledViewPool,
    private val globalState: GlobalState<UserState>
) : HomeListViewHolder(
    { View(context) },
    context,
    requestManager,
    recyclerViewPool,
    globalState, null
)
