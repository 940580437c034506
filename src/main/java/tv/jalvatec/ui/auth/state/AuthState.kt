/*
 * Holds the state of a two-step sign-in screen: loading flags for four operations, phone
 * validation, the first step's result, user state, a token and a session list. It is written into
 * an Android Parcel and rebuilt from one, so it can be saved and restored. The writer and the
 * reader must handle the fields in exactly the same order. The nested StepOne, Validation,
 * UserState and SessionItem values are written inline by their own writeToParcel and read back by
 * their own CREATOR.
 */
package tv.jalvatec.ui.auth.state

import android.os.Parcel
import android.os.Parcelable
import tv.jalvatec.api.auth.response.SessionItem
import tv.jalvatec.ui.main.state.BaseViewModelState
import tv.jalvatec.utils.states.state.UserState

data class AuthState(
    var stepOne: StepOne? = null,
    var isLoadingStepOne: Boolean = false,
    var isLoadingStepTwo: Boolean = false,
    var isLoadingSessionList: Boolean = false,
    var isLoadingSessionClose: Boolean = false,
    var validation: Validation = Validation(),
    var userState: UserState? = null,
    var jwtToken: String? = null,
    var sesionList: List<SessionItem>? = null
) : BaseViewModelState(), Parcelable {

    /**
     * Resets only the first-step result and the user state. The loading flags, validation,
     * jwtToken and sesionList keep their values.
     */
    fun clear() {
        stepOne = null
        userState = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable members are written as a 0/1 presence flag followed by their content
        val currentStepOne = stepOne
        if (currentStepOne == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentStepOne.writeToParcel(parcel, flags)
        }
        // Booleans go in as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isLoadingStepOne) 1 else 0)
        parcel.writeInt(if (isLoadingStepTwo) 1 else 0)
        parcel.writeInt(if (isLoadingSessionList) 1 else 0)
        parcel.writeInt(if (isLoadingSessionClose) 1 else 0)
        // validation is non-null, so it is written with no presence flag, and createFromParcel
        // reads it unconditionally.
        validation.writeToParcel(parcel, flags)
        val currentUserState = userState
        if (currentUserState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentUserState.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so this string needs no separate
        // flag.
        parcel.writeString(jwtToken)
        val list = sesionList
        if (list == null) {
            parcel.writeInt(0)
            // The early return works only because sesionList is the last field. Anything written
            // after this point would be skipped whenever the list is null.
            return
        }
        parcel.writeInt(1)
        // Layout is the flag, then the count, then each item. For example, two sessions produce 1,
        // 2, item, item, while an empty list produces 1, 0.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthState> {
        override fun createFromParcel(parcel: Parcel): AuthState {
            // The reads mirror the write order field by field. A 0 flag yields null without
            // consuming any StepOne data.
            val stepOne = if (parcel.readInt() == 0) null else StepOne.CREATOR.createFromParcel(parcel)
            val isLoadingStepOne = parcel.readInt() != 0
            val isLoadingStepTwo = parcel.readInt() != 0
            val isLoadingSessionList = parcel.readInt() != 0
            val isLoadingSessionClose = parcel.readInt() != 0
            val validation = Validation.CREATOR.createFromParcel(parcel)
            val userState = if (parcel.readInt() == 0) null else UserState.CREATOR.createFromParcel(parcel)
            val jwtToken = parcel.readString()
            val sesionList: ArrayList<SessionItem>?
            if (parcel.readInt() == 0) {
                sesionList = null
            } else {
                val size = parcel.readInt()
                sesionList = ArrayList(size)
                var i = 0
                // The loop runs exactly size times, so with size 0 it reads no items.
                while (i != size) {
                    sesionList.add(SessionItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return AuthState(
                stepOne,
                isLoadingStepOne,
                isLoadingStepTwo,
                isLoadingSessionList,
                isLoadingSessionClose,
                validation,
                userState,
                jwtToken,
                sesionList
            )
        }

        override fun newArray(size: Int): Array<AuthState?> {
            return arrayOfNulls(size)
        }
    }
}
