/*
 * Compile-only stand-in for a class of androidx.lifecycle 2.4, which the served lifecycle 2.3.1
 * lacks: only the members that unnamed/ArgumentRunnable names, under the names used there; it does
 * nothing.
 */
package androidx.lifecycle;

public class DispatchQueue {
}
