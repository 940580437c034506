/*
 * View exposing an underlying type and whether the declaration can be expanded.
 */
package app.descriptors;

public interface TypeAliasLikeDescriptor extends fo.v_2 {
    fo.r0_2 getUnderlyingType();
    boolean isExpandable();
}
