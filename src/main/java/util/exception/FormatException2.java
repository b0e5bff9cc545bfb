package util.exception;

/**
 * An exception whose message is built with {@link String#format}.
 */
public class FormatException2 extends Exception
{
    public FormatException2()
    {
    }

    public FormatException2(final String format, final Object... args)
    {
        this(null, format, args);
    }

    public FormatException2(final Throwable cause, final String format, final Object... args)
    {
        super(String.format(format, args));
    }
}
