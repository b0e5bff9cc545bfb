/*
 * Describes a class constructor read from serialized metadata: the ProtoBuf.Constructor message
 * plus the name resolver, type table, version requirement table and container source needed to
 * interpret it. The descriptor behaviour comes from ClassConstructorDescriptorImpl, while the
 * MetadataDescriptor accessors return the constructor fields unchanged. When the descriptor
 * framework asks for a substituted copy, the same metadata objects go to a new instance, so every
 * copy still reads the same proto.
 */
package app.pulsar.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * A null source is replaced with SourceElement.NO_SOURCE before it reaches the superclass, so the
 * superclass never receives null.
 */
class DeserializedSimpleFunctionDescriptor(
    containingDeclaration: ClassDescriptor,
    original: ConstructorDescriptor?,
    annotations: Annotations,
    isPrimary: Boolean,
    kind: CallableMemberDescriptor.Kind,
    private val proto: ProtoBuf.Constructor,
    private val nameResolver: NameResolver,
    private val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    private val containerSource: NameHolder?,
    source: SourceElement? = null
) : ClassConstructorDescriptorImpl(
    containingDeclaration,
    original,
    annotations,
    isPrimary,
    kind,
    source ?: SourceElement.NO_SOURCE
), MetadataDescriptor {

    override fun getProto(): ProtoBuf.Constructor = proto

    override fun getNameResolver(): NameResolver = nameResolver

    override fun getTypeTable(): TypeTable = typeTable

    override fun getContainerSource(): NameHolder? = containerSource

    /**
     * These four modifiers are fixed to false and are never read from proto.
     */
    override fun isTailrec(): Boolean = false

    override fun isExternal(): Boolean = false

    override fun isInline(): Boolean = false

    override fun isSuspend(): Boolean = false

    /**
     * newOwner must be a ClassDescriptor and original a ConstructorDescriptor or null, else the casts
     * throw; proto, resolver, tables, container source and isPrimary are carried over.
     */
    override fun createSubstitutedCopy(
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement
    ): DeserializedSimpleFunctionDescriptor = DeserializedSimpleFunctionDescriptor(
        newOwner as ClassDescriptor,
        original as ConstructorDescriptor?,
        annotations,
        isPrimary,
        kind,
        proto,
        nameResolver,
        typeTable,
        versionRequirementTable,
        containerSource,
        source
    ).also {
        // The flag is not a constructor argument, so it is copied after construction; otherwise
        // the copy would keep its own initial value instead of this descriptor's.
        it.setHasStableParameterNames(hasStableParameterNames())
    }
}
