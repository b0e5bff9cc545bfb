package util.auth.codec;

public class IntBits {

    /**
     * Boxes Integer for integer value.
     * 
     * @param v
     *            integer value to box
     * @return boxed Integer
     */
    public static Integer boxInt(int v) {
        return Integer.valueOf(v);
    }

    public static int countTrailingZeros(int i) {
        return Integer.numberOfTrailingZeros(i);
    }

    public static int rotateLeft(int i, int distance) {
        return Integer.rotateLeft(i, distance);
    }

    public static int countLeadingZeros(int i) {
        return Integer.numberOfLeadingZeros(i);
    }

}
