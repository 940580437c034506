package network.client

import android.os.Build

/** The model name of the device this client runs on. */
val Client2.deviceModel: String
    get() = Build.MODEL
