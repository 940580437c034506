package app.descriptors;

/**
 * Adds only getSourceFile to DeclarationDescriptor.
 */
public interface ModuleAwareDescriptor extends DeclarationDescriptor {
    /**
     * @return the source object that is associated with the declaration
     */
    fo.y0 getSourceFile();
}
