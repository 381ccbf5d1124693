/*
 * Shows Calldorado's US legislation dialog and resumes the caller's flow through onClosed after
 * the choice.
 */
package com.sylania.scientific.calculator.math.Guide1

import android.app.Activity
import com.calldorado.Calldorado
import unnamed.DispatchingCallback

/**
 * The US privacy ("do not sell my data", CPRA) choice, which Calldorado asks; the answer is logged
 * and onClosed runs once it is given.
 */
object CPRA {
    fun openCPRAActivity(activity: Activity, onClosed: () -> Unit) {
        Calldorado.showUSALegislationDialog(activity) { allowed ->
            DispatchingCallback(0).d(allowed)
            // onClosed runs whatever the answer, after it is logged.
            onClosed()
        }
    }
}
