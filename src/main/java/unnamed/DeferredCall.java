/*
 * Bundles a target, two arguments and a kind code so that one static call can be run later through
 * Runnable. run switches on kind, casts target, first and second to the types that kind expects,
 * and hands them to a single static method, or for kind 16 to an instance method of target. The
 * casts happen only in run, so a kind paired with the wrong objects is accepted at construction
 * and fails with ClassCastException when run. Kinds 0 to 21 each have a case, and any other kind
 * reaches the z6.a_2 default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.InputEvent;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.e9;
import com.applovin.impl.fc;
import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.fm;
import com.applovin.impl.jb;
import com.applovin.impl.lg;
import com.applovin.impl.p5;
import com.applovin.impl.qr;
import com.applovin.impl.wq;
import com.applovin.impl.yj;
import com.applovin.impl.z6;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.m1;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DeferredCall implements Runnable {
    /**
     * Selects the case in run. Values outside 0 to 21 are not rejected; they fall through to the
     * default case.
     */
    public final int kind;
    /**
     * Receiver of the call. It is passed as the first argument to the static methods, or used as
     * the object for the instance call in kind 16.
     */
    public final Object target;
    /**
     * Every case except 14 passes second before first to its callee, so first ends up as the last
     * argument. Case 14 passes first and then second.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 14, whose case passes first and second in that order: new DeferredCall(l,
     * view, rows) ends in lg.d(l, view, rows).
     */
    public DeferredCall(lg target, View first, List second) {
        this.kind = 14;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order is target, second, kind, first, which differs from the field order. For
     * example, new DeferredCall(t, x, 5, y) sets second to x and first to y, and case 5 then calls
     * fc.l(t, x, y) with x cast to String and y to MaxAd.
     */
    public DeferredCall(Object target, Object second, int kind, Object first) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Each case returns right after its single call, so one callee runs per invocation. Since
        // the fields are final, calling run again repeats the same call with the same objects.
        switch (kind) {
            case 0: {
                final List cachedTabs = (List) second;
                final CustomTabsSession session = (CustomTabsSession) first;
                com.applovin.impl.c5.c((com.applovin.impl.c5) target, cachedTabs, session);
                return;
            }
            case 1: {
                final com.applovin.impl.sdk.ad.b backupTab = (com.applovin.impl.sdk.ad.b) second;
                final CustomTabsSession session2 = (CustomTabsSession) first;
                com.applovin.impl.c5.a((com.applovin.impl.c5) target, backupTab, session2);
                return;
            }
            case 2: {
                final TaskCompletionSource tcs = (TaskCompletionSource) second;
                final Callable boltsTask = (Callable) first;
                // Here target is cast to CancellationToken rather than to the owner of the callee.
                // Task.Companion.a receives the token, the completion source from second and the
                // Callable from first.
                Task.Companion.a((CancellationToken) target, tcs, boltsTask);
                return;
            }
            case 3: {
                final Bundle extras = (Bundle) first;
                final LoginClient.Request request = (LoginClient.Request) second;
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) target, request, extras);
                return;
            }
            case 4: {
                final Bundle extras2 = (Bundle) first;
                final LoginClient.Request request2 = (LoginClient.Request) second;
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) target, request2, extras2);
                return;
            }
            case 5: {
                final MaxAdReviewListener listener = (MaxAdReviewListener) target;
                final MaxAd ad = (MaxAd) first;
                String info = (String) second;
                fc.l(listener, info, ad);
                return;
            }
            case 6: {
                final fi owner = (fi) target;
                final fi.b initializationStatus = (fi.b) first;
                fi.d(owner, (Executor) second, initializationStatus);
                return;
            }
            case 7: {
                final fm owner2 = (fm) target;
                final yj.a_2 spotId = (yj.a_2) first;
                fm.e(owner2, (zj) second, spotId);
                return;
            }
            case 8: {
                final com.applovin.impl.mediation.g owner3 = (com.applovin.impl.mediation.g) target;
                final Activity activity = (Activity) first;
                fe parameters = (fe) second;
                com.applovin.impl.mediation.g.u(owner3, parameters, activity);
                return;
            }
            case 9: {
                final com.applovin.impl.mediation.g owner4 = (com.applovin.impl.mediation.g) target;
                final Runnable onFinish = (Runnable) first;
                fe parameters2 = (fe) second;
                com.applovin.impl.mediation.g.c(owner4, parameters2, onFinish);
                return;
            }
            case 10: {
                final com.applovin.impl.mediation.g owner5 = (com.applovin.impl.mediation.g) target;
                final Runnable onCompletionListener = (Runnable) first;
                String errorMessage = (String) second;
                com.applovin.impl.mediation.g.e(owner5, errorMessage, onCompletionListener);
                return;
            }
            case 11: {
                final com.applovin.impl.h4 owner6 = (com.applovin.impl.h4) target;
                final com.applovin.impl.h4.b cleanupWork = (com.applovin.impl.h4.b) first;
                Activity activity2 = (Activity) second;
                com.applovin.impl.h4.c(owner6, activity2, cleanupWork);
                return;
            }
            case 12: {
                final jb owner7 = (jb) target;
                final Runnable removeCtaButtonWork = (Runnable) first;
                com.applovin.impl.sdk.ad.b ad2 = (com.applovin.impl.sdk.ad.b) second;
                jb.c(owner7, ad2, removeCtaButtonWork);
                return;
            }
            case 13: {
                final lg owner8 = (lg) target;
                final Runnable hideWaterfallWork = (Runnable) first;
                String adUnitId = (String) second;
                lg.g(owner8, adUnitId, hideWaterfallWork);
                return;
            }
            case 14: {
                final lg owner9 = (lg) target;
                final View waterfallView = (View) first;
                List waterfallRows = (List) second;
                // This is the only call that takes first before second. Swapping the fields here
                // would hand the List to the parameter that expects the View.
                lg.d(owner9, waterfallView, waterfallRows);
                return;
            }
            case 15: {
                final com.applovin.impl.sdk.m owner10 = (com.applovin.impl.sdk.m) target;
                Long targetPageTime = (Long) second;
                // first is not cast, so its type is left entirely to m.b.
                com.applovin.impl.sdk.m.b(owner10, targetPageTime, first);
                return;
            }
            case 16: {
                ((m1) target).b((Context) second, (AppMetricaConfig) first);
                return;
            }
            case 17: {
                final com.applovin.impl.m4 owner11 = (com.applovin.impl.m4) target;
                final com.applovin.impl.i4 consentState = (com.applovin.impl.i4) second;
                com.applovin.impl.m4.b(owner11, consentState, (Activity) first);
                return;
            }
            case 18: {
                final com.applovin.impl.sdk.q owner12 = (com.applovin.impl.sdk.q) target;
                final List inputEventsListToProcess = (List) second;
                com.applovin.impl.sdk.q.d(owner12, inputEventsListToProcess, (InputEvent) first);
                return;
            }
            case 19: {
                final com.applovin.impl.q1.a_2 owner13 = (com.applovin.impl.q1.a_2) target;
                final e9 reward = (e9) second;
                com.applovin.impl.q1.a_2.g(owner13, reward, (p5) first);
                return;
            }
            case 20: {
                final qr owner14 = (qr) target;
                final com.applovin.impl.sdk.network.e requestObj = (com.applovin.impl.sdk.network.e) second;
                qr.d(owner14, requestObj, (AppLovinPostbackListener) first);
                return;
            }
            case 21: {
                final wq.a_2 owner15 = (wq.a_2) target;
                final e9 reward2 = (e9) second;
                wq.a_2.f(owner15, reward2, (p5) first);
                return;
            }
            // Reached by every kind above 21 and by negative kinds. The Exception comes from first
            // and the z6 from second.
            default: {
                final z6.a_2 owner16 = (z6.a_2) target;
                final z6 owner17 = (z6) second;
                z6.a_2.f(owner16, owner17, (Exception) first);
                return;
            }
        }
    }
}
