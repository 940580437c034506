/*
 * Holds one content id as a Parcelable that Parcelize writes and reads.
 */
package co.cytadex.navigation.model.product

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductNavigationModel(
    val contentId: String
) : Parcelable
