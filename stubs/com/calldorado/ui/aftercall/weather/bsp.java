/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher and unnamed/FillObserver name, under the names used
 * there; it does nothing.
 */
package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;

public class bsp {
    public Context b;
    public bsp d;
    public String g;
    public AdModel i;
    public CalldoradoApplication j;
    public View k_2;
    public ViewGroup l;
    public Aar.Timer m;
}
