/*
 * Field a starts null, being a boxed Long with no initializer.
 */
package com.microsoft.clarity.g;

/**
 * An entry that the comparator e0 orders by a.
 */
public final class b0 {
    public Long a;
}
