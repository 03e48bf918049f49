package com.belsalix.app.Activity;

import android.view.View;

/**
 * Opens the help dialog, the same action as $27, $28 and $29.
 */
class PreconceiveActivity$30
  implements View.OnClickListener
{
  public final PreconceiveActivity activity;

  public PreconceiveActivity$30(PreconceiveActivity paramPreconceiveActivity)
  {
    this.activity = paramPreconceiveActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.showHelpDialog();
  }
}
