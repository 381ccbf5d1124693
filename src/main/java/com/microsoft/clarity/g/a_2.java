/*
 * Field d starts null, being a boxed Long with no initializer.
 */
package com.microsoft.clarity.g;

/**
 * An entry that the comparators b and c order by d.
 */
public final class a_2 {
    public Long d;
}
