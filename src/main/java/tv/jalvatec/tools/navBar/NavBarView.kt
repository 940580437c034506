/*
 * Builds a side navigation bar from one of two layouts (a short kids layout or the full one),
 * gathers its buttons into the ordered `navBarButtons` list, and links them into an up/down focus
 * chain. Click and focus listeners keep each button's visual STATUS in step: selection is
 * exclusive, and focus adds a focused variant on top of it. The chosen `NavigationOptions` value
 * goes to the callback from `setOnButtonSelectListener`. `initializeView` must run first, because
 * the list-based getters read the `lateinit` list and the kids-mode listener needs the inflated
 * button.
 */
package tv.jalvatec.tools.navBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tv.jalvatec.R
import tv.jalvatec.tools.navBar.NavBarButtonView.STATUS
import tv.jalvatec.ui.main.MainActivity

class NavBarView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Both layouts must contain these two; `inflateView` asserts them with `!!`, so inflation
     * throws if either id is missing.
     */
    private lateinit var navHome: NavBarButtonView
    private lateinit var navSearch: NavBarButtonView

    /**
     * May be missing from a layout. The kids branch of `initNavButtons` asserts only `navExit`,
     * while the full branch asserts every one of these.
     */
    private var navTvHome: NavBarButtonView? = null
    private var navKids: NavBarButtonView? = null
    private var navTVArchive: NavBarButtonView? = null
    private var navFilter: NavBarButtonView? = null
    private var navCategory: NavBarButtonView? = null
    private var navExit: NavBarButtonView? = null

    private var kidsModeChangeButton: View? = null
    private var kidsModeChangeIcon: ImageView? = null
    private var kidsModeChangeTitle: TextView? = null
    private var kidsModeChangeFocus: View? = null

    /**
     * List order drives the focus chain and the indices stored in `lastFocusedButton`; each
     * `initializeView` call rebuilds it.
     */
    lateinit var navBarButtons: List<NavBarButtonView>

    private var onButtonSelectListener: ((NavigationOptions) -> Unit)? = null

    private fun getNavigationOption(navBarButton: NavBarButtonView): NavigationOptions {
        return navBarButton.navigationOptions
    }

    /**
     * Index into `navBarButtons`, written only from `indexOf` on a list member, so it stays in
     * range; reset to 0 on every initialization.
     */
    private var lastFocusedButton: Int = 0

    enum class NavigationOptions {
        LIVE,
        MOVIE_SERIES,
        KIDS,
        CATEGORY,
        ARCHIVE,
        SEARCH,
        FILTER,
        EXIT
    }

    /**
     * Clears earlier children first, so calling `initializeView` again replaces the layout instead
     * of stacking a second copy.
     */
    private fun inflateView(hasKids: Boolean) {
        try {
            removeAllViews()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        val layout = if (hasKids)
            R.layout.nav_bar_view_kids
        else
            R.layout.nav_bar_view

        // Given a root, `View.inflate` attaches the layout to this view and returns it, so the
        // lookups below search the new children.
        val view = View.inflate(context, layout, this)

        navTvHome = view.findViewById(R.id.navTVHome)
        navHome = view.findViewById<NavBarButtonView>(R.id.navFilmSeries)!!
        navKids = view.findViewById(R.id.navKids)
        navTVArchive = view.findViewById(R.id.navTVArchive)
        navSearch = view.findViewById<NavBarButtonView>(R.id.navSearch)!!
        navFilter = view.findViewById(R.id.navFilter)
        navCategory = view.findViewById(R.id.navCategory)
        navExit = view.findViewById(R.id.navExit)
        kidsModeChangeButton = view.findViewById(R.id.profileChangeButton)
        kidsModeChangeFocus = view.findViewById(R.id.img_focus)
        kidsModeChangeIcon = view.findViewById(R.id.imgProfile)
        kidsModeChangeTitle = view.findViewById(R.id.txtProfileChange)
    }

    fun setOnButtonSelectListener(listener: (NavigationOptions) -> Unit) {
        this.onButtonSelectListener = listener
    }

    /**
     * Has no effect before `initializeView`, since the button is still null, and must be repeated
     * after each re-initialization because that creates new views.
     */
    fun setKidsModeChangeClickListener(kidsChangeClick: OnClickListener) {
        kidsModeChangeButton?.setOnClickListener(kidsChangeClick)
    }

    /**
     * Inflation must come first, because `initNavButtons` reads the fields that `inflateView`
     * fills.
     */
    fun initializeView(hasKids: Boolean) {
        inflateView(hasKids)
        initNavButtons(hasKids)
        lastFocusedButton = 0
        // While the kids-mode button has focus, it shows its focus overlay and swaps to the red
        // icon.
        kidsModeChangeButton?.setOnFocusChangeListener { _: View?, b: Boolean ->
            kidsModeChangeFocus?.visibility =
                if (b) VISIBLE else GONE
            kidsModeChangeIcon?.setImageResource(
                if (b) R.drawable.change_profile_red else R.drawable.change_profile
            )
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    val categoryButton: NavBarButtonView?
        get() = navCategory

    /**
     * Null when no button is selected; if several are, the first in list order wins.
     */
    val selectedButton: NavBarButtonView?
        get() = navBarButtons.firstOrNull { it.isInSelectedState() }

    val lastFocusedItem: NavBarButtonView?
        get() = navBarButtons[lastFocusedButton]

    val kidsButtonTitle: String
        get() = kidsModeChangeTitle?.text.toString()

    /**
     * Returns the head of the matching list: `navHome` heads the kids list, `navTvHome` the full
     * one. The result is null if that view is missing.
     */
    fun getFirstButton(isKids: Boolean): NavBarButtonView? {
        return if (isKids) {
            navHome
        } else {
            navTvHome
        }
    }

    /**
     * Null when the option isn't in the current list, for example FILTER under the kids layout.
     */
    internal fun getNavigationButton(navigationOption: NavigationOptions): NavBarButtonView? {
        return navBarButtons.firstOrNull { it.navigationOptions == navigationOption }
    }

    /**
     * For buttons [A, B, C]: A gets down=B and no up; B gets up=A and down=C; C gets up=B and
     * down=C, so pressing down on the last button keeps focus there.
     */
    private fun initFocusChane() {
        val length: Int = navBarButtons.size
        for (i in 0 until length) {
            val previousIndex = i - 1
            val currentButton = navBarButtons[i]
            if (previousIndex >= 0) {
                currentButton.setNextFocusUpId(navBarButtons[previousIndex].id)
            }
            if (i + 1 < navBarButtons.size) {
                currentButton.setNextFocusDownId(navBarButtons[i + 1].id)
            } else {
                currentButton.setNextFocusDownId(currentButton.id)
            }
        }
    }

    private fun initNavButtons(hasKids: Boolean) {
        if (hasKids) {
            navBarButtons = listOf(
                navHome.setNavigationOptions(NavigationOptions.MOVIE_SERIES)
                    .setDestinationLabel(MainActivity.HOME_FRAGMENT_LABLE),
                navSearch.setNavigationOptions(NavigationOptions.SEARCH)
                    .setDestinationLabel(MainActivity.SEARCH_FRAGMENT_LABLE),
                navExit!!.setNavigationOptions(NavigationOptions.EXIT)
            )
        } else {
            navBarButtons = listOf(
                navTvHome!!.setNavigationOptions(NavigationOptions.LIVE)
                    .setDestinationLabel(MainActivity.TV_HOME_FRAGMENT_LABLE),
                navTVArchive!!.setNavigationOptions(NavigationOptions.ARCHIVE)
                    .setDestinationLabel(MainActivity.TV_ARCHIVE_FRAGMENT_LABLE),
                navHome.setNavigationOptions(NavigationOptions.MOVIE_SERIES)
                    .setDestinationLabel(MainActivity.HOME_FRAGMENT_LABLE),
                navKids!!.setNavigationOptions(NavigationOptions.KIDS)
                    .setDestinationLabel(MainActivity.KIDS_LABLE),
                navSearch.setNavigationOptions(NavigationOptions.SEARCH)
                    .setDestinationLabel(MainActivity.SEARCH_FRAGMENT_LABLE),
                navFilter!!.setNavigationOptions(NavigationOptions.FILTER)
                    .setDestinationLabel(MainActivity.FILTER_FRAGMENT_LABLE),
                navCategory!!.setNavigationOptions(NavigationOptions.CATEGORY)
                    .setDestinationLabel(MainActivity.CATEGORY_FRAGMENT_LABLE),
                navExit!!.setNavigationOptions(NavigationOptions.EXIT)
            )
        }
        // Runs after the list is built, because the chain reads each button's id in list order.
        initFocusChane()


        // disable un-selectable buttons
        getNavigationButton(NavigationOptions.EXIT)?.isSellectable = false
        // Selectable buttons go through `selectButton`, which reports the option and updates
        // states. Non-selectable ones, such as EXIT, only report their option, so the current
        // selection stays visible.
        for (button in navBarButtons) {
            button.setOnClickListener {
                if (button.isSellectable) {
                    selectButton(button)
                } else {
                    onButtonSelectListener?.invoke(
                        getNavigationOption(
                            button
                        )
                    )
                }
            }
        }
        // Each focus change records the button's index and gives it a focused look. Every other
        // button drops its focused look: SELECTED_FOCUSED becomes SELECTED, and anything not
        // SELECTED becomes NORMAL_STATE.
        for (button in navBarButtons) {
            button.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    lastFocusedButton = navBarButtons.indexOf(button)
                    if (button.buttonState != STATUS.SELECTED) {
                        button.buttonState = STATUS.FOCUSED
                    } else {
                        button.buttonState = STATUS.SELECTED_FOCUSED
                    }
                    // Example: if B is SELECTED_FOCUSED and A gains focus, A becomes FOCUSED and B
                    // falls back to SELECTED.
                    navBarButtons
                        .filter { it != button }
                        .forEach {
                            if (it.buttonState == STATUS.SELECTED_FOCUSED) {
                                it.buttonState = STATUS.SELECTED
                            } else if (it.buttonState != STATUS.SELECTED) {
                                it.buttonState = STATUS.NORMAL_STATE
                            }
                        }
                } else {
                    // On focus loss a selected button keeps SELECTED; any other button returns to
                    // NORMAL_STATE.
                    if (button.buttonState == STATUS.SELECTED_FOCUSED) {
                        button.buttonState = STATUS.SELECTED
                    } else {
                        if (button.buttonState != STATUS.SELECTED) {
                            button.buttonState = STATUS.NORMAL_STATE
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the option before changing states. Selection is exclusive: every other button goes
     * to NORMAL_STATE, which also clears a focused look they had.
     */
    fun selectButton(navBarButton: NavBarButtonView) {
        onButtonSelectListener?.invoke(getNavigationOption(navBarButton))

        //  let's show the button in selected state
        if (navBarButton.hasFocus()) {
            navBarButton.buttonState = STATUS.SELECTED_FOCUSED
        } else {
            navBarButton.buttonState = STATUS.SELECTED
        }
        navBarButtons
            .filter { it != navBarButton }
            .forEach { it.buttonState = STATUS.NORMAL_STATE }
    }

    /**
     * Does nothing when the option isn't in the current list.
     */
    fun setButtonFocused(navigationOption: NavigationOptions) {
        getNavigationButton(navigationOption)?.requestFocus()
    }

    /**
     * Selecting from code also fires the select listener, just as a click does.
     */
    fun setButtonSelected(navigationOption: NavigationOptions) {
        val button = getNavigationButton(navigationOption)
        button?.let { selectButton(it) }
    }
}
