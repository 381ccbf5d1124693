/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher and unnamed/FillObserver name, under the names used
 * there; it does nothing.
 */
package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.view.View;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;

public class WeatherFragment {
    public CalldoradoApplication b;
    public Aar.Listener d;
    public Context l;
    public View m;
    public AdModel u;
    public Aar.Timer v;
}
