/*
 * Callable view that also has a declared type from getType.
 */
package app.descriptors;

public interface VariableDescriptor extends CallableDescriptor {
    vp.d0_2 getType();
}
