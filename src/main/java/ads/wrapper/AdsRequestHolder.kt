package ads.wrapper

import com.google.android.gms.internal.pal.jo_2
import kotlinx.coroutines.flow.MutableStateFlow

class AdsRequestHolder(
    val listener: qr.a_2
) : jo_2(1) {

    init {
        // Runs MutableStateFlow with null each time a holder is built.
        MutableStateFlow(null)
    }

}
