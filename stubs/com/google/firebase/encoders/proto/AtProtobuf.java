/*
 * Compile-only stand-in for an internal class of Firebase, which is not served here: only the
 * members that unnamed/MiscHelpers names, under the names used there; it does nothing.
 */
package com.google.firebase.encoders.proto;

public class AtProtobuf {
    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        return this;
    }

    /**
     * Null in this stub, while Firebase builds a Protobuf annotation holding the tag.
     */
    public Object build() {
        return null;
    }
}
