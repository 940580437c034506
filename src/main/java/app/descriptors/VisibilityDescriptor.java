/*
 * Adds modality and expect, external and suspend flags, restating the getVisibility inherited from
 * WithVisibilityDescriptor.
 */
package app.descriptors;

public interface VisibilityDescriptor extends ModuleAwareDescriptor, WithVisibilityDescriptor {
    fo.b0_2 getModality();

    boolean isExpect();

    boolean isExternal();

    boolean isSuspend();

    @Override
    fo.r_2 getVisibility();
}
