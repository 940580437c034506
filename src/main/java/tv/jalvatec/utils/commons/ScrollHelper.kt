/*
 * Runs code once a view or list reaches a wanted layout or scroll state, using listeners that
 * remove themselves. makeSureScrolls waits for an idle list, starts a smooth scroll, polls the
 * scroller until it stops, then waits for idle again on the UI thread before the callback.
 */
package tv.jalvatec.utils.commons

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The listener fires on every layout pass until both measured sides are positive, then removes
 * itself before running job, so job runs at most once with the view as receiver; a view that never
 * gets a size keeps the listener.
 */
fun <T : View> T.afterMeasured(job: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                job.invoke(this@afterMeasured)
            }
        }
    })
}

/**
 * Runs command at once when idle; otherwise a one-shot scroll listener runs it on the first change
 * back to idle and then unregisters.
 */
fun doWhenScrollIsIdle(recyclerView: RecyclerView, command: () -> Any?) {
    if(recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE){
        command.invoke()
    }
    else
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    command.invoke()
                    recyclerView.removeOnScrollListener(this)
                }
            }
        });
}

/** doWhenScrollIsIdle for this list. */
@JvmName("doWhenThisScrollIsIdle")
fun RecyclerView.doWhenScrollIsIdle(command: () -> Any?) = doWhenScrollIsIdle(this, command)

fun makeSureScrolls(recyclerView: RecyclerView, afterScroll: (() -> Any?)? = null, command: () -> RecyclerView.SmoothScroller?) {
    doWhenScrollIsIdle(recyclerView) {
        val scroller = command()
        // Without a dispatcher this coroutine runs on the default background dispatcher, so the
        // later post brings afterScroll back to the UI thread.
        GlobalScope.launch {
           // Wait for the smooth scroll to finish before running afterScroll
           while (scroller?.isPendingInitialRun == true || scroller?.isRunning == true)
               delay(10)
            recyclerView.post{
                doWhenScrollIsIdle(recyclerView) {
                    afterScroll?.invoke()
                }
            }
        }
    }
}
fun scrollToCenterLinear(itemToScroll: Int, recyclerView: RecyclerView, afterScroll: (() -> Any?)? = null){
    makeSureScrolls(recyclerView, afterScroll) {
        smoothScrollToItem(itemToScroll, recyclerView)
    }
}
fun scrollToEndLinear(itemToScroll: Int, recyclerView: RecyclerView, afterScroll: (() -> Any?)? = null){
    makeSureScrolls(recyclerView, afterScroll) {
        smoothScrollToItem(itemToScroll, recyclerView, 1)
    }
}

fun scrollToFirstLinear(itemToScroll: Int, recyclerView: RecyclerView, afterScroll: (() -> Any?)? = null){
    makeSureScrolls(recyclerView, afterScroll) {
        smoothScrollToItem(itemToScroll, recyclerView, -1)
    }
}

/**
 * Always builds and returns a scroller but starts it only for an in-range index with an adapter
 * set: with 5 items, index 5 starts nothing, so polling ends at once and afterScroll still runs.
 * The layout manager must be a LinearLayoutManager or the cast throws.
 */
fun smoothScrollToItem(itemToScroll: Int, recyclerView: RecyclerView, preferedSnap: Int = 2) : CustomLinearSmoothScroller{
    val smoothScroller = CustomLinearSmoothScroller(recyclerView.context, preferedSnap).apply {

        val adapter = recyclerView.adapter
        if (adapter != null && itemToScroll >= 0 && itemToScroll < adapter.itemCount) {

            targetPosition = itemToScroll
            (recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(this)
        }
    }
    return smoothScroller
}
