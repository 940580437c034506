/*
 * Binds a continue-watching card. After the base bind, the first poster URL is loaded three ways:
 * into a right-rounded image, into a blurred, rounded background, and with a rounded dark tint
 * over it. Without a poster, the image views are cleared instead. Last, the progress bar and the
 * watched-of-total minutes label are filled. onViewRecycled adds a resource release for the
 * background view after the base cleanup.
 */
package tv.jalvatec.adapter.main.home.viewHolder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LiveData

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.RecyclerListener
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.utils.constent.ConstantsApp
import tv.jalvatec.utils.constent.generateUrlImage
import tv.jalvatec.utils.states.state.UserState

class ContinueWatchingViewHolder(
    itemView: View,
    context: Context,
    recyclerListener: RecyclerListener,
    requestManager: RequestManager,
    globalState: LiveData<UserState>
) : MainViewHolder(itemView, context, recyclerListener, requestManager, globalState) {

    override fun bind(
        item: Filter,
        isRavi: Boolean,
        isPremium: Boolean?
    ) {
        super.bind(item, isRavi, isPremium)

        context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)

        // Only the first poster is used; a null or empty list takes the clear branch.
        val itemUrl: String? = item.poster?.firstOrNull()?.url

        if (itemUrl != null) {

            // The safe call lets layouts without this view skip the right-rounded image.
            itemView.findViewById<ImageView>(R.id.product_image_round_right)
                ?.let {

                    // The 10dp radius is converted to pixels; CornerType.RIGHT rounds only the
                    // right corners, while the background and tint below round all corners.
                    requestManager.load(generateUrlImage(itemUrl))
                        .transform(
                            RoundedCornersTransformation(
                                ConstantsApp.pxFromDp(context, 10f).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.RIGHT
                            )
                        )
                        .into(it)
                }

            requestManager.run {
                load(generateUrlImage(itemUrl))
                    .apply(
                        RequestOptions().transform(
                            MultiTransformation(
                                h.e.a.n.v.c.i(),
                                BlurTransformation(20),
                                RoundedCornersTransformation(
                                    ConstantsApp.pxFromDp(context, 10f).toInt(),
                                    0
                                )
                            )
                        )
                    )
                    .m(null)
                    .g(0)
                    .into(itemView.findViewById<ImageView>(R.id.background_image))
            }
            // The tint is a local drawable with the same 10dp rounding, so it matches the blurred
            // background it covers.
            requestManager.run {
                load(R.drawable.dark_rectangular)
                    .apply(
                        RequestOptions().transform(
                            MultiTransformation(
                                RoundedCornersTransformation(
                                    ConstantsApp.pxFromDp(context, 10f).toInt(),
                                    0
                                )
                            )
                        )
                    )
                    .into(itemView.findViewById<ImageView>(R.id.background_image_tint))
            }
        } else {
            // Clearing stops a recycled holder from keeping a poster or pending load from its
            // previous item.
            itemView.findViewById<ImageView>(R.id.product_image_round_right)
                ?.let { requestManager.clear(it) }
            requestManager.clear(itemView.findViewById<ImageView>(R.id.background_image))
        }

        val duration = item.duration
        val watchedTime = item.watchedTime

        // Reset first so an item missing duration or watchedTime shows an empty bar and label, not
        // the previous item's values.
        itemView.findViewById<ProgressBar>(R.id.progress_bar).progress = 0
        itemView.findViewById<TextView>(R.id.continue_part).text = ""

        if (duration != null) {
            val intValue = duration.toInt()
            if (watchedTime != null) {
                // Gives a percentage for ProgressBar's default max of 100; for example,
                // watchedTime 30 and duration 120 give 30 / 120 * 100 = 25. A duration of 0 makes
                // the quotient infinite, which toInt turns into Int.MAX_VALUE, or NaN when
                // watchedTime is also 0, which becomes 0.
                val time = watchedTime.toFloat() / intValue * 100

                itemView.findViewById<ProgressBar>(R.id.progress_bar).progress = time.toInt()

                // With the numbers above, the label reads 30, the minute string, the from string,
                // 120 and the minute string again, joined by spaces.
                itemView.findViewById<TextView>(R.id.continue_part).text = watchedTime + " " +
                        context.getString(R.string.minute) + " " + context.getString(R.string.from) +
                        " $intValue " + context.getString(R.string.minute)
            }
        }

    }


    /**
     * Base cleanup runs first; then only the blurred background view gets releseResources.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        itemView.findViewById<ImageView>(R.id.background_image).releseResources()
    }


}
