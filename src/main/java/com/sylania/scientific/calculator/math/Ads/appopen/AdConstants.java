/*
 * An empty class with no fields, methods or constructor of its own.
 */
package com.sylania.scientific.calculator.math.Ads.appopen;

public class AdConstants {
}
