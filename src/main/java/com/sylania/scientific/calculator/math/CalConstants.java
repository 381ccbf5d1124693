/*
 * Declares an empty public class; it holds no constants or members.
 */
package com.sylania.scientific.calculator.math;

public class CalConstants {
}
