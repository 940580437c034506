package tv.jalvatec.utils.commons

import io.sentry.b4_2
import tv.jalvatec.tools.navBar.NavBarView
import tv.jalvatec.utils.states.state.UserState

/**
 * Ids are interpolated as is, so a null user state logs the text userId =null.
 */
fun addUserloginBreadCrumbs(lastUserState: UserState?) {
    b4_2.a("User login successful  userId =${lastUserState?.userId} ")
}

fun addLogoutBreadcrumbs(userState: UserState?) {
    b4_2.a("User log out  userId =${userState?.userId}")
}

fun addProfileSelectBreadcrumbs(userState: UserState?, profileID: String) {
    b4_2.a("User profile select userId =${userState?.userId} profileID = $profileID")
}

/**
 * The phone number goes into the message text exactly as passed.
 */
fun addCaptchaRequiredBreadCrumbs(phoneNumber: String) {
    b4_2.a("CAPTCHA REQUIRED! phone = $phoneNumber")
}

/**
 * Title and id may be null and then print as null; the single-argument overloads below log only
 * contentID.
 */
fun addPlayerStartBreadCrumbs(contentID: String, channelTitle: String?, channelId: String?) {
    b4_2.a("Player start contentID(channel descriptor) = $contentID ,Channel title = $channelTitle ,Channel id = $channelId")
}

fun addPlayerStopBreadCrumbs(contentID: String, channelTitle: String?, channelId: String?) {
    b4_2.a("Player stop contentID(channel descriptor) = $contentID ,Channel title = $channelTitle ,Channel id = $channelId")
}

fun addPlayerStartBreadCrumbs(contentID: String) {
    b4_2.a("Player start contentID = $contentID")
}

fun addPlayerStopBreadCrumbs(contentID: String) {
    b4_2.a("Player stop contentID = $contentID")
}

fun addMainTabNavigationBreadCrumbs(navigation: NavBarView.NavigationOptions) {
    b4_2.a("Main tab select navigation name = ${navigation.name}")
}

fun addPlayerPrepareBreadcrumbs(link: String) {
    b4_2.a("Player prepare Media item set link = $link")
}
