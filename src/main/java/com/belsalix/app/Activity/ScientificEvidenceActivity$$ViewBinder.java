package com.belsalix.app.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

// Generated code from Butter Knife. Do not modify!
public class ScientificEvidenceActivity$$ViewBinder<T extends com.belsalix.app.Activity.ScientificEvidenceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, "field 'recycle_scientific'", R.id.recycle_scientific);
    target.recycle_scientific = (RecyclerView) view;
    view = finder.a(source, "field 'relative_back'", R.id.back);
    target.relative_back = (LinearLayout) view;
    view = finder.a(source, "field 'layhome'", R.id.layhome);
    target.layhome = (LinearLayout) view;
    view = finder.a(source, "field 'layreport'", R.id.layreport);
    target.layreport = (LinearLayout) view;
    view = finder.a(source, "field 'laylive'", R.id.laylive);
    target.laylive = (LinearLayout) view;
    view = finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.laynotification = (LinearLayout) view;
    view = finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.layyoutube = (LinearLayout) view;
    view = finder.a(source, "field 'txtback'", R.id.txtback);
    target.txtback = (TextView) view;
    view = finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
    target.txthomebottom = (TextView) view;
    view = finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
    target.txtlivebottom = (TextView) view;
    view = finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
    target.txtwebsitebottom = (TextView) view;
    view = finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
    target.txtreportbottom = (TextView) view;
    view = finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
    target.txtyoutubebottom = (TextView) view;
    view = finder.a(source, "field 'txttitlescience'", R.id.txttitlescience);
    target.txttitlescience = (TextView) view;
    view = finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.txtnotificationcountbottom = (TextView) view;
  }

  @Override public void unbind(T target) {
    target.recycle_scientific = null;
    target.relative_back = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtback = null;
    target.txthomebottom = null;
    target.txtlivebottom = null;
    target.txtwebsitebottom = null;
    target.txtreportbottom = null;
    target.txtyoutubebottom = null;
    target.txttitlescience = null;
    target.txtnotificationcountbottom = null;
  }
}
