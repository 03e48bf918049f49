// Stand-in for the util.StringUtil class that the Test screen's countdown calls; the original is not
// in the source or any served library. Written from its callers.
package util;

public final class StringUtil {
    private StringUtil() {
    }

    /** Puts the padding before the number, e.g. ("0", 5) gives "05". */
    public static String pad(String padding, long number) {
        return padding + number;
    }
}
