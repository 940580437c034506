/*
 * Builder whose substitute returns a builder so calls can be chained, and whose build yields a
 * ConstructorDescriptor.
 */
package app.descriptors;

import vp.o1_2;

public interface DescriptorCopyBuilder extends fo.v_2 {
    ClassDescriptor getOwnerClass();
    DescriptorCopyBuilder substitute(o1_2 substitute);
    ConstructorDescriptor build();

    boolean isCopyOfOriginal();
}
