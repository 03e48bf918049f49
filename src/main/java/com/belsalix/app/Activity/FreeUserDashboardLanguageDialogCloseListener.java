/*
 * Click listener that dismisses the Dialog given at construction while it is showing; the dialog
 * must be non-null, since isShowing is called on it directly.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardLanguageDialogCloseListener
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

    public FreeUserDashboardLanguageDialogCloseListener(Dialog dialog1)
    {
        dialog = dialog1;
    }

    public final Dialog dialog;
}
