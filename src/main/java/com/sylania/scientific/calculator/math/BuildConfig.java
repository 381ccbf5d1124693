package com.sylania.scientific.calculator.math;

public final class BuildConfig {
}
