/*
 * Provides an Annotations view whose list comes from a supplied function run on demand, with the
 * storage manager holding the computed result; every query goes through that lazy value.
 */
package app.pulsar.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Annotations computed lazily through the given storage manager.
 */
open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationDescriptor>) : Annotations {
    private val annotations = storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean = annotations().isEmpty()

    /**
     * Iterates a fresh mutable copy, so remove() on the iterator leaves the cached list untouched.
     */
    override fun iterator(): MutableIterator<AnnotationDescriptor> = annotations().toMutableList().iterator()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = Annotations.DefaultImpls.findAnnotation(this, fqName)

    override fun hasAnnotation(fqName: FqName): Boolean = Annotations.DefaultImpls.hasAnnotation(this, fqName)
}
