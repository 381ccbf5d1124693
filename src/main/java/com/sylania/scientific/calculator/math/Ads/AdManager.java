/*
 * Declares an empty class with no fields or methods.
 */
package com.sylania.scientific.calculator.math.Ads;

public class AdManager {}
