/*
 * Groups a list of rows with a weight and a closed flag. Equality and hashing depend on the rows
 * and the flag, but not on the weight.
 */
package app.codec3;

import java.util.ArrayList;
import java.util.List;

public final class Segment {
    public final boolean closed;
    public final List<BitmapRow> items;
    public final int weight;

    public Segment(List<BitmapRow> list, int weight, boolean closed) {
        // Copies the argument, so later changes to the caller's list do not affect this segment.
        this.items = new ArrayList<>(list);
        this.weight = weight;
        this.closed = closed;
    }

    public List<BitmapRow> getItems() {
        return this.items;
    }

    public int getWeight() {
        return this.weight;
    }

    public boolean hasItems(List<BitmapRow> list) {
        return this.items.equals(list);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        return this.items.equals(segment.items) && this.closed == segment.closed;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal segments produce equal hash
        // codes.
        return this.items.hashCode() ^ Boolean.valueOf(this.closed).hashCode();
    }

    public String toString() {
        return "{ " + this.items + " }";
    }
}
