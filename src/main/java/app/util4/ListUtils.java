/*
 * Delegates to Arrays.asList, which gives a fixed-size list backed by the array.
 */
package app.util4;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
