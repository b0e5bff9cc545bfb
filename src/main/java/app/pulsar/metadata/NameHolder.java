/*
 * Container source for deserialized Kotlin descriptors that also exposes a non-null name.
 */
package app.pulsar.metadata;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

import org.jetbrains.annotations.NotNull;

public interface NameHolder extends DeserializedContainerSource {

    @NotNull
    String getName();
}
