/*
 * Compile-only stand-in for a class of androidx.fragment 1.4, whose strictmode package the served
 * fragment 1.3.6 lacks: only the members that unnamed/ArgumentRunnable names, under the names used
 * there; it does nothing.
 */
package androidx.fragment.app.strictmode;

public class FragmentStrictMode {

    public static class Policy {
        public OnViolationListener b;
    }

    public interface OnViolationListener {
        void a(Violation violation);
    }
}
