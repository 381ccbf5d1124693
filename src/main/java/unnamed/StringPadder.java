/*
 * Joins text with a StringBuilder: pad writes the prefix and then the int's decimal digits, and
 * concat writes first and then second.
 */
package unnamed;

public final class StringPadder {
    /**
     * The prefix goes in front of the number, so pad(5, "0") gives "05".
     */
    public static String pad(int n, String prefix) {
        return new StringBuilder(prefix).append(n).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }
}
