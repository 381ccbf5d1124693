// ListBuilder is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.CancelWorkRunnable

import com.applovin.impl.be
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.a_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.td
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.d57
import com.calldorado.ui.news.data.NewsItemKotlin
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.microsoft.clarity.ClarityConfig
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender

import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import kotlin.collections.builders.ListBuilder
import kotlin.jvm.internal.Ref

// Runs one of several deferred calls, chosen by kind, on a receiver with two arguments.
class TwoArgumentRunnable(
    val receiver: Any?,
    val arg1: Any?,
    val kind: Int,
    val arg0: Any?
) : Runnable {
    /**
     * Kind 1 expects the error in arg0 and the listener in arg1, so this constructor swaps them
     * from the order they are passed here.
     */
    constructor(
        appLovinAdServiceImpl: AppLovinAdServiceImpl,
        appLovinError: AppLovinError,
        appLovinAdLoadListener: AppLovinAdLoadListener
    ) : this(appLovinAdServiceImpl, appLovinAdLoadListener, 1, appLovinError)

    /**
     * A receiver or argument of the wrong type throws ClassCastException only when this runs, not
     * when the runnable is built. A null cast to a non-null type also throws here.
     */
    override fun run() {
        // Every branch calls a static method with receiver as its first parameter, so the receiver
        // is never invoked directly; any kind outside 0 to 28, negatives included, falls to the
        // else branch and is cast for that call.
        when (kind) {
            // Kinds 0 and 1 pass arg0 before arg1. Every other kind passes arg1 first.
            0 -> AppLovinAdServiceImpl.g(
                receiver as AppLovinAdServiceImpl,
                arg0 as AppLovinAd,
                arg1 as AppLovinAdLoadListener
            )
            // The primary constructor takes receiver, arg1, kind, arg0 in that order, so a kind 1
            // runnable built with it must pass the listener second and the error last.
            1 -> AppLovinAdServiceImpl.c(
                receiver as AppLovinAdServiceImpl,
                arg0 as AppLovinError,
                arg1 as AppLovinAdLoadListener
            )
            // With that order, kind 2 is built as (downloader, request, 2, listener).
            2 -> AssetDownloader.a(
                receiver as AssetDownloader,
                arg1 as DownloadRequest,
                arg0 as AssetDownloadListener
            )
            3 -> CancelWorkRunnable.a(
                receiver as WorkDatabase,
                arg1 as String,
                arg0 as WorkManagerImpl
            )
            // A star-projected cast checks only the raw type, since type arguments are erased; a
            // BiConsumer with the wrong element types passes here and fails only where its values
            // are used. The same holds for every cast with * below.
            4 -> ConfigGetParameterHandler.a(
                receiver as BiConsumer<*, *>,
                arg1 as String,
                arg0 as ConfigContainer
            )
            // Here a String comes in arg0 and the error details in arg1, so the details must be
            // passed second to the primary constructor.
            5 -> io.appmetrica.analytics.impl.D0.a(
                receiver as io.appmetrica.analytics.impl.D0,
                arg1 as PluginErrorDetails,
                arg0 as String
            )
            // Kinds 6 and 7 share a receiver type, but the Placement is read from arg0 in kind 6
            // and from arg1 in kind 7, so the two cannot be built with the same argument order.
            6 -> `DefaultAdLoader$fetchAdMetadata$1`.a(
                receiver as DefaultAdLoader,
                arg1 as Throwable,
                arg0 as Placement
            )
            7 -> `DefaultAdLoader$fetchAdMetadata$1`.b(
                receiver as DefaultAdLoader,
                arg1 as Placement,
                arg0 as Response
            )
            // The Intent sits in arg1 and the TaskCompletionSource in arg0; the cast does not
            // check the source's result type.
            8 -> EnhancedIntentService.a(
                receiver as EnhancedIntentService,
                arg1 as Intent,
                arg0 as TaskCompletionSource<*>
            )
            // The cast is to Application, so passing an Activity or any other Context as the
            // receiver throws.
            9 -> com.microsoft.clarity.a.G.a(
                receiver as Application,
                arg1 as ClarityConfig,
                arg0 as com.microsoft.clarity.k.f
            )
            // ObjectRef is the Kotlin runtime's holder for a local variable that a lambda captures
            // and changes.
            10 -> InAppPurchaseAutoLogger.a(
                receiver as Ref.ObjectRef<*>,
                arg1 as InAppPurchaseUtils.BillingClientVersion,
                arg0 as Context
            )
            11 -> MaxAdViewImpl.d(
                receiver as MaxAdViewImpl,
                arg1 as a_2.a_3,
                arg0 as com.applovin.impl.mediation.d.b
            )
            // All three values are Files, so the casts cannot detect a swapped order; the order of
            // receiver, arg1 and arg0 alone decides which file lands in which parameter.
            12 -> `MraidJsLoader$downloadJs$1$2`.b(
                receiver as File,
                arg1 as File,
                arg0 as File
            )
            // Kind 13 shares a DownloadRequest in arg1 with kind 2, but here the receiver is the
            // error and the file comes in arg0.
            13 -> `MraidJsLoader$downloadJs$1$2`.a(
                receiver as AssetDownloadListener.DownloadError,
                arg1 as DownloadRequest,
                arg0 as File
            )
            // A null news item is allowed here and hides the card instead of filling it.
            14 -> {
                // The receiver is cast before the null check, so a wrong receiver type throws even
                // when the item is null.
                val newsCardLayout = receiver as NewsCardLayout
                // The nullable cast lets null through but still throws for a value of any other
                // type.
                val newsItem = arg1 as NewsItemKotlin?
                if (newsItem != null) {
                    // The view id is a generated resource constant. The view is hidden whenever an
                    // item arrives.
                    newsCardLayout.c.findViewById<View>(2131362187).visibility = View.GONE
                    // p is set before any text is filled, so if a later step throws, p already
                    // holds the new item while the texts may still show the old one.
                    newsCardLayout.p = newsItem
                    // When m is set, d shows the text passed in arg0 and f shows the item's c.
                    // Otherwise d and f show the item's c and d.
                    if (newsCardLayout.m) {
                        // arg0 is read only in this branch, so when m is false its type is never
                        // checked; a null here shows as empty text.
                        newsCardLayout.d.text = arg0 as String?
                        newsCardLayout.f.text = newsItem.c
                    } else {
                        newsCardLayout.d.text = newsItem.c
                        // In this branch arg0 is ignored entirely.
                        newsCardLayout.f.text = newsItem.d
                    }
                    // The raw value is kept until both d57 calls succeed. If either throws, the
                    // unformatted text is shown.
                    var date: String? = newsItem.i
                    try {
                        // The assignment happens only after both calls return, so a failure in
                        // d57.b still leaves the raw value in date.
                        date = d57.b(d57.a(date), newsCardLayout.l)
                    } catch (e: Exception) {
                        // keep the unformatted value
                    }
                    // If i was null and formatting threw, date is still null and h shows empty
                    // text.
                    newsCardLayout.h.text = date
                    // newsItem.m must be set for every non-null item. A null here throws before
                    // the click listener and image are set up.
                    newsCardLayout.i.text = newsItem.m!!.b
                    // Kind 2 of DispatchClickListener receives this layout and the same item
                    // stored in p above.
                    newsCardLayout.i.setOnClickListener(DispatchClickListener(2, newsCardLayout, newsItem))
                    // l is the same layout field that was passed as the second argument to d57.b
                    // above.
                    d57.d(
                        newsCardLayout.l,
                        newsItem.h,
                        newsCardLayout.g,
                        newsCardLayout.q,
                        newsItem.n
                    )
                    // r becomes visible only after every field has been filled, so an exception
                    // above leaves it in its previous state.
                    newsCardLayout.r.setVisibility(View.VISIBLE)
                } else {
                    // With no item the whole layout is hidden rather than left showing stale
                    // content.
                    newsCardLayout.setVisibility(View.GONE)
                    // o is read only after the layout is hidden, so the listener is called with
                    // the card already gone.
                    val newsEventListener = newsCardLayout.o
                    // The listener is optional, so hiding the card with no listener attached still
                    // succeeds silently.
                    if (newsEventListener != null) {
                        // The value passed comes from the layout, since there is no item in this
                        // branch.
                        newsEventListener.b(newsCardLayout.b)
                    }
                }
            }
            // All three arguments here are functions. Kind 15 only forwards them, and calling them
            // is left to P.b.
            15 -> com.microsoft.clarity.comparators.P.b(
                receiver as Function0<*>,
                arg1 as Function1<*, *>,
                arg0 as Function0<*>
            )
            16 -> Processor.c(
                receiver as Processor,
                arg1 as ListenableFuture<*>,
                arg0 as WorkerWrapper
            )
            // Kinds 17 and 18 share a receiver type. Kind 17 carries the arguments as an array and
            // kind 18 as a ListBuilder.
            17 -> QueryInterceptorDatabase.i(
                receiver as QueryInterceptorDatabase,
                arg1 as String,
                arg0 as Array<Any?>
            )
            // Both kinds read the String from arg1 and differ only in the container in arg0, so an
            // Array passed to kind 18 or a list passed to kind 17 throws.
            18 -> QueryInterceptorDatabase.f(
                receiver as QueryInterceptorDatabase,
                arg1 as String,
                arg0 as ListBuilder<*>
            )
            // The Context comes in arg1, so any Context works here, unlike kind 9, whose receiver
            // must be an Application.
            19 -> SessionManager.a(
                receiver as SessionManager,
                arg1 as Context,
                arg0 as PerfSession
            )
            // Both arguments are Strings, so a swapped order passes the casts unnoticed; kind 26
            // has the same shape.
            20 -> TpatSender.b(
                receiver as TpatSender,
                arg1 as String,
                arg0 as String
            )
            // Kinds 21 to 23 differ only in the metric type sent with the process state.
            21 -> TransportManager.f(
                receiver as TransportManager,
                arg1 as GaugeMetric,
                arg0 as ApplicationProcessState
            )
            22 -> TransportManager.c(
                receiver as TransportManager,
                arg1 as TraceMetric,
                arg0 as ApplicationProcessState
            )
            23 -> TransportManager.d(
                receiver as TransportManager,
                arg1 as NetworkRequestMetric,
                arg0 as ApplicationProcessState
            )
            // The Callable is the receiver here, with the Executor in arg1 and the completion
            // source in arg0.
            24 -> Utils.e(
                receiver as Callable<*>,
                arg1 as Executor,
                arg0 as TaskCompletionSource<*>
            )
            // The token is in arg1 and the runtime extras in arg0; null extras throw, since the
            // cast is to a non-null type.
            25 -> WorkLauncherImpl.a(
                receiver as WorkLauncherImpl,
                arg1 as StartStopToken,
                arg0 as WorkerParameters.RuntimeExtras
            )
            26 -> com.applovin.impl.adview.a_2.n(
                receiver as com.applovin.impl.adview.a_2,
                arg1 as String,
                arg0 as String
            )
            27 -> com.applovin.impl.sdk.network.b.f(
                receiver as com.applovin.impl.sdk.network.b,
                arg1 as com.applovin.impl.sdk.network.d,
                arg0 as AppLovinPostbackListener
            )
            // be.a_2 is a type nested in be, so the receiver is an instance of the nested type
            // while arg1 is a be itself.
            28 -> be.a_2.e(
                receiver as be.a_2,
                arg1 as be,
                arg0 as td
            )
            else -> com.applovin.impl.sdk.c.a(
                receiver as com.applovin.impl.sdk.c,
                arg1 as com.applovin.impl.sdk.ad.b,
                arg0 as com.applovin.impl.sdk.c.b
            )
        }
    }
}
