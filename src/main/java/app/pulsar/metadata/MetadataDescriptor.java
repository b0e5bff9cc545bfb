/*
 * Combines Kotlin's callable member descriptor with ProtoMetadata in one type.
 */
package app.pulsar.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface MetadataDescriptor extends CallableMemberDescriptor, ProtoMetadata {
}
