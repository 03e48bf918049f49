/*
 * Binds the username, amount and status TextViews of a referral earnings row into
 * EarnListAdapter.MyViewHolder, and unbind sets all three to null.
 */
package com.belsalix.app.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class EarnListAdapter$MyViewHolder$$ViewBinder<T extends EarnListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if item_refer_list lacks the id, and its message names the quoted
        // field.
        target.username = (TextView) finder.findRequiredView(source, R.id.username, "field 'username'");
        target.amt = (TextView) finder.findRequiredView(source, R.id.amt, "field 'amt'");
        target.status = (TextView) finder.findRequiredView(source, R.id.status, "field 'status'");
    }

    @Override
    public void unbind(T target) {
        target.username = null;
        target.amt = null;
        target.status = null;
    }
}
