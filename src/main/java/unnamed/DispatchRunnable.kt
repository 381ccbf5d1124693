/*
 * One Runnable class carries many unrelated tasks. The kind set at construction picks a branch,
 * which casts target to the type that task needs and runs it, so one class can be queued on
 * handlers or executors in place of many small ones. Most branches forward to a single call. Kind
 * 2 decides whether to start or stop an SDK's data collection and then schedules a daily periodic
 * worker. Kind 8 acts on a foreground service depending on a counter. A target of the wrong type
 * for its kind throws ClassCastException when run.
 */
package unnamed

import android.content.IntentFilter
import android.media.MediaCodec
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.compose.material.ripple.RippleHostView
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.applovin.impl.bm
import com.applovin.impl.ca
import com.applovin.impl.dc
import com.calldorado.CalldoradoApplication
import com.calldorado.RYC
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.receivers.WicForegroundService
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.textfield.TextInputLayout
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.io.File
import java.util.concurrent.TimeUnit

class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> (target as TextInputLayout).f.requestLayout()
            2 -> {
                val tpl = target as ThirdPartyLibraries
                // tpl.a() is called first; the context and flags read after it decide whether data
                // collection should run.
                tpl.a()
                val ctx = tpl.a
                val accepted = RYC.d(ctx)
                // True only when RYC.d accepts the context and tpl.b.d().B is set; &&
                // short-circuits, so B is not read when the first check fails.
                val tutelaActive = accepted && tpl.b.d().B
                // The preference defaults to false, so a missing key keeps collection off.
                val tutelaEnabled = tpl.b.d().a.getBoolean("tutelaEnabled", false)

                // All three conditions must hold to start collection; the target-SDK bound is
                // inclusive, so 35 passes and 36 goes to the else branch.
                if (tutelaEnabled && tutelaActive && ctx.applicationContext.applicationInfo.targetSdkVersion <= 35) {
                    if (SDKFactory.getTheSDK() != null) {
                        val currentStatus = stateOf(SDKFactory.getTheSDK().getRunningState(ctx))
                        // stateOf maps the state text; RUNNING, STARTING and SCHEDULED all count
                        // as active, so an SDK that is already scheduled is not initialized again,
                        // while STOPPING or unknown text counts as inactive.
                        val isRunning = currentStatus == ThirdPartyLibraries.RYC.RUNNING
                                || currentStatus == ThirdPartyLibraries.RYC.STARTING
                                || currentStatus == ThirdPartyLibraries.RYC.SCHEDULED
                        if (isRunning) {
                            com.calldorado.log.RYC.h("ThirdPartyLibraries", "Tutela is running...")
                        } else {
                            com.calldorado.log.RYC.h(
                                "ThirdPartyLibraries",
                                "Current tutela State: ${stateOf(SDKFactory.getTheSDK().getRunningState(ctx))}"
                            )
                            // The receiver for both actions is registered before initialize is
                            // called, so it is in place while initialization runs.
                            val filter = IntentFilter().apply {
                                addAction("SdkDeploymentKeyBroadcast")
                                addAction("SdkDeploymentKeyStatusExtra")
                            }
                            SDKFactory.getTheSDK().registerReceiver(ctx.applicationContext, tpl.c, filter)
                            // A failure here is only logged; if initialize throws,
                            // startDataCollection is skipped, and the worker below is still
                            // scheduled.
                            try {
                                SDKFactory.getTheSDK().initialize(
                                    ctx.applicationContext,
                                    "YOUR_TUTELA_DEPLOYMENT_KEY"
                                )
                                SDKFactory.getTheSDK().startDataCollection(ctx.applicationContext)
                                com.calldorado.log.RYC.h(
                                    "ThirdPartyLibraries",
                                    "Tutela initialized and starts data collection!"
                                )
                            } catch (e: Exception) {
                                com.calldorado.log.RYC.l(
                                    "ThirdPartyLibraries",
                                    "Tutela error ${e.message}"
                                )
                            }
                        }
                    } else {
                        // With no SDK instance, this path only writes a log line.
                        com.calldorado.log.RYC.h("ThirdPartyLibraries", "Tutela is running...")
                    }
                } else {
                    // Reaching here means at least one condition failed; the log line reports each
                    // value so the failing one can be seen.
                    com.calldorado.log.RYC.b(
                        "ThirdPartyLibraries",
                        "Tutela not initialized. Here are the conditions: " +
                                "isTutelaEnabled = ${tpl.b.d().a.getBoolean("tutelaEnabled", false)}, " +
                                "conditionsAccepted = $tutelaActive ," +
                                "targetSdk should be <= 30 your target sdk = ${ctx.applicationContext.applicationInfo.targetSdkVersion} ," +
                                "getCCPA = ${tpl.b.d().B}"
                    )
                    // Even when the conditions fail, collection is stopped only if the SDK exists
                    // and reports an active state.
                    if (SDKFactory.getTheSDK() != null) {
                        val currentStatus = stateOf(SDKFactory.getTheSDK().getRunningState(ctx))
                        val isRunning = currentStatus == ThirdPartyLibraries.RYC.RUNNING
                                || currentStatus == ThirdPartyLibraries.RYC.STARTING
                                || currentStatus == ThirdPartyLibraries.RYC.SCHEDULED
                        if (isRunning) {
                            try {
                                // A TUException is printed and logged, and the deactivation
                                // message below is still written.
                                SDKFactory.getTheSDK().stopDataCollection(ctx)
                            } catch (e: TUException) {
                                e.printStackTrace()
                                com.calldorado.log.RYC.h(
                                    "ThirdPartyLibraries",
                                    "stop tutela error: $e"
                                )
                            }
                            com.calldorado.log.RYC.b("ThirdPartyLibraries", "Tutela is deactivated!")
                        }
                    }
                }

                // Runs after both branches, so the worker is scheduled whether or not collection
                // started.
                val tutelaContext = tpl.a.applicationContext
                // Repeats every 24 hours, with the first run delayed by 2 minutes.
                val workRequest = PeriodicWorkRequest.Builder(
                    PeriodicDauTutelaWorker::class.java, 24L, TimeUnit.HOURS
                )
                    .addTag("dau_tutela_worker_tag")
                    .setInitialDelay(2L, TimeUnit.MINUTES)
                    .build()
                // KEEP leaves work already enqueued under the same unique name untouched, so
                // running this task repeatedly does not reset its schedule or initial delay.
                WorkManager.Companion.getInstance(tutelaContext).enqueueUniquePeriodicWork(
                    "dau_tutela_worker_tag",
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest
                )
            }
            3 -> ToolTipPopup.a(target as ToolTipPopup)
            4 -> (target as Toolbar).showOverflowMenu()
            5 -> UnclosedAdDetector.b(target as UnclosedAdDetector)
            6 -> ViewObserver.a(target as ViewObserver)
            7 -> {
                val viewPager = target as WicAftercallViewPager
                // Copies the current height of viewPager.d into the static field j; readers see
                // the height as of this run.
                com.calldorado.ui.aftercall.fragments.RYC.j = viewPager.d.height
            }
            8 -> {
                val service = target as WicForegroundService
                // When service.l is set, the task returns at once without touching the service.
                if (service.l) return
                // A zero from CalldoradoApplication.d(service).r().c leads to service.o() and a
                // timeout log line; any other value calls service.m().
                if (CalldoradoApplication.d(service).r().c == 0) {
                    service.o()
                    com.calldorado.log.RYC.h("WicForegroundService", "Shutting down service from timeout")
                } else {
                    service.m()
                }
            }
            9 -> {
                val initializer = target as WorkInitializer
                // Does not do the work here: it hands a CriticalSectionDispatch of kind 2 for the
                // same initializer to initializer.d.a.
                initializer.d.a(CriticalSectionDispatch(initializer, 2))
            }
            10 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
            11 -> com.applovin.exoplayer2.ui.b.b(target as com.applovin.exoplayer2.ui.b)
            12 -> bm.e(target as bm)
            13 -> ca.a(target as ca)
            14 -> AppEventQueue.b(target as FlushReason)
            15 -> UserDataStore.a(target as Bundle)
            16 -> CancellationTokenSource.a(target as CancellationTokenSource)
            17 -> Task.Companion.f(target as TaskCompletionSource<Any?>)
            18 -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
            19 -> FetchedAppGateKeepersManager.b(target as FetchedAppGateKeepersManager.Callback)
            20 -> FetchedAppSettingsManager.b(target as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            21 -> FileLruCache.a(target as Array<File>)
            22 -> FileLruCache.b(target as FileLruCache)
            23 -> DeviceAuthDialog.s(target as DeviceAuthDialog)
            24 -> (target as dc).notifyDataSetChanged()
            25 -> (target as io.appmetrica.analytics.impl.e).a()
            26 -> com.applovin.impl.sdk.f.a(target as com.applovin.impl.sdk.f)
            27 -> io.appmetrica.analytics.impl.f2.a(target as io.appmetrica.analytics.impl.f2)
            // Every kind not matched above, including negative values, falls to the else branch,
            // which casts target to MediaCodec and starts it.
            28 -> com.applovin.impl.mediation.g.l(target as com.applovin.impl.mediation.g)
            else -> (target as MediaCodec).start()
        }
    }

    /** Maps the Tutela SDK running state text to the library's state enum. */
    private fun stateOf(runningState: String): ThirdPartyLibraries.RYC = when (runningState) {
        "Running" -> ThirdPartyLibraries.RYC.RUNNING
        "Starting" -> ThirdPartyLibraries.RYC.STARTING
        "Stopping" -> ThirdPartyLibraries.RYC.STOPPING
        "Scheduled" -> ThirdPartyLibraries.RYC.SCHEDULED
        else -> ThirdPartyLibraries.RYC.NOT_RUNNING
    }
}
