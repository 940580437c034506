/*
 * Macro that yields the device brand as a string value, read from Build.BRAND once when the macro
 * is created; it accepts no arguments.
 */
package tagmanager;

import android.os.Build;

import com.google.android.gms.common.internal.Preconditions;

public final class DeviceBrandMacro implements Macro {
    public final String brand = Build.BRAND;

    @Override
    public final Value evaluate(EvaluationContext iEvaluationContext, Value... valueArr) {
        Preconditions.checkArgument(valueArr != null);
        Preconditions.checkArgument(valueArr.length == 0);
        return new StringValue(this.brand);
    }
}
