/*
 * Wraps a string-to-string map whose value is filled through a one-shot Builder, which hands its
 * HashMap over as an unmodifiable view and then drops it. equals, hashCode and toString all
 * delegate to the wrapped map, so two instances with the same entries compare equal.
 */
package app.mapping;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable wrapper around Map&lt;String, String&gt;, which can be used to store
 * arbitrary text data.
 */
public final class ImmutableStringMap {

    /**
     * Built from a fresh builder, so it wraps an empty unmodifiable map.
     */
    public static final ImmutableStringMap EMPTY = ImmutableStringMap.builder().build();

    public final Map<String, String> map;

    /**
     * Stores the given map as is, without copying or wrapping it.
     */
    public ImmutableStringMap(Map<String, String> map) {
        this.map = map;
    }


    /**
     * Creates new Builder instance for constructing ImmutableStringMap.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    public boolean equals(Object object) {
        // Also returns false for null, since instanceof is false for null.
        if (!(object instanceof ImmutableStringMap)) {
            return false;
        }
        ImmutableStringMap other = (ImmutableStringMap) object;
        return this.map.equals(other.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    public static final class Builder {

        public HashMap<String, String> map = new HashMap<>();

        public ImmutableStringMap build() {
            // A second build() on the same builder finds map null and throws.
            if (this.map == null) {
                throw new IllegalStateException("cannot call build() twice");
            }
            ImmutableStringMap immutableStringMap = new ImmutableStringMap(Collections.unmodifiableMap(this.map));
            // Clearing the field makes any second build fail and leaves the builder without its
            // map.
            this.map = null;
            return immutableStringMap;
        }


    }
}
