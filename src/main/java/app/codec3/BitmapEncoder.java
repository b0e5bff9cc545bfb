/*
 * Packs a list of rows into a bit array as 12-bit values, each written most significant bit first.
 * It writes the second value of row 0 first, then for each later row its first value, followed by
 * its second value when present. The list must be non-empty and row 0 must have a second value.
 */
package app.codec3;

import com.google.zxing.common.BitArray;

import java.util.List;

public final class BitmapEncoder {
    public static BitArray encode(List<BitmapRow> list) {
        // The array is sized for 2n-2 values, plus one more when the last row has a second value;
        // for three rows whose last row has a second value that is 5 values, or 60 bits.
        int size = (list.size() << 1) - 2;
        int charCount = list.get(list.size() - 1).getSecond() == null ? size : size + 1;
        BitArray bits = new BitArray(charCount * 12);
        int nlSize = 0;
        int value = list.get(0).getSecond().getValue();
        // Only the low 12 bits of each value are written, and any higher bits are dropped.
        for (int bit = 11; bit >= 0; bit--) {
            if (((1 << bit) & value) != 0) {
                bits.set(nlSize);
            }
            nlSize++;
        }
        for (int index = 1; index < list.size(); index++) {
            BitmapRow row = list.get(index);
            int value_row = row.getFirst().getValue();
            for (int bit = 11; bit >= 0; bit--) {
                if (((1 << bit) & value_row) != 0) {
                    bits.set(nlSize);
                }
                nlSize++;
            }
            if (row.getSecond() != null) {
                int value_prevRow = row.getSecond().getValue();
                for (int bit = 11; bit >= 0; bit--) {
                    if (((1 << bit) & value_prevRow) != 0) {
                        bits.set(nlSize);
                    }
                    nlSize++;
                }
            }
        }
        return bits;
    }
}
