// Stand-in for the format.NumberFormatter class that the OTP screens' countdown calls; the original is
// not in the source or any served library. Written from its callers.
package format;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** Puts the prefix before the number, e.g. ("0", 7) gives "07". */
    public static String concat(String prefix, long number) {
        return prefix + number;
    }
}
