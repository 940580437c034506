/*
 * ImageView that clips its drawing to a rounded rectangle spanning the whole view before the image
 * itself is drawn.
 */
package tv.jalvatec.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundCornerImageview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas) {

        val rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        // The radii are raw pixels, not scaled for screen density.
        val rx = 90f
        val ry = 90f

        val path = Path()

        path.addRoundRect(rect, rx, ry, Path.Direction.CW)
        // The clip has to be set before super.onDraw to affect the image, and the path is rebuilt
        // on each draw so it follows size changes.
        canvas.clipPath(path)


        super.onDraw(canvas)
    }
}
