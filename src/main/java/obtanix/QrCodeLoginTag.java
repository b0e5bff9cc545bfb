package obtanix;

public final class QrCodeLoginTag {
    /**
     * Same value as ObtaNixTag.tag, so the two cannot be told apart.
     */
    public static String tag = "Pe.A";
}
