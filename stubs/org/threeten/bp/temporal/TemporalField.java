/*
 * Compile-only stand-in for an internal class of ThreeTenBP, which is not served here: only the
 * members that unnamed/BuilderUtils names, under the names used there; it does nothing.
 */
package org.threeten.bp.temporal;

/**
 * No methods here, unlike ThreeTenBP's TemporalField.
 */
public interface TemporalField {
}
