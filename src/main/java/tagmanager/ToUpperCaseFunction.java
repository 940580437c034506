/*
 * Expression function that upper-cases its single string-valued argument using the default
 * locale's rules and returns a new string value; other argument types fail the precondition.
 */
package tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class ToUpperCaseFunction extends Function {
    @Override
    public final Value invoke(EvaluationContext iEvaluationContext, Value... valueArr) {
        Preconditions.checkArgument(valueArr.length == 1);
        Preconditions.checkArgument(valueArr[0] instanceof StringValue);
        String str = ((StringValue) valueArr[0]).value;
        return new StringValue(str.toUpperCase());
    }
}
