/*
 * Single-method callback through which an About.Type value is handed to its implementer.
 */
package tv.jalvatec.ui.setting.presentation.listener

import tv.jalvatec.ui.setting.data.models.about.About

interface AboutListener {
    fun onClickPerType(type: About.Type)
}
