package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds every view field of JyotishMathamActivity by id. T is bounded by the activity, so a
 * subclass can use this binder too. The field list must stay in step with the activity: a field
 * added there needs a line in both bind and unbind here.
 */
public class JyotishMathamActivity$$ViewBinder<T extends JyotishMathamActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        t.imgkundli = (ImageView) finder.a(source, "field 'imgkundli'", R.id.imgkundli);
        t.layvideo = (RelativeLayout) finder.a(source, "field 'layvideo'", R.id.layvideo);
        t.kundli_flow_ = (ImageView) finder.a(source, "field 'kundli_flow_'", R.id.kundli_flow_);
        t.kundli_flow_progress = (ProgressBar) finder.a(source, "field 'kundli_flow_progress'", R.id.kundli_flow_progress);
        t.kundli_details_ = (ImageView) finder.a(source, "field 'kundli_details_'", R.id.kundli_details_);
        t.kundli_progress2 = (ProgressBar) finder.a(source, "field 'kundli_progress2'", R.id.kundli_progress2);
        t.kundliflow = (RelativeLayout) finder.a(source, "field 'kundliflow'", R.id.kundliflow);
        t.kundli_team_img = (ImageView) finder.a(source, "field 'kundli_team_img'", R.id.kundli_team_img);
        t.kundli_video_ = (ImageView) finder.a(source, "field 'kundli_video_'", R.id.kundli_video_);
        t.kundli_progress = (ProgressBar) finder.a(source, "field 'kundli_progress'", R.id.kundli_progress);
        t.course_recycleview_kundli = (RecyclerView) finder.a(source, "field 'course_recycleview_kundli'", R.id.course_recycleview_kundli);
        t.kundlitabview1 = (RelativeLayout) finder.a(source, "field 'kundlitabview1'", R.id.kundlitabview1);
        t.laytopb4 = (RelativeLayout) finder.a(source, "field 'laytopb4'", R.id.laytopb4);
        t.kundlitabview4 = (ImageView) finder.a(source, "field 'kundlitabview4'", R.id.kundlitabview4);
        t.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        t.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        t.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        t.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        t.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        t.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        t.imgback = (RelativeLayout) finder.a(source, "field 'imgback'", R.id.imgback);
        t.experiences = (RelativeLayout) finder.a(source, "field 'experiences'", R.id.experiences);
        t.image_expkc = (ImageView) finder.a(source, "field 'image_expkc'", R.id.image_expkc);
        t.progressimage_expkc = (ProgressBar) finder.a(source, "field 'progressimage_expkc'", R.id.progressimage_expkc);
    }

    @Override
    public void unbind(T t) {
        t.imgkundli = null;
        t.layvideo = null;
        t.kundli_flow_ = null;
        t.kundli_flow_progress = null;
        t.kundli_details_ = null;
        t.kundli_progress2 = null;
        t.kundliflow = null;
        t.kundli_team_img = null;
        t.kundli_video_ = null;
        t.kundli_progress = null;
        t.course_recycleview_kundli = null;
        t.kundlitabview1 = null;
        t.laytopb4 = null;
        t.kundlitabview4 = null;
        t.layhome = null;
        t.layreport = null;
        t.laylive = null;
        t.laynotification = null;
        t.layyoutube = null;
        t.txtnotificationcountbottom = null;
        t.imgback = null;
        t.experiences = null;
        t.image_expkc = null;
        t.progressimage_expkc = null;
    }
}
