package ads.wrapper

import com.google.android.gms.internal.pal.jo_2
import nq.d1_2

class AdsRequestHolder(
    val listener: qr.a_2
) : jo_2(1) {

    init {
        // Runs d1_2.a with null each time a holder is built.
        d1_2.a(null)
    }

}
