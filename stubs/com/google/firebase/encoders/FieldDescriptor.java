/*
 * Compile-only stand-in for an internal class of Firebase, which is not served here: only the
 * members that unnamed/MiscHelpers names, under the names used there; it does nothing.
 */
package com.google.firebase.encoders;

public class FieldDescriptor {
    public static class Builder {
        /**
         * This stub drops the property, while Firebase keeps it on the descriptor it builds.
         */
        public Builder withProperty(Object property) {
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor();
        }
    }
}
