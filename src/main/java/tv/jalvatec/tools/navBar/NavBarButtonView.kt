/*
 * Draws one navigation bar button from an inflated layout that holds an icon, a title, a focus
 * image and a select bar. During construction, attributes from the IconButton styleable fill in
 * the icons, text and colors. Each icon setter reloads its drawable, and the color setters apply
 * only non-zero values. Assigning buttonState runs updateState, which swaps the icon, shows or
 * hides the focus image and the select bar, and recolors the title. The navigation options and
 * destination label are lateinit and are set through chainable setters, which must run before
 * either value is read.
 */
package tv.jalvatec.tools.navBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import tv.jalvatec.R
import tv.jalvatec.databinding.NavBarViewButtonBinding
import tv.jalvatec.tools.navBar.NavBarButtonView.STATUS.*
import tv.jalvatec.tools.navBar.NavBarView.NavigationOptions
import tv.jalvatec.utils.tools.inVisible
import tv.jalvatec.utils.tools.visible

class NavBarButtonView (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    //region Definitions
    enum class STATUS {
        /**
         * Every state except NORMAL_STATE uses the select-or-focus icon and the select-focus text
         * color. SELECTED_FOCUSED shows both the focus image and the select bar.
         */
        NORMAL_STATE, FOCUSED, SELECTED, SELECTED_FOCUSED
    }
    //endregion

    //region Fields
    val navBarViewButtonBinding: NavBarViewButtonBinding
    /**
     * Every assignment, even of the same value, reruns updateState. The initializer here writes
     * the backing field directly, so it does not touch the binding before inflation.
     */
    var buttonState: STATUS = NORMAL_STATE
        set(value) {
            field = value
            updateState()
        }

    var isSellectable: Boolean = true

    private var textValue = ""
    var iconRes = 0
        set(value) {
            field = value
            loadIcon()
        }
    /**
     * loadIcon draws nothing until both this and iconRes are non-zero. During setup, the iconRes
     * assignment therefore does nothing, and this assignment loads the icon.
     */
    var iconResSelectOrFocus = 0
        set(value) {
            field = value
            loadIcon()
        }
    var iconResSelectBar = 0
        set(value) {
            field = value
            loadSelectFocusBarIcon()
        }


    /**
     * This color has no setter, so a change shows only at the next buttonState assignment.
     */
    var textSelectFocusColor = 0

    /**
     * A value of 0, which is the attribute default, leaves the focus image's current background as
     * it is.
     */
    var focusBackColor = 0
        set(value) {
            field  = value
            if(value!=0){
                navBarViewButtonBinding.imgFocus.setBackgroundColor(focusBackColor)
            }
        }

    /**
     * updateState applies this color to the title again each time the state returns to
     * NORMAL_STATE.
     */
    var textColor = 0
        set(value) {
            field  = value
            if(value!=0){
                navBarViewButtonBinding.txtTitle.setTextColor(textColor)
            }
        }
    /**
     * Reading either lateinit property before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationOptions : NavigationOptions
    lateinit var destinationLabel : String

    //endregion

    //region Init

    fun  setNavigationOptions( navigationOptions : NavigationOptions) : NavBarButtonView{
        // Returns this so that both setters can be chained after construction.
        this.navigationOptions=navigationOptions
        return this
    }
    fun  setDestinationLabel( destinationLabel : String) : NavBarButtonView{
        this.destinationLabel=destinationLabel
        return this
    }

    /**
     * The binding is inflated and attached first because the property setters that setupAttributes
     * calls reach into its views.
     */
    init {
        //setup view
        navBarViewButtonBinding = NavBarViewButtonBinding.inflate(LayoutInflater.from(context), this, true)

        //setup Attributes
        setupAttributes(attrs)

        isSellectable = true
        buttonState = NORMAL_STATE
        textValue = ""
    }

    private fun setupAttributes(attrs: AttributeSet?) {

        // No default style attribute or style resource is given, so values come only from the XML
        // attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IconButton,
            0, 0
        )

        try {
            iconRes = typedArray.getResourceId(R.styleable.IconButton_icon, 0)
            iconResSelectOrFocus = typedArray.getResourceId(R.styleable.IconButton_icon_select_focus, 0)
            iconResSelectBar = typedArray.getResourceId(R.styleable.IconButton_icon_select_bar, 0)
            // The text setter writes the title TextView directly, and a missing attribute becomes
            // an empty string.
            text = typedArray.getText(R.styleable.IconButton_text)?.toString() ?: ""
            textColor = typedArray.getColor(R.styleable.IconButton_text_color, 0)
            textSelectFocusColor = typedArray.getColor(R.styleable.IconButton_text_select_focus_color, 0)
            focusBackColor = typedArray.getColor(R.styleable.IconButton_focus_back_color, 0)

        } finally {
            // Recycling in finally frees the TypedArray even when a read throws.
            typedArray.recycle()
        }
        // This assignment applies the normal look only after all icons and colors are known: it
        // hides the focus image and the select bar, and it colors the title with textColor.
        buttonState = NORMAL_STATE
    }

    //endregion

    fun isInSelectedState() : Boolean {
        return buttonState == SELECTED || buttonState == SELECTED_FOCUSED
    }

    //region Properties

    var text: String
        set(value) {
            textValue = value
            navBarViewButtonBinding.txtTitle.text = value
        }
        get() {
            // The getter reads the TextView's current text rather than textValue.
            return navBarViewButtonBinding.txtTitle.text.toString()
        }
    //endregion

    //region Core
    private fun loadIcon() {
        // If either resource id is 0, the image keeps whatever the layout or an earlier call set.
        if (iconResSelectOrFocus == 0 || iconRes == 0)
            return

        when (buttonState) {
            FOCUSED, SELECTED_FOCUSED, SELECTED -> {
                // Drawables are loaded with a null theme, so theme attributes inside them are not
                // resolved.
                navBarViewButtonBinding.imgIcon.setImageDrawable(context.resources.getDrawable(iconResSelectOrFocus, null))
            }
            else -> {
                navBarViewButtonBinding.imgIcon.setImageDrawable(context.resources.getDrawable(iconRes, null))
            }
        }
    }
    private fun loadSelectFocusBarIcon() {
        // A zero id leaves the select bar's image untouched.
        if (iconResSelectBar == 0)
            return
        navBarViewButtonBinding.selectBar.setImageDrawable(context.resources.getDrawable(iconResSelectBar, null))
    }

    private fun updateState() {
        loadIcon()
        val txtTitle = navBarViewButtonBinding.txtTitle
        val selectBar = navBarViewButtonBinding.selectBar
        val imgFcs = navBarViewButtonBinding.imgFocus

        when (buttonState) {

            NORMAL_STATE -> {
                imgFcs.inVisible()
                selectBar.inVisible()
                txtTitle.setTextColor(textColor)
            }
            FOCUSED -> {
                imgFcs.visible()
                selectBar.inVisible()
                txtTitle.setTextColor(textSelectFocusColor)
            }
            SELECTED -> {
                imgFcs.inVisible()
                selectBar.visible()
                txtTitle.setTextColor(textSelectFocusColor)
            }
            SELECTED_FOCUSED -> {
                imgFcs.visible()
                selectBar.visible()
                txtTitle.setTextColor(textSelectFocusColor)
            }
        }
    }

    /**
     * Inflation adds the layout as a child and triggers this call, so the button becomes
     * focusable, focusable in touch mode and clickable during construction. The same happens again
     * for every later child.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
    }

    //endregion
}
