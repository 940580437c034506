/*
 * Holds a user's login and profile state as one serializable data class; every field has a
 * default, so an empty state needs no arguments.
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name independent of this package; profiles defaults to
 * null, not an empty list.
 */
@Serializable
@SerialName("com.jalvatec.kmp.authCommon.data.model.UserState")
data class UserState(
    val accessToken: String = "",
    val isLogin: Boolean = false,
    val isRedirectToAuthentication: Boolean = false,
    val isRedirectToUserManagement: Boolean = false,
    val userId: String = "",
    val phoneNumber: String = "",
    val countryCode: String = "",
    val boolean: String = "",
    val name: String = "",
    val userSession: String = "",
    val userSessionLimit: String = "",
    val age: String = "",
    val restriction: ArrayList<Double> = arrayListOf(),
    val profiles: ArrayList<PlayerProgressObserver>? = null
)
