/*
 * Wraps another SSLSocketFactory so that every socket it creates, and both cipher-suite lists it
 * reports, are cut down to an allowlist of suite names. The static initializer first fills a
 * character table and an XOR key through loadTable, then builds the 85 default names with decode.
 * Each createSocket overload asks the delegate for a socket and then passes it through
 * applyCipherFilter. applyCipherFilter intersects the socket's enabled suites with the allowlist
 * through filterCipherSuites. Two static counters are rewritten on almost every call; they are
 * shared by all instances and updated without locking.
 */
package tls.ciphers;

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
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import util.core.auth.state.AuthCursor;

/**
 * Every socket-producing method of SSLSocketFactory is overridden, so no route through this
 * factory returns a socket that skipped the cipher filter.
 */
public final class CipherSuiteFilterSocketFactory extends SSLSocketFactory {
    /**
     * Built once during class initialization from an 85-element array. Arrays.asList backs it with
     * that array, so set works but add and remove throw.
     */
    public static final List<String> defaultCipherSuites;
    /**
     * Allowlist passed to retainAll in filterCipherSuites. It holds either the caller's list
     * object itself, since the constructor assigns it without copying, or the shared default list.
     * Later changes to a caller's list therefore change the filtering of this instance.
     */
    public final List<String> enabledCipherSuites;
    /**
     * Creates every socket and supplies the raw default and supported suite lists before
     * filtering.
     */
    public final SSLSocketFactory delegate;
    /**
     * Set by loadTable and read by decode. Its low 16 bits are what affect each decoded char,
     * because the product is narrowed to char.
     */
    private static long xorKey;
    /**
     * Table of 2520 chars that decode slices by offset and length. It is null until loadTable has
     * run, so decode must not be called before that.
     */
    private static char[] encodedChars;
    // Control-flow counters mixed into every call.
    private static int branchCount;
    private static int callCount;

    // Cipher suites permitted by default, decoded from the character table at class load.
    static {
        // Seeds one counter before the table load. It is overwritten again at the end of the
        // initializer.
        branchCount = 1;
        // Must come before the first decode call below, because decode indexes encodedChars, and
        // encodedChars is null until this returns.
        loadTable();
        // One slot per allowlisted name, each filled exactly once below.
        String[] suites = new String[85];
        // Every entry follows the same pattern: decode(length, offset, key char), with each
        // argument built from a constant adjusted by the result of a framework call, and the
        // result interned. The slices are laid end to end. For example, this entry's length
        // constant is 12, the next entry's offset constant is 12, and entry 2's offset constant is
        // 33 = 12 + 21.
        suites[0] = decode(12 - View.getDefaultSize(0, 0), ViewConfiguration.getDoubleTapTimeout() >> 16,
                (char) (Color.rgb(0, 0, 0) + 16777216)).intern();
        // Three-way comparisons like this yield -1, 0 or 1 and are added to or subtracted from the
        // constants. The same form recurs for every long, float and double value below.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        suites[1] = decode(21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                12 - View.resolveSizeAndState(0, 0, 0), (char) (24040 - Color.green(0))).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        suites[2] = decode(10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0) + 33,
                (char) (57890 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern();
        // Operator precedence groups this as (priority + 20) >> 6, with the shift applied after
        // the addition.
        suites[3] = decode(18 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 42 - KeyEvent.getDeadChar(0, 0),
                (char) (21984 - (ViewConfiguration.getScrollBarSize() >> 8))).intern();
        suites[4] = decode(View.combineMeasuredStates(0, 0) + 10, 60 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) View.getDefaultSize(0, 0)).intern();
        suites[5] = decode(13 - KeyEvent.keyCodeFromString(""), 70 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) TextUtils.getCapsMode("", 0, 0)).intern();
        suites[6] = decode(View.getDefaultSize(0, 0) + 18, 83 - Color.argb(0, 0, 0, 0),
                (char) TextUtils.indexOf("", "", 0, 0)).intern();
        suites[7] = decode(15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.combineMeasuredStates(0, 0) + 101,
                (char) (TextUtils.indexOf("", "") + 62691)).intern();
        // Splitting the arguments into locals changes nothing. decode still receives length,
        // offset and key in that order.
        int length8 = 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset8 = AndroidCharacter.getMirror('0') + 68;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[8] = decode(length8, offset8, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                .intern();
        float maxVolume = AudioTrack.getMaxVolume();
        suites[9] = decode(16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 139 - View.MeasureSpec.getMode(0),
                (char) (34529 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        suites[10] = decode(71 - AndroidCharacter.getMirror('0'), 154 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (57463 - MotionEvent.axisFromString(""))).intern();
        suites[11] = decode(23 - TextUtils.lastIndexOf("", '0', 0, 0),
                177 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        suites[12] = decode((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22,
                202 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) (34184 - Gravity.getAbsoluteGravity(0, 0))).intern();
        // The cast to byte keeps only the low 8 bits of the mask before 1 is added.
        suites[13] = decode((android.os.Process.myPid() >> 22) + 22, TextUtils.indexOf("", "") + 223,
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern();
        suites[14] = decode(70 - AndroidCharacter.getMirror('0'), 245 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (48 - AndroidCharacter.getMirror('0'))).intern();
        int length15 = Color.alpha(0) + 20;
        int offset15 = 267 - (ViewConfiguration.getScrollBarSize() >> 8);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        suites[15] = decode(length15, offset15, (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)).intern();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        suites[16] = decode((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 19,
                287 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)).intern();
        int length17 = KeyEvent.keyCodeFromString("") + 13;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        suites[17] = decode(length17, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 306,
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30341)).intern();
        suites[18] = decode(android.os.Process.getGidForName("") + 14,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 70,
                (char) (android.os.Process.getGidForName("") + 1)).intern();
        suites[19] = decode((ViewConfiguration.getTapTimeout() >> 16) + 21,
                319 - ExpandableListView.getPackedPositionChild(0L), (char) Color.red(0)).intern();
        suites[20] = decode(21 - (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 341, (char) (View.MeasureSpec.getMode(0) + 26773))
                .intern();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        suites[21] = decode(18 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                363 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                (char) (9568 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern();
        int length22 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        suites[22] = decode(length22, 380 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) View.MeasureSpec.getSize(0)).intern();
        suites[23] = decode(TextUtils.indexOf("", '0', 0, 0) + 26,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 396, (char) TextUtils.getOffsetAfter("", 0))
                .intern();
        int length24 = 25 - Drawable.resolveOpacity(0, 0);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        suites[24] = decode(length24, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 420,
                (char) (4853 - TextUtils.getOffsetBefore("", 0))).intern();
        // Named length, but it only holds the PointF.length result used for the sign comparison on
        // the next line.
        float length = PointF.length(0.0F, 0.0F);
        suites[25] = decode(25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 446 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16407)).intern();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        suites[26] = decode((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 24,
                470 - ExpandableListView.getPackedPositionChild(0L), (char) KeyEvent.getDeadChar(0, 0)).intern();
        suites[27] = decode(View.resolveSizeAndState(0, 0, 0) + 23, 495 - MotionEvent.axisFromString(""),
                (char) (31151 - KeyEvent.keyCodeFromString(""))).intern();
        int length28 = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
        int offset28 = 519 - TextUtils.indexOf("", "", 0, 0);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[28] = decode(length28, offset28, (char) ((complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 12416))
                .intern();
        suites[29] = decode(29 - (ViewConfiguration.getJumpTapTimeout() >> 16), 542 - (android.os.Process.myTid() >> 22),
                (char) TextUtils.indexOf("", "")).intern();
        suites[30] = decode(29 - Color.argb(0, 0, 0, 0), 571 - TextUtils.getTrimmedLength(""),
                (char) (Color.blue(0) + 39368)).intern();
        int length31 = 27 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset31 = View.resolveSize(0, 0) + 600;
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        suites[31] = decode(length31, offset31,
                (char) ((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 51684)).intern();
        suites[32] = decode(27 - ExpandableListView.getPackedPositionType(0L),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 627,
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
        int length33 = (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 29;
        int offset33 = 654 - Color.green(0);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        suites[33] = decode(length33, offset33, (char) ((zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) - 1))
                .intern();
        long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
        suites[34] = decode(31 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 684,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[35] = decode((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 27,
                714 - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.indexOf("", '0', 0) + 45771)).intern();
        suites[36] = decode(TextUtils.getTrimmedLength("") + 28, TextUtils.indexOf("", '0', 0, 0) + 743,
                (char) View.MeasureSpec.getSize(0)).intern();
        suites[37] = decode(TextUtils.indexOf("", "", 0) + 29, KeyEvent.getDeadChar(0, 0) + 770,
                (char) TextUtils.indexOf("", "")).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float length1 = PointF.length(0.0F, 0.0F);
        suites[38] = decode(33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                799 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), (char) (44113 - ImageFormat.getBitsPerPixel(0)))
                .intern();
        suites[39] = decode(28 - (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) + 832,
                (char) (10104 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
        suites[40] = decode(32 - View.MeasureSpec.getMode(0), (byte) KeyEvent.getModifierMetaStateMask() + 861,
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        suites[41] = decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 892,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern();
        suites[42] = decode(32 - TextUtils.getTrimmedLength(""), 919 - android.os.Process.getGidForName(""),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        int length43 = 33 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[43] = decode(length43, 952 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5503)).intern();
        int length44 = Color.blue(0) + 37;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        suites[44] = decode(length44, (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 984,
                (char) ((zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) - 1)).intern();
        suites[45] = decode(33 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1022 - View.getDefaultSize(0, 0),
                (char) (-1 - TextUtils.indexOf("", '0'))).intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        suites[46] = decode((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 37,
                (KeyEvent.getMaxKeyCode() >> 16) + 1055, (char) (33525 - KeyEvent.keyCodeFromString(""))).intern();
        suites[47] = decode(36 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTouchSlop() >> 8) + 1092,
                (char) (52473 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        int length48 = KeyEvent.keyCodeFromString("") + 36;
        int offset48 = ImageFormat.getBitsPerPixel(0) + 1130;
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        suites[48] = decode(length48, offset48, (char) (24 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1)))
                .intern();
        int length49 = 36 - TextUtils.getOffsetBefore("", 0);
        float minVolume = AudioTrack.getMinVolume();
        suites[49] = decode(length49, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1165,
                (char) (TextUtils.getCapsMode("", 0, 0) + 10777)).intern();
        int length50 = TextUtils.lastIndexOf("", '0') + 36;
        float complexToFloat2 = TypedValue.complexToFloat(0);
        suites[50] = decode(length50, (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 1201,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        suites[51] = decode(AndroidCharacter.getMirror('0') - 14, 1236 - Color.red(0),
                (char) (5312 - android.os.Process.getGidForName(""))).intern();
        int length52 = 34 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexToFloat3 = TypedValue.complexToFloat(0);
        suites[52] = decode(length52, 1270 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1),
                (char) TextUtils.indexOf("", "", 0)).intern();
        suites[53] = decode(Gravity.getAbsoluteGravity(0, 0) + 31, TextUtils.getOffsetBefore("", 0) + 1304,
                (char) TextUtils.getCapsMode("", 0, 0)).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[54] = decode(31 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                1334 - ImageFormat.getBitsPerPixel(0), (char) TextUtils.indexOf("", "", 0, 0)).intern();
        int length55 = 35 - (ViewConfiguration.getTapTimeout() >> 16);
        float minVolume1 = AudioTrack.getMinVolume();
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        suites[55] = decode(length55, 1366 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)).intern();
        int length56 = Color.alpha(0) + 35;
        int offset56 = 1401 - Color.green(0);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        suites[56] = decode(length56, offset56, (char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1))).intern();
        suites[57] = decode(31 - (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0') + 1437,
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29185)).intern();
        suites[58] = decode(31 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.argb(0, 0, 0, 0) + 1467,
                (char) TextUtils.getTrimmedLength("")).intern();
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        suites[59] = decode(36 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1),
                1499 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                (char) (View.combineMeasuredStates(0, 0) + 58714)).intern();
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        suites[60] = decode((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 34,
                1533 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) KeyEvent.keyCodeFromString(""))
                .intern();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        suites[61] = decode((packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 39,
                1569 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1),
                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20447)).intern();
        suites[62] = decode(TextUtils.indexOf("", '0', 0, 0) + 40,
                1607 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) TextUtils.getOffsetAfter("", 0))
                .intern();
        suites[63] = decode(TextUtils.indexOf("", "", 0) + 37, 1646 - Color.green(0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length64 = 38 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1);
        int offset64 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1683;
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[64] = decode(length64, offset64, (char) (62644 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1)))
                .intern();
        suites[65] = decode(TextUtils.indexOf("", '0') + 40, 1719 - android.os.Process.getGidForName(""),
                (char) (android.os.Process.getGidForName("") + 51302)).intern();
        // Adding a large constant to the Color.rgb result cancels the fixed alpha bits packed into
        // the returned int, in the same way the constant in entry 0's key does.
        int length66 = Color.rgb(0, 0, 0) + 16777255;
        int offset66 = 1759 - Drawable.resolveOpacity(0, 0);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        suites[66] = decode(length66, offset66,
                (char) ((globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 53707)).intern();
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[67] = decode(37 - (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1),
                (ViewConfiguration.getScrollBarSize() >> 8) + 1798, (char) ExpandableListView.getPackedPositionType(0L))
                .intern();
        int length68 = (byte) KeyEvent.getModifierMetaStateMask() + 38;
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        suites[68] = decode(length68, 1836 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1),
                (char) (-1 - TextUtils.indexOf("", '0', 0))).intern();
        suites[69] = decode(-16777180 - Color.rgb(0, 0, 0), 1872 - KeyEvent.getDeadChar(0, 0),
                (char) KeyEvent.keyCodeFromString("")).intern();
        int length70 = (ViewConfiguration.getTapTimeout() >> 16) + 40;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        suites[70] = decode(length70, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1909,
                (char) (-1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1))).intern();
        suites[71] = decode(36 - Color.argb(0, 0, 0, 0), View.MeasureSpec.getMode(0) + 1948,
                (char) (26335 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
        int length72 = 40 - View.resolveSizeAndState(0, 0, 0);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This comparison is made against -1 rather than 0, unlike the others, so its result
        // shifts by one relative to the neighbouring pattern.
        suites[72] = decode(length72, (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 1983,
                (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern();
        int length73 = 44 - TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        suites[73] = decode(length73, 2025 - (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1),
                (char) (Gravity.getAbsoluteGravity(0, 0) + 8881)).intern();
        suites[74] = decode(TextUtils.getOffsetAfter("", 0) + 44, TextUtils.indexOf("", "", 0, 0) + 2068,
                (char) ((android.os.Process.myTid() >> 22) + 60616)).intern();
        int length75 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
        int offset75 = View.getDefaultSize(0, 0) + 2112;
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        suites[75] = decode(length75, offset75,
                (char) (18339 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1))).intern();
        suites[76] = decode(KeyEvent.getDeadChar(0, 0) + 42, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2154,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        int length77 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36;
        float complexToFloat4 = TypedValue.complexToFloat(0);
        suites[77] = decode(length77, 2196 - (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1),
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        suites[78] = decode(36 - (ViewConfiguration.getTapTimeout() >> 16), 2232 - Color.red(0),
                (char) (MotionEvent.axisFromString("") + 47380)).intern();
        suites[79] = decode(39 - TextUtils.lastIndexOf("", '0'), 2268 - Color.blue(0),
                (char) TextUtils.getOffsetBefore("", 0)).intern();
        int length80 = 40 - View.getDefaultSize(0, 0);
        float complexToFloat5 = TypedValue.complexToFloat(0);
        suites[80] = decode(length80, (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1) + 2308,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        suites[81] = decode(44 - (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2348, (char) TextUtils.indexOf("", "")).intern();
        suites[82] = decode(43 - (byte) KeyEvent.getModifierMetaStateMask(),
                2392 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (28851 - TextUtils.lastIndexOf("", '0', 0)))
                .intern();
        long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        int length83 = 43 - (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1);
        int offset83 = 2436 - TextUtils.indexOf("", "", 0, 0);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        suites[83] = decode(length83, offset83,
                (char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1))).intern();
        // Last slice: its offset constant 2478 plus its length constant 42 equals 2520, the size
        // of the table loadTable allocates, so the slices use the table up to its end.
        suites[84] = decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2478, (char) (Drawable.resolveOpacity(0, 0) + 17731))
                .intern();
        // Wraps the array without copying it. Nothing else holds a reference to suites, so the
        // list's contents stay as built unless set is called on it.
        defaultCipherSuites = Arrays.asList(suites);
        // Resets the counter from the other one, keeping it in 0..127.
        branchCount = (callCount + 111) % 128;
    }

    /**
     * Keeps the delegate without a null check, so a null delegate fails only when a socket or
     * suite list is first requested.
     */
    public CipherSuiteFilterSocketFactory(SSLSocketFactory sSLSocketFactory, List<String> list) {
        this.delegate = sSLSocketFactory;
        // A null or empty list falls back to the shared defaults. An empty allowlist would
        // otherwise make retainAll strip every suite from every socket.
        if (list == null || list.size() == 0) {
            this.enabledCipherSuites = defaultCipherSuites;
        } else {
            this.enabledCipherSuites = list;
        }
    }

    // Decodes a string from the character table, XOR-ing each char with a position-dependent key.
    public static String decode(int keyInt, int offset, char k) {
        // The loop index lives in the shared static AuthCursor.values, not in a local variable.
        // Holding the AuthCursor.AuthMode lock keeps concurrent decode callers from advancing each
        // other's index.
        synchronized (AuthCursor.AuthMode) {
            // keyInt is the output length. A negative value throws NegativeArraySizeException, and
            // offset + keyInt beyond 2520 throws ArrayIndexOutOfBoundsException inside the loop.
            char[] c = new char[keyInt];
            // Resetting the shared index is required because the previous call leaves it equal to
            // its own length.
            AuthCursor.values = 0;
            for (; AuthCursor.values < keyInt; AuthCursor.values++) {
                // Each output char is tableChar XOR (index * xorKey) XOR k, truncated to 16 bits.
                // At index 0 the middle term is 0, so the first char is just the table char XOR k.
                c[AuthCursor.values] = (char) (encodedChars[offset + AuthCursor.values] ^ AuthCursor.values * xorKey ^ k);
            }
            // The index is left at keyInt when the lock is released.
            return new String(c);
        }
    }

    /**
     * Fills encodedChars and xorKey from constants. The class initializer calls it before any
     * decode.
     */
    public static void loadTable() {
        try {
            // The fixed size of 2520 matches the end of the last slice the initializer reads.
            char[] c = new char[2520];
            // ISO-8859-1 maps each char of the literal to exactly one byte, and asCharBuffer reads
            // the bytes as big-endian pairs. Filling 2520 chars therefore needs at least 5040
            // bytes, or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(c, 0, 2520);
            // Assigned only after the full read succeeds, so a failed read leaves encodedChars
            // unchanged.
            encodedChars = c;
            xorKey = -7015984264260675259L;
        } catch (Throwable th) {
            // Any failure propagates out of the static initializer. The JVM reports an exception
            // other than an Error there as ExceptionInInitializerError, and later uses of the
            // class then fail with NoClassDefFoundError.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable, such as
     * UnsupportedEncodingException, be thrown without being declared. The RuntimeException return
     * type lets callers write throw rethrow(th), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Counter bookkeeping: each value stays in 0..127 through the modulo.
        branchCount = (callCount + 3) % 128;
        // applyCipherFilter casts the result to SSLSocket, so a delegate returning any other
        // Socket type causes a ClassCastException here instead of an unfiltered socket.
        Socket sSLSocket = this.delegate.createSocket(socket, host, port, autoClose);
        applyCipherFilter(sSLSocket);
        callCount = (branchCount + 49) % 128;
        return sSLSocket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress inetAddress, int localPort) throws IOException {
        branchCount = (callCount + 17) % 128;
        Socket sSLSocket = this.delegate.createSocket(host, port, inetAddress, localPort);
        applyCipherFilter(sSLSocket);
        // The sum is kept unreduced so its parity can be tested after the stored counter is
        // reduced modulo 128.
        int next = branchCount + 53;
        callCount = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return sSLSocket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        callCount = (branchCount + 3) % 128;
        Socket sSLSocket = this.delegate.createSocket(inetAddress, port, localAddress, localPort);
        applyCipherFilter(sSLSocket);
        int next = callCount + 11;
        branchCount = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sSLSocket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        branchCount = (callCount + 19) % 128;
        Socket sSLSocket = this.delegate.createSocket(inetAddress, port);
        applyCipherFilter(sSLSocket);
        // Both counters are read and written here without synchronization, so concurrent socket
        // creation interleaves these updates.
        branchCount = (callCount + 83) % 128;
        return sSLSocket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        int next = callCount + 71;
        branchCount = next % 128;
        if (next % 2 == 0) {
            applyCipherFilter(this.delegate.createSocket(host, port));
            throw null;
        }
        // Filtering happens on the returned connected socket before the TLS handshake, because
        // setEnabledCipherSuites only affects handshakes started after it is called.
        Socket socket = this.delegate.createSocket(host, port);
        applyCipherFilter(socket);
        return socket;
    }

    /**
     * Returns the input suites that also appear in the allowlist, keeping the input's order and
     * any duplicates. For example, input {A, B, C} with allowlist {C, A} yields {A, C}. The result
     * may be empty.
     */
    public final String[] filterCipherSuites(String[] strArr) {
        // Copied into a LinkedList because a list from Arrays.asList is fixed-size, and retainAll
        // on it would throw UnsupportedOperationException as soon as it tried to remove anything.
        List linkedList = new LinkedList<>(Arrays.asList(strArr));
        // Each element is checked with enabledCipherSuites.contains, a linear scan of a List, so
        // cost grows with input size times allowlist size.
        linkedList.retainAll(this.enabledCipherSuites);
        // The array is presized to the surviving count, so toArray fills it and returns that same
        // array.
        String[] strArr2 = (String[]) linkedList.toArray(new String[linkedList.size()]);
        callCount = (branchCount + 33) % 128;
        return strArr2;
    }

    /**
     * Replaces the socket's enabled suites with their intersection with the allowlist. The socket
     * must be an SSLSocket, or the cast throws ClassCastException.
     */
    public final void applyCipherFilter(Socket socket) {
        int next = callCount + 31;
        branchCount = next % 128;
        if (next % 2 == 0) {
            SSLSocket sSLSocket = (SSLSocket) socket;
            sSLSocket.setEnabledCipherSuites(filterCipherSuites(sSLSocket.getEnabledCipherSuites()));
            throw null;
        }
        SSLSocket sSLSocket2 = (SSLSocket) socket;
        // Reads the suites the socket currently enables, not all supported ones, so filtering can
        // only narrow that set. If nothing survives, an empty array is set and the socket has no
        // suite to negotiate.
        sSLSocket2.setEnabledCipherSuites(filterCipherSuites(sSLSocket2.getEnabledCipherSuites()));
        // As in the other methods, the parity of the unreduced sum is tested after the counter is
        // stored modulo 128.
        int after = callCount + 27;
        branchCount = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int next = callCount + 13;
        branchCount = next % 128;
        String[] filterCipherSuites;
        if (next % 2 == 0) {
            filterCipherSuites = filterCipherSuites(this.delegate.getDefaultCipherSuites());
            int trap = 61 / 0;
        } else {
            filterCipherSuites = filterCipherSuites(this.delegate.getDefaultCipherSuites());
        }
        // Counter bookkeeping done after filtering, kept in 0..127.
        callCount = (branchCount + 5) % 128;
        return filterCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        callCount = (branchCount + 49) % 128;
        String[] filterCipherSuites = filterCipherSuites(this.delegate.getSupportedCipherSuites());
        // The counter written a few lines earlier is overwritten here from branchCount, so only
        // this second value persists.
        int next = branchCount + 41;
        callCount = next % 128;
        if (next % 2 != 0) {
            int trap = 15 / 0;
        }
        return filterCipherSuites;
    }
}
