/*
 * Descriptor contract for deserialized Kotlin declarations. It exposes the protobuf message
 * together with the name resolver and type table used to read it. getContainerSource returns
 * NameHolder, a subtype of DeserializedContainerSource.
 */
package app.pulsar.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.DeserializedDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DescriptorWithContainerSource;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

public interface ProtoMetadata extends DeserializedDescriptor, DescriptorWithContainerSource {

    @NotNull
    MessageLite getProto();

    @NotNull
    NameResolver getNameResolver();

    @NotNull
    TypeTable getTypeTable();

    NameHolder getContainerSource();
}
