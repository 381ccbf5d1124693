/*
 * Empty class whose only content is the data-binding BindingBuildInfo annotation.
 */
package com.sylania.scientific.calculator.math;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
