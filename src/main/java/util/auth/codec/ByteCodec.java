package util.auth.codec;

public abstract class ByteCodec {

    /**
     * Reads value in BigEndian format.
     * 
     * @param bs
     *            source to read
     * @param ofs
     *            offset
     * @return int value
     */
    public static int readIntBigEndian(byte[] bs, int ofs) {
        return ((bs[ofs] << 24)) | ((bs[ofs + 1] & 0xff) << 16) | ((bs[ofs + 2] & 0xff) << 8)
                | ((bs[ofs + 3] & 0xff));
    }

    /**
     * Writes the int to stream in BigEndian format.
     * 
     * @param v
     *            value to write
     * @param bs
     *            stream to write to
     * @param ofs
     *            offset in stream
     */
    public static void writeIntBigEndian(int v, byte[] bs, int ofs) {
        bs[ofs] = (byte) (v >>> 24);
        bs[ofs + 1] = (byte) (v >>> 16);
        bs[ofs + 2] = (byte) (v >>> 8);
        bs[ofs + 3] = (byte) v;
    }

    /**
     * Writes the long to stream in BigEndian format.
     * 
     * @param v
     *            value to write
     * @param bs
     *            stream to write to
     * @param ofs
     *            offset in stream
     */
    public static void writeLongBigEndian(long v, byte[] bs, int ofs) {
        writeIntBigEndian((int) (v >>> 32), bs, ofs);
        writeIntBigEndian((int) (v & 0xFFFFFFFFL), bs, ofs + 4);
    }

    /**
     * Reads array of int in LittleEndian format.
     * 
     * @param src
     *            source to read
     * @param ofs_src
     *            offset in source
     * @param dst
     *            destination to write to
     * @param ofs_dst
     *            offset in destination
     * @param len
     *            amount of int to read
     */
    public static void readIntArrayBigEndian(byte[] src, int ofs_src, int[] dst, int ofs_dst, int len) {
        for (int i = 0; i < len; i++) {
            dst[ofs_dst + i] = readIntLittleEndian(src, ofs_src);
            ofs_src += 4;
        }
    }

    /**
     * Reads longs from stream in BigEndian format.
     * 
     * @param bs
     *            stream to read
     * @param ofs
     *            offset in stream
     * @return long value
     */
    public static long readLongBigEndian(byte[] bs, int ofs) {
        return ((long) readIntBigEndian(bs, ofs)) << 32 | (readIntBigEndian(bs, ofs + 4) & 0xFFFFFFFFL);
    }

    /**
     * Reads long from stream in LittleEndian format.
     * 
     * @param bs
     *            stream to read
     * @param ofs
     *            offset in stream
     * @return long value
     */
    public static long readLongLittleEndian(byte[] bs, int ofs) {
        return (readIntLittleEndian(bs, ofs) & 0xFFFFFFFFL) | ((long) readIntLittleEndian(bs, ofs + 4) << 32);
    }

    /**
     * Writes int in LittleEndian format.
     * 
     * @param i
     *            int to write
     * @param b
     *            byte array to write to
     * @param o
     *            offset in byte array
     */
    public static void writeIntLittleEndian(int i, byte[] b, int o) {
        b[o] = (byte) i;
        b[o + 1] = (byte) (i >>> 8);
        b[o + 2] = (byte) (i >>> 16);
        b[o + 3] = (byte) (i >>> 24);
    }

    /**
     * Writes long in LittleEndian format.
     * 
     * @param l
     *            long to write
     * @param b
     *            byte array to write to
     * @param o
     *            offset in byte array
     */
    public static void writeLongLittleEndian(long l, byte[] b, int o) {
        writeIntLittleEndian((int) (l & 0xFFFFFFFFL), b, o);
        writeIntLittleEndian((int) (l >>> 32), b, o + 4);
    }

    /**
     * Reads int value from stream in LittleEndian format.
     * 
     * @param bs
     *            stream to read
     * @param ofs
     *            offset in stream
     * @return int value
     */
    public static int readIntLittleEndian(byte[] bs, int ofs) {
        return (bs[ofs] & 0xff) | (bs[ofs + 1] & 0xff) << 8 | ((bs[ofs + 2] & 0xff) << 16) | ((bs[ofs + 3]) << 24);

    }

    /**
     * Writes array of long in LittleEndian format.
     * 
     * @param src
     *            array to write
     * @param off_src
     *            offset in source array
     * @param longs
     *            amount of longs to write
     * @param dst
     *            destination to write
     * @param off_dst
     *            offset in destination array
     */
    public static void writeLongArrayLittleEndian(long[] src, int off_src, int longs, byte[] dst, int off_dst) {
        for (int i = 0; i < longs; i++) {
            writeLongLittleEndian(src[off_src + i], dst, off_dst);
            off_dst += 8;
        }
    }
}
