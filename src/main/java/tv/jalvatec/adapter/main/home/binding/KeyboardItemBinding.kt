/*
 * Wraps one of three generated key layouts behind a single ViewBinding, so keyboard holders can
 * reach the back image, key image, key text and focus image without knowing which layout was
 * inflated. The private constructor leaves only the factories, and each factory sets exactly one
 * binding. Each getter checks the three bindings in a fixed order and returns the first view it
 * finds.
 */
package tv.jalvatec.adapter.main.home.binding

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import androidx.viewbinding.ViewBinding

import tv.jalvatec.databinding.AlphabetKeyItemBinding
import tv.jalvatec.databinding.KeyItemBinding
import tv.jalvatec.databinding.LoginKeyItemBinding

class KeyboardItemBinding private constructor(
    private val keyItemBinding: KeyItemBinding? = null,
    private val loginKeyItemBinding: LoginKeyItemBinding? = null,
    private val alphabetKeyItemBinding: AlphabetKeyItemBinding? = null
) : ViewBinding {
    /**
     * Each factory fills only its own parameter and leaves the other two null, which the getters
     * below rely on.
     */
    companion object {
        fun getKeyboardItemBinding(keyItemBinding: KeyItemBinding): KeyboardItemBinding {
            return KeyboardItemBinding(keyItemBinding = keyItemBinding)
        }

        fun getKeyboardItemBinding(loginKeyItemBinding: LoginKeyItemBinding): KeyboardItemBinding {
            return KeyboardItemBinding(loginKeyItemBinding = loginKeyItemBinding)
        }

        fun getAlphabetKeyboardItemBinding(alphabetKeyItemBinding: AlphabetKeyItemBinding): KeyboardItemBinding {
            return KeyboardItemBinding(alphabetKeyItemBinding = alphabetKeyItemBinding)
        }
    }

    fun getBackImage(): ImageView? {
        return keyItemBinding?.backImage ?: loginKeyItemBinding?.backImage ?: alphabetKeyItemBinding?.backImage
    }

    fun getKeyImage(): ImageView? {
        return keyItemBinding?.keyImage ?: loginKeyItemBinding?.keyImage ?: alphabetKeyItemBinding?.keyImage
    }

    fun getKeyText(): AppCompatTextView? {
        return keyItemBinding?.keyText ?: loginKeyItemBinding?.keyText ?: alphabetKeyItemBinding?.keyText
    }

    fun getNumFocus(): ImageView? {
        return keyItemBinding?.numFocus ?: loginKeyItemBinding?.numFocus ?: alphabetKeyItemBinding?.numFocus
    }

    /**
     * Every factory sets one binding, so one of these roots is always found.
     */
    override fun getRoot(): View {
        return keyItemBinding?.root ?: loginKeyItemBinding?.root ?: alphabetKeyItemBinding?.root!!
    }
}
