/*
 * Declares an empty public class with no fields or methods.
 */
package com.sylania.scientific.calculator.math;

public class BR {
}
