package app.pulsar.metadata;

import descriptors.ElementDescriptor;
import descriptors.MemberDescriptor;

import kotlin.reflect.jvm.internal.impl.protobuf.o_2;

import org.jetbrains.annotations.NotNull;

import tables.NameLookup;
import tables.TypeLookup;

/**
 * Metadata backed by a proto, with its name and type lookup tables.
 */
public interface ProtoMetadata extends MemberDescriptor, ElementDescriptor {

    @NotNull
    o_2 getProto();

    @NotNull
    NameLookup getNameResolver();

    @NotNull
    TypeLookup getTypeTable();

    NameHolder getVersionTable();
}
