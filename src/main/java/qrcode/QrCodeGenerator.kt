/*
 * Encodes text with ZXing's QR writer and copies the module matrix into an ARGB bitmap, pixel by
 * pixel.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Renders text as a black-on-white QR code bitmap. */
object QrCodeGenerator {

    private const val DEFAULT_SIZE_PX = 512

    fun generate(content: String, sizePx: Int = DEFAULT_SIZE_PX): Bitmap {
        // UTF-8 lets non-ASCII text encode. MARGIN 1 keeps a narrow quiet zone.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val offset = y * matrix.width
            for (x in 0 until matrix.width) {
                // The pixel array is row-major: x=3, y=2 at width 512 lands at index 2*512+3=1027.
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
