/*
 * Expression function that takes exactly two values and returns, as a boolean value,
 * ValueUtil.contains applied to the arguments in reverse order.
 */
package tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class ContainsFunction extends Function {
    @Override
    public final Value invoke(EvaluationContext iEvaluationContext, Value... valueArr) {
        Preconditions.checkArgument(valueArr.length == 2);
        return new ValueWrapper(Boolean.valueOf(ValueUtil.contains(valueArr[1], valueArr[0])));
    }
}
