package app.pulsar.metadata;

import descriptors.SourceDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * Source descriptor that always exposes a non-null name.
 */
public interface NameHolder extends SourceDescriptor {

    @NotNull
    String getName();
}
