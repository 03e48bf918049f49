/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whatever button index
 * is passed.
 */
package com.belsalix.app.Activity;

import android.content.DialogInterface;

class FreeUserDashboardAlertCloseListener
	implements android.content.DialogInterface.OnClickListener
{

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.dismiss();
	}

	public FreeUserDashboardAlertCloseListener()
	{
	}
}
