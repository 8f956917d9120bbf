/*
 * A view click listener bound to one dialog: a click dismisses it when kind is 1, and with any
 * other kind the click does nothing.
 */
package com.norsazo.utils.onetrust;

import android.app.Dialog;
import android.view.View;

/** Kind 1: closes the dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) dialog.dismiss();
    }
}
