package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboard$27
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // Dismisses only a showing dialog, and a second click has no effect.
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public FreeUserDashboard$27(Dialog dialog1)
    {
        dialog = dialog1;
    }

    public final Dialog dialog;
}
