/*
 * Read-only class view: inner, companion, inline, fun and value flags, kind, constructors, default
 * type, scopes, inline-class representation, companion object and sealed subclasses.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor extends fo.g_2, ConstructorDescriptor {

    @Override
    fo.r_2 getVisibility();

    boolean isInner();

    boolean isCompanion();

    boolean isInline();

    boolean isFun();

    boolean isValue();

    fo.d_2 getKind();

    /**
     * A second modality accessor, typed separately from getModality below.
     */
    fo.f_2 getModality2();

    Collection<fo.d_2> getConstructors();

    @Override
    vp.l0_2 getClassifierType();

    fo.u0_2 getDefaultType();

    @Override
    fo.b0_2 getModality();

    @Override
    List<TypeParameterDescriptor> getTypeParameters();

    op.l_2 getTypeRefinement(vp.k1_2 typeParameterMap);
    op.l_2 getThisAsReceiverParameter();
    op.l_2 getStaticScope();
    op.l_2 getUnsubstitutedMemberScope();
    /**
     * Narrows getOriginal so the original of a class view is again a ClassDescriptor.
     */
    ClassDescriptor getOriginal();
    fo.i1_2<vp.l0_2> getInlineClassRepresentation();
    List<fo.u0_2> getConstructorsTypes();
    ClassDescriptor getCompanionObject();
    Collection<ClassDescriptor> getSealedSubclasses();
}
