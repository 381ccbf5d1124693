/*
 * Forwards a float and two ints to BuilderUtils.hashFloatCombine and returns its int.
 */
package com.microsoft.clarity.j;

import unnamed.BuilderUtils;

public abstract class a_2 {
    public static int a(float f, int i, int i2) {
        return BuilderUtils.hashFloatCombine(f, i, i2);
    }
}
