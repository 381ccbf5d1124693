/*
 * Adapts one Kotlin Function1 to two callback interfaces, forwarding the view pager's b callback
 * and an activity result to static helpers that each receive the same function.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager;
import com.facebook.login.LoginFragment;

import kotlin.jvm.functions.Function1;

public final class AftercallScrollListener implements WicAftercallViewPager.OnScrollListener, ActivityResultCallback {
    public final Function1 callback;

    @Override // com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager.OnScrollListener
    public void b(int i) {
        AftercallFragment.n(this.callback, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // A result object that is not an ActivityResult fails here with a ClassCastException
        // before LoginFragment.n runs.
        LoginFragment.n(this.callback, (ActivityResult) obj);
    }

    public AftercallScrollListener(Function1 function1) {
        this.callback = function1;
    }
}
