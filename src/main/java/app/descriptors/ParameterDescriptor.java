/*
 * Value-parameter view adding vararg element type, default-value presence and inline-lambda
 * modifiers.
 */
package app.descriptors;

public interface ParameterDescriptor extends VariableDescriptor {
    jp.g_2<?> getVarargElementType();
    boolean declaresDefaultValue();
    boolean isNoinline();
    boolean isCrossinline();
}
