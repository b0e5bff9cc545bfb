/*
 * Abstract value type that identifies a stored key by name, version and limit, with an enabled
 * flag derived from the version. equals and hashCode both use all four values. Each accessor also
 * steps the static counters flowState and flowSeed, so calls on one instance change state that
 * every other instance sees.
 */
package app.pulsar.storage;

public abstract class KeyIdentity {
    // Shared counters stepped on every call; they steer opaque checks that may throw.
    private static int flowState;
    private static int flowSeed = 1;
    private int version;
    private boolean enabled;
    private int limit;
    private String name;

    public KeyIdentity(String name, int version, int limit) {
        this.name = name;
        this.version = version;
        // A version of 0 marks the identity disabled, and any other version, negative ones
        // included, enables it.
        this.enabled = version != 0;
        this.limit = limit;
    }

    public String getName() {
        int seed = flowSeed;
        String name = this.name;
        // (seed & 0x75) + (seed | 0x75) equals seed + 0x75, so with the initial seed 1 the state
        // becomes 118.
        flowState = ((seed & 0x75) + (seed | 0x75)) % 128;
        return name;
    }

    public int getVersion() {
        int state = flowState;
        int version = this.version;
        // Twice (a | b) minus (a ^ b) equals a + b, a pattern used throughout for addition, so sum
        // here is state + 0x14.
        int sum = ((state | 0x14) << 1) - (state ^ 0x14);
        // Since ~x is -x - 1, ~sum + (sum << 1) equals sum - 1.
        int next = ~sum + (sum << 1);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
        return version;
    }

    public boolean isEnabled() {
        int state = flowState;
        int sum = (state & 0x70) + (state | 0x70) - 1;
        int next = sum % 128;
        flowSeed = next;
        boolean enabled;
        if (sum % 2 == 0) {
            enabled = this.enabled;
            int trap = 63 / 0;
        } else {
            enabled = this.enabled;
        }
        int low = next & 0x73;
        int mixed = next ^ 0x73 | low;
        int total = ((low | mixed) << 1) - (mixed ^ low);
        flowState = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        int seed = flowSeed;
        int mixed = seed ^ 0x61;
        int carry = -(-((seed & 0x61) << 1));
        int state = ((mixed & carry) + (mixed | carry)) % 128;
        flowState = state;
        // The same-reference check comes before the type check and returns true at once.
        if (this == obj) {
            int sameMixed = seed ^ 0x3b;
            int sameCarry = -(-((seed & 0x3b) << 1));
            int sameState = ((sameMixed & sameCarry) + (sameMixed | sameCarry)) % 128;
            flowState = sameState;
            flowSeed = (((sameState | 0x5f) << 1) - (sameState ^ 0x5f)) % 128;
            return true;
        }
        if (!(obj instanceof KeyIdentity)) {
            int sum = (state ^ 0x63) + ((state & 0x63) << 1);
            flowSeed = sum % 128;
            boolean result = !(sum % 2 != 0);
            int xor = state & ~0x17 | ~state & 0x17;
            int shifted = (state & 0x17) << 1;
            int total = (xor & shifted) + (xor | shifted);
            flowSeed = total % 128;
            if (total % 2 == 0) {
                int trap = 61 / 0;
            }
            return result;
        }
        KeyIdentity other = (KeyIdentity) obj;
        // Fields are compared in the order version, enabled, limit, name, and the first mismatch
        // returns false. Version, enabled and name go through the getters, while limit is read
        // directly.
        if (getVersion() != other.getVersion()) {
            int current = flowSeed;
            int low = current & 0x11;
            int high = current | 0x11;
            flowState = (((low | high) << 1) - (high ^ low)) % 128;
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            int current = flowState;
            int doubled = (current ^ 9 | current & 9) << 1;
            int negated = -(~current & 9 | current & ~9);
            int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            flowSeed = next;
            flowState = (((next | 0x6f) << 1) - (next ^ 0x6f)) % 128;
            return false;
        }
        if (limit != other.limit) {
            int current = flowSeed;
            int low = current & 0x69;
            int next = (flowState = (low + (current ^ 0x69 | low)) % 128) + 85;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }
        // A null name would make this call throw NullPointerException, as it would in hashCode.
        boolean equals = getName().equals(other.getName());
        flowState = (flowSeed + 5) % 128;
        return equals;
    }


    @Override
    public int hashCode() {
        int start = flowSeed + 56;
        flowState = (~start + (start << 1)) % 128;
        int nameHash = getName().hashCode() * 31;
        int version = -(-getVersion());
        int either = nameHash | version;
        // Because twice (a | b) minus (a ^ b) is a + b, combined is (nameHash + version) * 31,
        // where nameHash is already name.hashCode() * 31.
        int combined = ((either << 1) - (~(nameHash & version) & either)) * 31;
        int enabledBit;
        if (isEnabled()) {
            int seed = flowSeed;
            int low = seed & 0x3b;
            int mixed = -(-(seed ^ 0x3b | low));
            flowState = ((low & mixed) + (mixed | low)) % 128;
            enabledBit = 1;
        } else {
            int state = flowState;
            int flipped = state ^ 0x65;
            int doubled = (state & 0x65 | flipped) << 1;
            int negated = -flipped;
            flowSeed = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            enabledBit = 0;
        }
        int bit = -(-enabledBit);
        int xor = ~bit & combined | ~combined & bit;
        int carry = -(-((bit & combined) << 1));
        // Once the arithmetic is folded, the hash is ((name.hashCode() * 31 + version) * 31 +
        // enabledBit) * 31 + limit, wrapping on int overflow. For example, name hash 0, version 2,
        // enabled and limit 5 give 63 * 31 + 5 = 1958.
        int hash = -2 - ~(((xor & carry) + (carry | xor)) * 31 - ~limit);
        int state = flowState;
        int check = ((state | 0x17) << 1) - (state ^ 0x17);
        flowSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return hash;
    }
}
