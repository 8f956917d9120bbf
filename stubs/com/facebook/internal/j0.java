// Stands in for the Facebook SDK's web dialog (cancel() is the dialog's own).
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class j0 extends Dialog {
    public j0(Context context) {
        super(context);
    }
}
