/*
 * Routes a dialog button click to one of two static jb handlers chosen by mode, passing the
 * target, the dialog and the clicked button value unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.jb;

public final class JbDialogClickListener implements DialogInterface.OnClickListener {

    public JbDialogClickListener(jb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;
    public final jb target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (mode == 0) {
            jb.b(target, dialogInterface, which);
        } else {
            jb.a(target, dialogInterface, which);
        }
    }
}
