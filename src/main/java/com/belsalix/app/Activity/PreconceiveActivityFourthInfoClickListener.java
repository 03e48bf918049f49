package com.belsalix.app.Activity;

import android.view.View;

/**
 * Opens the help dialog, the same action as the other three info icon listeners.
 */
class PreconceiveActivityFourthInfoClickListener
  implements View.OnClickListener
{
  public final PreconceiveActivity activity;

  public PreconceiveActivityFourthInfoClickListener(PreconceiveActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.showHelpDialog();
  }
}
