/*
 * Applies a tapped category from the selection dialog. The name at that position in categoryList
 * is shown in categoryitemshow and stored as selectedCategory, which the submit check and request
 * use, and then the dialog closes.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.CategoryModel;

class ReportProblemActivityCategoryClickListener implements RecyclerItemClickListener.OnItemClickListener {
  public final ReportProblemActivity target;
  public final Dialog dialog;

  public ReportProblemActivityCategoryClickListener(ReportProblemActivity activity, Dialog dialog) {
    this.target = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onItemClick(int pos) {
    this.target.categoryitemshow.setText(((CategoryModel) this.target.categoryList.get(pos)).name);
    this.target.selectedCategory = ((CategoryModel) this.target.categoryList.get(pos)).name;
    this.dialog.dismiss();
  }
}
