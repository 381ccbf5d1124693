/*
 * Groups four empty nested classes under a holder class with no members.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

public class ConvertingUnits {
    public ConvertingUnits() {
    }

    public static class Area {
    }

    public static class Length {
    }

    public static class Temperature {
    }

    public static class Weight {
    }
}
