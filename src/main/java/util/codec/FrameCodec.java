/*
 * Converts between a flag byte and an EncodedFrame that wraps a FlaggedFrame. buildFrame turns
 * bits 7, 0, 1, 2 and 4 into three things: the frame's high-bit flag, the FlaggedFrame flag and a
 * permission list. extractFlags sets bits back from those properties and from whether data is
 * present. Most steps also move the static stateA and stateB by fixed amounts modulo 128. Several
 * steps pick a branch, or throw NullPointerException, from a counter's parity, so results depend
 * on the order of earlier calls in the process.
 */
package util.codec;

import java.util.ArrayList;
import java.util.List;

import frames.EncodedFrame;
import permissions.PermissionChecker;
import util.auth.session.RuntimeGuard;

/**
 * Builds {@link EncodedFrame}s from a flag byte and reads a flag byte
 * back from a frame via extractFlags().
 * <p>
 * Both state counters are updated throughout; their parity selects branches.
 */
public final class FrameCodec {
	private static int stateA = 1;
	private static int stateB = 0;
	
	/**
	 * Builds a frame from raw data and a flag byte.
	 * <p>
	 * Bits of flags:
	 *   bit 7: sets the frame's high-bit flag
	 *   bit 0: sets the {@link FlaggedFrame} flag
	 *   bit 1: adds Permission.BIT_1
	 *   bit 2: adds Permission.BIT_2
	 *   bit 4: adds Permission.BIT_4
	 *
	 * @param data  raw input bytes
	 * @param flags flag byte
	 * @return the encoded frame
	 */
	public static EncodedFrame buildFrame(byte[] data, byte flags) {
		// The counter updates are plain additions written with bit operations; for example (c ^ 9)
		// + ((c & 9) << 1) equals c + 9. Their values never reach the frame. Only bits 7, 0, 1, 2
		// and 4 of flags are read, and bits 3, 5 and 6 are ignored.
		List<PermissionChecker.Permission> ops = new ArrayList<>();
		boolean higherBit;
		if ((0x80 & flags) == 0x80) {
			int current = stateA;
			int next = ((current ^ 9) + ((current & 9) << 1)) % 128;
			stateB = next;
			int overlap = next & 0x6f;
			stateA = (overlap - ~-(-(next ^ 0x6f | overlap)) - 1) % 128;
			higherBit = true;
		} else {
			int current = stateB;
			stateA = (-2 - ~(((current | 0x60) << 1) - (current ^ 0x60))) % 128;
			higherBit = false;
		}
		
		boolean bitZero;
		if ((0x01 & flags) == 0x01) {
			int current = stateA;
			stateB = ((current ^ 0x5f) - ~-(-((current & 0x5f) << 1)) - 1) % 128;
			bitZero = true;
		} else {
			bitZero = false;
		}
		
		// Permissions are added in bit order, so the array passed to FlaggedFrame lists BIT_1,
		// BIT_2 and BIT_4 in that order for whichever are set.
		if ((0x02 & flags) == 0x02) {
			int current = stateB;
			int diff = current & ~0x65 | ~current & 0x65;
			int carry = (current & 0x65) << 1;
			stateA = (((diff | carry) << 1) - (carry ^ diff)) % 128;
			ops.add(PermissionChecker.Permission.BIT_1);
			int after = stateB;
			stateA = (((after | 5) << 1) - (after ^ 5)) % 128;
		}
		
		if ((0x04 & flags) == 0x04) {
			int current = stateB;
			stateA = ((current ^ 0x2c) + ((current & 0x2c) << 1) - 1) % 128;
			ops.add(PermissionChecker.Permission.BIT_2);
			int after = stateA;
			int overlap = after & 0x5d;
			stateB = (((after ^ 0x5d | overlap) << 1) - ((after | 0x5d) & ~overlap)) % 128;
		}
		
		// sum is stateB + 53. When it is even, BIT_4 is added and then a NullPointerException is
		// thrown, so no frame is returned.
		if ((0x10 & flags) == 0x10) {
			int current = stateB;
			int sum = (current & ~0x35 | ~current & 0x35) + ((current & 0x35) << 1);
			stateA = sum % 128;
			if (sum % 2 == 0) {
				ops.add(PermissionChecker.Permission.BIT_4);
				throw null;
			}
			ops.add(PermissionChecker.Permission.BIT_4);
		}
		
		// The checker is always a FlaggedFrame here, which is the type extractFlags checks for
		// before reading the bit 0 flag.
		EncodedFrame frame = new EncodedFrame(higherBit,
					new FlaggedFrame(bitZero, data, ops.toArray(new PermissionChecker.Permission[0]))
		);
		// lastSum equals stateB + 79. An even value throws NullPointerException after the frame is
		// built, so a frame is returned only when it is odd.
		int last = stateB;
		int lastSum = (last & 0x4f) + (last | 0x4f);
		stateA = lastSum % 128;
		if (lastSum % 2 == 0) {
			throw null;
		}
		return frame;
	}
	
	/**
	 * Builds a flag byte from the state of a frame.
	 *
	 * @param frame the frame to read
	 * @return the flag byte
	 */
	public static byte extractFlags(EncodedFrame frame) {
		// entrySum equals stateB + 67, because the overlap is a subset of the union. Its parity
		// chooses between the two branches below, which do the same work.
		int entry = stateB;
		int entryOverlap = entry & 0x43;
		int entryEither = -(-(entry | 0x43));
		int entrySum = (entryOverlap & entryEither) + (entryEither | entryOverlap);
		stateA = entrySum % 128;
		int parity = entrySum % 2;
		byte flags = 0;
		PermissionChecker checker;
		if (parity == 0) {
			checker = frame.getChecker();
			if (frame.isHighBitSet()) {
				// (byte) -128 is 0x80, which is bit 7 and matches buildFrame's high-bit flag.
				flags = (byte) -128;
				int current = stateA;
				stateB = ((current & ~3 | ~current & 3) + ((current & 3) << 1)) % 128;
			}
		} else {
			checker = frame.getChecker();
			if (frame.isHighBitSet()) {
				flags = (byte) -128;
				int current = stateA;
				stateB = ((current & ~3 | ~current & 3) + ((current & 3) << 1)) % 128;
			}
		}
		// Bit 0 is set by either of two paths. For a plain checker it is set when
		// RuntimeGuard.isActive() is true. For a FlaggedFrame it is set when isFlagged() is true.
		// Both of these writes reduce to flags | 1.
		if (!(checker instanceof FlaggedFrame)) {
			int current = stateA;
			stateB = ((current & 0x17) + (current | 0x17)) % 128;
			if (RuntimeGuard.isActive()) {
				int counter = stateB;
				int next = ((counter ^ 0x30) + ((counter & 0x30) << 1) - 1) % 128;
				stateA = next;
				int diff = flags ^ 1;
				int common = flags & 1;
				flags = (byte) (diff & common | diff ^ common);
				int mixed = next ^ 0x75;
				int doubled = (next & 0x75 | mixed) << 1;
				int negated = -mixed;
				stateB = ((doubled & negated) + (negated | doubled)) % 128;
			}
		} else if (((FlaggedFrame) checker).isFlagged()) {
			int next = (stateA + 99) % 128;
			stateB = next;
			flags = (byte) (flags & 1 | flags ^ 1);
			int overlap = next & 0x2b;
			stateA = (overlap - ~-(-(next ^ 0x2b | overlap)) - 1) % 128;
		}
		// Let sum be stateB + 13. When sum is odd, bit 1 is set, as in buildFrame. When it is
		// even, bit 2 is toggled instead.
		if (checker.hasPermission(PermissionChecker.Permission.BIT_1)) {
			int current = stateB;
			int sum = (current & 0xd) + (current | 0xd);
			stateA = sum % 128;
			int updated;
			if (sum % 2 == 0) {
				int common = flags & 4;
				updated = (flags ^ 4 | common) & ~common;
			} else {
				int common = flags & 2;
				int rest = (flags | 2) & ~common;
				updated = rest & common | rest ^ common;
			}
			flags = (byte) updated;
			int doubled = (current ^ 0x13 | current & 0x13) << 1;
			int negated = -(~current & 0x13 | current & ~0x13);
			stateA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
		}
		// Let sum be stateB + 103. When it is odd, bit 2 is set. When it is even, the expression
		// reduces to flags | 3.
		if (checker.hasPermission(PermissionChecker.Permission.BIT_2)) {
			int current = stateB;
			int diff = current & ~0x67 | ~current & 0x67;
			int carry = -(-((current & 0x67) << 1));
			int sum = (diff & carry) + (diff | carry);
			stateA = sum % 128;
			int updated;
			if (sum % 2 == 0) {
				int mixed = flags ^ 3;
				int common = flags & 3;
				updated = common & mixed | mixed ^ common;
			} else {
				updated = flags | 4;
			}
			flags = (byte) updated;
			stateA = ((current & 0x5a) + (current | 0x5a) - 1) % 128;
		}
		// A checker with non-null data sets bit 3 when stateB + 83 is odd, and sets 0x62 when it
		// is even. buildFrame does not read either of these bits.
		if (checker.getData() != null) {
			int current = stateB;
			int overlap = current & 0x53;
			int sum = overlap - ~-(-(current ^ 0x53 | overlap)) - 1;
			stateA = sum % 128;
			int xorPart;
			int andPart;
			if (sum % 2 == 0) {
				int shared = flags & 0x62;
				int rest = (flags | 0x62) & ~shared;
				xorPart = rest ^ shared;
				andPart = shared & rest;
			} else {
				int mixed = flags & ~8 | ~flags & 8;
				int shared = flags & 8;
				xorPart = mixed ^ shared;
				andPart = mixed & shared;
			}
			flags = (byte) (andPart | xorPart);
		}
		if (checker.hasPermission(PermissionChecker.Permission.BIT_4)) {
			int next = (stateA + 103) % 128;
			stateB = next;
			// The expression reduces to flags | 0x10, so BIT_4 always sets bit 4.
			flags = (byte) (flags & 0x10 | (flags & ~0x10 | ~flags & 0x10));
			stateA = (((next | 0x45) << 1) - (next ^ 0x45)) % 128;
		}
		int last = stateB;
		stateA = (((last | 0x6d) << 1) - ~-(~last & 0x6d | last & ~0x6d) - 1) % 128;
		return flags;
	}
}
