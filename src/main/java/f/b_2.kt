/*
 * Requests several runtime permissions at once. It puts the names into a REQUEST_PERMISSIONS
 * intent, answers without launching anything when every one is already granted, and maps the
 * returned grant codes back onto the names.
 */
package f

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

import bn.h0_2

import java.util.ArrayList
import java.util.LinkedHashMap

class b_2 : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    public override fun createIntent(context: Context, input: Array<String>): Intent {
        val intent: Intent = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        return intent
    }

    public override fun getSynchronousResult(context: Context, input: Array<String>): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
        // Empty input gives an empty map right away, so no request is launched.
        if (input.size == 0) {
            return ActivityResultContract.SynchronousResult(emptyMap())
        }
        for (str in input) {
            // A result other than 0 (PERMISSION_GRANTED) means that permission is missing, and
            // returning null makes the framework launch the real request.
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                return null
            }
        }
        val linkedHashMap: LinkedHashMap<String, Boolean> =
            LinkedHashMap<String, Boolean>(h0_2.c(input.size).coerceAtLeast(16))
        for (str2 in input) {
            // Repeated names collapse into one entry.
            linkedHashMap.put(str2, true)
        }
        return ActivityResultContract.SynchronousResult(linkedHashMap)
    }

    public override fun parseResult(i: Int, intent: Intent?): Map<String, Boolean> {
        // -1 is RESULT_OK; a cancelled request or missing data gives an empty map.
        if (i == -1 && intent != null) {
            val stringArrayExtra: Array<String>? =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val intArrayExtra: IntArray? =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (intArrayExtra != null && stringArrayExtra != null) {
                val arrayList: MutableList<Boolean> =
                    ArrayList<Boolean>(intArrayExtra.size)
                for (i2 in intArrayExtra) {
                    arrayList.add(i2 == 0)
                }
                // zip stops at the shorter list, and toMap keeps the last value for a repeated
                // name; names [A, B] with codes [0, -1] give {A=true, B=false}.
                return stringArrayExtra.filterNotNull().zip(arrayList).toMap()
            }
        }
        return emptyMap()
    }
}
