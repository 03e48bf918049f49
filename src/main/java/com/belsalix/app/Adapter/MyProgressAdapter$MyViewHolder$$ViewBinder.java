/*
 * Fills MyProgressAdapter.MyViewHolder's date label, file label and button from the row view by
 * id, using the Finder that ButterKnife passes in; unbind clears the same three fields so the
 * holder no longer points at the views.
 */
package com.belsalix.app.Adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class MyProgressAdapter$MyViewHolder$$ViewBinder<T extends MyProgressAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.txtdate = (TextView) finder.findRequiredView(source, R.id.txtdate, "field 'txtdate'");
    target.txtpdf = (TextView) finder.findRequiredView(source, R.id.txtpdf, "field 'txtpdf'");
    target.btnpdf = (Button) finder.findRequiredView(source, R.id.btnpdf, "field 'btnpdf'");
  }

  @Override public void unbind(T target) {
    target.txtdate = null;
    target.txtpdf = null;
    target.btnpdf = null;
  }
}
