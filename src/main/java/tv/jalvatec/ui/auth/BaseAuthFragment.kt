/*
 * Abstract base fragment that passes its layout resource to the Fragment constructor, so the view
 * is inflated from that layout; both overrides only call through to super.
 */
package tv.jalvatec.ui.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseAuthFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
