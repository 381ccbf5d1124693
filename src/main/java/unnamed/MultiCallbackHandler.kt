/*
 * Groups the handlers for many single-method callback interfaces into one object, so one instance
 * can be registered with any of those libraries. Which method the caller invokes decides the work.
 * Where several callers share an interface (apply, execute, h, handle, onComplete(Task) and
 * then(Task)), `type` chooses the branch, and unlisted values fall to a default branch. `target`
 * is cast inside each method to the class that branch needs, so it must match the interface and
 * `type` the instance is registered for; otherwise ClassCastException is thrown when the callback
 * fires. No fields change after construction.
 */
package unnamed

import android.app.AlertDialog
import android.app.usage.UsageStatsManager
import android.content.Context
import android.util.Log
import android.view.View

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.migration.cdo7.bsp
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.news.data.III
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.settings.adapters.RYC
import com.calldorado.ui.settings.data_models.d57
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.sylania.scientific.calculator.math.Ads.GoogleMobileAdsConsentManager
import com.sylania.scientific.calculator.math.Ads.MyApplication
import com.vungle.ads.internal.platform.AndroidPlatform

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback

import java.io.File
import java.util.Objects

import okhttp3.Call
import okhttp3.EventListener

// Shared callback for many libraries; [type] selects the behaviour where one interface serves several callers.
class MultiCallbackHandler(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : OnCompleteListener<Any?>, Function<Any?, Any?>,
    AppLovinSdk.SdkInitializationListener,
    OnSuccessListener<Any?>,
    TextFieldState.NotifyImeListener, AccessibilityViewCommand, FunctionWithThrowable<Any?, Any?>,
    Response.ErrorListener,
    SuccessContinuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, Transformer<Any?, Any?>,
    EventListener.Factory,
    Continuation<Any?, Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener,
    RYC.d57,
    FileDownloadTask.Callback, ActivationBarrierCallback, bsp, ImageRequest.Callback,
    NewsRepositoryKotlin.OnGetTopicWithNewsComplete,
    DateTimePicker.OnDateChangeListener, ObserverHandle, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Builds an EventListener.Factory with target EventListener.NONE and type 29, so `create`
     * hands out NONE for every call.
     */
    constructor() : this(EventListener.NONE, 29)

    /**
     * Runs while the lock on `SnapshotKt.c` is held, and builds a new list that then replaces
     * `SnapshotKt.h` instead of removing from the old list in place.
     */
    override fun dispose() {
        val observer = target as Function2<*, *, *>
        synchronized(SnapshotKt.c) {
            val observers = SnapshotKt.h as Iterable<*>
            // Only the first entry equal to this observer is removed
            val remaining = ArrayList<Any?>(if (observers is Collection<*>) observers.size else 10)
            var removed = false
            for (item in observers) {
                var keep = true
                if (!removed && item == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    remaining.add(item)
                }
            }
            // Example: [a, b, a] with observer a becomes [b, a]; if nothing matches, the new list
            // holds the same items in the same order.
            SnapshotKt.h = remaining
        }
    }

    /**
     * Type 1 gives the nodes incident to `obj`; type 2 gives the value on the edge between the
     * pair's endpoints; type 7 and every other type delegate to the library helpers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any?): Any? {
        return when (type) {
            1 -> (target as Network<Any?, Any?>).incidentNodes(obj)
            2 -> {
                val endpointPair = obj as EndpointPair<*>
                val value = (target as ValueGraph<Any?, Any?>).edgeValueOrDefault(endpointPair.nodeU(), endpointPair.nodeV(), null)
                // The default passed above is null, so a pair with no edge, or an edge with a null
                // value, throws NullPointerException here instead of returning null.
                Objects.requireNonNull(value)
                value
            }
            7 -> io.appmetrica.analytics.impl.C2.c(
                target as io.appmetrica.analytics.impl.e2,
                obj as UsageStatsManager
            )
            else -> EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)
        }
    }

    /**
     * Shows the `b` text of the entry at `position` in the shared list `d57.c`; a position outside
     * the list throws IndexOutOfBoundsException.
     */
    override fun b(position: Int) {
        // 2132017606 is the dialog's theme resource
        AlertDialog.Builder(target as LicensesActivity, 2132017606)
            .setMessage(((d57.c as ArrayList<*>)[position] as d57).b)
            .show()
    }

    override fun c(date: Long) {
        ReminderViewPage.a(target as ReminderViewPage, date)
    }

    /**
     * A null list does nothing. An empty list, a failed cast or a null callback throws inside the
     * try; the catch then passes an empty list to the callback if it exists, so the caller still
     * gets an answer.
     */
    override fun d(list: List<*>?) {
        val callback = target as com.calldorado.ui.news.RYC.Aar?
        try {
            val topic = if (list != null) list[0] as III? else null
            if (topic != null) {
                callback!!.a(topic.b as ArrayList<*>)
            }
        } catch (e: Exception) {
            if (callback != null) {
                callback.a(ArrayList<Any?>())
            }
        }
    }

    /**
     * Returns false, so the accessibility action is not handled, while flag `h` is off. Otherwise
     * it picks the next state from the current one and passes it to `f`.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        if (!bottomSheetDragHandleView.h) {
            return false
        }
        val bottomSheetBehavior: BottomSheetBehavior<*> = bottomSheetDragHandleView.f
        val halfExpand = !bottomSheetBehavior.c
        val state = bottomSheetBehavior.N
        // The target defaults to 3. From state 4 it is 6 when `c` is false, else 3. From state 3
        // it is 6 when `c` is false, else 4. From any other state it stays 3 if `i` is set and
        // becomes 4 if not. Example: state 6 with i = false gives 4.
        var targetState = 3
        if (state == 4) {
            if (halfExpand) {
                targetState = 6
            }
        } else if (state == 3) {
            targetState = if (halfExpand) 6 else 4
        } else if (!bottomSheetDragHandleView.i) {
            targetState = 4
        }
        bottomSheetBehavior.f(targetState)
        return true
    }

    /**
     * Runs as a critical section: types 26 and 27 return their store's result, and any other type
     * calls `i.g()` on the uploader and returns null.
     */
    override fun execute(): Any? {
        return when (type) {
            26 -> (target as ClientHealthMetricsStore).h()
            27 -> (target as EventStore).K()
            else -> {
                (target as Uploader).i.g()
                null
            }
        }
    }

    /**
     * Ignores `call`; every call gets the same listener held in `target`.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Acts only when `active` is false. Type 18 calls `b()` on the Tutela worker; every other type
     * calls it on the Umlaut worker.
     */
    override fun h(active: Boolean) {
        when (this.type) {
            18 -> {
                if (!active) {
                    (target as PeriodicDauTutelaWorker).b()
                }
            }
            else -> {
                if (!active) {
                    (target as PeriodicDauUmlautWorker).b()
                }
            }
        }
    }

    /**
     * Type 10 passes the provider to the native component proxy; every other type passes it to the
     * remote config proxy, with `target` cast to a listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (type) {
            10 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(target as List<*>, file)
    }

    override fun onCompleted(imageResponse: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, imageResponse)
    }

    /**
     * The update error is passed on as the result, so consent gathering ends and the listener
     * receives the FormError.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onConsentGatheringComplete(formError)
    }

    /**
     * `j` is set before `c()` is called, so `c()` already sees that the request failed.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        com.calldorado.log.RYC.h("CalldoradoCommunication", "Volley Error")
        com.calldorado.log.RYC.h("CalldoradoCommunication", volleyError.toString())
        val calldoradoCommunicationWorker = target as CalldoradoCommunicationWorker
        calldoradoCommunicationWorker.j = true
        calldoradoCommunicationWorker.c()
    }

    override fun onSdkInitialized(appLovinSdkConfiguration: AppLovinSdkConfiguration) {
        AdManager.k(target as AdManager, appLovinSdkConfiguration)
    }

    /**
     * `obj` must be an AppSetIdInfo, or the cast throws.
     */
    override fun onSuccess(obj: Any?) {
        AndroidPlatform.b(target as AndroidPlatform, obj as AppSetIdInfo)
    }

    override fun onWaitFinished() {
        io.appmetrica.analytics.impl.N5.a(target as io.appmetrica.analytics.impl.N5)
    }

    /**
     * Success continuation: passes the fetched container to the fetch handler's helper and returns
     * its task as the next step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(obj: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, obj as ConfigContainer) as Task<Any?>
    }

    /**
     * Type 0 only logs. Every other type handles the remote config fetch result: on failure it
     * posts false and writes no preferences; on success it copies each value into preferences and
     * posts true last.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                com.calldorado.log.RYC.h("CdoRemoteConfig", "fetch: variant = 4")
            }
            else -> {
                val context: Context = target as MyApplication
                if (!task.isSuccessful) {
                    MyApplication.remoteConfigFetched.postValue(false)
                    return
                }
                val adsStatus = MyApplication.remoteConfig.getString("Ads_Status")
                // Every key except Is_btn goes to the preferences file opened with a null name;
                // Is_btn is stored in the file named "Is_Btn".
                val sharedPreferences = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
                Log.d("ADSDEV10", "setAds_Status: " + adsStatus)
                // apply() updates the in-memory preferences at once and writes to disk later. That
                // is why observers of the final true value can already read every key written
                // here.
                val adsStatusEditor = sharedPreferences.edit()
                adsStatusEditor.putString("ads_Status", adsStatus)
                adsStatusEditor.apply()
                val allClick = MyApplication.remoteConfig.getString("Ads_AllClick")
                // An empty value skips the write and keeps the old count. A value such as "3"
                // stores 3. A non-numeric value makes parseInt throw, and because nothing catches
                // it here, the later keys and the true post are skipped.
                if (!allClick.equals("", ignoreCase = true)) {
                    val clickCount = Integer.parseInt(allClick)
                    val countEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                    countEditor.putInt("count", clickCount)
                    countEditor.apply()
                }
                val isLanguage = MyApplication.remoteConfig.getString("Is_Language")
                val languageEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                languageEditor.putString("Is_Language", isLanguage)
                languageEditor.apply()
                val isGuide = MyApplication.remoteConfig.getString("Is_Guide")
                val guideEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                guideEditor.putString("Is_Guide", isGuide)
                guideEditor.apply()
                // Several keys are stored under other names: Ads_Status as ads_Status, Is_Lang_Btn
                // as Is_btn, Is_Native_Language as Is_language_Native, Is_Twist as Istwist,
                // Native_Color as Nativeclr and Is_Navigation as Is_Navigation01. Readers must use
                // these stored names.
                val isLangBtn = MyApplication.remoteConfig.getString("Is_Lang_Btn")
                val langBtnEditor = context.getSharedPreferences("Is_Btn", Context.MODE_PRIVATE).edit()
                langBtnEditor.putString("Is_btn", isLangBtn)
                langBtnEditor.apply()
                val isNativeLanguage = MyApplication.remoteConfig.getString("Is_Native_Language")
                val nativeLanguageEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                nativeLanguageEditor.putString("Is_language_Native", isNativeLanguage)
                nativeLanguageEditor.apply()
                val isTwist = MyApplication.remoteConfig.getString("Is_Twist")
                val twistEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                twistEditor.putString("Istwist", isTwist)
                twistEditor.apply()
                val isHomeNativeTop = MyApplication.remoteConfig.getString("Is_HomeNative_Top")
                val homeNativeTopEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                homeNativeTopEditor.putString("Is_HomeNative_Top", isHomeNativeTop)
                homeNativeTopEditor.apply()
                val nativeColor = MyApplication.remoteConfig.getString("Native_Color")
                val nativeColorEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                nativeColorEditor.putString("Nativeclr", nativeColor)
                nativeColorEditor.apply()
                val isRating = MyApplication.remoteConfig.getString("Is_Rating")
                val ratingEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                ratingEditor.putString("Is_Rating", isRating)
                ratingEditor.apply()
                val privacyPolicy = MyApplication.remoteConfig.getString("Privacy_Policy")
                val privacyPolicyEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                privacyPolicyEditor.putString("Privacy_Policy", privacyPolicy)
                privacyPolicyEditor.apply()
                val isNavigation = MyApplication.remoteConfig.getString("Is_Navigation")
                val navigationEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                navigationEditor.putString("Is_Navigation01", isNavigation)
                navigationEditor.apply()
                val isNativeHome = MyApplication.remoteConfig.getString("Is_Native_Home")
                val nativeHomeEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                nativeHomeEditor.putString("Is_Native_Home", isNativeHome)
                nativeHomeEditor.apply()
                val isNativeCurrency = MyApplication.remoteConfig.getString("Is_Native_Currency")
                val nativeCurrencyEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                nativeCurrencyEditor.putString("Is_Native_Currency", isNativeCurrency)
                nativeCurrencyEditor.apply()
                val defaultTheme = MyApplication.remoteConfig.getString("Default_Theme")
                val defaultThemeEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                defaultThemeEditor.putString("Default_Theme", defaultTheme)
                defaultThemeEditor.apply()
                val rateCalcClick = MyApplication.remoteConfig.getString("rate_calc_click")
                // Same rule as for Ads_AllClick: an empty value leaves rate_count unchanged, and a
                // non-numeric one throws before the true post.
                if (!rateCalcClick.equals("", ignoreCase = true)) {
                    val rateCount = Integer.parseInt(rateCalcClick)
                    val rateCountEditor = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit()
                    rateCountEditor.putInt("rate_count", rateCount)
                    rateCountEditor.apply()
                }
                // Posted only after every preference has been applied, so observers never see true
                // while keys are missing.
                MyApplication.remoteConfigFetched.postValue(true)
            }
        }
    }

    /**
     * Continuation: type 12 combines the task held in `target` with the finished `task`; every
     * other type passes the task to the session reporting coordinator.
     */
    override fun then(task: Task<Any?>): Any? {
        if (type == 12) {
            return FirebaseRemoteConfig.d(this.target as Task<*>, task)
        }
        return SessionReportingCoordinator.b(this.target as SessionReportingCoordinator, task)
    }
}
