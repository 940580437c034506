package tagmanager;

import com.google.android.gms.common.internal.n_2;

public final class ToUpperCaseFunction extends Function {
    @Override
    public final Value invoke(EvaluationContext iEvaluationContext, Value... valueArr) {
        n_2.b(valueArr.length == 1);
        n_2.b(valueArr[0] instanceof StringValue);
        String str = ((StringValue) valueArr[0]).value;
        // Uses the default locale's case rules, so results can differ between devices.
        return new StringValue(str.toUpperCase());
    }
}
