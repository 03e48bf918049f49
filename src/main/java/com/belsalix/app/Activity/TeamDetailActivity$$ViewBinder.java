package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns every view field of TeamDetailActivity from the view id beside it. Every id must exist
 * in the layout the target has set as its content.
 */
public class TeamDetailActivity$$ViewBinder<T extends TeamDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycle_team_detail = (RecyclerView) finder.a(source, "field 'recycle_team_detail'", R.id.recycle_team_detail);
    target.tap_here = (ImageView) finder.a(source, "field 'tap_here'", R.id.tap_here);
    target.teamperson1 = (CircleImageView) finder.a(source, "field 'teamperson1'", R.id.teamperson1);
    target.teamperson_name = (TextView) finder.a(source, "field 'teamperson_name'", R.id.teamperson_name);
    target.des1 = (TextView) finder.a(source, "field 'des1'", R.id.des1);
    target.playbutton = (ImageView) finder.a(source, "field 'playbutton'", R.id.playbutton);
    target.carditem = (CardView) finder.a(source, "field 'carditem'", R.id.carditem);
    target.progressBarvj = (ProgressBar) finder.a(source, "field 'progressBarvj'", R.id.progressBarvj);
    // Field name and id differ here. relative_back takes R.id.back, which is the id onClick
    // switches on for back navigation.
    target.relative_back = (LinearLayout) finder.a(source, "field 'relative_back'", R.id.back);
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.txtback = (TextView) finder.a(source, "field 'txtback'", R.id.txtback);
    target.txthomebottom = (TextView) finder.a(source, "field 'txthomebottom'", R.id.txthomebottom);
    target.txtlivebottom = (TextView) finder.a(source, "field 'txtlivebottom'", R.id.txtlivebottom);
    target.txtwebsitebottom = (TextView) finder.a(source, "field 'txtwebsitebottom'", R.id.txtwebsitebottom);
    target.txtreportbottom = (TextView) finder.a(source, "field 'txtreportbottom'", R.id.txtreportbottom);
    target.txtyoutubebottom = (TextView) finder.a(source, "field 'txtyoutubebottom'", R.id.txtyoutubebottom);
    target.txttaphereid = (TextView) finder.a(source, "field 'txttaphereid'", R.id.txttaphereid);
    target.titlefeature = (TextView) finder.a(source, "field 'titlefeature'", R.id.titlefeature);
    target.txtPlayvideoid = (TextView) finder.a(source, "field 'txtPlayvideoid'", R.id.txtPlayvideoid);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
  }

  /**
   * Nulls every field set in bind so the views are not held once the target is done with its
   * layout. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.recycle_team_detail = null;
    target.tap_here = null;
    target.teamperson1 = null;
    target.teamperson_name = null;
    target.des1 = null;
    target.playbutton = null;
    target.carditem = null;
    target.progressBarvj = null;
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
    target.txttaphereid = null;
    target.titlefeature = null;
    target.txtPlayvideoid = null;
    target.txtnotificationcountbottom = null;
  }
}
