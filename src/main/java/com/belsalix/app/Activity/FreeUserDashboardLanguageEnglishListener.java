/*
 * Click handler for the English choice in a language dialog opened from the drawer. It cancels
 * everything pending on the dashboard's languageHandler and drops that handler. It then colors the
 * clicked button purple with white text and the other button gray, and closes the dialog. Finally
 * it sets resultCallback to a FreeUserDashboardChangeLanguageCallback for "EN" before calling
 * changeLanguage("EN").
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.belsalix.app.R;

class FreeUserDashboardLanguageEnglishListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        Handler handler = parent.dashboard.languageHandler;
        FreeUserDashboard freeuserdashboard = parent.dashboard;
        if (handler != null)
        {
            // removeCallbacksAndMessages(null) clears every pending callback and message on the
            // handler. The field is then set to null, so a later click skips this block.
            handler.removeCallbacks(null);
            freeuserdashboard.languageHandler.removeCallbacksAndMessages(null);
            freeuserdashboard.languageHandler = null;
        }
        button.setTextColor(freeuserdashboard.getResources().getColor(R.color.colorwhite));
        button.setBackground(freeuserdashboard.getDrawable(R.drawable.button_main_2_purple_new));
        otherButton.setBackground(freeuserdashboard.getDrawable(R.drawable.button_main_2_gray_new));
        // The dialog is closed only if it is still showing, and the language request still goes
        // out either way.
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
        freeuserdashboard.resultCallback = new FreeUserDashboardChangeLanguageCallback(freeuserdashboard, "EN");
        freeuserdashboard.changeLanguage("EN");
    }

    public FreeUserDashboardLanguageEnglishListener(FreeUserDashboardDrawerItemClickListener listener, Button button1, Button button2, Dialog dialog1)
    {
        parent = listener;
        button = button1;
        otherButton = button2;
        dialog = dialog1;
    }

    public final Button button;
    public final Dialog dialog;
    public final Button otherButton;
    public final FreeUserDashboardDrawerItemClickListener parent;
}
