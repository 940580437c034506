/*
 * Fills a shared description panel for whichever content item gets focus, and keeps an ekran
 * ticket countdown in step with ticket status replies. Focus events reach the layout builder after
 * a delay; it sets the year, rating, dub and country labels, a summary line, the age badge, the
 * hint or countdown block, the background colour, the poster and the title logo. State lives in
 * this singleton: the delay job and the last rendered item. Ticket replies write their validity
 * back into that item, so refocusing it restarts the countdown from the cached value without a new
 * request.
 */
package tv.jalvatec.tools.descriptionLayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Job
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.databinding.DescriptionLayerBinding
import tv.jalvatec.tools.asyncTools.doAfterDelay
import tv.jalvatec.ui.main.viewModel.MainViewModel
import tv.jalvatec.utils.commons.MarketName
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.constant.ConstantsApp
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.tools.getReadableDuraion
import tv.jalvatec.utils.tools.getReadableViewCount

object DescriptionLayoutHelper {

    private const val ERROR_COLOR = "#5a44ab"

    /**
     * Read and replaced by doAfterDelay through the two lambdas passed at each focus event, so all
     * observers share one pending job.
     */
    var job : Job? = null

    fun observeItemFocus(viewLifecycleOwner : LifecycleOwner , descriptionLayout : View? , contentFragment : ConstraintLayout? , mainViewModel : MainViewModel , requestManager : RequestManager?){
        if (descriptionLayout == null || contentFragment == null)
            return
        val binder = DescriptionLayerBinding.bind(descriptionLayout)
        MainViewHolder.Companion.focusListener.observe(viewLifecycleOwner) { itemData ->
            if (itemData?.first?.body.isNullOrBlank()) return@observe
            // Takes the shared job through a getter and a setter lambda, so the helper can inspect
            // the previous job and store the new one in this object.
            doAfterDelay({ job }, { job = it }) {
                initLayout(binder, mainViewModel, itemData, requestManager , viewLifecycleOwner)
            }
        }

        // Ticket replies may arrive after the user has moved focus; only status 1 is acted on.
        mainViewModel.observeTicketStatus().observe(viewLifecycleOwner){
            it?.let {ticketStatus ->
                if (ticketStatus.status == 1) {
                    val nid = ticketStatus.nid?.toIntOrNull()

                    // keep the focused item in sync with the received ticket validity
                    if (nid == lastItem?.nid && lastItem?.nid != null)
                        lastItem?.ekranValidityTimeBuffer = ticketStatus.validityTime
                    initCountDownTimer(ticketStatus.validityTime, binder , viewLifecycleOwner)
                }
            }

        }

    }

    /**
     * The item last passed to initLayout; the ticket observer compares against it and writes
     * validity into it.
     */
    var lastItem : Filter? = null


    private fun initLayout(
        binder: DescriptionLayerBinding,
        mainViewModel: MainViewModel,
        itemData : Pair<Filter? , ViewLocation?>?,
        glide: RequestManager?,
        viewLifecycleOwner: LifecycleOwner
    ) {
        lastItem = itemData?.first
        if (binder.descriptionLayout?.visibility!=VISIBLE){
            binder.descriptionLayout?.visibility = VISIBLE
        }


        initKidsMode(mainViewModel.kidsMode , binder)

        binder.title.text = itemData?.first?.title.orEmpty()

        binder.description?.text = itemData?.first?.body

        // The non-null assertion here smart-casts itemData, which is why the following calls need
        // no safe call on itemData itself.
        initDescriptionIcons(itemData?.first!! , binder)

        initSummaryDescription(itemData.first , binder)
        initAgeDiscription(itemData.first , binder)
        initEkranAndHintLayout(itemData.first, mainViewModel, binder , viewLifecycleOwner)

        itemData.first?.let {
            setGradiantAndTypo(
                binder,
                it,
                glide,
                mainViewModel.getActualAppTheme(binder.root.context.theme))
        }
    }

    /**
     * Called on every focus change, so it first resets the countdown and decides anew between hint
     * and countdown.
     */
    private fun initEkranAndHintLayout(item: Filter?, mainViewModel: MainViewModel, binder: DescriptionLayerBinding , viewLifecycleOwner: LifecycleOwner) {
        if (!item?.description.isNullOrBlank()) {
            setHint(
                hintText = item?.description ?: "",
                binder = binder
            )
        } else {
            binder.hintLayout.visibility = View.GONE
        }

        // Hidden first so a countdown from the previously focused item never stays visible on an
        // item without a valid buffer.
        hideCountDown(binder)

        mainViewModel.cancelTicketStatusCall()
        if (item?.hasEkran == true) {
            // A positive buffered validity was stored by the ticket observer for this same item,
            // so it is reused instead of calling the service again.
            if ((item.ekranValidityTimeBuffer ?: 0) > 0) {
                initCountDownTimer(
                    item.ekranValidityTimeBuffer!! ,
                    binder = binder ,
                    viewLifecycleOwner )
            } else {
                // The reply comes back through observeTicketStatus in observeItemFocus, which
                // fills the buffer and starts the countdown.
                callEkranService(item,mainViewModel)
            }
        }
        // A null hasEkran counts as no ekran here.
        if (item?.description.isNullOrBlank() && item?.hasEkran != true)
            // The hint and countdown paths set maxLines to 3 themselves; with neither, the
            // description gets one extra line.
            binder.description.maxLines = 4
    }

    private fun callEkranService(item: Filter?, mainViewModel: MainViewModel) {
        // Items without an nid get no ticket request, so no countdown is shown for them.
        item?.nid?.let {
            mainViewModel.getUserTicketStatus(item.nid.toString())
        }
    }

    private fun initKidsMode(kidsMode: Boolean, binder: DescriptionLayerBinding) {
        if (kidsMode) {
            binder.brandIcon.visibility = INVISIBLE
            binder.brandIconKids.visibility = VISIBLE
        } else {
            binder.brandIcon.visibility = VISIBLE
            binder.brandIconKids.visibility = INVISIBLE
        }
    }

    fun initDescriptionIcons(
        item: Filter,
        descriptionLayerBinding: DescriptionLayerBinding
    ) {

        // An empty year string from getProductionYear hides the year label rather than showing it
        // blank.
        if (getProductionYear(item).isNotBlank()){
            descriptionLayerBinding.playerControllerYear.visibility= VISIBLE
            descriptionLayerBinding.playerControllerYear.text =  getProductionYear(item)
        }else{
            descriptionLayerBinding.playerControllerYear.visibility= GONE
        }


        // A null rank counts as 0, so only a positive rank shows the number and its suffix.
        if (item.imdbRank?:0f>0.0f){
            descriptionLayerBinding.playerControllerImdb.visibility= VISIBLE
            descriptionLayerBinding.playerControllerImdbSuffix.visibility= VISIBLE
            descriptionLayerBinding.playerControllerImdb.text =  item.imdbRank.toString()
        }else{
            descriptionLayerBinding.playerControllerImdb.visibility= GONE
            descriptionLayerBinding.playerControllerImdbSuffix.visibility= GONE
        }

        if (item.kandooDubbed.isNullOrBlank().not()){
            descriptionLayerBinding.playerControllerDubbed.visibility= VISIBLE
            descriptionLayerBinding.playerControllerDubbed.text =  item.kandooDubbed
        }else{
            descriptionLayerBinding.playerControllerDubbed.visibility= GONE
        }

        // Only the first country's name is shown.
        if (item.country?.isNotEmpty() == true){
            descriptionLayerBinding.playerControllerLanguage.visibility= VISIBLE
            descriptionLayerBinding.playerControllerLanguage.text =  item.country!![0].name
        }else{
            descriptionLayerBinding.playerControllerLanguage.visibility= GONE
        }
    }


    private fun getSubscriptionText(context: Context): String {
       // The warning text depends on the market this build targets; any market other than
       // CAFEBAZAAR gets the generic string.
       return when (ConstantsApp.APP_MARKET_NAME) {
            MarketName.CAFEBAZAAR -> context.getString(R.string.cafe_bazaar_subscription_warning)
            else -> context.getString(R.string.subscription_warning)
        }
    }

    // Iranian productions prefer the solar year, others the gregorian one
    private fun getProductionYear(item: Filter?): String {
        val isIranian =
            item?.country?.getOrNull(0)?.name?.contains("ایران") == true
        // Only the first entry of each year list is used. For an Iranian item with no solar year
        // the gregorian year is returned; with neither, the result is empty.
        val solar = item?.productionYear?.solar?.getOrNull(0)?.name
        val gregorian =
            item?.productionYear?.gregorian?.getOrNull(0)?.name

        return if (isIranian) {
            solar ?: gregorian ?: ""
        } else {
            gregorian ?: solar ?: ""
        }
    }

    private fun initSummaryDescription(item: Filter?, binder: DescriptionLayerBinding) {
        val context = binder.root.context
        var summeryDescription = ""
        // Builds a line such as type, two spaces, title and "   .   ", then season and part for
        // serials, then duration and view count with no separator between them.
        summeryDescription += if (item?.isSerial == true) {
            context.getString(R.string.serie)
        } else {
            context.getString(R.string.movie)
        } + "  "
        summeryDescription += item?.title + "   .   "
        // Season and part are appended only when a season is present.
        if (item?.serialSeason != null) {
            summeryDescription += context.getString(R.string.season) + " " + item.serialSeason + "   .   " + context.getString(
                R.string.part
            ) + " " + item.serialPart + "   .   "
        }

        item?.duration?.let {
            summeryDescription += getReadableDuraion(it)
        }

        // Without a view count the summary stays as built so far.
        summeryDescription = item?.viewCount?.let {
            summeryDescription + getReadableViewCount(it)
        } ?: summeryDescription

        binder.description1.text = summeryDescription
    }

    private fun initAgeDiscription(item: Filter?, binder: DescriptionLayerBinding) {
        val age = item?.ageClassification
        // A null or non-positive classification hides the badge; ageText is only updated when the
        // badge is shown.
        if (age!=null){
            if (age>0){
                binder.ageLogo.visibility = VISIBLE
                binder.ageText.text =  age.toString()
            }else{
                binder.ageLogo.visibility = GONE
            }
        }else{
            binder.ageLogo.visibility = GONE
        }
    }


    private fun setGradiantAndTypo(
        binder: DescriptionLayerBinding,
        item: Filter,
        glide: RequestManager?,
        currentTheme: String?
    ) {
        val context = binder.image.context
        PreferenceKeys.getSharedPreference(context)

        // Falls back to ERROR_COLOR when the item has no poster colour.
        var backgroundColor = if (item.mainAndProductPosterColor.isNullOrBlank().not()) {
            item.mainAndProductPosterColor
        } else {
            ERROR_COLOR
        }!!

        // The dark theme replaces any item colour with a fixed dark one and shows the lower
        // gradient overlay.
        if (currentTheme == "dark_theme") {
            backgroundColor = "#1C1C1E"
            binder.belowGradient.visibility = VISIBLE
        } else {
            binder.belowGradient.visibility = INVISIBLE
        }

        // Item colours may come without a leading #, which Color.parseColor requires.
        if (!backgroundColor.startsWith("#")) backgroundColor = "#$backgroundColor"

        // Applied before the poster loads so the background is correct even if the load fails; it
        // is applied again once the image is ready.
        setBelowGradient(backgroundColor, ERROR_COLOR, binder)

        val imageUrl = item.posterUrl?.let {
            LinkGenerator.generateImageUrl(
                it
            )
        }
        if (imageUrl.isNullOrBlank().not()) {
            glide?.loadImage(
                url=imageUrl!!,
                imageView = binder.image,
                afterLoad = {
                    setBelowGradient(backgroundColor, ERROR_COLOR, binder)
                })
        } else {
            // Clears the poster so the previous item's image is not left behind.
            binder.image.setImageDrawable(null)
        }

        val typoUrl = item.logoType?.getOrNull(0)?.url?.let {
            LinkGenerator.generateImageUrl(
                it
            )
        }

        glide?.loadTypoTitle(typoUrl, binder.titleImage, binder.title)
    }

    /**
     * Both listener methods return false, which lets Glide still put the result into the
     * ImageView; the callbacks only add side effects.
     */
    fun RequestManager.loadImage(
        url: String,
        imageView: ImageView,
        loadFailed: (() -> Unit)? = null,
        afterLoad: () -> Unit
    ){
        load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                loadFailed?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                afterLoad.invoke()
                return false
            }
        }).into(imageView)
    }

    /**
     * While the logo loads, both the logo and the text title are hidden; a failed load shows the
     * text title, a successful one shows the logo in its place.
     */
    fun RequestManager.loadTypoTitle(titleImageUrl: String?, titleImageView: ImageView, titleView: View) {
        if (titleImageUrl.isNullOrBlank().not()) {
            titleImageView.visibility = INVISIBLE
            titleView.visibility = GONE
            loadImage(titleImageUrl!! , titleImageView , {
                titleView.visibility=VISIBLE
            }, {
                titleView.visibility=GONE
                titleImageView.visibility = VISIBLE
            })
        } else {
            titleView.visibility = VISIBLE
            titleImageView.visibility = INVISIBLE
        }

    }

    /**
     * An unparsable colour falls back to errorColor, passing ERROR_COLOR on as the next fallback,
     * and the inner catch stops further failures from propagating.
     */
    private fun setBelowGradient(belowBackgroundColor: String, errorColor: String  , binder: DescriptionLayerBinding) {
        try {
            binder.root.setBackgroundColor(Color.parseColor(belowBackgroundColor))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            try {
                setBelowGradient(errorColor, ERROR_COLOR,binder)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Uses the original colour even after a fallback, so an invalid colour yields a null
        // drawable and clears the gradient image.
        binder.gradientImageView.setImageDrawable(getGradientDrawable(belowBackgroundColor))
    }

    /**
     * With RIGHT_LEFT the solid colour sits at the right and fades to transparent at the left. For
     * "#1C1C1E" the stops are "#1C1C1E", "#DE1C1C1E", "#BF1C1C1E" and so on down to transparent,
     * the leading byte being the alpha in the #AARRGGBB form that parseColor accepts.
     */
    fun getGradientDrawable(colorCode: String, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT): Drawable? {
        var mColor = colorCode
        // A colour that already has eight hex digits gets a ten-digit string after the prefix;
        // parseColor then throws and null is returned.
        if (colorCode.first() != '#') mColor = "#$mColor"
        val gradientDrawable: GradientDrawable?
        val startColor: Int
        try {
            startColor = Color.parseColor(mColor)
            gradientDrawable = GradientDrawable(
                orientation,
                intArrayOf(
                    startColor,
                    Color.parseColor("#DE" + mColor.replace("#", "")),
                    Color.parseColor("#BF" + mColor.replace("#", "")),
                    Color.parseColor("#80" + mColor.replace("#", "")),
                    Color.parseColor("#40" + mColor.replace("#", "")),
                    Color.parseColor("#1F" + mColor.replace("#", "")),
                    Color.TRANSPARENT
                )
            )
            gradientDrawable.cornerRadius = 0f
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }
        return gradientDrawable
    }



    private fun showEkranCountdown(binder: DescriptionLayerBinding) {
        binder.ekranCountDown.visibility = VISIBLE
        binder.spaceTopSpace.visibility = GONE
        // Makes room for the countdown by cutting the description to 3 lines.
        binder.description?.maxLines=3
    }

    private fun hideCountDown(binder: DescriptionLayerBinding) {
        binder.ekranCountDown.visibility = GONE
        binder.ekranCountDown.disableCounter()
        binder.spaceTopSpace.visibility = VISIBLE
    }

    private fun initCountDownTimer(validityTime: Int, binder: DescriptionLayerBinding , viewLifecycleOwner: LifecycleOwner) {
        // validityTime is treated as an absolute time in seconds, so a validity 3,600 seconds past
        // now gives 3,600,000 ms remaining; a validity already past gives a negative value, which
        // is passed on unchanged.
        val remainedDuration = validityTime.secondToMilli() - System.currentTimeMillis()

        showEkranCountdown(binder)
        binder.ekranCountDown.setCountDownTime(
            owner = viewLifecycleOwner,
            validityTimeMillis = remainedDuration
        )
    }

    private fun setHint(hintText: String, binder: DescriptionLayerBinding) {
        binder.hintText.text = hintText
        binder.hintLayout.visibility = VISIBLE
        // The hint takes room below, so the description is limited to 3 lines.
        binder.description?.maxLines=3
    }
}
