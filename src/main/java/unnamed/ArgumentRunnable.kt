/*
 * One Runnable class stands in for many small posted tasks. A caller picks a branch with kind and
 * fills two untyped slots, and run() casts them back and forwards them, mostly to a static helper
 * of the SDK the types come from. Nothing is checked or stored beyond the three constructor
 * values, so the caller alone must pair each kind with the right types. Two branches chain further
 * work: kind 0 posts an AdapterRefreshRunnable, and kind 9 posts its bitmap to the main looper as
 * kind 10.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.work.impl.constraints.trackers.ConstraintTracker

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.o9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.calldorado.Calldorado
import com.calldorado.log.RYC
import com.calldorado.ui.aftercall.card_list.Agi
import com.calldorado.ui.aftercall.weather.Aar
import com.calldorado.util.AppUtils
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.util.ActivityManager
import com.vungle.ads.internal.util.ImageLoader

import io.appmetrica.analytics.plugins.PluginErrorDetails

/**
 * Runs one of several posted callbacks, selected by [kind], on [target] and [argument].
 */
class ArgumentRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Fixes kind 17 and swaps the order: the tracker becomes target and the list becomes argument,
     * as branch 17 expects.
     */
    constructor(d: List<*>, c: ConstraintTracker<*>) : this(
        17,
        c, d
    )

    /**
     * Needed for generic casts such as EventHandler<Any?> in kind 21, which cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(){
        // Each branch casts target and argument to its own types, so a mismatch throws
        // ClassCastException only when run() executes, not at construction. Any kind outside 0..28
        // falls to the else branch.
        when (kind) {
            0 -> {
                val aar = target as Aar

                val list = argument as List<*>
                RYC.h("BottomSheetFragment", "run: " + list.size)
                val newsAdapter = aar.g
                // This is a cast to ArrayList, so any other List implementation fails here, after
                // the size has already been logged.
                val listNews = list as ArrayList<*>

                if(listNews.isEmpty()) {
                    // An empty list takes its own path on the adapter and posts no refresh.
                    newsAdapter.d()
                } else {
                    // The first fill is delayed; later fills are shown at once
                    val delay = if (newsAdapter.l) 0 else 600
                    // The flag is set before the post, so a second fill that arrives before the
                    // delayed runnable fires already gets a delay of 0.
                    newsAdapter.l = true
                    RYC.h("LiveNewsAdapter", "setData: $delay")
                    com.calldorado.ui.news.bottomsheet.RYC.e(listNews)
                    // These updates happen before the refresh is posted, so when
                    // AdapterRefreshRunnable calls notifyDataSetChanged the adapter already holds
                    // the new list, even with a delay of 0.
                    newsAdapter.j = listNews
                    newsAdapter.m.clear()
                    // The delay is in milliseconds: 600 on the first fill, 0 afterwards.
                    Handler(Looper.getMainLooper()).postDelayed(AdapterRefreshRunnable(newsAdapter, 29), delay.toLong())
                }

                // Runs for both empty and non-empty lists, so the view returns to the top even
                // when the adapter is cleared.
                aar.h.smoothScrollToPosition(0)
            }
            1 -> {
                ActivityManager.b(target as Context, argument as ActivityManager)
            }
            2 -> {
                // A null target skips the call; otherwise only the first element is used and must
                // be an Address, so an empty list throws IndexOutOfBoundsException.
                val k = target as Agi.d57?
                k?.g((argument as List<*>)[0] as Address, null)
            }
            // Kinds 3 to 8 only unpack the pair and pass it to the named static, target first.
            3 -> {
                AndroidPlatform.a(target as AndroidPlatform, argument as Consumer<*>)
            }
            4 -> {
                AppLovinAdServiceImpl.a(
                    target as AppLovinAdServiceImpl,
                    argument as o9,
                )
            }
            5 -> {
                AppLovinAdServiceImpl.f(target as AppLovinAdLoadListener, argument as com.applovin.impl.sdk.ad.b)
            }
            6 -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
            }
            7 -> {
                // argument is cast to a non-null Long, so a null argument throws instead of
                // reaching the call.
                AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity, argument as Long)
            }
            8 -> {
                AppStartTrace.a(target as AppStartTrace, argument as TraceMetric.Builder)
            }
            9 -> {
                val context = target as Context

                var logoImage: Bitmap? = null

                // Any exception while reading or decoding the icon is only printed and leaves
                // logoImage null, which sends it to the fallback below.
                try {
                    // AppUtils.c is Java, so the compiler does not guard a null result; a null
                    // would throw at .size and land in the catch like any other failure.
                    val appIconByteArray = AppUtils.c(context)
                    // decodeByteArray returns null rather than throwing when the bytes are not an
                    // image, which leads to the else branch below.
                    val logoDecodeBmp = BitmapFactory.decodeByteArray(appIconByteArray, 0, appIconByteArray.size)
                    if (logoDecodeBmp != null) {
                        // Always scales to 100x100 with filtering, whatever the source aspect
                        // ratio. For example, a 48x96 icon is stretched to square.
                        logoImage = Bitmap.createScaledBitmap(logoDecodeBmp, 100, 100, true)
                    } else {
                        RYC.h("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The load error is reported before the fallback, so it fires both for a null
                // decode and for a thrown exception.
                if (logoImage == null) {
                    Calldorado.d(context, "wic_app_icon_load_error")
                    logoImage =
                        BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    // The last resort is a blank 100x100 ARGB_8888 bitmap, so kind 10 always
                    // receives a non-null Bitmap.
                    if (logoImage == null) {
                        logoImage = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                }

                // Deliver the icon on the main thread
                Handler(Looper.getMainLooper()).post(
                    ArgumentRunnable(
                        10,
                        argument as AppUtils.IconLoadedAsyncCallback,
                        logoImage
                    )
                )
            }
            10 -> {
                // Kind 10 is posted by kind 9. The callback is the target and the bitmap is the
                // argument.
                val callback = target as AppUtils.IconLoadedAsyncCallback

                val bitmap = argument as Bitmap

                callback.a(bitmap)
            }
            // Kinds 11 to 14 pass a Vungle ad, or its loader, to an SDK static together with the
            // VungleError or DownloadRequest it received.
            11 -> {
                `BannerAdImpl$adPlayCallback$1`.e(target as BannerAdImpl, argument as VungleError)
            }
            12 -> {
                BaseAd.a(target as BaseAd, argument as VungleError)
            }
            13 -> {
                `BaseAdLoader$assetDownloadListener$1`.b(target as BaseAdLoader, argument as DownloadRequest)
            }
            14 -> {
                `BaseFullscreenAd$play$2`.b(target as BaseFullscreenAd, argument as VungleError)
            }
            15 -> {
                // The slots are swapped on the way: target holds the String and argument the
                // Bundle, but the static takes the Bundle first.
                val str = target as String
                CodelessLoggingEventListener.a(argument as Bundle, str)
            }
            16 -> {
                // activity 1.2.4 has no hook that joins the activity's back-invoked dispatcher to the
                // OnBackPressedDispatcher, so there is no call to make.
                target as ComponentActivity
                argument as OnBackPressedDispatcher
            }
            17 -> {
                // As in kind 15, the static wants the list first, the reverse of how the secondary
                // constructor stores them.
                ConstraintTracker.a(argument as List<*>, target as ConstraintTracker<*>)
            }
            18 -> {
                io.appmetrica.analytics.impl.D0.a(
                    target as io.appmetrica.analytics.impl.D0,
                    argument as PluginErrorDetails
                )
            }
            19 -> {
                // The Context goes second, after the cache manager it is passed to.
                DeviceCacheManager.a(target as DeviceCacheManager, argument as Context)
            }
            20 -> {
                target as DispatchQueue
                argument as Runnable
                // This path always fails
                throw NullPointerException()
            }
            // Only the entry's key is used, as the handler, and the value is ignored. The cast to
            // EventHandler<Any?> is unchecked, so an event the handler cannot take fails inside
            // handle rather than here.
            21 -> {
                ((target as Map.Entry<*, *>).key as EventHandler<Any?>).handle(argument as Event<Any?>)
            }
            22 -> {
                // The cast requires a HashMap, so any other Map fails here before FilePreferences
                // sees it.
                val values = argument as HashMap<*, *>
                FilePreferences.a(target as FilePreferences, values)
            }
            23 -> {
                // Unlike kind 24, the violation is passed on without being thrown, so run()
                // returns normally.
                val policy = target as FragmentStrictMode.Policy
                argument as Violation
                policy.b.a(argument)
            }
            24 -> {
                // The violation is logged and then rethrown, so it ends run() on whichever thread
                // posted this.
                val violation = argument as Violation
                // target is the String named in the message; a non-String target fails while the
                // message is built, before the violation is thrown.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), violation)
                throw violation
            }
            25 -> {
                ImageDownload.a(target as ImageDownload, argument as TaskCompletionSource<*>)
            }
            // Kinds 26 and 27 differ only in the callback's arity: 26 gives ImageLoader.b a
            // two-argument function, 27 gives ImageLoader.a a one-argument one, and target is the
            // String in both.
            26 -> {
                ImageLoader.b(target as String, argument as Function2<*, *, *>)
            }
            27 -> {
                ImageLoader.a(target as String, argument as Function1<*, *>)
            }
            28 -> {
                ImageViewUtils.b(target as ImageView, argument as Bitmap)
            }
            else -> {
                // Every kind not listed, such as 29 or -1, ends here, so a wrong kind shows up as
                // a ClassCastException on this cast.
                val jobInfoSchedulerService = target as JobInfoSchedulerService

                val jobParameters = argument as JobParameters

                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
        }
    }
}
