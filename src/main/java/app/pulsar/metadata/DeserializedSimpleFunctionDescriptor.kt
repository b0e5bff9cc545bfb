package app.pulsar.metadata

import annotations.Annotations
import deserialization.NameResolver
import deserialization.TypeTable
import deserialization.VersionRequirementTable
import descriptors.ConstructorDescriptor
import descriptors.DeclarationDescriptor
import descriptors.GroupSkeletonBinding
import descriptors.SourceElement
import descriptors.TreeLeaf
import descriptors.TreeNode
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import proto.ConstructorProto

/**
 * A null source falls back to SourceElement.NO_SOURCE.
 */
class DeserializedSimpleFunctionDescriptor(
    containingDeclaration: TreeLeaf,
    original: ConstructorDescriptor?,
    annotations: Annotations,
    isPrimary: Boolean,
    kind: TreeNode.Kind,
    override val proto: ConstructorProto,
    override val nameResolver: NameResolver,
    override val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    override val containerSource: NameHolder?,
    source: SourceElement? = null
) : ClassConstructorDescriptorImpl(
    containingDeclaration,
    original,
    annotations,
    isPrimary,
    kind,
    source ?: SourceElement.NO_SOURCE
), MetadataDescriptor {

    /**
     * These four flags are always false, whatever the proto holds.
     */
    override fun isTailrec(): Boolean = false

    override fun isExternal(): Boolean = false

    override fun isInline(): Boolean = false

    override fun isSuspend(): Boolean = false

    /**
     * newOwner must be a TreeLeaf and original a ConstructorDescriptor or null, else the casts
     * throw; proto, resolver, tables, container source and isPrimary are carried over.
     */
    override fun createSubstitutedCopy(
        newOwner: DeclarationDescriptor,
        original: GroupSkeletonBinding?,
        kind: TreeNode.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement
    ): DeserializedSimpleFunctionDescriptor = DeserializedSimpleFunctionDescriptor(
        newOwner as TreeLeaf,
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
        // The constructor doesn't take this flag, so it is copied here.
        it.setHasStableParameterNames(hasStableParameterNames())
    }
}
