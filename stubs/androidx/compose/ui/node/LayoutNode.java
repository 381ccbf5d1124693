/*
 * Compile-only stand-in for a class of Jetpack Compose, which is not served here: only the members
 * that unnamed/ComparatorDispatch names, under the names used there; it does nothing.
 */
package androidx.compose.ui.node;

public class LayoutNode {
    public LayoutNode D;
    public LayoutNode r;
    public int B;

    public int C() {
        return 0;
    }
}
