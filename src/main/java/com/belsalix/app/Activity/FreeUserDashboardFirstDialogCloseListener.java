/*
 * Click listener that closes the Dialog given at construction only while it is showing; the dialog
 * must be non-null, because isShowing is called without a check.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardFirstDialogCloseListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public FreeUserDashboardFirstDialogCloseListener(Dialog dialog1)
    {
        dialog = dialog1;
    }

    public final Dialog dialog;
}
