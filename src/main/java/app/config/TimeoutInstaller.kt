package app.config

import ol.v0

 class TimeoutInstaller(val objectCreationMode : Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {

        // Mode 0 sets a and b to 1,000 and returns Unit. Any other mode returns 300L.
        return when(objectCreationMode) {
            0 -> {
                (value as v0).apply {
                    v0.a(1_000L)
                    a = 1_000L
                    v0.a(1_000L)
                    b = 1_000L
                }
                Unit
            }
            else -> return 300L
        }
    }
}
