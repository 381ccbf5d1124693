/*
 * Bundles a posted callback into one Runnable. The integer kind picks a branch, and run() casts
 * target and argument to the types that branch expects, then passes them to a single call.
 * Construction only stores the three values, and nothing runs until run() is called. A target or
 * argument of the wrong type for its kind makes the cast throw ClassCastException, and a null
 * where a non-null type is cast also throws. Every kind outside 0 to 28 goes to the final branch.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter

import com.applovin.impl.adview.a_2
import com.applovin.impl.am
import com.applovin.impl.br
import com.applovin.impl.he
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.oe
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.calldorado.CalldoradoApplication
import com.calldorado.receivers.LegacyForegroundService
import com.calldorado.receivers.WicForegroundService
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient

import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * Runs one of several posted callbacks, selected by [kind], on [target] and [argument].
 */
class CallbackRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Takes the argument first and the kind last, then reorders them. So CallbackRunnable(x,
     * webView, 0) stores kind 0, target webView and argument x, which is the shape kind 0 in run()
     * casts.
     */
    constructor(o: Any?, view: WebView, i: Int) : this(
        i, view, o
    )

    override fun run() {
        when (kind) {
            0 -> {
                // Target must be the WebView and argument the second value, which are exactly the
                // slots the secondary constructor fills.
                com.microsoft.clarity.k.L.b(target as WebView, argument as com.microsoft.clarity.k.L)
            }
            1 -> {
                val legacyForegroundService: LegacyForegroundService = target as LegacyForegroundService
                val launch_wic: Intent = argument as Intent
                // ContextCompat calls startForegroundService on API 26 and later and startService
                // below that. Unlike kind 21, any exception here propagates out of run().
                ContextCompat.startForegroundService(legacyForegroundService, launch_wic)
            }
            2 -> {
                LoginButton.b(target as LoginButton, argument as FetchedAppSettings)
            }
            3 -> {
                // Target holds the String and argument the LoginButton, the reverse of kind 2, so
                // a caller must put each value in the slot this branch casts.
                LoginButton.c(target as String, argument as LoginButton)
            }
            4 -> {
                MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl, argument as String)
            }
            5 -> {
                MediationServiceImpl.d.a(target as MediationServiceImpl.d, argument as MaxAd)
            }
            6 -> {
                MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            }
            7 -> {
                `MultiInstanceInvalidationClient$callback$1`.M0(
                    target as MultiInstanceInvalidationClient,
                    argument as Array<String>
                )
            }
            8 -> {
                `NativeAd$adPlayCallback$1`.c(target as NativeAd, argument as VungleError)
            }
            9 -> {
                NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.g.b)
            }
            10 -> {
                val execution: ResourcesCompat.FontCallback = target as ResourcesCompat.FontCallback
                // The Typeface goes straight to the callback on whatever thread runs this
                // Runnable.
                execution.onFontRetrieved(argument as Typeface)
            }
            11 -> {
                val wrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val info = argument as WindowLayoutInfo
                wrapper.c.accept(info)
            }
            12 -> {
                TimeLimiter.a(target as TimeLimiter, argument as StartStopToken)
            }
            13 -> {
                TpatSender.a(target as TpatSender, argument as String)
            }
            14 -> {
                TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            }
            15 -> {
                UnclosedAdDetector.c(target as UnclosedAdDetector, argument as String)
            }
            16 -> {
                val task = argument as TimerTask
                ViewIndexer.b(target as ViewIndexer, task)
            }
            17 -> {
                ViewIndexer.a(target as String, argument as ViewIndexer)
            }
            18 -> {
                VungleInitializer.a(target as VungleInitializer, argument as VungleError)
            }
            19 -> {
                VungleInternal.a(target as BidTokenCallback, argument as Lazy<*>)
            }
            20 -> {
                // The argument, a VungleWebClient, is passed first and the WebView target second;
                // kind 24 uses the same swapped order.
                VungleWebClient.b(argument as VungleWebClient, target as WebView)
            }
            21 -> {
                val notification = argument as Intent
                val wicForegroundService = target as WicForegroundService
                // A failure to start the service is caught here. The stack trace is printed and u
                // is set to true on the object CalldoradoApplication.d returns for the service's i
                // field, so run() returns normally.
                try {
                    ContextCompat.startForegroundService(wicForegroundService, notification)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CalldoradoApplication.d(wicForegroundService.i)
                        .u = true
                }
            }
            22 -> {
                a_2.o(target as a_2, argument as AppLovinAd)
            }
            23 -> {
                a_2.a(target as a_2, argument as MotionEvent)
            }
            24 -> {
                a_2.t(argument as a_2, target as WebView)
            }
            25 -> {
                am.e(target as am, argument as oe)
            }
            26 -> {
                com.applovin.impl.mediation.b.a(target as com.applovin.impl.mediation.b, argument as he)
            }
            27 -> {
                com.applovin.impl.sdk.nativeAd.b.e(
                    target as com.applovin.impl.sdk.nativeAd.b,
                    argument as AppLovinNativeAdImpl
                )
            }
            28 -> {
                br.a(target as br, argument as WeakReference<*>)
            }
            else -> {
                // Any kind not matched above lands here, for example 29 or -1, so an unknown kind
                // runs this call instead of doing nothing.
                com.applovin.impl.mediation.c.a(target as com.applovin.impl.mediation.c, argument as he)
            }
        }
    }
}
