/*
 * Rebuilds a PlayerProgressObserver from a Bundle by creating its Builder, copying over each value
 * whose key is present and then calling build. A missing key leaves the builder's own value in
 * place. Paired values, shadow radius with color and outline width with color, are copied only
 * when both keys exist. A companion object adds small static helpers for joining strings,
 * streaming chars and building property references.
 */
package app.text.bundle

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import app.state.Restorable
import java.util.stream.IntStream
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

class TextStateBundleReader : Restorable.Restorer {
    override fun restore(bundle: Bundle): Restorable = PlayerProgressObserver.Builder().apply {
        // Text
        bundle.getCharSequence(PlayerProgressObserver.KEY_TEXT)?.let {
            text = it
        }

        // Alignment
        (bundle.getSerializable(PlayerProgressObserver.KEY_ALIGNMENT) as Layout.Alignment?)?.let {
            // The cast throws ClassCastException if the key holds a Serializable of another type;
            // a missing key gives null and is skipped.
            alignment = it
        }

        // secondary alignment
        (bundle.getSerializable(PlayerProgressObserver.KEY_SECONDARY_ALIGNMENT) as Layout.Alignment?)?.let {
            secondaryAlignment = it
        }

        // bitmap
        (bundle.getParcelable(PlayerProgressObserver.KEY_BITMAP) as Bitmap?)?.let {
            bitmap = it
        }

        // shadow radius and color
        if (bundle.containsKey(PlayerProgressObserver.KEY_SHADOW_RADIUS) &&
            bundle.containsKey(PlayerProgressObserver.KEY_SHADOW_COLOR)
        ) {
            // If only one of the two shadow keys is present, neither value is applied.
            val shadowRadius = bundle.getFloat(PlayerProgressObserver.KEY_SHADOW_RADIUS)
            val color = bundle.getInt(PlayerProgressObserver.KEY_SHADOW_COLOR)
            this.shadowRadius = shadowRadius
            shadowColor = color
        }

        // max lines
        if (bundle.containsKey(PlayerProgressObserver.KEY_MAX_LINES)) {
            // The containsKey guards are needed because getInt and getFloat return 0 for a missing
            // key, which would overwrite the builder's value.
            maxLines = bundle.getInt(PlayerProgressObserver.KEY_MAX_LINES)
        }

        // spacing multiplier
        if (bundle.containsKey(PlayerProgressObserver.KEY_LINE_SPACING_MULTIPLIER)) {
            lineSpacingMultiplier = bundle.getFloat(PlayerProgressObserver.KEY_LINE_SPACING_MULTIPLIER)
        }

        // stroke color
        if (bundle.containsKey(PlayerProgressObserver.KEY_STROKE_COLOR)) {
            strokeColor = bundle.getInt(PlayerProgressObserver.KEY_STROKE_COLOR)
        }

        // outline width and color
        if (bundle.containsKey(PlayerProgressObserver.KEY_OUTLINE_WIDTH) &&
            bundle.containsKey(PlayerProgressObserver.KEY_OUTLINE_COLOR)
        ) {
            val outlineWidth = bundle.getFloat(PlayerProgressObserver.KEY_OUTLINE_WIDTH)
            val color = bundle.getInt(PlayerProgressObserver.KEY_OUTLINE_COLOR)
            this.outlineWidth = outlineWidth
            outlineColor = color
        }

        // letter spacing
        if (bundle.containsKey(PlayerProgressObserver.KEY_LETTER_SPACING)) {
            letterSpacing = bundle.getFloat(PlayerProgressObserver.KEY_LETTER_SPACING)
        }

        // line spacing
        if (bundle.containsKey(PlayerProgressObserver.KEY_LINE_SPACING)) {
            lineSpacing = bundle.getFloat(PlayerProgressObserver.KEY_LINE_SPACING)
        }

        // weight
        if (bundle.containsKey(PlayerProgressObserver.KEY_WEIGHT)) {
            weight = bundle.getInt(PlayerProgressObserver.KEY_WEIGHT)
            // hasWeight is set here but can be cleared again just below.
            hasWeight = true
        }
        // A missing or false has-weight flag forces hasWeight to false even when a weight was
        // read, so weight 700 with has-weight false keeps weight 700 and hasWeight false. With no
        // weight key but has-weight true, hasWeight stays as the builder had it.
        if (!bundle.getBoolean(PlayerProgressObserver.KEY_HAS_WEIGHT, false)) {
            hasWeight = false
        }

        // gravity
        if (bundle.containsKey(PlayerProgressObserver.KEY_GRAVITY)) {
            gravity = bundle.getInt(PlayerProgressObserver.KEY_GRAVITY)
        }

        // alpha
        if (bundle.containsKey(PlayerProgressObserver.KEY_ALPHA)) {
            alpha = bundle.getFloat(PlayerProgressObserver.KEY_ALPHA)
        }
    }.build()

    companion object {
        // Joins the two strings through a StringBuilder, so concat("ab", "cd") gives "abcd".
        @JvmStatic
        fun concat(first: String, second: String): String = StringBuilder(first).append(second).toString()

        // Streams the UTF-16 char values of the sequence as ints.
        @JvmStatic
        fun chars(sequence: CharSequence): IntStream = sequence.chars()

        // Builds a property reference through the given reflection factory.
        @JvmStatic
        fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory) =
            factory.property1(PropertyReference1Impl(owner, name, signature, flags))
    }
}
