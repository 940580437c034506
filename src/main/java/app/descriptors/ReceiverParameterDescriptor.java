/*
 * Receiver parameter view; adds nothing beyond VariableDescriptor's type and callable members.
 */
package app.descriptors;

public interface ReceiverParameterDescriptor extends VariableDescriptor {
}
