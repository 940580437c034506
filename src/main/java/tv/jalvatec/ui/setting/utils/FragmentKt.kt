/*
 * Fragment extension that shows a short Toast; requireContext throws if the fragment has no
 * context.
 */
@file:JvmName("FragmentKt")

package tv.jalvatec.ui.setting.utils

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(text: String) =
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
