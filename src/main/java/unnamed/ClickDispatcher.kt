/*
 * Routes every click to one of many unrelated handlers, picked by the integer `type` fixed at
 * construction. At click time `target` is cast to the class that branch expects, so a `target`
 * that does not match its `type` throws ClassCastException on the first click. Some branches pass
 * the clicked view on to a static helper of the target's class. Others read and change the
 * target's fields directly. The dispatcher keeps no state of its own; any state, such as the click
 * debounce time in case 6, lives on the target.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.View

import com.applovin.impl.o9
import com.applovin.impl.t6
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.weather.Aar
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.aftercall.weather.bsp
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.settings.StateLegislationActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.RYC
import com.calldorado.ui.wic.Agi
import com.calldorado.util.IntentUtil
import com.calldorado.util.LegislationUtil
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Locale

/**
 * `type` values 0 to 16 have their own branches; any other value falls through to the last branch.
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (target as Aar).c.h?.invoke()
            }

            1 -> {
                (target as Agi).q.c()
            }

            2 -> {
                // Logs the stat event first, so the click is counted even if the launch below
                // fails.
                val aftercallActivity = target as CallerIdActivity
                StatsReceiver.p(
                    aftercallActivity,
                    "aftercall_app_icon_click",
                    null
                )
                // `L` is logged under the label isTriggeredFromHost; when it is true the click
                // acts as a back press instead of starting the app.
                MiscHelpers.appendAndLog(
                    StringBuilder("isTriggeredFromHost "),
                    aftercallActivity.L,
                    "AftercallActivity"
                )
                try {
                    if (aftercallActivity.L) {
                        aftercallActivity.onBackPressed()
                    } else {
                        val intent = aftercallActivity.packageManager
                            .getLaunchIntentForPackage(aftercallActivity.getPackageName())
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity; `!!` then throws, and the catch below only prints the stack
                        // trace, so nothing else happens.
                        intent!!.putExtra("onAppIconClick", true)
                        aftercallActivity.startActivity(intent)
                        aftercallActivity.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> CardsViewPage.a(target as CardsViewPage?, view)
            4 -> {
                // Order matters: `p` is flipped before `s(A)` and `r()` run, so both see the new
                // mode.
                val materialDatePicker =
                    target as MaterialDatePicker<*>
                materialDatePicker.C.setEnabled(materialDatePicker.o().n0())
                materialDatePicker.A.toggle()
                // Flips `p` between 1 and 0; any value other than 1 becomes 1 (1 → 0, 0 → 1, 5 →
                // 1).
                materialDatePicker.p = if (materialDatePicker.p != 1) 1 else 0
                materialDatePicker.s(materialDatePicker.A)
                materialDatePicker.r()
            }

            5 -> MaxNativeAdView.b(target as MaxNativeAd?, view)
            6 -> {
                val newsCardLayout = target as NewsCardLayout?
                if (SystemClock.elapsedRealtime() - newsCardLayout!!.s >= 1000) {
                    newsCardLayout.s = SystemClock.elapsedRealtime()
                    RYC.a(newsCardLayout.context).b(
                        newsCardLayout.b.hashCode()
                    )
                    val topicName = newsCardLayout.t
                    if (topicName != null) {
                        // A topic of "World News" becomes the event "live_news_topic_world_news";
                        // lowercase uses the default locale here.
                        val varTopic = topicName.replace(" ", "_").lowercase(Locale.getDefault())
                        StatsReceiver.p(
                            newsCardLayout.context,
                            "live_news_topic_$varTopic",
                            null
                        )
                    }
                    newsCardLayout.n.b(
                        newsCardLayout.b
                    )
                }
            }

            7 -> {
                val stateDialog = target as com.calldorado.ui.settings.fragments.RYC
                // The stat is sent only on a click while `g` is false; once `g` is set below,
                // later clicks dismiss the dialog first.
                if (stateDialog.g) {
                    stateDialog.dismiss()
                } else {
                    // State name "New York" gives
                    // "yourstateprivacyrights_settings_selected_new_york"; Locale.ROOT keeps the
                    // event name the same whatever the device language.
                    StatsReceiver.p(
                        stateDialog.requireContext(), "yourstateprivacyrights_settings_selected_" + stateDialog.f.b
                            .lowercase(Locale.ROOT).replace(" ", "_"), null
                    )
                }
                stateDialog.g = true
                // For a state without legislation the dialog stays open and `o()` runs; any other
                // state opens the legislation screen with its name and then closes the dialog.
                if (stateDialog.f == LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
                    stateDialog.o()
                } else {
                    val intent = Intent(stateDialog.requireContext(), StateLegislationActivity::class.java)
                    intent.putExtra("selectedState", stateDialog.f.b)
                    stateDialog.startActivity(intent)
                    stateDialog.dismiss()
                }
            }

            8 -> (target as Dialog).dismiss()
            9 -> {
                (target as StateLegislationActivity).finish()
            }

            10 -> ToolTipPopup.b(target as ToolTipPopup?, view)
            11 -> {
                val weatherFragment = target as WeatherFragment
                // `h` may be null, in which case the click does nothing.
                weatherFragment.d.h?.invoke()
            }

            12 -> {
                val weatherCard = target as bsp
                IntentUtil.g(weatherCard.b, weatherCard.d.g)
            }

            13 -> WebDialog.c(target as WebDialog?, view)
            14 -> DeviceAuthDialog.q(target as DeviceAuthDialog?, view)
            15 -> o9.b(target as o9?, view)
            16 -> t6.a(target as t6?, view)
            else -> com.applovin.impl.x4.a(target as com.applovin.impl.x4?, view)
        }
    }
}
