/*
 * Adapts LoginFragment.setupIntroDialog to a two-argument function. invoke casts its arguments to
 * Dialog and LoginIntroBinding, forwards them with the stored fragment and holder, and returns the
 * result.
 */
package tv.jalvatec.ui.auth

import android.app.Dialog
import kotlin.jvm.internal.x_2
import tv.jalvatec.databinding.LoginIntroBinding

class LoginIntroCallback(val holder: x_2, val fragment: LoginFragment) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val holder = holder
        val fragment = fragment

        return LoginFragment.setupIntroDialog(
            fragment,
            holder,
            p1 as Dialog,
            p2 as LoginIntroBinding
        )
    }
}
