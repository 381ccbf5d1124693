/*
 * Declares an empty public class in the calculator package, holding no members.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

public class GST_Formulas {
}
