/*
 * ArrayList of TypeArgument values that also serves as a TypeArgumentListMarker. The Object-typed
 * contains, indexOf, lastIndexOf and remove overrides reject any non-null value that is not a
 * TypeArgument. Everything else, null included, is cast and forwarded to typed helpers that call
 * the ArrayList versions. size goes through count.
 */
package app.typesystem;

import java.util.ArrayList;

public final class TypeArgumentList extends ArrayList<TypeArgument> implements TypeArgumentListMarker {

    /**
     * i is the initial capacity handed to ArrayList, not a starting size; the list begins empty.
     */
    public TypeArgumentList(int i) {
        super(i);
    }

    public boolean containsArgument(TypeArgument typeArgument) {
        return super.contains(typeArgument);
    }

    public int count() {
        return super.size();
    }

    public int indexOfArgument(TypeArgument typeArgument) {
        return super.indexOf(typeArgument);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // Example: contains("x") returns false without searching. contains(null) reaches
        // ArrayList.contains(null) and is true only if a null element was added.
        return (obj == null ? false : !(obj instanceof TypeArgument)) ? false : containsArgument((TypeArgument) obj);
    }

    public int lastIndexOfArgument(TypeArgument typeArgument) {
        return super.lastIndexOf(typeArgument);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int indexOf(Object obj) {
        // A foreign type gives -1 without a scan, while null is searched for like any element.
        return (obj == null ? false : !(obj instanceof TypeArgument)) ? -1 : indexOfArgument((TypeArgument) obj);
    }

    public boolean removeArgument(TypeArgument typeArgument) {
        return super.remove(typeArgument);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int lastIndexOf(Object obj) {
        return (obj == null ? false : !(obj instanceof TypeArgument)) ? -1 : lastIndexOfArgument((TypeArgument) obj);
    }

    @Override // java.util.AbstractList, java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        // This is the value-removal overload; remove(int) is inherited unchanged. A boxed Integer
        // passed here is therefore rejected as not a TypeArgument rather than treated as an index.
        return (obj == null ? false : !(obj instanceof TypeArgument)) ? false : removeArgument((TypeArgument) obj);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return count();
    }
}
