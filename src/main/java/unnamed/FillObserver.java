/*
 * Receives lists of ad models through a lifecycle Observer and, depending on kind, either fills a
 * screen's native ad slot or reports newly loaded ads. Kinds 0, 2 and the default act only when
 * their target holds no ad yet and the list is non-empty. In that case they take getNativeAd from
 * the target's ad holder, record fill stats, build a view with bsp.h, and either place it or hide
 * the slot. Kind 1 instead compares the list with the application's previous snapshot x, and then
 * replaces that snapshot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.appvestor.adssdk.ads.model.ads.NoAdAvailable;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ad.bsp;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.weather.Aar;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.util.IntentUtil;

import java.util.Iterator;
import java.util.List;

public final class FillObserver implements Observer {
    /**
     * Picks the target type: 0 is Aar, 1 is CalldoradoApplication, 2 is WeatherFragment, and any
     * other value is the weather package's bsp page.
     */
    public final int kind;

    public final Object target;

    public FillObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast runs before the switch for all kinds, so a value that is not a List throws
        // ClassCastException whatever the kind.
        final List newList = (List) value;
        switch (this.kind) {
            case 0:
                Aar aar = (Aar) this.target;
                AdModel adModel = aar.u;
                boolean noAdAvailable = adModel instanceof NoAdAvailable;
                View view = null;
                // Null is never an instance of NoAdAvailable, so this test reduces to: no ad held
                // yet and the list is non-empty. Once u holds an ad, later changes fall straight
                // through to the final return.
                if (!noAdAvailable && adModel == null && !newList.isEmpty()) {
                    aar.u = aar.n.s.getNativeAd();
                    String adUnit = aar.u.getAdUnit();
                    StatsReceiver.d(aar.b, "ActivityFillOld", adUnit);
                    StatsReceiver.d(aar.b, "ActivityFill", adUnit);
                    StatsReceiver.d(aar.b, "ActivityFill_news", adUnit);
                    StatsReceiver.d(aar.b, "activityfill_news_expanded", adUnit);
                    // bsp.h may return null. In that case no view is taken, and the no-view path
                    // below runs.
                    bsp.RYC ryc = bsp.h(aar.b, aar.n.s, aar.u);
                    if (ryc != null) {
                        StatsReceiver.a(aar.b, ryc.b, aar.u.getAdUnit());
                        view = ryc.a;
                    }
                    if (view != null) {
                        aar.j.removeAllViews();
                        aar.j.addView(view);
                        // After the view is placed, v.b is called with 1000L. Kinds 2 and the
                        // default make the same call with the same value.
                        aar.v.b(1000L);
                        return;
                    }
                    // With no view to show, i is hidden rather than left empty.
                    aar.i.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                CalldoradoApplication calldoradoApplication = (CalldoradoApplication) this.target;
                // The result is discarded, so this line only throws NullPointerException when
                // target is null, before the list is touched.
                calldoradoApplication.getClass();
                if (!newList.isEmpty()) {
                    Iterator it = newList.iterator();
                    // Report at most once, when an ad is found that was not in the previous list
                    outer:
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        AdModel adModel2 = (AdModel) it.next();
                        // Two ads count as the same only when getAdUnit matches by equals and
                        // getTimeStamp also matches. For example, with x holding (A, 100), a new
                        // list of (A, 100) and (B, 200) matches A, fails to match B, and reports
                        // once.
                        Iterator it2 = calldoradoApplication.x.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                AdModel adModel3 = (AdModel) it2.next();
                                if (adModel2.getAdUnit().equals(adModel3.getAdUnit()) && adModel2.getTimeStamp() == adModel3.getTimeStamp()) {
                                    break;
                                }
                            } else {
                                Context context = calldoradoApplication.t;
                                StatsReceiver.p(context, "ad_man_loaded_successfully", null);
                                IntentUtil.f(context, "ad_man_loaded_successfully", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null, null);
                                break outer;
                            }
                        }
                    }
                    // The snapshot is replaced only for a non-empty list, so an empty update
                    // leaves the old x to compare against next time.
                    calldoradoApplication.x.clear();
                    calldoradoApplication.x.addAll(newList);
                    return;
                }
                return;
            case 2:
                WeatherFragment weatherFragment = (WeatherFragment) this.target;
                AdModel currentAd = weatherFragment.u;
                boolean noAdAvailable2 = currentAd instanceof NoAdAvailable;
                View view2 = null;
                // The first test already excludes NoAdAvailable, so the branch runs only when u is
                // null and the list is non-empty, as in kind 0.
                if (!noAdAvailable2 && (currentAd == null || currentAd instanceof NoAdAvailable) && !newList.isEmpty()) {
                    weatherFragment.u = weatherFragment.b.s.getNativeAd();
                    String adUnit2 = weatherFragment.u.getAdUnit();
                    StatsReceiver.d(weatherFragment.l, "ActivityFillOld", adUnit2);
                    StatsReceiver.d(weatherFragment.l, "ActivityFill", adUnit2);
                    StatsReceiver.d(weatherFragment.l, "ActivityFill_weather", adUnit2);
                    bsp.RYC ryc2 = bsp.h(weatherFragment.l, weatherFragment.b.s, weatherFragment.u);
                    if (ryc2 != null) {
                        StatsReceiver.a(weatherFragment.l, ryc2.b, weatherFragment.u.getAdUnit());
                        view2 = ryc2.a;
                    }
                    // The container is shown only when a view exists, and is hidden otherwise.
                    LinearLayout linearLayout = (LinearLayout) weatherFragment.m.findViewById(R.id.native_ad_container_inlinetext);
                    if (view2 != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout.removeAllViews();
                        linearLayout.addView(view2);
                        weatherFragment.v.b(1000L);
                        return;
                    }
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Follows the same flow as kind 0 using the news page's fields. The ad is kept in
                // i and its view goes into l, but when there is no view, k_2 is hidden rather than
                // l.
                com.calldorado.ui.aftercall.weather.bsp newsPage = (com.calldorado.ui.aftercall.weather.bsp) this.target;
                AdModel adModel4 = newsPage.i;
                boolean noAdAvailable3 = adModel4 instanceof NoAdAvailable;
                View view3 = null;
                if (!noAdAvailable3 && adModel4 == null && !newList.isEmpty()) {
                    newsPage.i = newsPage.j.s.getNativeAd();
                    String adUnit3 = newsPage.i.getAdUnit();
                    StatsReceiver.d(newsPage.b, "ActivityFillOld", adUnit3);
                    StatsReceiver.d(newsPage.b, "ActivityFill", adUnit3);
                    StatsReceiver.d(newsPage.b, "ActivityFill_news", adUnit3);
                    StatsReceiver.d(newsPage.b, "activityfill_news_detailed", adUnit3);
                    bsp.RYC ryc3 = bsp.h(newsPage.b, newsPage.j.s, newsPage.i);
                    if (ryc3 != null) {
                        StatsReceiver.a(newsPage.b, ryc3.b, newsPage.i.getAdUnit());
                        view3 = ryc3.a;
                    }
                    if (view3 != null) {
                        newsPage.l.removeAllViews();
                        newsPage.l.addView(view3);
                        newsPage.m.b(1000L);
                        return;
                    }
                    newsPage.k_2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
