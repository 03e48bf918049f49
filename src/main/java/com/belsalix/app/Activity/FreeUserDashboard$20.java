package com.belsalix.app.Activity;

import android.content.DialogInterface;

class FreeUserDashboard$20
	implements android.content.DialogInterface.OnClickListener
{

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		// Only closes the alert, and this button takes no other action.
		dialoginterface.dismiss();
	}

	public FreeUserDashboard$20()
	{
	}
}
