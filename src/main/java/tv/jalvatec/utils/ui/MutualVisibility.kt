/*
 * Keeps two optional views as alternatives: showing one sets the other to GONE. Null slots are
 * skipped, so calls before setLayersLayer1Visible or after releaseLayouts change nothing.
 */
package tv.jalvatec.utils.ui

import android.view.View

class MutualVisibility {

    var layer1: View? = null
    var layer2: View? = null

    fun releaseLayouts() {
        layer1 = null
        layer2 = null
    }

    fun setLayer1Visible() {
        layer1?.visibility = View.VISIBLE
        layer2?.visibility = View.GONE
    }

    fun setLayer2Visible() {
        layer2?.visibility = View.VISIBLE
        layer1?.visibility = View.GONE
    }

    fun setLayersLayer1Visible(layer1: View, layer2: View) {
        this.layer1 = layer1
        this.layer2 = layer2
        setLayer1Visible()
    }
}
