package app.pulsar.metadata;

import descriptors.Descriptor;

/**
 * Joins the Descriptor contract with the proto-backed metadata accessors.
 */
public interface MetadataDescriptor extends Descriptor, ProtoMetadata {
}
