package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds views from the layout into GarbhadhaanActivity fields by id. Every field assigned in bind
 * is cleared in unbind, so a field added to one method needs a matching line in the other.
 */
public class GarbhadhaanActivity$$ViewBinder<T extends GarbhadhaanActivity> implements ButterKnife.ViewBinder<T> {

    public GarbhadhaanActivity$$ViewBinder() {
    }

    /**
     * Each view is cast to the field's declared type, so the layout must hold that class or a
     * subclass at that id, or bind throws ClassCastException. Assignments run in order: if one
     * throws, earlier fields stay set and later ones stay null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text passed with each id names the field being assigned, so keep it in step
        // when a field is renamed. r5 and r2 only hold the value before its cast and have no other
        // meaning.
        View r5 = (View) finder.a(source, "field 'tab1'", R.id.tab1);
        target.tab1 = (RelativeLayout) r5;

        // Each of the four tabs binds three RelativeLayouts: tabN, tabclickN and tabunclickN, for
        // N from 1 to 4.
        r5 = (View) finder.a(source, "field 'tabclick1'", R.id.tabclick1);
        target.tabclick1 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabunclick1'", R.id.tabunclick1);
        target.tabunclick1 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tab2'", R.id.tab2);
        target.tab2 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabclick2'", R.id.tabclick2);
        target.tabclick2 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabunclick2'", R.id.tabunclick2);
        target.tabunclick2 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tab3'", R.id.tab3);
        target.tab3 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabclick3'", R.id.tabclick3);
        target.tabclick3 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabunclick3'", R.id.tabunclick3);
        target.tabunclick3 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tab4'", R.id.tab4);
        target.tab4 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabclick4'", R.id.tabclick4);
        target.tabclick4 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'tabunclick4'", R.id.tabunclick4);
        target.tabunclick4 = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'imgback'", R.id.imgback);
        target.imgback = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'img1'", R.id.img1);
        target.img1 = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'btn_left_arrow'", R.id.btn_left_arrow);
        target.btn_left_arrow = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'btn_right_arrow'", R.id.btn_right_arrow);
        target.btn_right_arrow = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'course_recycleview'", R.id.course_recycleview);
        target.course_recycleview = (RecyclerView) r5;
        r5 = (View) finder.a(source, "field 'course_recycleview_paid'", R.id.course_recycleview_paid);
        target.course_recycleview_paid = (RecyclerView) r5;
        r5 = (View) finder.a(source, "field 'imgdr1'", R.id.imgdr1);
        target.imgdr1 = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'imgdr2'", R.id.imgdr2);
        target.imgdr2 = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'txtdrone'", R.id.txtdrone);
        target.txtdrone = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtdrtwo'", R.id.txtdrtwo);
        target.txtdrtwo = (TextView) r5;
        r5 = (View) finder.a(source, "field 'drname2'", R.id.drname2);
        target.drname2 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'drname1'", R.id.drname1);
        target.drname1 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'tab1title1'", R.id.tab1title1);
        target.tab1title1 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'tab1title2'", R.id.tab1title2);
        target.tab1title2 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'tab1title3'", R.id.tab1title3);
        target.tab1title3 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'imggarbhotsavhi'", R.id.imggarbhotsavhi);
        target.imggarbhotsavhi = (ImageView) r5;
        // progresswrs and progressimage_expkc are both ProgressBars, but only progressimage_expkc
        // is read by the callbacks in these files.
        r5 = (View) finder.a(source, "field 'progresswrs'", R.id.progresswrs);
        target.progresswrs = (ProgressBar) r5;
        r5 = (View) finder.a(source, "field 'freewrsimg'", R.id.freewrsimg);
        target.freewrsimg = (ImageView) r5;
        // Despite the txt prefix, this field is cast to ImageView, so the layout must hold an
        // ImageView at this id.
        r5 = (View) finder.a(source, "field 'txtgarbhsanskarwrs'", R.id.txtgarbhsanskarwrs);
        target.txtgarbhsanskarwrs = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'layexpstarthi'", R.id.layexpstarthi);
        target.layexpstarthi = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'layexpstarten'", R.id.layexpstarten);
        target.layexpstarten = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'laywrs'", R.id.laywrs);
        target.laywrs = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'laywrsbefore'", R.id.laywrsbefore);
        target.laywrsbefore = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'imggarbhotsavtimer'", R.id.imggarbhotsavtimer);
        target.imggarbhotsavtimer = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'imggarbhotsavlive'", R.id.imggarbhotsavlive);
        target.imggarbhotsavlive = (ImageView) r5;
        r5 = (View) finder.a(source, "field 'explaytimer'", R.id.explaytimer);
        target.explaytimer = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'explainer_live'", R.id.explainer_live);
        target.explainer_live = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'explainer_offer'", R.id.explainer_offer);
        target.explainer_offer = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'txtwrsbtnbefore'", R.id.txtwrsbtnbefore);
        target.txtwrsbtnbefore = (TextView) r5;
        r5 = (View) finder.a(source, "field 'laybglivebefore'", R.id.laybglivebefore);
        target.laybglivebefore = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'offer_img'", R.id.offer_img);
        target.offer_img = (ImageView) r5;
        // txtday to txtseconds and txtday2 to txtseconds2 are two separate sets of four TextViews
        // with distinct ids.
        r5 = (View) finder.a(source, "field 'txtday'", R.id.txtday);
        target.txtday = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txthours'", R.id.txthours);
        target.txthours = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
        target.txtminutes = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
        target.txtseconds = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtlive'", R.id.txtlive);
        target.txtlive = (TextView) r5;
        // circle is cast to TextView, not to an image view.
        r5 = (View) finder.a(source, "field 'circle'", R.id.circle);
        target.circle = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtday2'", R.id.txtday2);
        target.txtday2 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txthours2'", R.id.txthours2);
        target.txthours2 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtminutes2'", R.id.txtminutes2);
        target.txtminutes2 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'txtseconds2'", R.id.txtseconds2);
        target.txtseconds2 = (TextView) r5;
        r5 = (View) finder.a(source, "field 'recycleview_pager'", R.id.recycleview_pager);
        target.recycleview_pager = (RecyclerView) r5;
        r5 = (View) finder.a(source, "field 'layfree'", R.id.layfree);
        target.layfree = (RelativeLayout) r5;
        r5 = (View) finder.a(source, "field 'laythismonthlive'", R.id.laythismonthlive);
        target.laythismonthlive = (RelativeLayout) r5;
        // This is the RecyclerView that the $22 runnable acts on every 3600 ms.
        r5 = (View) finder.a(source, "field 'course_recycleview_upcoming'", R.id.course_recycleview_upcoming);
        target.course_recycleview_upcoming = (RecyclerView) r5;
        View r2 = (View) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layhome = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        target.layyoutube = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'layreport'", R.id.layreport);
        target.layreport = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.laynotification = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laylive = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        target.txtnotificationcountbottom = (TextView) r2;
        r2 = (View) finder.a(source, "field 'laycoursepaid'", R.id.laycoursepaid);
        target.laycoursepaid = (RelativeLayout) r2;
        r2 = (View) finder.a(source, "field 'laycourse'", R.id.laycourse);
        target.laycourse = (RelativeLayout) r2;
        r2 = (View) finder.a(source, "field 'course'", R.id.course);
        target.course = (RelativeLayout) r2;
        r2 = (View) finder.a(source, "field 'experiences'", R.id.experiences);
        target.experiences = (RelativeLayout) r2;
        r2 = (View) finder.a(source, "field 'layscrollview1'", R.id.layscrollview1);
        target.layscrollview1 = (RelativeLayout) r2;
        r2 = (View) finder.a(source, "field 'layscrollview2'", R.id.layscrollview2);
        target.layscrollview2 = (RelativeLayout) r2;
        // layscrollview1 and 2 are RelativeLayouts, but 3 and 4 are cast to LinearLayout. Changing
        // those layout tags requires changing these casts too.
        r2 = (View) finder.a(source, "field 'layscrollview3'", R.id.layscrollview3);
        target.layscrollview3 = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'layscrollview4'", R.id.layscrollview4);
        target.layscrollview4 = (LinearLayout) r2;
        r2 = (View) finder.a(source, "field 'img2'", R.id.img2);
        target.img2 = (ImageView) r2;
        r2 = (View) finder.a(source, "field 'tab2title1'", R.id.tab2title1);
        target.tab2title1 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'tab2title2'", R.id.tab2title2);
        target.tab2title2 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'tab3title1'", R.id.tab3title1);
        target.tab3title1 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'tab3title2'", R.id.tab3title2);
        target.tab3title2 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'img3'", R.id.img3);
        target.img3 = (ImageView) r2;
        r2 = (View) finder.a(source, "field 'tab4title1'", R.id.tab4title1);
        target.tab4title1 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'tab4title2'", R.id.tab4title2);
        target.tab4title2 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'tab4title3'", R.id.tab4title3);
        target.tab4title3 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'tab4title4'", R.id.tab4title4);
        target.tab4title4 = (TextView) r2;
        r2 = (View) finder.a(source, "field 'wrs_date'", R.id.wrs_date);
        target.wrs_date = (TextView) r2;
        r2 = (View) finder.a(source, "field 'img4'", R.id.img4);
        target.img4 = (ImageView) r2;
        r2 = (View) finder.a(source, "field 'pricebg'", R.id.pricebg);
        target.pricebg = (ImageView) r2;
        r2 = (View) finder.a(source, "field 'image_expkc'", R.id.image_expkc);
        target.image_expkc = (ImageView) r2;
        // The $20 callbacks read this field to hide the bar, so it must be bound before either of
        // them runs.
        r2 = (View) finder.a(source, "field 'progressimage_expkc'", R.id.progressimage_expkc);
        target.progressimage_expkc = (ProgressBar) r2;
    }

    /**
     * Sets every field bound above to null. Callbacks such as $20 that read these fields must not
     * run after this, or they hit a NullPointerException.
     */
    public void unbind(T target) {
        target.tab1 = null;
        target.tabclick1 = null;
        target.tabunclick1 = null;
        target.tab2 = null;
        target.tabclick2 = null;
        target.tabunclick2 = null;
        target.tab3 = null;
        target.tabclick3 = null;
        target.tabunclick3 = null;
        target.tab4 = null;
        target.tabclick4 = null;
        target.tabunclick4 = null;
        target.imgback = null;
        target.img1 = null;
        target.btn_left_arrow = null;
        target.btn_right_arrow = null;
        target.course_recycleview = null;
        target.course_recycleview_paid = null;
        target.imgdr1 = null;
        target.imgdr2 = null;
        target.txtdrone = null;
        target.txtdrtwo = null;
        target.drname2 = null;
        target.drname1 = null;
        target.tab1title1 = null;
        target.tab1title2 = null;
        target.tab1title3 = null;
        target.imggarbhotsavhi = null;
        target.progresswrs = null;
        target.freewrsimg = null;
        target.txtgarbhsanskarwrs = null;
        target.layexpstarthi = null;
        target.layexpstarten = null;
        target.laywrs = null;
        target.laywrsbefore = null;
        target.imggarbhotsavtimer = null;
        target.imggarbhotsavlive = null;
        target.explaytimer = null;
        target.explainer_live = null;
        target.explainer_offer = null;
        target.txtwrsbtnbefore = null;
        target.laybglivebefore = null;
        target.offer_img = null;
        target.txtday = null;
        target.txthours = null;
        target.txtminutes = null;
        target.txtseconds = null;
        target.txtlive = null;
        target.circle = null;
        target.txtday2 = null;
        target.txthours2 = null;
        target.txtminutes2 = null;
        target.txtseconds2 = null;
        target.recycleview_pager = null;
        target.layfree = null;
        target.laythismonthlive = null;
        target.course_recycleview_upcoming = null;
        target.layhome = null;
        target.layyoutube = null;
        target.layreport = null;
        target.laynotification = null;
        target.laylive = null;
        target.txtnotificationcountbottom = null;
        target.laycoursepaid = null;
        target.laycourse = null;
        target.course = null;
        target.experiences = null;
        target.layscrollview1 = null;
        target.layscrollview2 = null;
        target.layscrollview3 = null;
        target.layscrollview4 = null;
        target.img2 = null;
        target.tab2title1 = null;
        target.tab2title2 = null;
        target.tab3title1 = null;
        target.tab3title2 = null;
        target.img3 = null;
        target.tab4title1 = null;
        target.tab4title2 = null;
        target.tab4title3 = null;
        target.tab4title4 = null;
        target.wrs_date = null;
        target.img4 = null;
        target.pricebg = null;
        target.image_expkc = null;
        target.progressimage_expkc = null;
    }
}
