/*
 * Compile-only stand-in for an internal class of androidx.datastore, which is not served here:
 * only the members that unnamed/BuilderUtils names, under the names used there; it does nothing.
 */
package androidx.datastore.preferences.protobuf;

public abstract class CodedOutputStream {
    public static int D(int value) {
        return 0;
    }
}
