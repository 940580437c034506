/*
 * Type parameter view: reified flag, variance, upper bounds, position index, supertype bounds and
 * whether it is captured from an outer declaration.
 */
package app.descriptors;

import java.util.List;

import vp.t1_2;

public interface TypeParameterDescriptor extends DeclarationDescriptorWithSource, yp.k_2  {
    boolean isReified();
    t1_2 getVariance();
    TypeParameterDescriptor getOriginal();
    List<vp.d0_2> getUpperBounds();
    int getIndex();
    @Override
    vp.b1_2 getSource();
    up.n_2 getSupertypeBounds();


    boolean isCapturedFromOuter();
}
