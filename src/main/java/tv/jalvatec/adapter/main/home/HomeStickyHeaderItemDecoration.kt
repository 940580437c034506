package tv.jalvatec.adapter.main.home

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a copy of the header for the section at the top of the list over the list, and pushes it
 * up when the next header reaches it.
 */
class HomeStickyHeaderItemDecoration(private val mListener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    private var mStickyHeaderHeight: Int = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChildPosition: Int
        // The first laid-out child; null when the list has no children, and then nothing is drawn.
        val topChild: View? = parent.getChildAt(0)
        topChild?.let {
            topChildPosition = parent.getChildAdapterPosition(topChild)
            if (topChildPosition != RecyclerView.NO_POSITION) {
                val headerPosition = mListener.getHeaderPositionForItemToZero(topChildPosition)
                if (headerPosition != RecyclerView.NO_POSITION) {
                    // The header view is inflated and bound again on every draw pass and is never
                    // attached to the parent, so it has to be measured and laid out by hand.
                    val itemView = getHeaderViewForItem(headerPosition, parent)
                    // Must run before getChildInContact: it sets mStickyHeaderHeight and gives
                    // itemView a real bottom, which is 0 before layout.
                    fixLayoutSize(parent, itemView)
                    val childInContact = getChildInContact(parent, itemView.bottom, headerPosition)

                    // When the child under the sticky header's bottom edge is itself a header, the
                    // current header is pushed up instead of drawn in place.
                    if (childInContact != null && mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
                        moveHeader(c, itemView, childInContact)
                        return
                    }

                    drawHeader(c, itemView)
                }
            }
        }
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val layoutId = mListener.getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        mListener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // E.g. header height 100 and next header top 60 gives a shift of -40, so the current
        // header's bottom meets the next header's top.
        c.translate(0f, (nextHeader.top - mStickyHeaderHeight).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Returns the first child spanning contactPoint (top <= contactPoint < bottom), or null when
     * none does.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            // a header child reaches down as far as the sticky header's height
            val childBottomPosition: Int =
                if (mListener.isHeader(parent.getChildAdapterPosition(child))) {
                    child.top + mStickyHeaderHeight
                } else {
                    child.bottom
                }
            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Specs for parent (RecyclerView)
        val widthSpec = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
        // Width is fixed to the RecyclerView's width; height is left open so the header takes its
        // own height.
        val heightSpec = MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)

        // Holds the height of the header measured last, which getChildInContact and moveHeader
        // then use.
        mStickyHeaderHeight = view.measuredHeight
        // Laid out at the origin; where it appears is set only by the canvas translation.
        view.layout(0, 0, view.measuredWidth, mStickyHeaderHeight)
    }

    interface StickyHeaderInterface {
        /**
         * This method gets called by [HomeStickyHeaderItemDecoration]
         * to fetch the position of the header item in the adapter
         * that is used for (represents) item at specified position.
         * @param itemPosition int. Adapter's position of the item for which to do the search of the position of the header item.
         * @return int. Position of the header item in the adapter.
         */
        fun getHeaderPositionForItemToZero(itemPosition: Int): Int

        /**
         * This method gets called by [HomeStickyHeaderItemDecoration]
         * to get layout resource id for the header item at specified adapter's position.
         * @param headerPosition int. Position of the header item in the adapter.
         * @return int. Layout resource id.
         */
        @LayoutRes
        fun getHeaderLayout(headerPosition: Int): Int

        /**
         * This method gets called by [HomeStickyHeaderItemDecoration]
         * to setup the header View.
         * @param header View. Header to set the data on.
         * @param headerPosition int. Position of the header item in the adapter.
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * This method gets called by [HomeStickyHeaderItemDecoration]
         * to verify whether the item represents a header.
         * @param itemPosition int.
         * @return true, if item at the specified adapter's position represents a header.
         */
        fun isHeader(itemPosition: Int): Boolean
    }
}
