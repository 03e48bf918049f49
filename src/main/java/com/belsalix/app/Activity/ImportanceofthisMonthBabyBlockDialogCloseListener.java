/*
 * Click listener that dismisses the dialog given to its constructor, and only while it is still
 * showing, so repeated taps do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class ImportanceofthisMonthBabyBlockDialogCloseListener implements View.OnClickListener {
	public final Dialog dialog;

	public ImportanceofthisMonthBabyBlockDialogCloseListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
