/*
 * A navigation host whose child fragments are built by the hosting AuthActivity's fragment
 * factory, plus a static builder that puts an optional graph id into its arguments.
 */
package tv.jalvatec.fragmentfactory.auth

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import tv.jalvatec.ui.auth.AuthActivity

class AuthNavHostFragment : NavHostFragment() {
    override fun onAttach(context: Context) {
        // Set before super.onAttach so children created or restored later use it; the cast throws
        // if the activity is not an AuthActivity.
        childFragmentManager.fragmentFactory =
            (activity as AuthActivity).fragmentFactory
        super.onAttach(context)
    }

    companion object {
        private const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"

        @JvmStatic
        fun create(graphId: Int = 0): AuthNavHostFragment {
            var b: Bundle? = null
            // Zero means no graph, and then no arguments bundle is attached.
            if (graphId != 0) {
                b = Bundle()
                b.putInt(KEY_GRAPH_ID, graphId)
            }
            val result = AuthNavHostFragment()
            if (b != null) {
                result.arguments = b
            }
            return result
        }
    }
}
