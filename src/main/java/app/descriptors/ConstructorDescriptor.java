/*
 * Constructor view adding a primary flag and type parameters to source and visibility accessors.
 */
package app.descriptors;

import java.util.List;

public interface ConstructorDescriptor extends DeclarationDescriptorWithSource, VisibilityDescriptor, fo.a1_2<ConstructorDescriptor> {
    boolean isPrimary();
    List<TypeParameterDescriptor> getTypeParameters();
}
