/*
 * Records Sentry breadcrumbs for login, logout, profile choice, CAPTCHA prompts, player start,
 * stop and prepare, and main-tab navigation, so later Sentry events carry this trail. Each
 * function only formats a message, and a null UserState prints its userId as null.
 */
package tv.jalvatec.utils.commons

import io.sentry.Sentry
import tv.jalvatec.tools.navBar.NavBarView
import tv.jalvatec.utils.states.state.UserState

fun addUserloginBreadCrumbs(lastUserState: UserState?) {
    Sentry.addBreadcrumb("User login successful  userId =${lastUserState?.userId} ")
}

fun addLogoutBreadcrumbs(userState: UserState?) {
    Sentry.addBreadcrumb("User log out  userId =${userState?.userId}")
}

fun addProfileSelectBreadcrumbs(userState: UserState?, profileID: String) {
    Sentry.addBreadcrumb("User profile select userId =${userState?.userId} profileID = $profileID")
}

fun addCaptchaRequiredBreadCrumbs(phoneNumber: String) {
    Sentry.addBreadcrumb("CAPTCHA REQUIRED! phone = $phoneNumber")
}

fun addPlayerStartBreadCrumbs(contentID: String, channelTitle: String?, channelId: String?) {
    Sentry.addBreadcrumb("Player start contentID(channel descriptor) = $contentID ,Channel title = $channelTitle ,Channel id = $channelId")
}

fun addPlayerStopBreadCrumbs(contentID: String, channelTitle: String?, channelId: String?) {
    Sentry.addBreadcrumb("Player stop contentID(channel descriptor) = $contentID ,Channel title = $channelTitle ,Channel id = $channelId")
}

/**
 * This overload omits channel details, for callers that know only the content ID.
 */
fun addPlayerStartBreadCrumbs(contentID: String) {
    Sentry.addBreadcrumb("Player start contentID = $contentID")
}

fun addPlayerStopBreadCrumbs(contentID: String) {
    Sentry.addBreadcrumb("Player stop contentID = $contentID")
}

/**
 * Logs the enum constant's name, so renaming a NavigationOptions constant changes the breadcrumb
 * text.
 */
fun addMainTabNavigationBreadCrumbs(navigation: NavBarView.NavigationOptions) {
    Sentry.addBreadcrumb("Main tab select navigation name = ${navigation.name}")
}

fun addPlayerPrepareBreadcrumbs(link: String) {
    Sentry.addBreadcrumb("Player prepare Media item set link = $link")
}

/**
 * JvmName is needed because this extension and the top-level function both compile to a static
 * addPlayerPrepareBreadcrumbs(String) on the JVM.
 */
@JvmName("addPlayerPrepareBreadcrumbsFor")
fun String.addPlayerPrepareBreadcrumbs() = addPlayerPrepareBreadcrumbs(this)
