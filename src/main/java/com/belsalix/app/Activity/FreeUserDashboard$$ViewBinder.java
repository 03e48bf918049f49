package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

/**
 * Binds the views of a FreeUserDashboard layout to fields on the target, and clears them again in
 * unbind. The type parameter allows subclasses of FreeUserDashboard as targets, since they inherit
 * these fields. Each field is assigned directly from this class, so every field named here must
 * stay visible from this package. Making one private, or moving the activity to another package,
 * stops this file compiling. Each field must also keep a type that its cast result can be assigned
 * to.
 */
public class FreeUserDashboard$$ViewBinder<T extends FreeUserDashboard> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every listed field from source in one pass. There is no branching, so every id below is
   * looked up on every bind, and each one has to exist in whatever layout source holds. The second
   * argument is a label built from the Java field name, not from the resource id. Where the two
   * differ, as with just_close and viewpager, the label still follows the field. Any cast below is
   * checked at run time. If the view found under an id is not of the cast type, the cast throws
   * ClassCastException and the bind stops at that line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Field name, label text and resource id are all the same word here, as for most lines.
    // Renaming a field means changing the label and the field declaration together. Renaming an id
    // means changing the R.id reference and the layout.
    target.layactivity1 = (RelativeLayout) finder.a(source, "field 'layactivity1'", com.belsalix.app.R.id.layactivity1);
    target.layactivity2 = (RelativeLayout) finder.a(source, "field 'layactivity2'", com.belsalix.app.R.id.layactivity2);
    target.txtwait = (TextView) finder.a(source, "field 'txtwait'", com.belsalix.app.R.id.txtwait);
    // Only the RecyclerView reference is stored. Adapters and layout managers are not set anywhere
    // in this binder.
    target.recycle_view_navigation = (RecyclerView) finder.a(source, "field 'recycle_view_navigation'", com.belsalix.app.R.id.recycle_view_navigation);
    target.navigationicon = (ImageView) finder.a(source, "field 'navigationicon'", com.belsalix.app.R.id.navigationicon);
    target.laywrs = (RelativeLayout) finder.a(source, "field 'laywrs'", com.belsalix.app.R.id.laywrs);
    target.laywrsbefore = (RelativeLayout) finder.a(source, "field 'laywrsbefore'", com.belsalix.app.R.id.laywrsbefore);
    target.imggarbhotsavhi = (ImageView) finder.a(source, "field 'imggarbhotsavhi'", com.belsalix.app.R.id.imggarbhotsavhi);
    target.explaytimer = (RelativeLayout) finder.a(source, "field 'explaytimer'", com.belsalix.app.R.id.explaytimer);
    target.explainer_live = (RelativeLayout) finder.a(source, "field 'explainer_live'", com.belsalix.app.R.id.explainer_live);
    target.laybglivebefore = (RelativeLayout) finder.a(source, "field 'laybglivebefore'", com.belsalix.app.R.id.laybglivebefore);
    target.layexpstarten = (RelativeLayout) finder.a(source, "field 'layexpstarten'", com.belsalix.app.R.id.layexpstarten);
    target.layexpstarthi = (RelativeLayout) finder.a(source, "field 'layexpstarthi'", com.belsalix.app.R.id.layexpstarthi);
    target.explainer_offer = (RelativeLayout) finder.a(source, "field 'explainer_offer'", com.belsalix.app.R.id.explainer_offer);
    target.txtwrsbtnbefore = (TextView) finder.a(source, "field 'txtwrsbtnbefore'", com.belsalix.app.R.id.txtwrsbtnbefore);
    target.offer_img = (ImageView) finder.a(source, "field 'offer_img'", com.belsalix.app.R.id.offer_img);
    target.laypricebottom = (LinearLayout) finder.a(source, "field 'laypricebottom'", com.belsalix.app.R.id.laypricebottom);
    target.laysetting = (LinearLayout) finder.a(source, "field 'laysetting'", com.belsalix.app.R.id.laysetting);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", com.belsalix.app.R.id.layreport);
    target.notification = (RelativeLayout) finder.a(source, "field 'notification'", com.belsalix.app.R.id.notification);
    target.laymentoring = (RelativeLayout) finder.a(source, "field 'laymentoring'", com.belsalix.app.R.id.laymentoring);
    target.laymusic = (RelativeLayout) finder.a(source, "field 'laymusic'", com.belsalix.app.R.id.laymusic);
    target.layletsmiletogther = (RelativeLayout) finder.a(source, "field 'layletsmiletogther'", com.belsalix.app.R.id.layletsmiletogther);
    target.laylibarary = (RelativeLayout) finder.a(source, "field 'laylibarary'", com.belsalix.app.R.id.laylibarary);
    target.layawardfree = (RelativeLayout) finder.a(source, "field 'layawardfree'", com.belsalix.app.R.id.layawardfree);
    target.experiences = (RelativeLayout) finder.a(source, "field 'experiences'", com.belsalix.app.R.id.experiences);
    target.aboutteam = (RelativeLayout) finder.a(source, "field 'aboutteam'", com.belsalix.app.R.id.aboutteam);
    target.layupgradaccount = (RelativeLayout) finder.a(source, "field 'layupgradaccount'", com.belsalix.app.R.id.layupgradaccount);
    target.layoutaskquestion = (RelativeLayout) finder.a(source, "field 'layoutaskquestion'", com.belsalix.app.R.id.layoutaskquestion);
    target.layoutwebsiteRelative = (RelativeLayout) finder.a(source, "field 'layoutwebsiteRelative'", com.belsalix.app.R.id.layoutwebsiteRelative);
    target.layoutsocialRelative = (RelativeLayout) finder.a(source, "field 'layoutsocialRelative'", com.belsalix.app.R.id.layoutsocialRelative);
    target.layouthelpRelative = (RelativeLayout) finder.a(source, "field 'layouthelpRelative'", com.belsalix.app.R.id.layouthelpRelative);
    target.laysupport1 = (RelativeLayout) finder.a(source, "field 'laysupport1'", com.belsalix.app.R.id.laysupport1);
    target.laysupport2 = (RelativeLayout) finder.a(source, "field 'laysupport2'", com.belsalix.app.R.id.laysupport2);
    target.laysupport3 = (RelativeLayout) finder.a(source, "field 'laysupport3'", com.belsalix.app.R.id.laysupport3);
    target.img_m1 = (ImageView) finder.a(source, "field 'img_m1'", com.belsalix.app.R.id.img_m1);
    target.img_m2 = (ImageView) finder.a(source, "field 'img_m2'", com.belsalix.app.R.id.img_m2);
    target.progressBarabout1 = (ProgressBar) finder.a(source, "field 'progressBarabout1'", com.belsalix.app.R.id.progressBarabout1);
    target.progressBarabout2 = (ProgressBar) finder.a(source, "field 'progressBarabout2'", com.belsalix.app.R.id.progressBarabout2);
    target.course_recycleview = (RecyclerView) finder.a(source, "field 'course_recycleview'", com.belsalix.app.R.id.course_recycleview);
    target.btn_left_arrow = (ImageView) finder.a(source, "field 'btn_left_arrow'", com.belsalix.app.R.id.btn_left_arrow);
    target.btn_right_arrow = (ImageView) finder.a(source, "field 'btn_right_arrow'", com.belsalix.app.R.id.btn_right_arrow);
    target.img_mentoring = (ImageView) finder.a(source, "field 'img_mentoring'", com.belsalix.app.R.id.img_mentoring);
    target.progressmentoring = (ProgressBar) finder.a(source, "field 'progressmentoring'", com.belsalix.app.R.id.progressmentoring);
    target.image_letsmile = (ImageView) finder.a(source, "field 'image_letsmile'", com.belsalix.app.R.id.image_letsmile);
    target.progressletsmile = (ProgressBar) finder.a(source, "field 'progressletsmile'", com.belsalix.app.R.id.progressletsmile);
    target.image_library = (ImageView) finder.a(source, "field 'image_library'", com.belsalix.app.R.id.image_library);
    target.progresslibrary = (ProgressBar) finder.a(source, "field 'progresslibrary'", com.belsalix.app.R.id.progresslibrary);
    target.image_award = (ImageView) finder.a(source, "field 'image_award'", com.belsalix.app.R.id.image_award);
    target.progressaward = (ProgressBar) finder.a(source, "field 'progressaward'", com.belsalix.app.R.id.progressaward);
    target.image_expkc = (ImageView) finder.a(source, "field 'image_expkc'", com.belsalix.app.R.id.image_expkc);
    target.progressimage_expkc = (ProgressBar) finder.a(source, "field 'progressimage_expkc'", com.belsalix.app.R.id.progressimage_expkc);
    target.imgteam = (ImageView) finder.a(source, "field 'imgteam'", com.belsalix.app.R.id.imgteam);
    target.progressteam = (ProgressBar) finder.a(source, "field 'progressteam'", com.belsalix.app.R.id.progressteam);
    target.img_simntoyan = (ImageView) finder.a(source, "field 'img_simntoyan'", com.belsalix.app.R.id.img_simntoyan);
    target.progresssimntoyan = (ProgressBar) finder.a(source, "field 'progresssimntoyan'", com.belsalix.app.R.id.progresssimntoyan);
    target.txtnotificationcount = (TextView) finder.a(source, "field 'txtnotificationcount'", com.belsalix.app.R.id.txtnotificationcount);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", com.belsalix.app.R.id.laynotification);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", com.belsalix.app.R.id.txtnotificationcountbottom);
    // logout, btnfeature and btnteam are the only fields cast to Button. Changing their widget
    // type in the layout requires changing these casts as well as the field declarations.
    target.logout = (Button) finder.a(source, "field 'logout'", com.belsalix.app.R.id.logout);
    target.txtprecon1 = (TextView) finder.a(source, "field 'txtprecon1'", com.belsalix.app.R.id.txtprecon1);
    target.laytab1 = (LinearLayout) finder.a(source, "field 'laytab1'", com.belsalix.app.R.id.laytab1);
    // The tab click targets are CardView, while the matching laytab fields are LinearLayout. Both
    // exist as separate views with separate ids, so they cannot share one field.
    target.laytab1Click = (CardView) finder.a(source, "field 'laytab1Click'", com.belsalix.app.R.id.laytab1Click);
    target.laytab2Click = (CardView) finder.a(source, "field 'laytab2Click'", com.belsalix.app.R.id.laytab2Click);
    target.laytab3Click = (CardView) finder.a(source, "field 'laytab3Click'", com.belsalix.app.R.id.laytab3Click);
    // Assignment order has no effect on the result, because each line reads only its own id. That
    // is why laytab4 can appear before laytab2 and laytab3 here.
    target.laytab4 = (LinearLayout) finder.a(source, "field 'laytab4'", com.belsalix.app.R.id.laytab4);
    target.laytab4Click = (CardView) finder.a(source, "field 'laytab4Click'", com.belsalix.app.R.id.laytab4Click);
    target.laytab2 = (LinearLayout) finder.a(source, "field 'laytab2'", com.belsalix.app.R.id.laytab2);
    target.laytab3 = (LinearLayout) finder.a(source, "field 'laytab3'", com.belsalix.app.R.id.laytab3);
    target.laycourse1 = (RelativeLayout) finder.a(source, "field 'laycourse1'", com.belsalix.app.R.id.laycourse1);
    target.laycourse2 = (RelativeLayout) finder.a(source, "field 'laycourse2'", com.belsalix.app.R.id.laycourse2);
    target.laycourse4 = (RelativeLayout) finder.a(source, "field 'laycourse4'", com.belsalix.app.R.id.laycourse4);
    // The trailing underscore is part of both the field name and the id, as in kundli_flow_ and
    // kundli_details_. Dropping it from one side alone leaves a reference the compiler cannot
    // resolve.
    target.kundli_video_ = (ImageView) finder.a(source, "field 'kundli_video_'", com.belsalix.app.R.id.kundli_video_);
    target.kundli_progress = (ProgressBar) finder.a(source, "field 'kundli_progress'", com.belsalix.app.R.id.kundli_progress);
    target.premiumtab1 = (TextView) finder.a(source, "field 'premiumtab1'", com.belsalix.app.R.id.premiumtab1);
    target.txtpre1 = (TextView) finder.a(source, "field 'txtpre1'", com.belsalix.app.R.id.txtpre1);
    target.txtpre2 = (TextView) finder.a(source, "field 'txtpre2'", com.belsalix.app.R.id.txtpre2);
    target.preconceiveimage = (ImageView) finder.a(source, "field 'preconceiveimage'", com.belsalix.app.R.id.preconceiveimage);
    target.preconceiveprogressBar = (ProgressBar) finder.a(source, "field 'preconceiveprogressBar'", com.belsalix.app.R.id.preconceiveprogressBar);
    target.course_recycleview_preconceive = (RecyclerView) finder.a(source, "field 'course_recycleview_preconceive'", com.belsalix.app.R.id.course_recycleview_preconceive);
    target.imgsocial = (ImageView) finder.a(source, "field 'imgsocial'", com.belsalix.app.R.id.imgsocial);
    target.titlewhatsappno = (TextView) finder.a(source, "field 'titlewhatsappno'", com.belsalix.app.R.id.titlewhatsappno);
    target.premiumtab4 = (TextView) finder.a(source, "field 'premiumtab4'", com.belsalix.app.R.id.premiumtab4);
    target.premiumtab5 = (TextView) finder.a(source, "field 'premiumtab5'", com.belsalix.app.R.id.premiumtab5);
    target.just_join = (RelativeLayout) finder.a(source, "field 'just_join'", com.belsalix.app.R.id.just_join);
    target.just_join_info = (RelativeLayout) finder.a(source, "field 'just_join_info'", com.belsalix.app.R.id.just_join_info);
    // This is one of two fields whose id does not match the field name. just_close is read from
    // R.id.close, so a view with id close must exist in the layout. Renaming the field does not
    // change which view it receives.
    target.just_close = (ImageView) finder.a(source, "field 'just_close'", com.belsalix.app.R.id.close);
    target.justjoinmainlayout = (LinearLayout) finder.a(source, "field 'justjoinmainlayout'", com.belsalix.app.R.id.justjoinmainlayout);
    target.layvideo = (RelativeLayout) finder.a(source, "field 'layvideo'", com.belsalix.app.R.id.layvideo);
    target.laytopb4 = (RelativeLayout) finder.a(source, "field 'laytopb4'", com.belsalix.app.R.id.laytopb4);
    target.kundlitabview4 = (ImageView) finder.a(source, "field 'kundlitabview4'", com.belsalix.app.R.id.kundlitabview4);
    target.laypretopimage = (RelativeLayout) finder.a(source, "field 'laypretopimage'", com.belsalix.app.R.id.laypretopimage);
    // kundlitabview1 is cast to RelativeLayout, while kundlitabview4 is cast to ImageView. The
    // cast follows the widget type in the layout, not the shared name pattern.
    target.kundlitabview1 = (RelativeLayout) finder.a(source, "field 'kundlitabview1'", com.belsalix.app.R.id.kundlitabview1);
    target.laypretoppaid = (RelativeLayout) finder.a(source, "field 'laypretoppaid'", com.belsalix.app.R.id.laypretoppaid);
    target.txtpretitle1 = (TextView) finder.a(source, "field 'txtpretitle1'", com.belsalix.app.R.id.txtpretitle1);
    target.txtpretitle2 = (TextView) finder.a(source, "field 'txtpretitle2'", com.belsalix.app.R.id.txtpretitle2);
    target.txtpreconfeature = (TextView) finder.a(source, "field 'txtpreconfeature'", com.belsalix.app.R.id.txtpreconfeature);
    target.prebtntxt = (TextView) finder.a(source, "field 'prebtntxt'", com.belsalix.app.R.id.prebtntxt);
    target.titleprepaid = (TextView) finder.a(source, "field 'titleprepaid'", com.belsalix.app.R.id.titleprepaid);
    target.laypreconread1 = (RelativeLayout) finder.a(source, "field 'laypreconread1'", com.belsalix.app.R.id.laypreconread1);
    target.laypreconread2 = (RelativeLayout) finder.a(source, "field 'laypreconread2'", com.belsalix.app.R.id.laypreconread2);
    // The field viewpager is read from R.id.just_join_viewpager. The label still says 'viewpager'
    // because it is built from the field name, not the id.
    target.viewpager = (ViewPager) finder.a(source, "field 'viewpager'", com.belsalix.app.R.id.just_join_viewpager);
    target.course_recycleview_upcoming = (RecyclerView) finder.a(source, "field 'course_recycleview_upcoming'", com.belsalix.app.R.id.course_recycleview_upcoming);
    target.laythismonthlive = (RelativeLayout) finder.a(source, "field 'laythismonthlive'", com.belsalix.app.R.id.laythismonthlive);
    target.layfeatures = (RelativeLayout) finder.a(source, "field 'layfeatures'", com.belsalix.app.R.id.layfeatures);
    target.laydemo = (LinearLayout) finder.a(source, "field 'laydemo'", com.belsalix.app.R.id.laydemo);
    target.btnfeature = (Button) finder.a(source, "field 'btnfeature'", com.belsalix.app.R.id.btnfeature);
    target.img_music = (ImageView) finder.a(source, "field 'img_music'", com.belsalix.app.R.id.img_music);
    target.progressmusic = (ProgressBar) finder.a(source, "field 'progressmusic'", com.belsalix.app.R.id.progressmusic);
    // The txt prefix does not match the type here: feature_txt1 is cast to ImageView. A layout
    // change that turns it into a TextView has to change this cast too.
    target.feature_txt1 = (ImageView) finder.a(source, "field 'feature_txt1'", com.belsalix.app.R.id.feature_txt1);
    target.image_brainopedia = (ImageView) finder.a(source, "field 'image_brainopedia'", com.belsalix.app.R.id.image_brainopedia);
    target.progressbrainopedia = (ProgressBar) finder.a(source, "field 'progressbrainopedia'", com.belsalix.app.R.id.progressbrainopedia);
    target.laybrainopedia = (RelativeLayout) finder.a(source, "field 'laybrainopedia'", com.belsalix.app.R.id.laybrainopedia);
    target.btnteam = (Button) finder.a(source, "field 'btnteam'", com.belsalix.app.R.id.btnteam);
    target.layvjs = (RelativeLayout) finder.a(source, "field 'layvjs'", com.belsalix.app.R.id.layvjs);
    // btngs, and btnvjs further down, are cast to RelativeLayout, not Button. Click handling on
    // these works through the layout container, so code that needs Button-only methods cannot use
    // these fields.
    target.btngs = (RelativeLayout) finder.a(source, "field 'btngs'", com.belsalix.app.R.id.btngs);
    target.blikimg = (ImageView) finder.a(source, "field 'blikimg'", com.belsalix.app.R.id.blikimg);
    target.icon2 = (ImageView) finder.a(source, "field 'icon2'", com.belsalix.app.R.id.icon2);
    target.txtgs = (TextView) finder.a(source, "field 'txtgs'", com.belsalix.app.R.id.txtgs);
    target.txtvjs = (TextView) finder.a(source, "field 'txtvjs'", com.belsalix.app.R.id.txtvjs);
    target.monthdropdown = (RelativeLayout) finder.a(source, "field 'monthdropdown'", com.belsalix.app.R.id.monthdropdown);
    target.txtmonth = (TextView) finder.a(source, "field 'txtmonth'", com.belsalix.app.R.id.txtmonth);
    // txt_matra is a RelativeLayout despite its prefix. Calling TextView methods on it would not
    // compile against this cast.
    target.txt_matra = (RelativeLayout) finder.a(source, "field 'txt_matra'", com.belsalix.app.R.id.txt_matra);
    target.layrateus1 = (RelativeLayout) finder.a(source, "field 'layrateus1'", com.belsalix.app.R.id.layrateus1);
    target.laysimntoyan = (RelativeLayout) finder.a(source, "field 'laysimntoyan'", com.belsalix.app.R.id.laysimntoyan);
    target.course_recycleview_kundli = (RecyclerView) finder.a(source, "field 'course_recycleview_kundli'", com.belsalix.app.R.id.course_recycleview_kundli);
    target.imgkundli = (ImageView) finder.a(source, "field 'imgkundli'", com.belsalix.app.R.id.imgkundli);
    target.kundli_flow_ = (ImageView) finder.a(source, "field 'kundli_flow_'", com.belsalix.app.R.id.kundli_flow_);
    target.kundli_flow_progress = (ProgressBar) finder.a(source, "field 'kundli_flow_progress'", com.belsalix.app.R.id.kundli_flow_progress);
    target.kundli_details_ = (ImageView) finder.a(source, "field 'kundli_details_'", com.belsalix.app.R.id.kundli_details_);
    target.kundli_progress2 = (ProgressBar) finder.a(source, "field 'kundli_progress2'", com.belsalix.app.R.id.kundli_progress2);
    target.kundliflow = (RelativeLayout) finder.a(source, "field 'kundliflow'", com.belsalix.app.R.id.kundliflow);
    target.kundli_team_img = (ImageView) finder.a(source, "field 'kundli_team_img'", com.belsalix.app.R.id.kundli_team_img);
    target.laytab5 = (LinearLayout) finder.a(source, "field 'laytab5'", com.belsalix.app.R.id.laytab5);
    target.laytab5Click = (CardView) finder.a(source, "field 'laytab5Click'", com.belsalix.app.R.id.laytab5Click);
    target.laycourse5 = (RelativeLayout) finder.a(source, "field 'laycourse5'", com.belsalix.app.R.id.laycourse5);
    target.layclosebalsanskar = (RelativeLayout) finder.a(source, "field 'layclosebalsanskar'", com.belsalix.app.R.id.layclosebalsanskar);
    target.layshownamankarna = (RelativeLayout) finder.a(source, "field 'layshownamankarna'", com.belsalix.app.R.id.layshownamankarna);
    target.laybox = (RelativeLayout) finder.a(source, "field 'laybox'", com.belsalix.app.R.id.laybox);
    target.bal_arrow = (RelativeLayout) finder.a(source, "field 'bal_arrow'", com.belsalix.app.R.id.bal_arrow);
    target.laynamakarna = (RelativeLayout) finder.a(source, "field 'laynamakarna'", com.belsalix.app.R.id.laynamakarna);
    target.layclosenishkramam = (RelativeLayout) finder.a(source, "field 'layclosenishkramam'", com.belsalix.app.R.id.layclosenishkramam);
    target.laynishkramam = (RelativeLayout) finder.a(source, "field 'laynishkramam'", com.belsalix.app.R.id.laynishkramam);
    target.layshownishkramam = (RelativeLayout) finder.a(source, "field 'layshownishkramam'", com.belsalix.app.R.id.layshownishkramam);
    target.layboxnishkraman = (RelativeLayout) finder.a(source, "field 'layboxnishkraman'", com.belsalix.app.R.id.layboxnishkraman);
    target.arrownishkraman = (RelativeLayout) finder.a(source, "field 'arrownishkraman'", com.belsalix.app.R.id.arrownishkraman);
    target.laykarnavedh = (RelativeLayout) finder.a(source, "field 'laykarnavedh'", com.belsalix.app.R.id.laykarnavedh);
    target.layshowkarnavedh = (RelativeLayout) finder.a(source, "field 'layshowkarnavedh'", com.belsalix.app.R.id.layshowkarnavedh);
    target.layboxkarnavedh = (RelativeLayout) finder.a(source, "field 'layboxkarnavedh'", com.belsalix.app.R.id.layboxkarnavedh);
    target.arrowkarnavedh = (RelativeLayout) finder.a(source, "field 'arrowkarnavedh'", com.belsalix.app.R.id.arrowkarnavedh);
    target.layclosekarnavedh = (RelativeLayout) finder.a(source, "field 'layclosekarnavedh'", com.belsalix.app.R.id.layclosekarnavedh);
    target.layannprashan = (RelativeLayout) finder.a(source, "field 'layannprashan'", com.belsalix.app.R.id.layannprashan);
    target.layshowannprashan = (RelativeLayout) finder.a(source, "field 'layshowannprashan'", com.belsalix.app.R.id.layshowannprashan);
    target.layboxannprashan = (RelativeLayout) finder.a(source, "field 'layboxannprashan'", com.belsalix.app.R.id.layboxannprashan);
    target.arrowannprashan = (RelativeLayout) finder.a(source, "field 'arrowannprashan'", com.belsalix.app.R.id.arrowannprashan);
    target.laycloseannprashan = (RelativeLayout) finder.a(source, "field 'laycloseannprashan'", com.belsalix.app.R.id.laycloseannprashan);
    target.layvideobalsanskar = (RelativeLayout) finder.a(source, "field 'layvideobalsanskar'", com.belsalix.app.R.id.layvideobalsanskar);
    target.laypricingbalsanskar = (RelativeLayout) finder.a(source, "field 'laypricingbalsanskar'", com.belsalix.app.R.id.laypricingbalsanskar);
    // bal_day2 has no bal_day counterpart in this binder. Only the ids listed here are guaranteed
    // to be looked up.
    target.bal_day2 = (TextView) finder.a(source, "field 'bal_day2'", com.belsalix.app.R.id.bal_day2);
    target.title_bal_sanskar = (TextView) finder.a(source, "field 'title_bal_sanskar'", com.belsalix.app.R.id.title_bal_sanskar);
    target.title_nish_sanskar = (TextView) finder.a(source, "field 'title_nish_sanskar'", com.belsalix.app.R.id.title_nish_sanskar);
    target.dec_bal_sanskar = (TextView) finder.a(source, "field 'dec_bal_sanskar'", com.belsalix.app.R.id.dec_bal_sanskar);
    target.title_bal_sanskar2 = (TextView) finder.a(source, "field 'title_bal_sanskar2'", com.belsalix.app.R.id.title_bal_sanskar2);
    target.step1dec = (TextView) finder.a(source, "field 'step1dec'", com.belsalix.app.R.id.step1dec);
    target.step2dec = (TextView) finder.a(source, "field 'step2dec'", com.belsalix.app.R.id.step2dec);
    target.step3dec = (TextView) finder.a(source, "field 'step3dec'", com.belsalix.app.R.id.step3dec);
    target.step4dec = (TextView) finder.a(source, "field 'step4dec'", com.belsalix.app.R.id.step4dec);
    target.decshort_bal_sanskar = (TextView) finder.a(source, "field 'decshort_bal_sanskar'", com.belsalix.app.R.id.decshort_bal_sanskar);
    target.titlebalsanskar = (TextView) finder.a(source, "field 'titlebalsanskar'", com.belsalix.app.R.id.titlebalsanskar);
    target.dec_nish_sanskar = (TextView) finder.a(source, "field 'dec_nish_sanskar'", com.belsalix.app.R.id.dec_nish_sanskar);
    target.title_nish_sanskar2 = (TextView) finder.a(source, "field 'title_nish_sanskar2'", com.belsalix.app.R.id.title_nish_sanskar2);
    target.stepnish1dec = (TextView) finder.a(source, "field 'stepnish1dec'", com.belsalix.app.R.id.stepnish1dec);
    target.stepnish2dec = (TextView) finder.a(source, "field 'stepnish2dec'", com.belsalix.app.R.id.stepnish2dec);
    target.stepnish3dec = (TextView) finder.a(source, "field 'stepnish3dec'", com.belsalix.app.R.id.stepnish3dec);
    target.stepnish4dec = (TextView) finder.a(source, "field 'stepnish4dec'", com.belsalix.app.R.id.stepnish4dec);
    target.decshort_nish_sanskar = (TextView) finder.a(source, "field 'decshort_nish_sanskar'", com.belsalix.app.R.id.decshort_nish_sanskar);
    target.title_kar_sanskar = (TextView) finder.a(source, "field 'title_kar_sanskar'", com.belsalix.app.R.id.title_kar_sanskar);
    target.dec_kar_sanskar = (TextView) finder.a(source, "field 'dec_kar_sanskar'", com.belsalix.app.R.id.dec_kar_sanskar);
    target.title_kar_sanskar2 = (TextView) finder.a(source, "field 'title_kar_sanskar2'", com.belsalix.app.R.id.title_kar_sanskar2);
    target.stepkar1dec = (TextView) finder.a(source, "field 'stepkar1dec'", com.belsalix.app.R.id.stepkar1dec);
    target.stepkar2dec = (TextView) finder.a(source, "field 'stepkar2dec'", com.belsalix.app.R.id.stepkar2dec);
    target.stepkar3dec = (TextView) finder.a(source, "field 'stepkar3dec'", com.belsalix.app.R.id.stepkar3dec);
    target.stepkar4dec = (TextView) finder.a(source, "field 'stepkar4dec'", com.belsalix.app.R.id.stepkar4dec);
    target.decshort_kar_sanskar = (TextView) finder.a(source, "field 'decshort_kar_sanskar'", com.belsalix.app.R.id.decshort_kar_sanskar);
    target.title_anna_sanskar = (TextView) finder.a(source, "field 'title_anna_sanskar'", com.belsalix.app.R.id.title_anna_sanskar);
    target.dec_anna_sanskar = (TextView) finder.a(source, "field 'dec_anna_sanskar'", com.belsalix.app.R.id.dec_anna_sanskar);
    target.title_anna_sanskar2 = (TextView) finder.a(source, "field 'title_anna_sanskar2'", com.belsalix.app.R.id.title_anna_sanskar2);
    target.stepanna1dec = (TextView) finder.a(source, "field 'stepanna1dec'", com.belsalix.app.R.id.stepanna1dec);
    target.stepanna2dec = (TextView) finder.a(source, "field 'stepanna2dec'", com.belsalix.app.R.id.stepanna2dec);
    target.stepanna3dec = (TextView) finder.a(source, "field 'stepanna3dec'", com.belsalix.app.R.id.stepanna3dec);
    target.stepanna4dec = (TextView) finder.a(source, "field 'stepanna4dec'", com.belsalix.app.R.id.stepanna4dec);
    target.decshort_anna_sanskar = (TextView) finder.a(source, "field 'decshort_anna_sanskar'", com.belsalix.app.R.id.decshort_anna_sanskar);
    target.price_bal_sanskar1 = (ImageView) finder.a(source, "field 'price_bal_sanskar1'", com.belsalix.app.R.id.price_bal_sanskar1);
    target.coverimagebalsanskar = (ImageView) finder.a(source, "field 'coverimagebalsanskar'", com.belsalix.app.R.id.coverimagebalsanskar);
    target.progressBarbalsanskar = (ProgressBar) finder.a(source, "field 'progressBarbalsanskar'", com.belsalix.app.R.id.progressBarbalsanskar);
    target.txtnamnkarn = (TextView) finder.a(source, "field 'txtnamnkarn'", com.belsalix.app.R.id.txtnamnkarn);
    target.txtniskarn = (TextView) finder.a(source, "field 'txtniskarn'", com.belsalix.app.R.id.txtniskarn);
    target.txtkarkarn = (TextView) finder.a(source, "field 'txtkarkarn'", com.belsalix.app.R.id.txtkarkarn);
    target.txtannprashan = (TextView) finder.a(source, "field 'txtannprashan'", com.belsalix.app.R.id.txtannprashan);
    target.btnvjs = (RelativeLayout) finder.a(source, "field 'btnvjs'", com.belsalix.app.R.id.btnvjs);
    target.laytopwrs = (RelativeLayout) finder.a(source, "field 'laytopwrs'", com.belsalix.app.R.id.laytopwrs);
    target.progresswrs = (ProgressBar) finder.a(source, "field 'progresswrs'", com.belsalix.app.R.id.progresswrs);
    target.freewrsimg = (ImageView) finder.a(source, "field 'freewrsimg'", com.belsalix.app.R.id.freewrsimg);
    target.vjs_icon1_wrs = (ImageView) finder.a(source, "field 'vjs_icon1_wrs'", com.belsalix.app.R.id.vjs_icon1_wrs);
    // This is the first of two parallel sets of day, hour, minute and second fields. The second
    // set ends in 2. Each set is bound to its own ids, so each text can be updated separately.
    // Both sets must be present in the layout for the bind to finish.
    target.txtday = (TextView) finder.a(source, "field 'txtday'", com.belsalix.app.R.id.txtday);
    target.txthours = (TextView) finder.a(source, "field 'txthours'", com.belsalix.app.R.id.txthours);
    target.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", com.belsalix.app.R.id.txtminutes);
    target.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", com.belsalix.app.R.id.txtseconds);
    target.txtlive = (TextView) finder.a(source, "field 'txtlive'", com.belsalix.app.R.id.txtlive);
    target.circle = (TextView) finder.a(source, "field 'circle'", com.belsalix.app.R.id.circle);
    target.txtday2 = (TextView) finder.a(source, "field 'txtday2'", com.belsalix.app.R.id.txtday2);
    target.txthours2 = (TextView) finder.a(source, "field 'txthours2'", com.belsalix.app.R.id.txthours2);
    target.txtminutes2 = (TextView) finder.a(source, "field 'txtminutes2'", com.belsalix.app.R.id.txtminutes2);
    target.txtseconds2 = (TextView) finder.a(source, "field 'txtseconds2'", com.belsalix.app.R.id.txtseconds2);
  }

  /**
   * Clears every field that bind assigned, so the target no longer holds references to the views
   * once they are no longer needed. Any code on the target that touches one of these fields after
   * unbind sees null and gets a NullPointerException on use. Nothing is looked up here and the
   * views themselves are not changed. Only the target's references are dropped. source is not
   * needed, so the method takes only the target.
   */
  @Override public void unbind(T target) {
    // Keep this list in step with bind. Any field added there and left out here keeps its view
    // reachable from the target after unbind. A field listed here but not in bind is simply set to
    // null and never filled.
    target.layactivity1 = null;
    target.layactivity2 = null;
    target.txtwait = null;
    target.recycle_view_navigation = null;
    target.navigationicon = null;
    target.laywrs = null;
    target.laywrsbefore = null;
    target.imggarbhotsavhi = null;
    target.explaytimer = null;
    target.explainer_live = null;
    target.laybglivebefore = null;
    target.layexpstarten = null;
    target.layexpstarthi = null;
    target.explainer_offer = null;
    target.txtwrsbtnbefore = null;
    target.offer_img = null;
    target.laypricebottom = null;
    target.laysetting = null;
    target.layreport = null;
    target.notification = null;
    target.laymentoring = null;
    target.laymusic = null;
    target.layletsmiletogther = null;
    target.laylibarary = null;
    target.layawardfree = null;
    target.experiences = null;
    target.aboutteam = null;
    target.layupgradaccount = null;
    target.layoutaskquestion = null;
    target.layoutwebsiteRelative = null;
    target.layoutsocialRelative = null;
    target.layouthelpRelative = null;
    target.laysupport1 = null;
    target.laysupport2 = null;
    target.laysupport3 = null;
    target.img_m1 = null;
    target.img_m2 = null;
    target.progressBarabout1 = null;
    target.progressBarabout2 = null;
    target.course_recycleview = null;
    target.btn_left_arrow = null;
    target.btn_right_arrow = null;
    target.img_mentoring = null;
    target.progressmentoring = null;
    target.image_letsmile = null;
    target.progressletsmile = null;
    target.image_library = null;
    target.progresslibrary = null;
    target.image_award = null;
    target.progressaward = null;
    target.image_expkc = null;
    target.progressimage_expkc = null;
    target.imgteam = null;
    target.progressteam = null;
    target.img_simntoyan = null;
    target.progresssimntoyan = null;
    target.txtnotificationcount = null;
    target.laynotification = null;
    target.txtnotificationcountbottom = null;
    target.logout = null;
    target.txtprecon1 = null;
    target.laytab1 = null;
    target.laytab1Click = null;
    target.laytab2Click = null;
    target.laytab3Click = null;
    target.laytab4 = null;
    target.laytab4Click = null;
    target.laytab2 = null;
    target.laytab3 = null;
    target.laycourse1 = null;
    target.laycourse2 = null;
    target.laycourse4 = null;
    target.kundli_video_ = null;
    target.kundli_progress = null;
    target.premiumtab1 = null;
    target.txtpre1 = null;
    target.txtpre2 = null;
    target.preconceiveimage = null;
    target.preconceiveprogressBar = null;
    target.course_recycleview_preconceive = null;
    target.imgsocial = null;
    target.titlewhatsappno = null;
    target.premiumtab4 = null;
    target.premiumtab5 = null;
    target.just_join = null;
    target.just_join_info = null;
    // just_close is cleared under its field name. The id close plays no part in unbinding.
    target.just_close = null;
    target.justjoinmainlayout = null;
    target.layvideo = null;
    target.laytopb4 = null;
    target.kundlitabview4 = null;
    target.laypretopimage = null;
    target.kundlitabview1 = null;
    target.laypretoppaid = null;
    target.txtpretitle1 = null;
    target.txtpretitle2 = null;
    target.txtpreconfeature = null;
    target.prebtntxt = null;
    target.titleprepaid = null;
    target.laypreconread1 = null;
    target.laypreconread2 = null;
    // viewpager is cleared by field name, even though it was bound from just_join_viewpager.
    target.viewpager = null;
    target.course_recycleview_upcoming = null;
    target.laythismonthlive = null;
    target.layfeatures = null;
    target.laydemo = null;
    target.btnfeature = null;
    target.img_music = null;
    target.progressmusic = null;
    target.feature_txt1 = null;
    target.image_brainopedia = null;
    target.progressbrainopedia = null;
    target.laybrainopedia = null;
    target.btnteam = null;
    target.layvjs = null;
    target.btngs = null;
    target.blikimg = null;
    target.icon2 = null;
    target.txtgs = null;
    target.txtvjs = null;
    target.monthdropdown = null;
    target.txtmonth = null;
    target.txt_matra = null;
    target.layrateus1 = null;
    target.laysimntoyan = null;
    target.course_recycleview_kundli = null;
    target.imgkundli = null;
    target.kundli_flow_ = null;
    target.kundli_flow_progress = null;
    target.kundli_details_ = null;
    target.kundli_progress2 = null;
    target.kundliflow = null;
    target.kundli_team_img = null;
    target.laytab5 = null;
    target.laytab5Click = null;
    target.laycourse5 = null;
    target.layclosebalsanskar = null;
    target.layshownamankarna = null;
    target.laybox = null;
    target.bal_arrow = null;
    target.laynamakarna = null;
    target.layclosenishkramam = null;
    target.laynishkramam = null;
    target.layshownishkramam = null;
    target.layboxnishkraman = null;
    target.arrownishkraman = null;
    target.laykarnavedh = null;
    target.layshowkarnavedh = null;
    target.layboxkarnavedh = null;
    target.arrowkarnavedh = null;
    target.layclosekarnavedh = null;
    target.layannprashan = null;
    target.layshowannprashan = null;
    target.layboxannprashan = null;
    target.arrowannprashan = null;
    target.laycloseannprashan = null;
    target.layvideobalsanskar = null;
    target.laypricingbalsanskar = null;
    target.bal_day2 = null;
    target.title_bal_sanskar = null;
    target.title_nish_sanskar = null;
    target.dec_bal_sanskar = null;
    target.title_bal_sanskar2 = null;
    target.step1dec = null;
    target.step2dec = null;
    target.step3dec = null;
    target.step4dec = null;
    target.decshort_bal_sanskar = null;
    target.titlebalsanskar = null;
    target.dec_nish_sanskar = null;
    target.title_nish_sanskar2 = null;
    target.stepnish1dec = null;
    target.stepnish2dec = null;
    target.stepnish3dec = null;
    target.stepnish4dec = null;
    target.decshort_nish_sanskar = null;
    target.title_kar_sanskar = null;
    target.dec_kar_sanskar = null;
    target.title_kar_sanskar2 = null;
    target.stepkar1dec = null;
    target.stepkar2dec = null;
    target.stepkar3dec = null;
    target.stepkar4dec = null;
    target.decshort_kar_sanskar = null;
    target.title_anna_sanskar = null;
    target.dec_anna_sanskar = null;
    target.title_anna_sanskar2 = null;
    target.stepanna1dec = null;
    target.stepanna2dec = null;
    target.stepanna3dec = null;
    target.stepanna4dec = null;
    target.decshort_anna_sanskar = null;
    target.price_bal_sanskar1 = null;
    target.coverimagebalsanskar = null;
    target.progressBarbalsanskar = null;
    target.txtnamnkarn = null;
    target.txtniskarn = null;
    target.txtkarkarn = null;
    target.txtannprashan = null;
    target.btnvjs = null;
    target.laytopwrs = null;
    target.progresswrs = null;
    target.freewrsimg = null;
    target.vjs_icon1_wrs = null;
    target.txtday = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.txtlive = null;
    target.circle = null;
    target.txtday2 = null;
    target.txthours2 = null;
    target.txtminutes2 = null;
    // This is the last of the second countdown set. After this line, every field assigned in bind
    // is null.
    target.txtseconds2 = null;
  }
}
