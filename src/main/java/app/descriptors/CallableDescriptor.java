/*
 * Read-only view of a callable declaration: receivers, value and type parameters, return type,
 * overridden declarations, and per-key user data.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends ModuleAwareDescriptor, WithVisibilityDescriptor, fo.a1_2<CallableDescriptor> {
    fo.u0_2 getDispatchReceiverParameter();
    fo.u0_2 getExtensionReceiverParameter();
    List<fo.u0_2> getContextReceiverParameters();
    List<fo.k1_2> getValueParameters();
    vp.d0_2 getReturnType();
    List<TypeParameterDescriptor> getTypeParameters();
    <V> V getUserData(TypeKey<V> typeKey);
    /**
     * Empty key type whose V ties each key to the type getUserData returns for it.
     */
    interface TypeKey<V> {
    }
    CallableDescriptor getOriginal();
    boolean isSuspendable();

    Collection<? extends CallableDescriptor> getOverriddenDescriptors();
}
