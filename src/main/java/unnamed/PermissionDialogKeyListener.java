/*
 * Key listener for a dialog shown by PermissionCheckActivity. Every key is reported as handled, so
 * only the back key has any effect: it dismisses the dialog, clears the activity's x flag and
 * calls the activity's j.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.permissions.PermissionCheckActivity;

public final class PermissionDialogKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionCheckActivity activity;
    public final Dialog dialog;

    public PermissionDialogKeyListener(PermissionCheckActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // The result is discarded, so this only throws when activity is null.
        this.activity.getClass();
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        this.dialog.dismiss();
        this.activity.x = false;
        this.activity.j();
        return true;
    }
}
