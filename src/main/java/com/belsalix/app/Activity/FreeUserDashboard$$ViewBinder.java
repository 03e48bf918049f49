/*
 * Connects the dashboard screen's widget fields to views in an already-inflated layout, and later
 * disconnects them. bind walks a fixed list of resource ids. For each id it asks the Finder to
 * locate the view in the supplied source, casts the result to the field's declared widget type and
 * writes it straight into the target's field. unbind writes null into those same fields. The
 * binder keeps no state of its own, so bind must run after the layout exists and before any code
 * reads these fields, and unbind only once the screen has stopped using them.
 */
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
 * The type parameter lets one binder serve FreeUserDashboard or any subclass of it, because every
 * assignment goes through fields that T inherits. The binder writes those fields directly from
 * outside the class, so they must be visible within the com.belsalix.app.Activity package.
 * Declaring any of them private would stop this class from compiling. The binder holds no fields
 * itself, so a single instance can bind several targets one after another without them affecting
 * each other.
 */
public class FreeUserDashboard$$ViewBinder<T extends FreeUserDashboard> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup after another with no branching. For each field it passes the source, an id
   * from com.belsalix.app.R.id and a description string to findRequiredView, then casts the
   * returned view. The Finder decides how source is searched, for example as an Activity's window
   * or a View's hierarchy, so the caller must pair the Finder with a matching source object.
   * findRequiredView throws when an id is absent, so a bind that returns normally has set every
   * field below to a non-null view. A failure partway rolls nothing back.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Order matters only when a lookup fails. Take laywrs, the sixth id, missing from the layout:
    // layactivity1 through navigationicon would already be assigned. laywrs and every field after
    // it would keep whatever value they held before bind was called.
    target.layactivity1 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layactivity1, "field 'layactivity1'");
    target.layactivity2 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layactivity2, "field 'layactivity2'");
    // The quoted description goes into ButterKnife's error message when the view is missing. A
    // failure here reports field 'txtwait' rather than a bare numeric id, so keeping each string
    // in step with its field name keeps those messages accurate.
    target.txtwait = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtwait, "field 'txtwait'");
    // RecyclerView, and later CardView and ViewPager, are the AndroidX classes, so the layout must
    // inflate those same classes under these ids. A view of an unrelated class with a matching id
    // would pass the lookup and then throw ClassCastException at the cast.
    target.recycle_view_navigation = (RecyclerView) finder.findRequiredView(source, com.belsalix.app.R.id.recycle_view_navigation, "field 'recycle_view_navigation'");
    target.navigationicon = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.navigationicon, "field 'navigationicon'");
    target.laywrs = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laywrs, "field 'laywrs'");
    target.laywrsbefore = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laywrsbefore, "field 'laywrsbefore'");
    // The cast is always to the field's declared type, not to the type of the surrounding fields.
    // So imggarbhotsavhi must be an ImageView in the layout even though the lines around it are
    // RelativeLayouts.
    target.imggarbhotsavhi = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.imggarbhotsavhi, "field 'imggarbhotsavhi'");
    target.explaytimer = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.explaytimer, "field 'explaytimer'");
    target.explainer_live = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.explainer_live, "field 'explainer_live'");
    target.laybglivebefore = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laybglivebefore, "field 'laybglivebefore'");
    target.layexpstarten = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layexpstarten, "field 'layexpstarten'");
    target.layexpstarthi = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layexpstarthi, "field 'layexpstarthi'");
    target.explainer_offer = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.explainer_offer, "field 'explainer_offer'");
    target.txtwrsbtnbefore = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtwrsbtnbefore, "field 'txtwrsbtnbefore'");
    target.offer_img = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.offer_img, "field 'offer_img'");
    // laypricebottom, laysetting and layreport are bound as LinearLayout while their neighbours
    // are RelativeLayout. Changing the tag of one of these views in the layout means changing both
    // the field's type and the cast on its line here.
    target.laypricebottom = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laypricebottom, "field 'laypricebottom'");
    target.laysetting = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laysetting, "field 'laysetting'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layreport, "field 'layreport'");
    // notification is a RelativeLayout, separate from laynotification further down, which is a
    // LinearLayout. Both ids have to be present, because each one is looked up on its own.
    target.notification = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.notification, "field 'notification'");
    target.laymentoring = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laymentoring, "field 'laymentoring'");
    target.laymusic = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laymusic, "field 'laymusic'");
    target.layletsmiletogther = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layletsmiletogther, "field 'layletsmiletogther'");
    target.laylibarary = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laylibarary, "field 'laylibarary'");
    target.layawardfree = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layawardfree, "field 'layawardfree'");
    target.experiences = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.experiences, "field 'experiences'");
    target.aboutteam = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.aboutteam, "field 'aboutteam'");
    target.layupgradaccount = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layupgradaccount, "field 'layupgradaccount'");
    target.layoutaskquestion = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layoutaskquestion, "field 'layoutaskquestion'");
    target.layoutwebsiteRelative = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layoutwebsiteRelative, "field 'layoutwebsiteRelative'");
    target.layoutsocialRelative = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layoutsocialRelative, "field 'layoutsocialRelative'");
    target.layouthelpRelative = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layouthelpRelative, "field 'layouthelpRelative'");
    target.laysupport1 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laysupport1, "field 'laysupport1'");
    target.laysupport2 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laysupport2, "field 'laysupport2'");
    target.laysupport3 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laysupport3, "field 'laysupport3'");
    // img_m1 and img_m2 are followed by progressBarabout1 and progressBarabout2. Each of the four
    // is a required lookup, so hiding one of them in the layout is fine, but deleting one from the
    // layout makes bind throw.
    target.img_m1 = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.img_m1, "field 'img_m1'");
    target.img_m2 = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.img_m2, "field 'img_m2'");
    target.progressBarabout1 = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressBarabout1, "field 'progressBarabout1'");
    target.progressBarabout2 = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressBarabout2, "field 'progressBarabout2'");
    // course_recycleview is one of five RecyclerView fields, together with
    // recycle_view_navigation, course_recycleview_preconceive, course_recycleview_upcoming and
    // course_recycleview_kundli. Binding only supplies the widget. A RecyclerView shows nothing
    // until code elsewhere gives it a layout manager and an adapter.
    target.course_recycleview = (RecyclerView) finder.findRequiredView(source, com.belsalix.app.R.id.course_recycleview, "field 'course_recycleview'");
    // btn_left_arrow and btn_right_arrow are bound as ImageView rather than Button. Any click
    // handling on them depends on listeners attached to the ImageView objects, not on a Button
    // type.
    target.btn_left_arrow = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.btn_left_arrow, "field 'btn_left_arrow'");
    target.btn_right_arrow = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.btn_right_arrow, "field 'btn_right_arrow'");
    // From here to progresssimntoyan the fields come in seven ImageView and ProgressBar pairs:
    // img_mentoring with progressmentoring, image_letsmile with progressletsmile, and so on down
    // to img_simntoyan with progresssimntoyan. The binder treats every one of them independently.
    // It does not link an image to its progress bar; any such link lives in the screen's own code.
    target.img_mentoring = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.img_mentoring, "field 'img_mentoring'");
    target.progressmentoring = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressmentoring, "field 'progressmentoring'");
    target.image_letsmile = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.image_letsmile, "field 'image_letsmile'");
    target.progressletsmile = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressletsmile, "field 'progressletsmile'");
    target.image_library = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.image_library, "field 'image_library'");
    target.progresslibrary = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progresslibrary, "field 'progresslibrary'");
    target.image_award = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.image_award, "field 'image_award'");
    target.progressaward = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressaward, "field 'progressaward'");
    target.image_expkc = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.image_expkc, "field 'image_expkc'");
    target.progressimage_expkc = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressimage_expkc, "field 'progressimage_expkc'");
    target.imgteam = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.imgteam, "field 'imgteam'");
    target.progressteam = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressteam, "field 'progressteam'");
    target.img_simntoyan = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.img_simntoyan, "field 'img_simntoyan'");
    target.progresssimntoyan = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progresssimntoyan, "field 'progresssimntoyan'");
    // txtnotificationcount and txtnotificationcountbottom are two distinct TextViews, and each
    // must exist under its own id. Code that shows a count has to update both fields if both are
    // meant to agree.
    target.txtnotificationcount = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtnotificationcount, "field 'txtnotificationcount'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laynotification, "field 'laynotification'");
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    // logout is one of only three Button fields, the others being btnfeature and btnteam. Every
    // other clickable-looking field here is bound as a layout, image or card type.
    target.logout = (Button) finder.findRequiredView(source, com.belsalix.app.R.id.logout, "field 'logout'");
    target.txtprecon1 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtprecon1, "field 'txtprecon1'");
    // The tab fields pair a LinearLayout laytabN with a CardView laytabNClick. They are bound out
    // of numeric order: laytab4 comes before laytab2 and laytab3, and laytab5 comes much later.
    // That order only decides which fields are already set when a lookup fails.
    target.laytab1 = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytab1, "field 'laytab1'");
    target.laytab1Click = (CardView) finder.findRequiredView(source, com.belsalix.app.R.id.laytab1Click, "field 'laytab1Click'");
    target.laytab2Click = (CardView) finder.findRequiredView(source, com.belsalix.app.R.id.laytab2Click, "field 'laytab2Click'");
    target.laytab3Click = (CardView) finder.findRequiredView(source, com.belsalix.app.R.id.laytab3Click, "field 'laytab3Click'");
    target.laytab4 = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytab4, "field 'laytab4'");
    target.laytab4Click = (CardView) finder.findRequiredView(source, com.belsalix.app.R.id.laytab4Click, "field 'laytab4Click'");
    target.laytab2 = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytab2, "field 'laytab2'");
    target.laytab3 = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytab3, "field 'laytab3'");
    // laycourse1, laycourse2 and laycourse4 are bound here and laycourse5 further down. Each is a
    // RelativeLayout resolved by its exact id.
    target.laycourse1 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laycourse1, "field 'laycourse1'");
    target.laycourse2 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laycourse2, "field 'laycourse2'");
    target.laycourse4 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laycourse4, "field 'laycourse4'");
    // kundli_video_ keeps its trailing underscore in both the field and the id. R.id names must
    // match the layout character for character, so the underscore is part of the contract.
    target.kundli_video_ = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_video_, "field 'kundli_video_'");
    target.kundli_progress = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_progress, "field 'kundli_progress'");
    target.premiumtab1 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.premiumtab1, "field 'premiumtab1'");
    target.txtpre1 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtpre1, "field 'txtpre1'");
    target.txtpre2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtpre2, "field 'txtpre2'");
    target.preconceiveimage = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.preconceiveimage, "field 'preconceiveimage'");
    target.preconceiveprogressBar = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.preconceiveprogressBar, "field 'preconceiveprogressBar'");
    target.course_recycleview_preconceive = (RecyclerView) finder.findRequiredView(source, com.belsalix.app.R.id.course_recycleview_preconceive, "field 'course_recycleview_preconceive'");
    target.imgsocial = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.imgsocial, "field 'imgsocial'");
    target.titlewhatsappno = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.titlewhatsappno, "field 'titlewhatsappno'");
    target.premiumtab4 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.premiumtab4, "field 'premiumtab4'");
    target.premiumtab5 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.premiumtab5, "field 'premiumtab5'");
    target.just_join = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.just_join, "field 'just_join'");
    target.just_join_info = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.just_join_info, "field 'just_join_info'");
    // This is one of two lookups whose id differs from the field name. The field just_close is
    // read from R.id.close, so the layout must use the id close. A missing view would still be
    // reported as field 'just_close', which can mislead someone searching the layout for that
    // name.
    target.just_close = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.close, "field 'just_close'");
    target.justjoinmainlayout = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.justjoinmainlayout, "field 'justjoinmainlayout'");
    target.layvideo = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layvideo, "field 'layvideo'");
    target.laytopb4 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytopb4, "field 'laytopb4'");
    // kundlitabview4 is cast to ImageView while kundlitabview1 two lines below is cast to
    // RelativeLayout. The similar names carry no shared type, and swapping the views in the layout
    // would throw at the cast.
    target.kundlitabview4 = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.kundlitabview4, "field 'kundlitabview4'");
    target.laypretopimage = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laypretopimage, "field 'laypretopimage'");
    target.kundlitabview1 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.kundlitabview1, "field 'kundlitabview1'");
    target.laypretoppaid = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laypretoppaid, "field 'laypretoppaid'");
    target.txtpretitle1 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtpretitle1, "field 'txtpretitle1'");
    target.txtpretitle2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtpretitle2, "field 'txtpretitle2'");
    target.txtpreconfeature = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtpreconfeature, "field 'txtpreconfeature'");
    target.prebtntxt = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.prebtntxt, "field 'prebtntxt'");
    target.titleprepaid = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.titleprepaid, "field 'titleprepaid'");
    target.laypreconread1 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laypreconread1, "field 'laypreconread1'");
    target.laypreconread2 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laypreconread2, "field 'laypreconread2'");
    // The second id that differs from its field: viewpager is read from R.id.just_join_viewpager.
    // The ViewPager needs an adapter set elsewhere before it displays pages.
    target.viewpager = (ViewPager) finder.findRequiredView(source, com.belsalix.app.R.id.just_join_viewpager, "field 'viewpager'");
    target.course_recycleview_upcoming = (RecyclerView) finder.findRequiredView(source, com.belsalix.app.R.id.course_recycleview_upcoming, "field 'course_recycleview_upcoming'");
    target.laythismonthlive = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laythismonthlive, "field 'laythismonthlive'");
    target.layfeatures = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layfeatures, "field 'layfeatures'");
    target.laydemo = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laydemo, "field 'laydemo'");
    // btnfeature is a Button, while feature_txt1 a few lines below is an ImageView despite its
    // name. The cast, not the name, fixes each type.
    target.btnfeature = (Button) finder.findRequiredView(source, com.belsalix.app.R.id.btnfeature, "field 'btnfeature'");
    target.img_music = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.img_music, "field 'img_music'");
    target.progressmusic = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressmusic, "field 'progressmusic'");
    target.feature_txt1 = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.feature_txt1, "field 'feature_txt1'");
    target.image_brainopedia = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.image_brainopedia, "field 'image_brainopedia'");
    target.progressbrainopedia = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressbrainopedia, "field 'progressbrainopedia'");
    target.laybrainopedia = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laybrainopedia, "field 'laybrainopedia'");
    target.btnteam = (Button) finder.findRequiredView(source, com.belsalix.app.R.id.btnteam, "field 'btnteam'");
    target.layvjs = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layvjs, "field 'layvjs'");
    // btngs and, further down, btnvjs are cast to RelativeLayout, not Button. A click listener on
    // them works because any View accepts one.
    target.btngs = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.btngs, "field 'btngs'");
    target.blikimg = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.blikimg, "field 'blikimg'");
    target.icon2 = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.icon2, "field 'icon2'");
    target.txtgs = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtgs, "field 'txtgs'");
    target.txtvjs = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtvjs, "field 'txtvjs'");
    target.monthdropdown = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.monthdropdown, "field 'monthdropdown'");
    target.txtmonth = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtmonth, "field 'txtmonth'");
    // txt_matra is likewise a RelativeLayout despite its prefix. Code that treats it as a TextView
    // would not compile against this field.
    target.txt_matra = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.txt_matra, "field 'txt_matra'");
    target.layrateus1 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layrateus1, "field 'layrateus1'");
    target.laysimntoyan = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laysimntoyan, "field 'laysimntoyan'");
    target.course_recycleview_kundli = (RecyclerView) finder.findRequiredView(source, com.belsalix.app.R.id.course_recycleview_kundli, "field 'course_recycleview_kundli'");
    target.imgkundli = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.imgkundli, "field 'imgkundli'");
    target.kundli_flow_ = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_flow_, "field 'kundli_flow_'");
    target.kundli_flow_progress = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_flow_progress, "field 'kundli_flow_progress'");
    target.kundli_details_ = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_details_, "field 'kundli_details_'");
    target.kundli_progress2 = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_progress2, "field 'kundli_progress2'");
    target.kundliflow = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.kundliflow, "field 'kundliflow'");
    target.kundli_team_img = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.kundli_team_img, "field 'kundli_team_img'");
    target.laytab5 = (LinearLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytab5, "field 'laytab5'");
    target.laytab5Click = (CardView) finder.findRequiredView(source, com.belsalix.app.R.id.laytab5Click, "field 'laytab5Click'");
    target.laycourse5 = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laycourse5, "field 'laycourse5'");
    // The next twenty fields form four groups of five RelativeLayouts, each with a lay, layshow,
    // laybox, arrow and layclose member. The first group uses irregular names: layclosebalsanskar,
    // layshownamankarna, laybox, bal_arrow and laynamakarna. Every id must appear in the layout
    // even if its section starts hidden.
    target.layclosebalsanskar = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layclosebalsanskar, "field 'layclosebalsanskar'");
    target.layshownamankarna = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layshownamankarna, "field 'layshownamankarna'");
    target.laybox = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laybox, "field 'laybox'");
    target.bal_arrow = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.bal_arrow, "field 'bal_arrow'");
    target.laynamakarna = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laynamakarna, "field 'laynamakarna'");
    target.layclosenishkramam = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layclosenishkramam, "field 'layclosenishkramam'");
    // The spellings laynishkramam, layshownishkramam, layboxnishkraman and arrownishkraman are
    // matched exactly as written. Renaming an id in the layout without renaming it here makes bind
    // throw at that line.
    target.laynishkramam = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laynishkramam, "field 'laynishkramam'");
    target.layshownishkramam = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layshownishkramam, "field 'layshownishkramam'");
    target.layboxnishkraman = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layboxnishkraman, "field 'layboxnishkraman'");
    target.arrownishkraman = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.arrownishkraman, "field 'arrownishkraman'");
    target.laykarnavedh = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laykarnavedh, "field 'laykarnavedh'");
    target.layshowkarnavedh = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layshowkarnavedh, "field 'layshowkarnavedh'");
    target.layboxkarnavedh = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layboxkarnavedh, "field 'layboxkarnavedh'");
    target.arrowkarnavedh = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.arrowkarnavedh, "field 'arrowkarnavedh'");
    target.layclosekarnavedh = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layclosekarnavedh, "field 'layclosekarnavedh'");
    target.layannprashan = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layannprashan, "field 'layannprashan'");
    target.layshowannprashan = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layshowannprashan, "field 'layshowannprashan'");
    target.layboxannprashan = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layboxannprashan, "field 'layboxannprashan'");
    target.arrowannprashan = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.arrowannprashan, "field 'arrowannprashan'");
    target.laycloseannprashan = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laycloseannprashan, "field 'laycloseannprashan'");
    target.layvideobalsanskar = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.layvideobalsanskar, "field 'layvideobalsanskar'");
    target.laypricingbalsanskar = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laypricingbalsanskar, "field 'laypricingbalsanskar'");
    // The TextViews from here to decshort_anna_sanskar follow a repeating shape for bal, nish, kar
    // and anna: a title, a dec, a second title, four stepNdec fields and a decshort. In the bal
    // set the step fields have no infix (step1dec to step4dec). title_nish_sanskar and bal_day2
    // sit out of sequence.
    target.bal_day2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.bal_day2, "field 'bal_day2'");
    target.title_bal_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_bal_sanskar, "field 'title_bal_sanskar'");
    target.title_nish_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_nish_sanskar, "field 'title_nish_sanskar'");
    target.dec_bal_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.dec_bal_sanskar, "field 'dec_bal_sanskar'");
    target.title_bal_sanskar2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_bal_sanskar2, "field 'title_bal_sanskar2'");
    target.step1dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.step1dec, "field 'step1dec'");
    target.step2dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.step2dec, "field 'step2dec'");
    target.step3dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.step3dec, "field 'step3dec'");
    target.step4dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.step4dec, "field 'step4dec'");
    target.decshort_bal_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.decshort_bal_sanskar, "field 'decshort_bal_sanskar'");
    target.titlebalsanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.titlebalsanskar, "field 'titlebalsanskar'");
    target.dec_nish_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.dec_nish_sanskar, "field 'dec_nish_sanskar'");
    target.title_nish_sanskar2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_nish_sanskar2, "field 'title_nish_sanskar2'");
    target.stepnish1dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepnish1dec, "field 'stepnish1dec'");
    target.stepnish2dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepnish2dec, "field 'stepnish2dec'");
    target.stepnish3dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepnish3dec, "field 'stepnish3dec'");
    target.stepnish4dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepnish4dec, "field 'stepnish4dec'");
    target.decshort_nish_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.decshort_nish_sanskar, "field 'decshort_nish_sanskar'");
    target.title_kar_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_kar_sanskar, "field 'title_kar_sanskar'");
    target.dec_kar_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.dec_kar_sanskar, "field 'dec_kar_sanskar'");
    target.title_kar_sanskar2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_kar_sanskar2, "field 'title_kar_sanskar2'");
    target.stepkar1dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepkar1dec, "field 'stepkar1dec'");
    target.stepkar2dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepkar2dec, "field 'stepkar2dec'");
    target.stepkar3dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepkar3dec, "field 'stepkar3dec'");
    target.stepkar4dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepkar4dec, "field 'stepkar4dec'");
    target.decshort_kar_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.decshort_kar_sanskar, "field 'decshort_kar_sanskar'");
    target.title_anna_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_anna_sanskar, "field 'title_anna_sanskar'");
    target.dec_anna_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.dec_anna_sanskar, "field 'dec_anna_sanskar'");
    target.title_anna_sanskar2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.title_anna_sanskar2, "field 'title_anna_sanskar2'");
    target.stepanna1dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepanna1dec, "field 'stepanna1dec'");
    target.stepanna2dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepanna2dec, "field 'stepanna2dec'");
    target.stepanna3dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepanna3dec, "field 'stepanna3dec'");
    target.stepanna4dec = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.stepanna4dec, "field 'stepanna4dec'");
    target.decshort_anna_sanskar = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.decshort_anna_sanskar, "field 'decshort_anna_sanskar'");
    // price_bal_sanskar1 is an ImageView, and coverimagebalsanskar is paired with
    // progressBarbalsanskar in the same image-plus-progress pattern used earlier.
    target.price_bal_sanskar1 = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.price_bal_sanskar1, "field 'price_bal_sanskar1'");
    target.coverimagebalsanskar = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.coverimagebalsanskar, "field 'coverimagebalsanskar'");
    target.progressBarbalsanskar = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progressBarbalsanskar, "field 'progressBarbalsanskar'");
    // txtnamnkarn, txtniskarn, txtkarkarn and txtannprashan are four plain TextViews. Each one is
    // looked up once, with no relation enforced to the layout groups above.
    target.txtnamnkarn = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtnamnkarn, "field 'txtnamnkarn'");
    target.txtniskarn = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtniskarn, "field 'txtniskarn'");
    target.txtkarkarn = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtkarkarn, "field 'txtkarkarn'");
    target.txtannprashan = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtannprashan, "field 'txtannprashan'");
    // btnvjs, laytopwrs, progresswrs, freewrsimg and vjs_icon1_wrs mix RelativeLayout, ProgressBar
    // and ImageView types. Each cast must match the view inflated under that id.
    target.btnvjs = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.btnvjs, "field 'btnvjs'");
    target.laytopwrs = (RelativeLayout) finder.findRequiredView(source, com.belsalix.app.R.id.laytopwrs, "field 'laytopwrs'");
    target.progresswrs = (ProgressBar) finder.findRequiredView(source, com.belsalix.app.R.id.progresswrs, "field 'progresswrs'");
    target.freewrsimg = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.freewrsimg, "field 'freewrsimg'");
    target.vjs_icon1_wrs = (ImageView) finder.findRequiredView(source, com.belsalix.app.R.id.vjs_icon1_wrs, "field 'vjs_icon1_wrs'");
    // Two parallel sets of four TextViews follow, txtday to txtseconds and txtday2 to txtseconds2,
    // with txtlive and circle between them. All ten are required, so both sets must exist in the
    // layout even when only one is visible.
    target.txtday = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtday, "field 'txtday'");
    target.txthours = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txthours, "field 'txthours'");
    target.txtminutes = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtminutes, "field 'txtminutes'");
    target.txtseconds = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtseconds, "field 'txtseconds'");
    target.txtlive = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtlive, "field 'txtlive'");
    target.circle = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.circle, "field 'circle'");
    target.txtday2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtday2, "field 'txtday2'");
    target.txthours2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txthours2, "field 'txthours2'");
    target.txtminutes2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtminutes2, "field 'txtminutes2'");
    // This is the last lookup. If bind reaches the end of this line, every field in the target has
    // been assigned and the screen's code may read any of them.
    target.txtseconds2 = (TextView) finder.findRequiredView(source, com.belsalix.app.R.id.txtseconds2, "field 'txtseconds2'");
  }

  /**
   * Sets every field that bind assigned back to null, field for field and in the same order, so
   * the target no longer holds references into the view hierarchy. It performs no lookups and no
   * casts, so it cannot fail on a missing view. After a partial bind it simply nulls fields that
   * were never set. The views themselves, and any listeners or adapters attached to them, are left
   * untouched.
   */
  @Override public void unbind(T target) {
    // Nothing here reads the layout, so unbind can run even after the view hierarchy has been
    // detached or destroyed.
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
    // After this point any screen code that still dereferences img_m1, the progress bars or the
    // other cleared fields throws NullPointerException. Such work must finish before unbind is
    // called.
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
    // Clearing the laytabNClick fields drops only the references. Click listeners set on those
    // CardViews stay attached to the view objects.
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
    // The field is cleared by its own name. The mismatch with R.id.close in bind plays no part in
    // unbinding.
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
    // Only the field is nulled. The ViewPager object keeps any adapter it was given, for as long
    // as the view itself lives.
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
    // The RecyclerView fields are cleared the same way as the others. Their adapters and layout
    // managers remain with the widgets, not with the target.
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
    // The four groups of five layout fields are released here in the same order bind assigned
    // them, which keeps the two methods easy to compare line by line.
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
    // The text fields for the bal, nish, kar and anna sets are released here. Code that fills
    // their text must not run once this point is reached.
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
    // Any code that updates txtday through txtseconds2 must stop before unbind runs, otherwise it
    // dereferences a null field.
    target.txtday = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.txtlive = null;
    target.circle = null;
    target.txtday2 = null;
    target.txthours2 = null;
    target.txtminutes2 = null;
    // This is the last field. A new bound field needs both a lookup in bind and a matching null
    // assignment here. Leaving out this line would keep the target holding that view after unbind.
    target.txtseconds2 = null;
  }
}
