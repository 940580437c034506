/*
 * Expression function reporting whether a value has a given own property key, with list and string
 * values treating "length" and in-range index keys as present.
 */
package tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class HasOwnPropertyFunction extends Function {
    public static final HasOwnPropertyFunction INSTANCE = new HasOwnPropertyFunction();

    @Override
    public final Value invoke(EvaluationContext iEvaluationContext, Value... valueArr) {
        Preconditions.checkArgument(valueArr.length == 2);
        Value value = valueArr[0];
        Value value2 = valueArr[1];
        Preconditions.checkArgument(!ValueChecks.isNullOrUndefined(value));
        Preconditions.checkArgument(!ValueChecks.isNullOrUndefined(value2));
        String stringValue2 = ValueUtil.toStringValue(value2);
        if (value instanceof ListValue) {
            if ("length".equals(stringValue2)) {
                return new ValueWrapper(Boolean.valueOf(true));
            }
            double toNumber = ValueUtil.toNumber(value2);
            // An index key counts only if it is a whole number whose decimal text equals the key
            // text and lies within the size; for a three-element list "2" is present, while "02",
            // "3" and "-1" are not.
            if (toNumber == Math.floor(toNumber)) {
                int i = (int) toNumber;
                if (stringValue2.equals(Integer.toString(i)) && i >= 0 && i < ((ListValue) value).elements.size()) {
                    return new ValueWrapper(Boolean.valueOf(true));
                }
            }
        } else if (value instanceof StringValue) {
            if ("length".equals(stringValue2)) {
                return new ValueWrapper(Boolean.valueOf(true));
            }
            double toNumber2 = ValueUtil.toNumber(value2);
            if (toNumber2 == Math.floor(toNumber2)) {
                int i2 = (int) toNumber2;
                if (stringValue2.equals(Integer.toString(i2)) && i2 >= 0 && i2 < ((StringValue) value).value.length()) {
                    return new ValueWrapper(Boolean.valueOf(true));
                }
            }
            // Strings stop here with false, whereas a list that fails the index check falls
            // through to its properties map below.
            return new ValueWrapper(Boolean.valueOf(false));
        }
        return new ValueWrapper(Boolean.valueOf(value.properties != null && value.properties.containsKey(stringValue2)));
    }
}
