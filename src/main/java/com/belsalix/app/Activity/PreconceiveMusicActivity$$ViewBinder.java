/*
 * ButterKnife view binder for PreconceiveMusicActivity: bind looks up the two required views by id
 * and assigns them to the activity's fields, and unbind sets both back to null.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PreconceiveMusicActivity$$ViewBinder<T extends PreconceiveMusicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.recycle_raag = (RecyclerView) finder.findRequiredView(obj, R.id.recycle_raag, "field 'recycle_raag'");
        t.title1 = (TextView) finder.findRequiredView(obj, R.id.title1, "field 'title1'");
    }

    public void unbind(T t) {
        t.recycle_raag = null;
        t.title1 = null;
    }
}
