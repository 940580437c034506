/*
 * Pairs a link string with its LinkType in one Parcelable value.
 */
package co.cytadex.navigation.model.webview

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import weblink.LinkType

@Keep
@Parcelize
data class WebViewNavigationModel(val link: String, val type: LinkType) : Parcelable
