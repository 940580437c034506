package app.lifecycle

import androidx.compose.ui.unit.LayoutDirection
import k0.b_2

/**
 * Subclasses implement onAction; nothing in this class invokes it.
 */
abstract class ActionScope {

    init {
        val layoutDirection = LayoutDirection.Ltr
        // The lambda is created but neither stored nor invoked.
        val action: b_2.() -> Unit = {  onAction() }
    }

    abstract fun onAction()
}
