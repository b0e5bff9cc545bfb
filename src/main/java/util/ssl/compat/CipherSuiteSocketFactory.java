/*
 * Wraps another SSLSocketFactory so that each socket it returns is cast to SSLSocket, gets its
 * enabled protocols from filterProtocols and has its enabled cipher suites narrowed to the 85
 * names in allowedSuites. Each createSocket overload asks the delegate for a socket and passes it
 * through configureSocket. The two cipher-suite getters return the delegate's lists intersected
 * with allowedSuites through filterCipherSuites. Every suite and protocol name is built at run
 * time by decodeString from charTable, so loadCharTable must run first, as it does at the top of
 * the static block. Four static counters (lastIndex, nextIndex, phase, tick) are shared by every
 * instance and thread without locking; each method advances them modulo 128 and uses the parity of
 * a derived value to pick a branch.
 */
package util.ssl.compat;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import util.core.auth.state.AuthCursor;

/**
 * Holds one delegate factory per instance. The counters and the suite list are static, so two
 * factories built over different delegates still share them, and calls from several threads update
 * them without any ordering.
 */
public class CipherSuiteSocketFactory extends SSLSocketFactory {

    /**
     * Filled once by loadCharTable during class initialization and only read afterwards;
     * decodeString reads contiguous slices of it by offset, so every offset plus length passed to
     * decodeString must stay within its 2537 entries.
     */
    private static char[] charTable;
    /**
     * Assigned together with charTable. decodeString multiplies it by each character's position,
     * so the first character of every decoded string is unaffected by it.
     */
    private static long xorKey;
    // Counters driving the control-flow checks below.
    private static int nextIndex;
    /**
     * phase and tick are paired: most methods read one of them, add a constant through a bitwise
     * identity and store the sum modulo 128 into the other. The parity of that sum then decides
     * which branch runs.
     */
    private static int phase;
    private static int tick;
    /**
     * Fixed-size list view over the 85-element array built in the static block. filterCipherSuites
     * uses it only for membership, so its order does not matter. Because the field is public and
     * the list is backed by the array, set() writes through, while add() and remove() throw
     * UnsupportedOperationException.
     */
    public static final List<String> allowedSuites;
    /**
     * Starts at 1 in the static block, before nextIndex is derived from it. Afterwards it only
     * ever receives values reduced modulo 128.
     */
    private static int lastIndex;
    /**
     * Supplies every raw socket and the default and supported suite lists. It is never
     * null-checked, so a null delegate fails with a NullPointerException on the first call that
     * uses it.
     */
    private SSLSocketFactory delegate;

    static {
        // lastIndex must be set before the next line reads it: with 1 here, nextIndex becomes (1 +
        // 33) % 128 = 34.
        lastIndex = 1;
        // Must come before the first decodeString call below, because every suite name is read
        // from the table this loads.
        loadCharTable();
        nextIndex = (lastIndex + 33) % 128;
        phase = 0;
        tick = 1;
        // Each entry is built by decodeString(length, start offset into charTable, key char). The
        // literal base offsets grow from entry to entry, from 17 up to 2496, and the platform
        // calls only adjust the three arguments.
        String[] suites = new String[85];
        // intern() returns the pooled canonical instance, so equal names share one String.
        // retainAll compares with equals, so the filtering does not depend on this.
        suites[0] = decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, TextUtils.indexOf("", "", 0) + 17,
                (char) (3290 - TextUtils.getCapsMode("", 0, 0))).intern();
        suites[1] = decodeString(View.MeasureSpec.getMode(0) + 20, Drawable.resolveOpacity(0, 0) + 29,
                (char) TextUtils.indexOf("", "", 0, 0)).intern();
        // The nested ternary turns a platform float into its sign (-1, 0 or 1), which then shifts
        // an argument by at most one. The same sign pattern recurs for other float, double and
        // long values throughout the block.
        float length = PointF.length(0.0F, 0.0F);
        suites[2] = decodeString(10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 49, (char) (9698 - View.resolveSize(0, 0))).intern();
        suites[3] = decodeString(ImageFormat.getBitsPerPixel(0) + 19, 107 - AndroidCharacter.getMirror('0'),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern();
        int count4 = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int start4 = View.getDefaultSize(0, 0) + 77;
        float maxVolume = AudioTrack.getMaxVolume();
        suites[4] = decodeString(count4, start4, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern();
        int count5 = 13 - TextUtils.getCapsMode("", 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        suites[5] = decodeString(count5, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 86,
                (char) TextUtils.indexOf("", "", 0, 0)).intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        suites[6] = decodeString((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 17,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 100,
                (char) (5952 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern();
        int count7 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        long uptimeMillis = SystemClock.uptimeMillis();
        suites[7] = decodeString(count7, (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 117,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 48208)).intern();
        int count8 = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int start8 = 132 - TextUtils.indexOf("", '0');
        long elapsedRealtime = SystemClock.elapsedRealtime();
        suites[8] = decodeString(count8, start8, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern();
        suites[9] = decodeString(15 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "") + 156,
                (char) Drawable.resolveOpacity(0, 0)).intern();
        float minVolume = AudioTrack.getMinVolume();
        suites[10] = decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23, TextUtils.indexOf("", '0') + 172,
                (char) (23890 - Color.red(0))).intern();
        suites[11] = decodeString(24 - KeyEvent.getDeadChar(0, 0), 194 - TextUtils.indexOf("", "", 0, 0),
                (char) (MotionEvent.axisFromString("") + 1)).intern();
        suites[12] = decodeString(Color.red(0) + 22, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 218,
                (char) Gravity.getAbsoluteGravity(0, 0)).intern();
        int count13 = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
        float complexToFloat = TypedValue.complexToFloat(0);
        suites[13] = decodeString(count13, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 240,
                (char) (51883 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern();
        suites[14] = decodeString(22 - ExpandableListView.getPackedPositionType(0L), 262 - Color.argb(0, 0, 0, 0),
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        suites[15] = decodeString(20 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 284,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 54270)).intern();
        int count16 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
        float maxVolume2 = AudioTrack.getMaxVolume();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        suites[16] = decodeString(count16, 305 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1),
                (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)).intern();
        suites[17] = decodeString((ViewConfiguration.getTouchSlop() >> 8) + 13,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 324,
                (char) (45534 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[18] = decodeString(14 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 87,
                (char) KeyEvent.keyCodeFromString("")).intern();
        suites[19] = decodeString(TextUtils.indexOf("", '0', 0, 0) + 22, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 337,
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        int count20 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 21;
        int start20 = 358 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[20] = decodeString(count20, start20, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                .intern();
        int count21 = 17 - View.resolveSize(0, 0);
        int start21 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 379;
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        suites[21] = decodeString(count21, start21, (char) ((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) - 1))
                .intern();
        float minVolume2 = AudioTrack.getMinVolume();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        suites[22] = decodeString((minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 17,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 397,
                (char) Gravity.getAbsoluteGravity(0, 0)).intern();
        int count23 = 24 - TextUtils.indexOf("", '0');
        int start23 = 413 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        suites[23] = decodeString(count23, start23, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern();
        suites[24] = decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25, 438 - (android.os.Process.myTid() >> 22),
                (char) TextUtils.indexOf("", "")).intern();
        long uptimeMillis1 = SystemClock.uptimeMillis();
        suites[25] = decodeString((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 24,
                463 - KeyEvent.normalizeMetaState(0),
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25205)).intern();
        suites[26] = decodeString(24 - ImageFormat.getBitsPerPixel(0), 488 - Gravity.getAbsoluteGravity(0, 0),
                (char) (18189 - KeyEvent.keyCodeFromString(""))).intern();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int count27 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 22;
        int start27 = 513 - View.MeasureSpec.makeMeasureSpec(0, 0);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[27] = decodeString(count27, start27,
                (char) (45407 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                .intern();
        int count28 = 23 - TextUtils.getCapsMode("", 0, 0);
        int start28 = ExpandableListView.getPackedPositionGroup(0L) + 536;
        float minVolume3 = AudioTrack.getMinVolume();
        suites[28] = decodeString(count28, start28, (char) ((minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 59082)).intern();
        suites[29] = decodeString(29 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                559 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (TextUtils.indexOf("", '0') + 1)).intern();
        suites[30] = decodeString(29 - Color.alpha(0), View.MeasureSpec.getSize(0) + 588,
                (char) (View.combineMeasuredStates(0, 0) + 35931)).intern();
        int count31 = ImageFormat.getBitsPerPixel(0) + 28;
        float length1 = PointF.length(0.0F, 0.0F);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        suites[31] = decodeString(count31, 617 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                (char) (1 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1))).intern();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        suites[32] = decodeString((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 28,
                MotionEvent.axisFromString("") + 645, (char) (View.resolveSizeAndState(0, 0, 0) + 44318)).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[33] = decodeString((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 29,
                671 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        suites[34] = decodeString(30 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0') + 702,
                (char) (10752 - View.combineMeasuredStates(0, 0))).intern();
        suites[35] = decodeString(28 - View.getDefaultSize(0, 0), 731 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) Color.red(0)).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        suites[36] = decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27,
                759 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (25524 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
        float minVolume4 = AudioTrack.getMinVolume();
        suites[37] = decodeString(29 - (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1),
                787 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.red(0)).intern();
        int count38 = (android.os.Process.myPid() >> 22) + 33;
        float maxVolume3 = AudioTrack.getMaxVolume();
        suites[38] = decodeString(count38, (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 815,
                (char) (21978 - View.resolveSizeAndState(0, 0, 0))).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count39 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28;
        int start39 = View.MeasureSpec.getMode(0) + 849;
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[39] = decodeString(count39, start39,
                (char) (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1)).intern();
        double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[40] = decodeString((convertQuartSecToDecDegrees3 > 0.0 ? 1 : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1) + 32,
                877 - KeyEvent.keyCodeFromString(""), (char) (TextUtils.getTrimmedLength("") + 14561)).intern();
        suites[41] = decodeString(28 - (android.os.Process.myTid() >> 22), 909 - TextUtils.indexOf("", "", 0, 0),
                (char) (TextUtils.lastIndexOf("", '0') + 1)).intern();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[42] = decodeString(33 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 937, (char) (53440 - Color.argb(0, 0, 0, 0)))
                .intern();
        suites[43] = decodeString(TextUtils.getOffsetAfter("", 0) + 33, 968 - android.os.Process.getGidForName(""),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        int count44 = TextUtils.getTrimmedLength("") + 37;
        int start44 = 1002 - ExpandableListView.getPackedPositionGroup(0L);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        suites[44] = decodeString(count44, start44,
                (char) (10531 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern();
        float length2 = PointF.length(0.0F, 0.0F);
        suites[45] = decodeString((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 33, 1039 - TextUtils.indexOf("", ""),
                (char) ExpandableListView.getPackedPositionType(0L)).intern();
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        float length3 = PointF.length(0.0F, 0.0F);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        suites[46] = decodeString((globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 36,
                1072 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1),
                (char) ((elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) - 1)).intern();
        suites[47] = decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37,
                android.os.Process.getGidForName("") + 1110, (char) Color.argb(0, 0, 0, 0)).intern();
        int count48 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 36;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        suites[48] = decodeString(count48, 1146 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern();
        int count49 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 36;
        int start49 = View.MeasureSpec.getSize(0) + 1182;
        long uptimeMillis2 = SystemClock.uptimeMillis();
        suites[49] = decodeString(count49, start49, (char) ((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) - 1)).intern();
        suites[50] = decodeString(KeyEvent.keyCodeFromString("") + 35,
                1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern();
        int count51 = 34 - KeyEvent.normalizeMetaState(0);
        float length4 = PointF.length(0.0F, 0.0F);
        suites[51] = decodeString(count51, (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1) + 1253,
                (char) (43722 - (android.os.Process.myTid() >> 22))).intern();
        float length5 = PointF.length(0.0F, 0.0F);
        suites[52] = decodeString(34 - (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1287, (char) KeyEvent.getDeadChar(0, 0)).intern();
        int count53 = 31 - View.resolveSize(0, 0);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[53] = decodeString(count53, 1321 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1),
                (char) (convertQuartSecToDecDegrees4 > 0.0 ? 1 : convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1)).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        long uptimeMillis3 = SystemClock.uptimeMillis();
        suites[54] = decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30,
                (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 1351,
                (char) (1 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1))).intern();
        int count55 = 34 - android.os.Process.getGidForName("");
        float complexToFloat3 = TypedValue.complexToFloat(0);
        suites[55] = decodeString(count55, 1383 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1),
                (char) (62084 - (android.os.Process.myTid() >> 22))).intern();
        suites[56] = decodeString(35 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1418 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        int count57 = 31 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float maxVolume4 = AudioTrack.getMaxVolume();
        suites[57] = decodeString(count57, 1454 - (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1),
                (char) (TextUtils.indexOf("", '0', 0) + 2942)).intern();
        suites[58] = decodeString((ViewConfiguration.getTapTimeout() >> 16) + 31,
                1484 - ExpandableListView.getPackedPositionType(0L), (char) TextUtils.indexOf("", "")).intern();
        suites[59] = decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                1515 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (26260 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern();
        int count60 = (android.os.Process.myPid() >> 22) + 35;
        int start60 = ImageFormat.getBitsPerPixel(0) + 1551;
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        suites[60] = decodeString(count60, start60,
                (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1)).intern();
        int count61 = TextUtils.indexOf("", '0', 0) + 40;
        float minVolume5 = AudioTrack.getMinVolume();
        suites[61] = decodeString(count61, 1585 - (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58375)).intern();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[62] = decodeString((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 39,
                1623 - android.os.Process.getGidForName(""), (char) Color.argb(0, 0, 0, 0)).intern();
        suites[63] = decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 37,
                1663 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        suites[64] = decodeString(36 - android.os.Process.getGidForName(""), ImageFormat.getBitsPerPixel(0) + 1701,
                (char) (TextUtils.indexOf("", '0') + 1)).intern();
        suites[65] = decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39,
                1737 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Gravity.getAbsoluteGravity(0, 0)).intern();
        int count66 = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        suites[66] = decodeString(count66, 1775 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1),
                (char) (63155 - TextUtils.lastIndexOf("", '0', 0))).intern();
        suites[67] = decodeString(37 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "") + 1815,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern();
        int count68 = 36 - TextUtils.lastIndexOf("", '0', 0, 0);
        int start68 = 1852 - View.getDefaultSize(0, 0);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        suites[68] = decodeString(count68, start68, (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 56142))
                .intern();
        suites[69] = decodeString(36 - View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0', 0) + 1890,
                (char) (TextUtils.indexOf("", '0', 0, 0) + 54155)).intern();
        int count70 = (ViewConfiguration.getEdgeSlop() >> 16) + 40;
        int start70 = 1925 - (ViewConfiguration.getTapTimeout() >> 16);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        suites[70] = decodeString(count70, start70, (char) (29998 - (elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1)))
                .intern();
        suites[71] = decodeString(36 - TextUtils.getOffsetBefore("", 0), KeyEvent.getDeadChar(0, 0) + 1965,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 17404)).intern();
        int count72 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40;
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[72] = decodeString(count72, 2002 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        int count73 = (KeyEvent.getMaxKeyCode() >> 16) + 44;
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[73] = decodeString(count73, 2042 - (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9039)).intern();
        int count74 = TextUtils.lastIndexOf("", '0') + 45;
        long uptimeMillis4 = SystemClock.uptimeMillis();
        suites[74] = decodeString(count74, 2086 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1),
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        int count75 = ExpandableListView.getPackedPositionGroup(0L) + 42;
        float complexToFloat4 = TypedValue.complexToFloat(0);
        suites[75] = decodeString(count75, (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1) + 2129,
                (char) TextUtils.getOffsetBefore("", 0)).intern();
        int count76 = View.combineMeasuredStates(0, 0) + 42;
        int start76 = TextUtils.indexOf("", "", 0, 0) + 2171;
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[76] = decodeString(count76, start76, (char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1)).intern();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int count77 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 36;
        int start77 = TextUtils.getTrimmedLength("") + 2213;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        suites[77] = decodeString(count77, start77,
                (char) (1 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1))).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int count78 = 37 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
        int start78 = Color.red(0) + 2249;
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        suites[78] = decodeString(count78, start78,
                (char) ((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 40359)).intern();
        suites[79] = decodeString(Color.green(0) + 40, 2285 - Color.argb(0, 0, 0, 0), (char) Color.argb(0, 0, 0, 0)).intern();
        int count80 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40;
        int start80 = 2325 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float length6 = PointF.length(0.0F, 0.0F);
        suites[80] = decodeString(count80, start80, (char) (length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1)).intern();
        int count81 = ExpandableListView.getPackedPositionGroup(0L) + 44;
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        suites[81] = decodeString(count81, 2366 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1),
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 5190)).intern();
        suites[82] = decodeString(44 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.lastIndexOf("", '0', 0, 0) + 2410,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        int count83 = Color.alpha(0) + 42;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        suites[83] = decodeString(count83, (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 2452,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        suites[84] = decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42, MotionEvent.axisFromString("") + 2496,
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        // Arrays.asList keeps the index order of suites and does not copy the array. Nothing in
        // the class writes to suites after this point.
        allowedSuites = Arrays.asList(suites);
        // Traced at class load: lastIndex is still 1 here, because decodeString does not touch it.
        // So step = (1 + 21) % 128 = 22, nextIndex becomes 22 and lastIndex becomes (22 + 11) %
        // 128 = 33.
        int step = (lastIndex + 21) % 128;
        nextIndex = step;
        lastIndex = (step + 11) % 128;
        int currentPhase = phase;
        // (x ^ k) + ((x & k) << 1) equals x + k, because xor adds without carries and the shifted
        // and-term supplies them. With phase 0 this gives 107, so tick becomes 107.
        int mixed = (currentPhase ^ 0x6b) + ((currentPhase & 0x6b) << 1);
        tick = mixed % 128;
        // At class load mixed is 107, which is odd, so this test fails and the block goes on to
        // the final update.
        if (mixed % 2 == 0) {
            throw null;
        }
        // 22 + 11 = 33, so lastIndex keeps the value already stored at the earlier step.
        step += 11;
        lastIndex = step % 128;
    }

    /**
     * Stores the delegate as given. Every overload and getter below forwards to it.
     */
    public CipherSuiteSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // mixed works out to phase + 0x43, because 2(a | b) - (a ^ b) = a + b and ~-f equals f -
        // 1. On a first call right after class load, phase is 0, so mixed is 67 and tick becomes
        // 67. The value is odd, so the else branch sets lastIndex to (22 + 103) % 128 = 125.
        int currentPhase = phase;
        int flipped = currentPhase ^ 0x43;
        int mixed = ((currentPhase & 0x43 | flipped) << 1) - ~-flipped - 1;
        tick = mixed % 128;
        if (mixed % 2 == 0) {
            int step = lastIndex + 53;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                configureSocket(this.delegate.createSocket(s, host, port, autoClose));
                throw null;
            }
        } else {
            lastIndex = (nextIndex + 103) % 128;
        }
        // The delegate layers a socket over the already-connected s, and autoClose says whether
        // closing the returned socket also closes s. configureSocket narrows protocols and suites
        // before the caller sees the socket.
        Socket socket = configureSocket(this.delegate.createSocket(s, host, port, autoClose));
        // Continuing the trace: next = (22 + 29) % 128 = 51, which also becomes lastIndex.
        int next = (nextIndex + 29) % 128;
        lastIndex = next;
        int currentTick = tick;
        int masked = currentTick & 0x29;
        int combined = currentTick ^ 0x29 | masked;
        // This simplifies to tick + 0x29. With tick 67 it is 108, so phase becomes 108. The value
        // is even, so the code skips the following test and nextIndex becomes 51 + 5 = 56.
        int result = ((masked | combined) << 1) - (combined ^ masked);
        phase = result % 128;
        if (result % 2 != 0) {
            int i = 43 / 0;
            return socket;
        }
        next += 5;
        nextIndex = next % 128;

        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        // Uses (a & b) + (a | b) = a + b, so phase becomes (tick + 0x4a - 1) % 128.
        int currentTick = tick;
        phase = ((currentTick & 0x4a) + (currentTick | 0x4a) - 1) % 128;
        // The socket is created and configured first. Everything after this line only updates the
        // counters before the same socket is returned.
        Socket socket = configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
        // last keeps lastIndex as it was on entry, and later offsets build on that snapshot rather
        // than on values written in between.
        int last = lastIndex;
        int step = last + 119;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            // combined always has the 0x31 bits set, so it is never zero and quotient is 1. Java
            // uses only the low five bits of an int shift distance: 23916 & 31 = 12, so phase
            // becomes 4096, outside the usual 0 to 127 range. quotient << 5 is 32, so the inner
            // test never passes.
            int combined = tick | 0x31;
            int quotient = combined / combined;
            phase = quotient << 23916;
            if (quotient << 5 == 0) {
                nextIndex = (last + 31) % 128;
            }
        } else {
            int latestTick = tick;
            int masked = latestTick & 0x3b;
            // masked + (t ^ k | masked) equals (t & k) + (t | k), which is tick + 0x3b.
            int mixed = masked + (latestTick ^ 0x3b | masked);
            phase = mixed % 128;
            if (mixed % 2 == 0) {
                nextIndex = (last + 31) % 128;
            }
        }
        // Derived from the entry snapshot: last + 81 modulo 128 becomes nextIndex, and its parity
        // is tested next.
        last += 81;
        nextIndex = last % 128;
        if (last % 2 != 0) {
            throw null;
        }

        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                               int localPort) throws IOException {
        // step depends only on lastIndex, so two calls made with the same counter state take the
        // same branch.
        int step = lastIndex + 17;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            int flipped = tick ^ 0x42;
            // For a nonzero flipped the quotient is 1, and the shift distance reduces to 28267 &
            // 31 = 11, so phase becomes 1 >>> 11 = 0.
            phase = flipped / flipped >>> 28267;
        } else {
            int currentTick = tick;
            // (t & 0x11) + (t | 0x11) equals tick + 17.
            phase = ((currentTick & 0x11) + (currentTick | 0x11)) % 128;
        }
        // This is the only socket created in this overload, and it is returned after two more
        // counter writes.
        Socket socket = configureSocket(this.delegate.createSocket(address, port, localAddress, localPort));
        nextIndex = (lastIndex + 29) % 128;
        // -2 - ~x equals x - 1, so phase becomes (tick + 61) % 128. For example, tick 67 gives 128
        // % 128 = 0.
        phase = (-2 - ~(tick + 62)) % 128;

        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        // After this line nextIndex holds (lastIndex + 17) % 128 and lastIndex holds that value
        // plus 47, reduced again.
        int step = (lastIndex + 17) % 128;
        nextIndex = step;
        lastIndex = (step + 47) % 128;
        int currentTick = tick;
        int flipped = currentTick ^ 0x7d;
        int doubled = (currentTick & 0x7d | flipped) << 1;
        int negated = -flipped;
        // doubled is 2(t | 0x7d) and negated is -(t ^ 0x7d). (a & b) + (a | b) adds them, giving
        // tick + 0x7d.
        int mixed = (doubled & negated) + (doubled | negated);
        phase = mixed % 128;
        if (mixed % 2 == 0) {
            // The socket is returned only on this path, where mixed is even and step + 59 is odd.
            // For example, step 50 gives 109, which is odd.
            step += 59;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                return configureSocket(this.delegate.createSocket(address, port));
            }
        }
        configureSocket(this.delegate.createSocket(address, port));
        throw null;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // The assignment inside the expression updates nextIndex before step uses it. Right after
        // class load lastIndex is 33, so nextIndex is 94 and step is 107, which is odd and selects
        // the else branch.
        int step = (nextIndex = (lastIndex + 61) % 128) + 13;
        int next = step % 128;
        lastIndex = next;
        if (step % 2 == 0) {
            int currentTick = tick;
            int flipped = currentTick ^ 0x1e;
            int quotient = (currentTick & 0x1e | flipped) / 0;
            int negated = -((currentTick | 0x1e) ^ flipped);
            int shifted = (quotient & negated) >>> (negated | quotient);
            phase = shifted * 23599;
            if (shifted >>> 3 == 0) {
                next += 91;
                nextIndex = next % 128;
            }
        } else {
            int currentTick = tick;
            int masked = currentTick & 0x5d;
            int doubled = (currentTick ^ 0x5d | masked) << 1;
            int negated = -((currentTick | 0x5d) & ~masked);
            // This reduces to tick + 0x5d. With tick 107 right after class load it is 200, so
            // phase becomes 72. The value is even, so nextIndex becomes (107 + 91) % 128 = 70.
            int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
            phase = mixed % 128;
            if (mixed % 2 == 0) {
                next += 91;
                nextIndex = next % 128;
            }
        }
        // The delegate is called only after the counters have been advanced, and both exits below
        // return this same configured socket.
        Socket socket = configureSocket(this.delegate.createSocket(host, port));
        int currentPhase = phase;
        // result equals phase + 0x31. Continuing the trace, 72 + 49 = 121, which is odd, so the
        // code reaches the last update: nextIndex = (107 + 31) % 128 = 10.
        int result = (currentPhase ^ 0x31) + ((currentPhase & 0x31) << 1);
        tick = result % 128;
        if (result % 2 == 0) {
            return socket;
        }
        nextIndex = (lastIndex + 31) % 128;

        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // masked + combined equals (p & 3) + (p | 3), which is phase + 3. After class load phase
        // is 0, so tick becomes 3. The value is odd, and the code takes the path that returns.
        int currentPhase = phase;
        int masked = currentPhase & 3;
        int combined = currentPhase ^ 3 | masked;
        int mixed = (masked & combined) + (combined | masked);
        tick = mixed % 128;
        if (mixed % 2 == 0) {
            lastIndex = (nextIndex + 93) % 128;
            filterCipherSuites(this.delegate.getDefaultCipherSuites());
            throw null;
        }
        // Continuing the trace: nextIndex becomes (33 + 17) % 128 = 50 before the delegate is
        // asked.
        nextIndex = (lastIndex + 17) % 128;
        // The result keeps the delegate's order and leaves out any default suite whose name is not
        // in allowedSuites.
        return filterCipherSuites(this.delegate.getDefaultCipherSuites());
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int step = (lastIndex + 51) % 128;
        nextIndex = step;
        int currentTick = tick;
        // 2(t | 0x35) - (t ^ 0x35) equals tick + 53. After class load, 107 + 53 = 160, so phase
        // becomes 32. That is even, so step = (33 + 51) % 128 = 84 grows to 153, lastIndex becomes
        // 25, and 153 is odd, so the method returns.
        int mixed = ((currentTick | 0x35) << 1) - (currentTick ^ 0x35);
        phase = mixed % 128;
        if (mixed % 2 == 0) {
            step += 69;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                // The supported list is filtered the same way as the default list, keeping only
                // names found in allowedSuites.
                return filterCipherSuites(this.delegate.getSupportedCipherSuites());
            }
        }
        String[] strings = filterCipherSuites(this.delegate.getSupportedCipherSuites());
        int i = 67 / 0;
        lastIndex = (nextIndex + 53) % 128;

        return strings;
    }

    /**
     * Keeps, in their original order and with any repeats, only those input names that equal an
     * entry of allowedSuites. The input array is not modified, and an empty input gives an empty
     * array.
     */
    public static String[] filterCipherSuites(String[] cipherSuites) {
        // The copy is needed because Arrays.asList is fixed-size, and retainAll on it would throw
        // UnsupportedOperationException as soon as an element had to go.
        List<String> enabledSuites = new LinkedList<>(Arrays.asList(cipherSuites));
        // For each element, retainAll runs a linear contains over the 85 allowed names.
        enabledSuites.retainAll(allowedSuites);

        // Passing a zero-length array makes toArray allocate one of exactly the right size.
        String[] filteredSuites = enabledSuites.toArray(new String[0]);
        // tick becomes (phase + 71) % 128. An even step also moves lastIndex, which the next
        // statement then overwrites.
        int step = phase + 71;
        tick = step % 128;
        if (step % 2 == 0) {
            lastIndex = (nextIndex + 91) % 128;
        }

        int next = nextIndex + 77;
        lastIndex = next % 128;
        if (next % 2 == 0) {
            int i = 42 / 0;
        }
        return filteredSuites;
    }

    public static Socket configureSocket(Socket socket) {
        // last snapshots lastIndex on entry, and both branches below offset from it.
        int last = lastIndex;
        nextIndex = (last + 55) % 128;
        int currentPhase = phase;
        int masked = currentPhase & 0x43;
        // -(-(x)) is x, so combined is p | 0x43, and masked + combined gives phase + 0x43.
        int combined = -(-(currentPhase | 0x43));
        int mixed = (masked ^ combined) + ((combined & masked) << 1);
        tick = mixed % 128;

        if (mixed % 2 != 0) {
            last += 57;
            nextIndex = last % 128;
            // Throws ClassCastException if the delegate returned a plain Socket rather than an
            // SSLSocket.
            SSLSocket sslSocket = (SSLSocket) socket;
            // Built from the supported list rather than the enabled one, so a protocol the socket
            // supports but had disabled can end up enabled. Any name that filterProtocols adds
            // must be one the socket supports, or setEnabledProtocols throws
            // IllegalArgumentException.
            sslSocket.setEnabledProtocols(filterProtocols(sslSocket.getSupportedProtocols()));
            // Starts from the suites already enabled, so this step can only narrow them. If none
            // of them is in allowedSuites, the socket is left with no suites and a handshake
            // cannot agree on one.
            sslSocket.setEnabledCipherSuites(filterCipherSuites(sslSocket.getEnabledCipherSuites()));
            int latestPhase = phase;
            // ((p | k) << 1) - ~-(p ^ k) - 1 reduces to 2(p | k) - (p ^ k), which is phase + 0x23.
            int result = ((latestPhase | 0x23) << 1) - ~-(~latestPhase & 0x23 | latestPhase & ~0x23) - 1;
            tick = result % 128;

            if (result % 2 == 0) {
                lastIndex = (nextIndex + 87) % 128;
                throw null;
            }
            // lastIndex is set from nextIndex, written above as (last + 57) % 128, before the
            // configured socket is returned.
            lastIndex = (nextIndex + 61) % 128;
            return sslSocket;
        }
        last += 103;
        nextIndex = last % 128;
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledProtocols(filterProtocols(sslSocket.getSupportedProtocols()));
        sslSocket.setEnabledCipherSuites(filterCipherSuites(sslSocket.getEnabledCipherSuites()));
        throw null;
    }

    // Decodes a string from the shared character table.
    public static String decodeString(int length, int offset, char key) {
        // The loop index lives in the static field AuthCursor.values, which any other decoder
        // could reset. Holding the AuthCursor.AuthMode monitor lets only one decode use it at a
        // time, so concurrent callers run one after another.
        synchronized (AuthCursor.AuthMode) {
            // A length of 0 returns an empty string at once. A negative length throws
            // NegativeArraySizeException.
            char[] chars = new char[length];
            // Reset before every decode, because the shared counter still holds the last length
            // from the previous call.
            AuthCursor.values = 0;
            while (true) {
                int index = AuthCursor.values;
                if (index >= length) {
                    return new String(chars);
                }
                // The table char is widened, xor-ed with the long product index * xorKey and with
                // key, and the cast keeps only the low 16 bits. At index 0 the product is 0, so
                // only key applies. offset + length beyond 2537 throws
                // ArrayIndexOutOfBoundsException.
                chars[index] = (char) (charTable[offset + index] ^ index * xorKey ^ key);
                index++;
                // The loop re-reads the shared field at the top, so the incremented index must be
                // written back here or the loop would never end.
                AuthCursor.values = index;
            }
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at run time, so checked
     * exceptions pass through unchanged. The RuntimeException return type only lets callers write
     * throw rethrow(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void loadCharTable() {
        try {
            // The table holds exactly 2537 chars, the size every decodeString offset and length
            // must fit into.
            char[] referent = new char[2537];
            // ISO-8859-1 turns each char of the string into one byte, and a ByteBuffer is
            // big-endian by default, so each pair of bytes becomes one char. Reading 2537 chars
            // needs 5074 bytes; fewer throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(referent, 0, 2537);

            // Both fields are assigned only after the read succeeds, so a failure leaves charTable
            // null and xorKey zero.
            charTable = referent;
            xorKey = 8921456489685587042L;
        } catch (Throwable e) {
            // Any failure leaves unchecked through rethrow, so, raised from the static block, it
            // stops the class from initializing.
            throw rethrow(e);
        }
    }

    /**
     * Works on an ArrayList copy, so the caller's array is never changed. It may remove up to two
     * decoded names and append a third if it is missing; every other entry keeps its order.
     */
    public static String[] filterProtocols(String[] protocols) {
        List<String> filteredProtocols = new ArrayList<>(Arrays.asList(protocols));
        // Membership is checked with equals on the decoded and interned name, so case and exact
        // spelling must match the socket's strings.
        if (filteredProtocols.contains(decodeString(5 - TextUtils.indexOf("", ""),
                android.os.Process.getThreadPriority(0) + 20 >> 6,
                (char) (android.os.Process.getGidForName("") + 1)).intern())) {
            int currentTick = tick;
            int doubled = (currentTick | 0x1b) << 1;
            int negated = -(currentTick ^ 0x1b);
            // Two more uses of 2(a | b) - (a ^ b) give phase = (tick + 27) % 128.
            phase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            // remove(Object) drops only the first equal entry, so if the supported array listed a
            // name twice, one copy would remain.
            filteredProtocols.remove(decodeString(KeyEvent.getDeadChar(0, 0) + 5, android.os.Process.myPid() >> 22,
                    (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
            int currentPhase = phase;
            int masked = currentPhase & 0x57;
            // (p ^ 0x57) + 2(p & 0x57) equals phase + 0x57.
            tick = (((currentPhase | 0x57) & ~masked) + (masked << 1)) % 128;
        }
        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
        int start = 4 - TextUtils.lastIndexOf("", '0', 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A second candidate name, tested independently of whether the first one was found.
        if (filteredProtocols.contains(decodeString(count, start,
                (char) (11342 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern())) {
            int currentTick = tick;
            int masked = currentTick & 0x7b;
            // (t ^ 0x7b) + 2(t & 0x7b) gives tick + 0x7b.
            int mixed = ((currentTick | 0x7b) & ~masked) + (masked << 1);
            phase = mixed % 128;
            if (mixed % 2 != 0) {
                nextIndex = (lastIndex + 55) % 128;
                filteredProtocols.remove(decodeString(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        View.combineMeasuredStates(0, 0) + 5,
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11342)).intern());
                throw null;
            }
            int removeCount = 5 - Color.alpha(0);
            int removeStart = 4 - MotionEvent.axisFromString("");
            float complexToFloat = TypedValue.complexToFloat(0);
            // Removes the first match of this name on the path where mixed is even.
            filteredProtocols.remove(decodeString(removeCount, removeStart,
                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11342)).intern());
            int currentPhase = phase;
            // (p & 0x1f) + (p | 0x1f) equals phase + 31.
            tick = ((currentPhase & 0x1f) + (currentPhase | 0x1f)) % 128;
        } else {
            // When the second name is absent, only lastIndex moves, to (nextIndex + 3) % 128.
            lastIndex = (nextIndex + 3) % 128;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // The third name is added only when it is not already present, so repeated calls never
        // produce a duplicate of it.
        if (!filteredProtocols.contains(decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6,
                TextUtils.getCapsMode("", 0, 0) + 10, (char) (26452 - KeyEvent.normalizeMetaState(0))).intern())) {
            int currentTick = tick;
            int masked = currentTick & 0x5d;
            int doubled = (currentTick ^ 0x5d | masked) << 1;
            int negated = -((currentTick | 0x5d) & ~masked);
            // doubled is 2(t | 0x5d) and negated is -(t ^ 0x5d); 2(d | n) - (n ^ d) adds them,
            // giving tick + 93.
            int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
            phase = mixed % 128;
            if (mixed % 2 != 0) {
                filteredProtocols.add(decodeString(7 - TextUtils.getCapsMode("", 0, 0),
                        10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (26451 - (byte) KeyEvent.getModifierMetaStateMask())).intern());
                throw null;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // add appends at the end, so this name follows every protocol that was already in the
            // list.
            filteredProtocols.add(decodeString(7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    10 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    (char) (26452 - View.resolveSize(0, 0))).intern());
            int currentPhase = phase;
            int lowBits = currentPhase & 7;
            int combined = -(-(currentPhase ^ 7 | lowBits));
            // combined is p | 7, and the expression reduces to 2(p | 7) - (p ^ 7), which is phase
            // + 7.
            int result = ((lowBits | combined) << 1) - (combined ^ lowBits);
            tick = result % 128;
            if (result % 2 == 0) {
                nextIndex = (lastIndex + 95) % 128;
            }
        }
        // Snapshot taken before the last counter updates. Nothing below changes the list.
        String[] filtered = filteredProtocols.toArray(new String[0]);
        // next keeps nextIndex as read here. lastIndex is first set to next + 31, then later
        // overwritten with next + 61, both modulo 128.
        int next = nextIndex;
        lastIndex = (next + 31) % 128;
        int currentTick = tick;
        int masked = currentTick & 0x5d;
        int combined = currentTick ^ 0x5d | masked;
        // Same reduction as above: masked | combined is t | 0x5d, so result is tick + 0x5d.
        int result = ((masked | combined) << 1) - (combined ^ masked);
        phase = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        next += 61;
        lastIndex = next % 128;
        return filtered;
    }
}
