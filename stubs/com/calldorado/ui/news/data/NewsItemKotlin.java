/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/TwoArgumentRunnable and unnamed/DispatchClickListener name, under the
 * names used there; it does nothing.
 */
package com.calldorado.ui.news.data;

public class NewsItemKotlin {
    public String b;
    public String c;
    public String d;
    public String h;
    public String i;
    public NewsItemKotlin m;
    public String n;
}
