/*
 * Adds source and classifier-type accessors, and narrows getOriginal to this interface.
 */
package app.descriptors;

public interface DeclarationDescriptorWithSource extends ModuleAwareDescriptor {
    vp.b1_2 getSource();
    vp.l0_2 getClassifierType();
    DeclarationDescriptorWithSource getOriginal();
}
