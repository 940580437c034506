/*
 * Root declaration view giving name, original, container, and double dispatch to a
 * DescriptorVisitor.
 */
package app.descriptors;

public interface DeclarationDescriptor extends go.a_2 {

    DeclarationDescriptor getOriginal();

    ep.f_2 getName();

    DeclarationDescriptor getContainingDeclaration();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
