package savedstate.restore

import com.google.android.gms.internal.measurement.ad_2
import com.google.android.gms.internal.measurement.bd_2
import io.ktor.utils.io.y_2
import app.util2.q1_2

class ChannelAwaiter : q1_2 {

    override fun zza(): Any? {
        return (bd_2.b.get() as ad_2).zzb()
    }

    companion object {
        @JvmStatic
        suspend fun awaitReadable(channel: y_2) {
            // Any stored failure is rethrown before the buffer is checked.
            channel.a()?.let { throw it }
            // Nothing to do while the channel is open and less than 1 MiB is buffered
            if (!channel.j() && channel.f().c.toInt() < 1048576) {
                return
            }
            // Reached only when j() holds or at least 1 MiB (1048576 bytes) is buffered.
            channel.g()
        }
    }
}
