package com.sylania.scientific.calculator.math.Guide1

import android.app.Activity
import com.calldorado.Calldorado
import unnamed.DispatchingCallback

/**
 * The US privacy ("do not sell my data", CPRA) choice, which Calldorado asks; onClosed runs once
 * the choice has been answered.
 */
object CPRA {
    fun openCPRAActivity(activity: Activity, onClosed: () -> Unit) {
        Calldorado.showUSALegislationDialog(activity, DispatchingCallback(0))
        onClosed()
    }
}
