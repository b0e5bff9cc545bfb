/*
 * Type mapper that adds no behaviour of its own. The check does nothing, every lookup returns
 * null, and an intersection type fails with an AssertionError.
 */
package typemapping

import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object NoOpTypeMapper: TypeMapper {
    override fun checkKotlinType(kotlinType: KotlinType, descriptor: ClassDescriptor) {}

    override fun mapIntersection(types: Collection<KotlinType>): KotlinType =
        throw AssertionError("There should be no intersection type in existing descriptors, but found: ${types.joinToString()}")

    override fun internalName(classDescriptor: ClassDescriptor): String? = null

    override fun preprocessType(kotlinType: KotlinType): KotlinType? = null

    override fun descriptorName(classDescriptor: ClassDescriptor): String? = null

    override fun findFactory(classDescriptor: ClassDescriptor): CipherFactory? = null

}
