/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false, both touch
 * interception and touch handling report every event as unhandled, so the user cannot drag between
 * pages. It starts enabled, and setPagingEnabled changes the flag at any time.
 */
package com.sylania.scientific.calculator.math.Guide1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pagingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The superclass is consulted only while paging is enabled, so a disabled pager never
        // starts or continues a drag.
        if (!this.pagingEnabled || !super.onInterceptTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.pagingEnabled || !super.onTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
