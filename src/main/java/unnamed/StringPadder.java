package unnamed;

public final class StringPadder {
    /**
     * The prefix goes in front of the number, so pad(5, "0") gives "05".
     */
    public static String pad(int n, String prefix) {
        return new StringBuilder(prefix).append(n).toString();
    }

    public static String concat(String s, String s1) {
        return new StringBuilder(s).append(s1).toString();
    }
}
