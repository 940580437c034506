/*
 * Declaration view that adds only a visibility accessor.
 */
package app.descriptors;

public interface WithVisibilityDescriptor extends DeclarationDescriptor {
    fo.r_2 getVisibility();
}
