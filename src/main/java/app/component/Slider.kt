/*
 * Describes one slider item in which only the id and image are non-null. The expiry is kept both
 * as a raw string and as a ConvertedDate, while the countdown date exists only as a ConvertedDate.
 */
package app.component

import date.ConvertedDate

data class Slider(
    val sliderID: String,
    val buttonType: ButtonType?,
    val customButton: String?,
    val description: String?,
    val expireDate: String?,
    val playTime: String?,
    val expireDateConverted: ConvertedDate?,
    val imagePathResponsiveHome: String?,
    val imagePathResponsiveVOD: String?,
    val image: String,
    val isCountdown: Boolean?,
    val link: String?,
    val logoFirst: String?,
    val logoSecond: String?,
    val mainLogo: String?,
    val title: String?,
    val sliderTagTitle: String?,
    val countDownExpireDateConverted: ConvertedDate?,
)
