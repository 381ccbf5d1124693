package com.sylania.scientific.calculator.math.Guide1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Shows one inflated layout per entry of layoutIds. layoutIds and inflater must be set before
 * the pager asks for a page.
 */
public class Guide_View_Adapter extends PagerAdapter {

    public LayoutInflater inflater;

    public Integer[] layoutIds;


    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page's key is its own view, so identity comparison is enough.
        return view == obj;
    }

    @Override
    public final int getCount() {
        return this.layoutIds.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        try {
            // attachToRoot is false so that the addView below adds the view exactly once.
            View view = this.inflater.inflate(this.layoutIds[position], container, false);
            container.addView(view);
            return view;
        } catch (OutOfMemoryError e) {
            // If inflation runs out of memory, no view is added and null becomes the page key.
            return null;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) obj);
    }
}
