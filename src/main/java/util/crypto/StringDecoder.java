/*
 * Turns negative result codes into message text and into thrown exceptions. For each code,
 * getString picks three numbers: a length, a start position in a static character table and a
 * one-char XOR value. decode then rebuilds the text from that slice of the table, mixing in a
 * 64-bit key. raiseError maps the same codes onto exception types and takes most of their messages
 * from getString. The static initializer fills the table and key before any call. Four static int
 * counters also move forward by small additions mod 128 on each call, but the decoded text never
 * depends on them.
 */
package util.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.gemalto.idp.mobile.core.root.RootPolicyException;

import util.auth.db.schema.AuthDbSchema;
import util.auth.session.SessionException;

import java.nio.ByteBuffer;

public class StringDecoder {

    /**
     * Holds 1573 chars that the slices chosen in getString and raiseError index into; decode only
     * reads it after initTable has run.
     */
    private static char[] table;
    /**
     * Multiplied by the character index inside decode, so each position in a slice is XORed with a
     * different mask.
     */
    private static long key;
    /**
     * counter, lastCounter, stateA and stateB only feed each other through additions mod 128; none
     * of them is an argument to decode.
     */
    private static int counter = 1;
    private static int stateA;
    private static int stateB;
    private static int lastCounter;

    public static void initTable() {
        char[] temp = new char[1573];
        // ISO-8859-1 maps each char of the literal to one byte, and asCharBuffer reads those bytes
        // in big-endian pairs, so filling 1573 chars takes 3146 bytes.
        ByteBuffer.wrap("".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)).asCharBuffer().get(temp, 0, 1573);
        table = temp;
        key = -3368563229866949192L;
    }

    static {
        // Runs first so that table and key are set before stateA, stateB or any decode call is
        // used.
        initTable();
        stateA = 0;
        stateB = 1;
        // counter starts at 1, so sum is 116 and lastCounter becomes 116; 116 is even, so the
        // branch below is not entered.
        int sum = counter + 115;
        lastCounter = sum % 128;
        if (sum % 2 != 0) {
            int unused = 4 / 0;
        }
    }

    /**
     * XOR-decodes {@code seed} characters of the table starting at {@code offset}.
     */
    public static String decode(int seed, int offset, char value) {
        // The loop index lives in the static field AuthDbSchema.values rather than a local, so two
        // decode calls can only keep their indexes apart while they both hold this lock.
        synchronized (AuthDbSchema.AuthMode) {
            char[] data = new char[seed];
            // Precondition: offset plus seed must not exceed the table length of 1573, and seed
            // must not be negative, or the array access or allocation fails.
            for (AuthDbSchema.values = 0; AuthDbSchema.values < seed; AuthDbSchema.values++) {
                // At index 0 the key term is zero, so the first char is just table[offset] ^
                // value; from index 1 on, the low 16 bits of index times key are mixed in too,
                // because the cast to char keeps only 16 bits.
                data[AuthDbSchema.values] = (char) (((long) (table[AuthDbSchema.values + offset]) ^
                        ((long) AuthDbSchema.values * key)) ^ value);
            }
            // A fresh String is built from the decoded chars; callers intern it, so repeated
            // lookups of one code return the same instance.
            return new String(data);
        }
    }

    /**
     * Returns the message text for a result code.
     */
    public static String getString(int key) {
        int entryState = stateB;
        int entryLow = entryState & 0x5b;
        // entryHigh works out to stateB | 0x5b, and the next line's formula equals stateB + 0x5b,
        // so with the starting stateB of 1 the sum is 92 and stateA becomes 92.
        int entryHigh = -(-(entryState ^ 0x5b | entryLow));
        int entrySum = ((entryLow | entryHigh) << 1) - (entryHigh ^ entryLow);
        stateA = entrySum % 128;
        if (entrySum % 2 != 0) {
            throw null;
        }
        // Each case builds its three decode arguments from a constant adjusted by platform calls
        // on zero or empty inputs, such as Color.red(0), which is 0, or a sign test on uptime,
        // which is 1 on a running device. The slice for a code is therefore fixed.
        switch (key) {
            case -3001: {
                // Starts at 1476, right where the 23-char slice of -3000 ends, and runs 22 chars
                // to 1498.
                String instance = decode(View.resolveSize(0, 0) + 22, Color.argb(0, 0, 0, 0) + 1476, (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
                // Steps counter from lastCounter; its parity then picks how stateA is refreshed.
                counter = (lastCounter + 73) % 128;
                if (counter % 2 != 0) {
                    stateA = (stateB + 7) % 128;
                } else {
                    stateA = (stateB << 126) % 15806;
                }
                return instance;
            }
            case -3000: {
                int length = Color.red(0) + 23;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Worked example: length is 0 + 23 = 23; uptime is positive, so the offset is 1 +
                // 1452 = 1453; the XOR value is 0. The text comes from table positions 1453 to
                // 1475.
                return decode(length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1452, (char) Color.red(0)).intern();
            }
            case -1300:
                return decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29, 1424 - TextUtils.getOffsetAfter("", 0),
                        (char) (18518 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
            case -900: {
                int length = TextUtils.indexOf("", "", 0, 0) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float minVolume = AudioTrack.getMinVolume();
                return decode(length, 1403 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (64694 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern();
            }
            case 0:
                // Worked example: indexOf of an empty string in an empty string is 0, so the
                // length is 7, and getPackedPositionType(0L) is 0. The text is table positions 0
                // to 6.
                return decode(7 - TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionType(0L),
                        (char) (27239 - Color.red(0))).intern();
            case -301:
                return decode(25 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        933 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) View.getDefaultSize(0, 0)).intern();
            case -300: {
                String instance = decode(View.resolveSizeAndState(0, 0, 0) + 82,
                        ExpandableListView.getPackedPositionType(0L) + 851,
                        (char) (Color.blue(0) + 58649)).intern();
                int state = stateB;
                // The expression equals state + 0x2c - 1, that is stateB + 43, kept within 0 to
                // 127.
                stateA = (((state | 0x2c) << 1) - (state ^ 0x2c) - 1) % 128;
                return instance;
            }
            case -604: {
                int length = 27 - (byte) KeyEvent.getModifierMetaStateMask();
                int offset = 1247 - View.MeasureSpec.getSize(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                String instance = decode(length, offset,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5540)).intern();
                int state = stateB;
                // mixed is state XOR 0x19 and carry is the shared bits doubled, so the sum on the
                // next lines equals stateB + 25.
                int mixed = state & ~0x19 | ~state & 0x19;
                int carry = (state & 0x19) << 1;
                stateA = ((mixed & carry) + (carry | mixed)) % 128;
                return instance;
            }
            case -603:
                return decode(21 - TextUtils.indexOf("", '0'),
                        ExpandableListView.getPackedPositionChild(0L) + 1327,
                        (char) Gravity.getAbsoluteGravity(0, 0)).intern();
            case -602: {
                int length = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
                // Shifting a timeout right by 16 gives 0 for any value below 65536, leaving the
                // offset at 1299 for an ordinary double-tap timeout.
                int offset = 1299 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                return decode(length, offset,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)).intern();
            }
            case -601: {
                int length = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = TextUtils.getOffsetBefore("", 0) + 1275;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                return decode(length, offset,
                        (char) (45448 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).intern();
            }
            case -600: {
                String instance = decode(31 - ExpandableListView.getPackedPositionType(0L),
                        1216 - KeyEvent.getDeadChar(0, 0),
                        (char) (11343 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
                // Unlike most cases, this one reads stateA and writes stateB; the mixing below
                // equals stateA + 41.
                int state = stateA;
                int mixed = state ^ 0x29;
                int carry = (state & 0x29) << 1;
                stateB = ((mixed & carry) + (carry | mixed)) % 128;
                return instance;
            }
            case -133: {
                int length = 24 - ExpandableListView.getPackedPositionGroup(0L);
                float maxVolume = AudioTrack.getMaxVolume();
                return decode(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1191,
                        (char) (AndroidCharacter.getMirror('0') + 27269)).intern();
            }
            case -132: {
                int length = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset = Color.green(0) + 1173;
                long uptimeMillis = SystemClock.uptimeMillis();
                String instance = decode(length, offset,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern();
                int state = stateB;
                // (s & c) + (s | c) equals s + c, so stateA becomes stateB + 117; with stateB at 1
                // that is 118.
                stateA = ((state & 0x75) + (state | 0x75)) % 128;
                return instance;
            }
            case -131: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43,
                        1358 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (4287 - ExpandableListView.getPackedPositionChild(0L))).intern();
            }
            case -130:
                return decode(10 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 1348,
                        (char) (3936 - Color.alpha(0))).intern();
            case -129: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                return decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24,
                        1107 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) KeyEvent.keyCodeFromString("")).intern();
            }
            case -128: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33;
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1073;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                return decode(length, offset,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)).intern();
            }
            case -127: {
                int length = TextUtils.lastIndexOf("", '0', 0, 0) + 43;
                int offset = 1131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                return decode(length, offset,
                        (char) (28168 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern();
            }
            case -126: {
                String instance = decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24,
                        1049 - Color.argb(0, 0, 0, 0), (char) TextUtils.indexOf("", "", 0, 0)).intern();
                int state = stateA;
                // Equals stateA + 0x6e - 1, so stateB becomes stateA + 109 mod 128.
                stateB = ((state & 0x6e) + (state | 0x6e) - 1) % 128;
                return instance;
            }
            case -125: {
                String instance = decode(60 - View.resolveSizeAndState(0, 0, 0), 989 - TextUtils.getTrimmedLength(""),
                        (char) (TextUtils.lastIndexOf("", '0') + 31368)).intern();
                stateB = (stateA + 35) % 128;
                return instance;
            }
            case -124: {
                String instance = decode(31 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 958,
                        (char) (KeyEvent.getMaxKeyCode() >> 16)).intern();
                int state = stateA;
                int low = state & 0xb;
                // Reduces to 2 * (state | 0xb) - (state ^ 0xb), which equals stateA + 11; an odd
                // sum also moves lastCounter.
                int sum = ((state ^ 0xb | low) << 1) - ((state | 0xb) & ~low);
                stateB = sum % 128;
                if (sum % 2 != 0) {
                    lastCounter = (counter + 87) % 128;
                }
                return instance;
            }
            case -123: {
                int length = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String instance = decode(length,
                        838 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)).intern();
                stateA = (stateB + 5) % 128;
                return instance;
            }
            case -122: {
                String instance = decode(View.getDefaultSize(0, 0) + 38, KeyEvent.getDeadChar(0, 0) + 799,
                        (char) (55846 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
                // The parity of lastCounter + 15 decides which of the two branches sets stateA.
                int sum = lastCounter + 15;
                counter = sum % 128;
                if (sum % 2 == 0) {
                    int state = stateB;
                    int mixed = state ^ 0x58;
                    int quotient = mixed / 0;
                    int negated = -(state & 0x58 ^ mixed);
                    stateA = (quotient ^ negated) * (negated | quotient) / 23720;
                } else {
                    // In the odd branch, doubled plus negated equals 2 * (s | 0x57) - (s ^ 0x57),
                    // which is stateB + 87.
                    int state = stateB;
                    int low = state & 0x57;
                    int doubled = (state ^ 0x57 | low) << 1;
                    int negated = -((state | 0x57) & ~low);
                    stateA = ((doubled & negated) + (negated | doubled)) % 128;
                }
                return instance;
            }
            case -121: {
                String instance = decode((android.os.Process.myTid() >> 22) + 39, 760 - Drawable.resolveOpacity(0, 0),
                        (char) (982 - View.resolveSizeAndState(0, 0, 0))).intern();
                int state = stateA;
                int low = state & 0x51;
                // high is state | 0x51, and low + high equals stateA + 81; the parity of that sum
                // then picks the step, 103 or 21, that is added to counter for lastCounter.
                int high = -(-(state ^ 0x51 | low));
                int sum = (low & high) + (high | low);
                stateB = sum % 128;
                lastCounter = (sum % 2 == 0 ? counter + 103 : counter + 21) % 128;
                return instance;
            }
            case -120: {
                int length = View.MeasureSpec.getMode(0) + 47;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String instance = decode(length,
                        713 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
                int state = stateA;
                int low = state & 0x4d;
                // (s ^ c) + 2 * (s & c) equals s + c, so stateB becomes stateA + 77, and counter
                // moves only on an even sum.
                int sum = ((state | 0x4d) & ~low) + (low << 1);
                stateB = sum % 128;
                if (sum % 2 == 0) {
                    counter = (lastCounter + 17) % 128;
                }
                return instance;
            }
            case -119: {
                String instance = decode(46 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 666,
                        (char) TextUtils.indexOf("", "")).intern();
                int sum = lastCounter + 63;
                counter = sum % 128;
                if (sum % 2 == 0) {
                    int state = stateB;
                    int mixed = state ^ 0xffffffa4;
                    int low = state & 0x5b;
                    stateA = (mixed & low) % 0 % (low ^ mixed) - 26215;
                } else {
                    // The odd branch adds stateB and 0x55 by splitting the sum into its XOR and
                    // its carry bits, so stateA becomes stateB + 85.
                    int state = stateB;
                    int mixed = state & ~0x55 | ~state & 0x55;
                    int carry = (state & 0x55) << 1;
                    stateA = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
                }
                return instance;
            }
            case -118: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return decode(48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        618 - android.os.Process.getGidForName(""),
                        (char) (35192 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern();
            }
            case -117: {
                String instance = decode(17 - View.MeasureSpec.getSize(0), 650 - AndroidCharacter.getMirror('0'),
                        (char) (TextUtils.indexOf("", "") + 5680)).intern();
                int shifted = stateB + 16;
                // ~x + 2x equals x - 1, so with x = stateB + 16 the result is stateB + 15.
                int sum = ~shifted + (shifted << 1);
                stateA = sum % 128;
                if (sum % 2 == 0) {
                    lastCounter = (counter + 47) % 128;
                }
                return instance;
            }
            case -116: {
                String instance = decode(Color.blue(0) + 26, TextUtils.getTrimmedLength("") + 576,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
                int state = stateA;
                int sum = (state ^ 0x6a) + ((state & 0x6a) << 1);
                // The line above gives stateA + 106, and ~sum + 2 * sum subtracts one more, so
                // stateB becomes stateA + 105.
                stateB = (~sum + (sum << 1)) % 128;
                return instance;
            }
            case -115: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                return decode(30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 547,
                        (char) (View.resolveSizeAndState(0, 0, 0) + 30423)).intern();
            }
            case -114: {
                float minVolume = AudioTrack.getMinVolume();
                return decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26,
                        521 - (android.os.Process.myTid() >> 22),
                        (char) (21667 - TextUtils.indexOf("", "", 0, 0))).intern();
            }
            case -113:
                return decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 25,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 496,
                        (char) (33240 - (ViewConfiguration.getScrollBarSize() >> 8))).intern();
            case -112:
                return decode((ViewConfiguration.getEdgeSlop() >> 16) + 33, 463 - (android.os.Process.myTid() >> 22),
                        (char) (43735 - (android.os.Process.myTid() >> 22))).intern();
            case -111: {
                String instance = decode(25 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 438 - Color.blue(0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
                int state = stateA;
                int low = state & 0x21;
                // -(-(x)) is x = state | 0x21, and low - ~x - 1 equals low + x, which is stateA +
                // 33.
                stateB = (low - ~-(-(state ^ 0x21 | low)) - 1) % 128;
                return instance;
            }
            case -110: {
                String instance = decode((ViewConfiguration.getTapTimeout() >> 16) + 34,
                        404 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern();
                // -2 - ~y equals y - 1, so stateB becomes stateA + 19 mod 128.
                stateB = (-2 - ~(stateA + 20)) % 128;
                return instance;
            }
            case -109: {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                return decode(23 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 381,
                        (char) (TextUtils.lastIndexOf("", '0') + 64858)).intern();
            }
            case -108:
                return decode(56 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        325 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern();
            case -107: {
                String instance = decode(13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        293 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
                int state = stateA;
                int low = state & 0x4d;
                int high = -(-(state ^ 0x4d | low));
                // high is state | 0x4d, and the XOR-plus-carry form adds low and high, giving
                // stateA + 77; counter moves only when that is odd.
                int sum = (low ^ high) + ((high & low) << 1);
                stateB = sum % 128;
                if (sum % 2 != 0) {
                    counter = (lastCounter + 41) % 128;
                }
                return instance;
            }
            case -105: {
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                return decode(64 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 230,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).intern();
            }
            case -104:
                return decode(48 - Drawable.resolveOpacity(0, 0), MotionEvent.axisFromString("") + 184,
                        (char) (30571 - (byte) KeyEvent.getModifierMetaStateMask())).intern();
            case -103: {
                String instance = decode(68 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 115, (char) Color.green(0)).intern();
                int state = stateB;
                int low = state & 0x39;
                int high = state ^ 0x39 | low;
                // Same addition pattern with 0x39: stateA becomes stateB + 57, and an odd sum also
                // resets counter from lastCounter.
                int sum = (low ^ high) + ((high & low) << 1);
                stateA = sum % 128;
                if (sum % 2 != 0) {
                    counter = (lastCounter + 17) % 128;
                }
                return instance;
            }
            case -102: {
                int length = 57 - (KeyEvent.getMaxKeyCode() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                return decode(length, 59 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern();
            }
            case -101:
                // lastIndexOf on an empty string gives -1, so the length is 51 and the slice
                // starts at 7, right after code 0's slice. It ends at 58, where -102 begins
                // because getMaxVolume is 1.0.
                return decode(TextUtils.lastIndexOf("", '0', 0) + 52, View.getDefaultSize(0, 0) + 7,
                        (char) ((android.os.Process.myTid() >> 22) + 38093)).intern();
            case -100:
                return decode((ViewConfiguration.getPressedStateDuration() >> 16) + 18,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 307,
                        (char) (2884 - View.resolveSizeAndState(0, 0, 0))).intern();
            // Serves every code without its own case, including -605 and -106. The offset of 1498
            // follows the -3001 slice while the scroll bar size is below 256.
            default:
                return decode(22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1498,
                        (char) TextUtils.indexOf("", "", 0)).intern();
        }
    }

    /**
     * Throws the exception matching a result code; returns true for the success code 0.
     */
    public static boolean raiseError(int key) throws DeviceFingerprintException, PasswordManagerException, IdpStorageException, SessionException {
        // lastCounter is advanced before the switch, and the local entry keeps the same value for
        // the success path of code 0.
        int entry = (counter + 17) % 128;
        lastCounter = entry;
        int state = stateB;
        // (s ^ 2) + ((s & 2) << 1) is stateB + 2, and -2 - ~y takes one off, so stateA becomes
        // stateB + 1; with stateB at 1 that is 2.
        stateA = (-2 - (~((state ^ 2) + ((state & 2) << 1)))) % 128;
        // Only code 0 can return normally; every other branch either throws here or breaks to the
        // SessionException at the end of the method.
        switch (key) {
            case -3001:
                throw new SessionException(3238, getString(key));
            // Breaking here does not mean success: -3000 ends in SessionException 3237 below, with
            // its own getString text.
            case -3000:
                break;
            case -1300:
                throw new RootPolicyException();
            case -900:
            case -301:
            case -300:
                throw new IdpStorageException(getString(key));
            case 0: {
                // counter becomes (entry + 105) mod 128, and the parity of that sum picks which
                // branch decides the result.
                int sum = entry + 105;
                int next = sum % 128;
                counter = next;
                if (sum % 2 == 0) {
                    int quotient = 0 / state;
                    stateA = quotient >> 14625;
                    if (quotient >>> 5 == 0) {
                        next += 89;
                        lastCounter = next % 128;
                        return true;
                    }
                } else {
                    // stateB + 115 goes into stateA; with stateB at 1 that is 116, which is even,
                    // so the call returns true and lastCounter becomes next + 89 mod 128.
                    state += 115;
                    stateA = state % 128;
                    if (state % 2 == 0) {
                        next += 89;
                        lastCounter = next % 128;
                        return true;
                    }
                }
                entry += 117;
                lastCounter = ((counter = entry % 128) + 69) % 128;
                throw null;
            }
            case -605:
                // getString has no case for -605, so this code decodes its own 27 chars at 1520,
                // directly after the 22-char default slice that starts at 1498.
                throw new PasswordManagerException(3228,
                        decode(27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1520,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern());
            case -604:
            case -603:
            case -602:
            case -601:
            case -600:
                // All five password codes share error number 3223; only the message from getString
                // tells them apart.
                throw new PasswordManagerException(3223, getString(key));
            case -133:
            case -122:
                // These two codes raise DeviceFingerprintException instead of the SessionException
                // the neighbouring codes reach.
                throw new DeviceFingerprintException(getString(key));
            case -132:
            case -131:
            case -130:
            case -129:
            case -128:
            case -127:
            case -126:
            case -125:
            case -124:
            case -123:
            case -121:
            case -120:
            case -119:
            case -118:
            case -117:
            case -116:
            case -115:
            case -114:
            case -113:
            case -112:
            case -111:
            case -110:
            case -109:
            case -108:
            case -105:
            case -104:
            case -103:
            case -102:
            case -100:
                // Each code in this group also breaks to the final SessionException 3237, with the
                // message that getString returns for that code.
                break;
            case -107:
                // This exception and the one for -101 carry no message, even though getString has
                // cases for both codes.
                throw new IllegalStateException();
            case -101:
                throw new IllegalArgumentException();
            default:
                // lastIndexOf on an empty string is -1, so the length is 26 and the XOR value is
                // 0. The slice runs from 1547 to 1573, the end of the table.
                throw new IdpStorageException(decode(TextUtils.lastIndexOf("", '0', 0) + 27, (KeyEvent.getMaxKeyCode() >> 16) + 1547, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern());
        }
        // Reached only through a break, that is for -3000 and the long group of codes above; all
        // of them share number 3237.
        throw new SessionException(3237, getString(key));
    }

}
