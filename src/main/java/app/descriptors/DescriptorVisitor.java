/*
 * Visitor over declaration kinds, one method per kind. Only visitFunction uses the type parameters
 * R and D; every other method takes and returns Object, so implementations must cast the data and
 * callers must cast the results.
 */
package app.descriptors;

public interface DescriptorVisitor<R, D> {
    Object visitPackageFragment(io.e0_2 descriptor, Object data);

    Object visitPackage(io.g_2 descriptor, Object data);

    Object visitTypeAlias(io.h0_2 descriptor, Object data);

    Object visitTypeParameter(io.n0_2 descriptor, Object data);

    Object visitValueParameter(io.x0_2 descriptor, Object data);

    Object visitClass(io.d_2 descriptor, Object data);

    Object visitTypeParameterDescriptor(io.m0_2 descriptor, Object data);

    /**
     * The only typed entry point; its R and D line up with those passed to accept.
     */
    R visitFunction(fo.v_2 descriptor, D data);

    Object visitProperty(io.o0_2 descriptor, Object data);

    Object visitConstructor(io.c0_2 descriptor, Object data);

    Object visitScript(io.k_2 descriptor, Object data);

    Object visitPropertyGetter(io.j0_2 descriptor, Object data);

    Object visitPropertySetter(io.l_2 descriptor, Object data);
}
