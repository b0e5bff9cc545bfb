package app.pulsar.metadata

import annotations.AnnotationDescriptor
import annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.getValue

/**
 * Annotations computed lazily through the given storage manager.
 */
open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationDescriptor>) : Annotations {
    /**
     * compute runs on first access through the storage manager, not at construction.
     */
    private val annotations: List<AnnotationDescriptor> by storageManager.createLazyValue(compute)

    /**
     * Calling this forces the annotations to be computed.
     */
    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
