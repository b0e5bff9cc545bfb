package app.codec3;

import com.google.zxing.oned.rss.DataCharacter;

/**
 * One pair of data characters of an expanded barcode row; the second may be missing on the last
 * row.
 */
public final class BitmapRow {
    private final DataCharacter first;
    private final DataCharacter second;

    public BitmapRow(DataCharacter first, DataCharacter second) {
        this.first = first;
        this.second = second;
    }

    public DataCharacter getFirst() {
        return this.first;
    }

    public DataCharacter getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitmapRow)) {
            return false;
        }
        BitmapRow row = (BitmapRow) obj;
        return java.util.Objects.equals(this.first, row.first) && java.util.Objects.equals(this.second, row.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.first) ^ java.util.Objects.hashCode(this.second);
    }
}
