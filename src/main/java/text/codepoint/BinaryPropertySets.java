/*
 * Builds and caches frozen UnicodeSets of the code points that have a given binary property,
 * indexed by property number 0 to 74. getBinaryProperty checks the range, then, holding a lock on
 * the cache array, returns the stored set or builds one. Building scans the candidate ranges from
 * h_2.a and merges consecutive matching code points into ranges.
 */
package text.codepoint;

import com.ibm.icu.impl.h_2;
import com.ibm.icu.impl.k_2;
import com.ibm.icu.text.UnicodeSet;

public final class BinaryPropertySets {

    public static final UnicodeSet[] binaryPropertyCache
            = new UnicodeSet[75];

    public static final com.ibm.icu.util.d_2[] propertyValueCache
            = new com.ibm.icu.util.d_2[26];

    public static final UnicodeSet getBinaryProperty(
            int property) {
        // The array length of 75 bounds the index, so 75 or -1 throws IllegalArgumentException.
        if (property < 0 || binaryPropertyCache.length <= property) {
            throw new IllegalArgumentException(property
                    + " is not a constant for a UProperty binary property");
        }
        // Locking the shared array means concurrent first requests for one property build its set
        // only once.
        synchronized (binaryPropertyCache) {
            UnicodeSet set = binaryPropertyCache[property];
            if (set == null) {
                set = buildBinaryProperty(property);
                binaryPropertyCache[property] = set;
            }
            return set;
        }
    }

    public static UnicodeSet buildBinaryProperty(int property) {
        final UnicodeSet builder = new UnicodeSet();

        // Properties 65..71 are filled by k_2; only 65 and 71 also take code point ranges
        if (65 <= property && property <= 71) {
            k_2.d.b(property, builder);
            if (property != 65 && property != 71) {
                // For properties 66 to 70 the set is complete here and is frozen without a range
                // scan.
                return builder.freeze();
            }
        }

        // -1 marks no open run; otherwise the value is the first code point of the current run.
        int start = -1;

        // Collect runs of code points that have the property within the candidate ranges
        final UnicodeSet filter = h_2.a(property);
        final int rangeCount = filter.getRangeCount();
        for (int rangeIndex = 0; rangeIndex < rangeCount; ++rangeIndex) {
            final int rangeEnd = filter.getRangeEnd(rangeIndex);
            for (int rangeStart = filter.getRangeStart(rangeIndex);
            ; ++rangeStart) {
                if (rangeStart > rangeEnd) {
                    break;
                }
                if (UnicodeProperties.hasBinaryProperty(rangeStart, property)) {
                    if (start < 0) {
                        start = rangeStart;
                    }
                } else if (start >= 0) {
                    // Example: candidates 0x41 to 0x46, with only 0x41 to 0x43 matching, open a
                    // run at 0x41 and close it at 0x44, adding 0x41 to 0x43.
                    builder.add(start, rangeStart - 1);
                    start = -1;
                }
            }
        }
        if (start >= 0) {
            builder.add(start,
                    0x10FFFF);
        }
        // Frozen, so the cached set rejects later modification by callers.
        return builder.freeze();
    }
}
