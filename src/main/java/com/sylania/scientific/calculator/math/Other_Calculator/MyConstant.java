/*
 * Declares an empty class with no fields or methods.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

public class MyConstant {
}
