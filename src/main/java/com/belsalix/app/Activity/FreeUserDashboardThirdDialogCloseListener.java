/*
 * Click handler that dismisses the dialog passed to its constructor. It does nothing if that
 * dialog is no longer showing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardThirdDialogCloseListener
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

    public FreeUserDashboardThirdDialogCloseListener(Dialog dialog1)
    {
        dialog = dialog1;
    }

    public final Dialog dialog;
}
