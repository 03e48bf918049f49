/*
 * Looks up each view in the screen's layout by resource id and stores it in the matching field of
 * a GarbhadhaanActivity, then clears those fields again in unbind. bind walks the ids in a fixed
 * order. For each id it asks the ButterKnife finder for the view, casts it to the field's declared
 * widget type, and assigns it straight to the target, so every field it writes must be visible
 * from this package. unbind nulls the same fields, so activity code that reads them can only rely
 * on them between the two calls. The binder keeps no state of its own; all results live on the
 * target.
 */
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
 * T may be GarbhadhaanActivity or any subclass, and because fields are written directly, a
 * subclass gets the same fields filled. The binder has no fields, so one instance can bind
 * different targets in turn without anything carrying over.
 */
public class GarbhadhaanActivity$$ViewBinder<T extends GarbhadhaanActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Does nothing because nothing is configured per instance; a public no-argument form lets the
     * binder be created before any target is known.
     */
    public GarbhadhaanActivity$$ViewBinder() {
    }

    /**
     * source is the object the finder searches for each id, for example the activity itself when
     * ButterKnife.bind(activity) is used. The finder, not this method, decides how that search is
     * done, and target only receives the results.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text passed with each id names the field being assigned, so keep it in step
        // when a field is renamed.
        target.tab1 = (RelativeLayout) finder.findRequiredView(source, R.id.tab1, "field 'tab1'");

        // findRequiredView throws when an id is absent instead of returning null, and binding
        // stops at that line. For example, if tabclick2 were missing, tab1, tabclick1 and
        // tabunclick1 would already be assigned while tabclick2 and everything after it stayed
        // untouched. Tabs 1 to 4 each bind three RelativeLayout ids in the order tab, tabclick,
        // tabunclick.
        target.tabclick1 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick1, "field 'tabclick1'");
        target.tabunclick1 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick1, "field 'tabunclick1'");
        target.tab2 = (RelativeLayout) finder.findRequiredView(source, R.id.tab2, "field 'tab2'");
        target.tabclick2 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick2, "field 'tabclick2'");
        target.tabunclick2 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick2, "field 'tabunclick2'");
        target.tab3 = (RelativeLayout) finder.findRequiredView(source, R.id.tab3, "field 'tab3'");
        target.tabclick3 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick3, "field 'tabclick3'");
        target.tabunclick3 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick3, "field 'tabunclick3'");
        target.tab4 = (RelativeLayout) finder.findRequiredView(source, R.id.tab4, "field 'tab4'");
        target.tabclick4 = (RelativeLayout) finder.findRequiredView(source, R.id.tabclick4, "field 'tabclick4'");
        target.tabunclick4 = (RelativeLayout) finder.findRequiredView(source, R.id.tabunclick4, "field 'tabunclick4'");
        // Each cast is checked only at runtime. If the layout's view for an id is a different
        // class, the cast throws ClassCastException and binding stops here. For example, making
        // imgback a Button in the layout would fail, because Button is not an ImageView.
        target.imgback = (ImageView) finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
        target.img1 = (ImageView) finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.btn_left_arrow = (ImageView) finder.findRequiredView(source, R.id.btn_left_arrow, "field 'btn_left_arrow'");
        target.btn_right_arrow = (ImageView) finder.findRequiredView(source, R.id.btn_right_arrow, "field 'btn_right_arrow'");
        // Binding only assigns the RecyclerView reference. No adapter or layout manager is set
        // here, so the list shows nothing until the activity supplies them.
        target.course_recycleview = (RecyclerView) finder.findRequiredView(source, R.id.course_recycleview, "field 'course_recycleview'");
        target.course_recycleview_paid = (RecyclerView) finder.findRequiredView(source, R.id.course_recycleview_paid, "field 'course_recycleview_paid'");
        target.imgdr1 = (ImageView) finder.findRequiredView(source, R.id.imgdr1, "field 'imgdr1'");
        target.imgdr2 = (ImageView) finder.findRequiredView(source, R.id.imgdr2, "field 'imgdr2'");
        target.txtdrone = (TextView) finder.findRequiredView(source, R.id.txtdrone, "field 'txtdrone'");
        target.txtdrtwo = (TextView) finder.findRequiredView(source, R.id.txtdrtwo, "field 'txtdrtwo'");
        target.drname2 = (TextView) finder.findRequiredView(source, R.id.drname2, "field 'drname2'");
        target.drname1 = (TextView) finder.findRequiredView(source, R.id.drname1, "field 'drname1'");
        target.tab1title1 = (TextView) finder.findRequiredView(source, R.id.tab1title1, "field 'tab1title1'");
        target.tab1title2 = (TextView) finder.findRequiredView(source, R.id.tab1title2, "field 'tab1title2'");
        target.tab1title3 = (TextView) finder.findRequiredView(source, R.id.tab1title3, "field 'tab1title3'");
        target.imggarbhotsavhi = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsavhi, "field 'imggarbhotsavhi'");
        // The layout must declare this id as a ProgressBar or a subclass of it, or the cast fails.
        target.progresswrs = (ProgressBar) finder.findRequiredView(source, R.id.progresswrs, "field 'progresswrs'");
        target.freewrsimg = (ImageView) finder.findRequiredView(source, R.id.freewrsimg, "field 'freewrsimg'");
        // Although its name starts with txt, this field is cast to ImageView. The layout element
        // and the field declaration must both stay image views: changing only the layout to a
        // TextView breaks this cast at runtime, and changing only the field breaks compilation
        // here.
        target.txtgarbhsanskarwrs = (ImageView) finder.findRequiredView(source, R.id.txtgarbhsanskarwrs, "field 'txtgarbhsanskarwrs'");
        target.layexpstarthi = (RelativeLayout) finder.findRequiredView(source, R.id.layexpstarthi, "field 'layexpstarthi'");
        target.layexpstarten = (RelativeLayout) finder.findRequiredView(source, R.id.layexpstarten, "field 'layexpstarten'");
        target.laywrs = (RelativeLayout) finder.findRequiredView(source, R.id.laywrs, "field 'laywrs'");
        target.laywrsbefore = (RelativeLayout) finder.findRequiredView(source, R.id.laywrsbefore, "field 'laywrsbefore'");
        target.imggarbhotsavtimer = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsavtimer, "field 'imggarbhotsavtimer'");
        target.imggarbhotsavlive = (ImageView) finder.findRequiredView(source, R.id.imggarbhotsavlive, "field 'imggarbhotsavlive'");
        // These three containers are bound one after another, but binding leaves each one's
        // visibility exactly as the layout declares it.
        target.explaytimer = (RelativeLayout) finder.findRequiredView(source, R.id.explaytimer, "field 'explaytimer'");
        target.explainer_live = (RelativeLayout) finder.findRequiredView(source, R.id.explainer_live, "field 'explainer_live'");
        target.explainer_offer = (RelativeLayout) finder.findRequiredView(source, R.id.explainer_offer, "field 'explainer_offer'");
        target.txtwrsbtnbefore = (TextView) finder.findRequiredView(source, R.id.txtwrsbtnbefore, "field 'txtwrsbtnbefore'");
        target.laybglivebefore = (RelativeLayout) finder.findRequiredView(source, R.id.laybglivebefore, "field 'laybglivebefore'");
        target.offer_img = (ImageView) finder.findRequiredView(source, R.id.offer_img, "field 'offer_img'");
        // Two separate sets of day, hours, minutes and seconds TextViews are bound, this one and
        // the one ending in 2 below. They are distinct views, so text set on one set never appears
        // in the other.
        target.txtday = (TextView) finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
        target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
        target.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
        target.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
        target.txtlive = (TextView) finder.findRequiredView(source, R.id.txtlive, "field 'txtlive'");
        target.circle = (TextView) finder.findRequiredView(source, R.id.circle, "field 'circle'");
        target.txtday2 = (TextView) finder.findRequiredView(source, R.id.txtday2, "field 'txtday2'");
        target.txthours2 = (TextView) finder.findRequiredView(source, R.id.txthours2, "field 'txthours2'");
        target.txtminutes2 = (TextView) finder.findRequiredView(source, R.id.txtminutes2, "field 'txtminutes2'");
        target.txtseconds2 = (TextView) finder.findRequiredView(source, R.id.txtseconds2, "field 'txtseconds2'");
        target.recycleview_pager = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_pager, "field 'recycleview_pager'");
        target.layfree = (RelativeLayout) finder.findRequiredView(source, R.id.layfree, "field 'layfree'");
        target.laythismonthlive = (RelativeLayout) finder.findRequiredView(source, R.id.laythismonthlive, "field 'laythismonthlive'");
        // This is the RecyclerView that GarbhadhaanActivityUpcomingScrollRunnable acts on every 3600 ms.
        target.course_recycleview_upcoming = (RecyclerView) finder.findRequiredView(source, R.id.course_recycleview_upcoming, "field 'course_recycleview_upcoming'");
        // These five containers, layhome through laylive, are cast to LinearLayout, unlike most
        // containers above. The layout must keep them as LinearLayout or a subclass of it.
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        // A plain TextView; binding does not clear or set its text, so it shows whatever the
        // layout declares until the activity changes it.
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        target.laycoursepaid = (RelativeLayout) finder.findRequiredView(source, R.id.laycoursepaid, "field 'laycoursepaid'");
        target.laycourse = (RelativeLayout) finder.findRequiredView(source, R.id.laycourse, "field 'laycourse'");
        target.course = (RelativeLayout) finder.findRequiredView(source, R.id.course, "field 'course'");
        target.experiences = (RelativeLayout) finder.findRequiredView(source, R.id.experiences, "field 'experiences'");
        target.layscrollview1 = (RelativeLayout) finder.findRequiredView(source, R.id.layscrollview1, "field 'layscrollview1'");
        target.layscrollview2 = (RelativeLayout) finder.findRequiredView(source, R.id.layscrollview2, "field 'layscrollview2'");
        // layscrollview3 and layscrollview4 are LinearLayout while layscrollview1 and
        // layscrollview2 are RelativeLayout. Each cast must match its own layout element, so code
        // handling all four together can only rely on a shared supertype such as ViewGroup.
        target.layscrollview3 = (LinearLayout) finder.findRequiredView(source, R.id.layscrollview3, "field 'layscrollview3'");
        target.layscrollview4 = (LinearLayout) finder.findRequiredView(source, R.id.layscrollview4, "field 'layscrollview4'");
        target.img2 = (ImageView) finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.tab2title1 = (TextView) finder.findRequiredView(source, R.id.tab2title1, "field 'tab2title1'");
        target.tab2title2 = (TextView) finder.findRequiredView(source, R.id.tab2title2, "field 'tab2title2'");
        target.tab3title1 = (TextView) finder.findRequiredView(source, R.id.tab3title1, "field 'tab3title1'");
        target.tab3title2 = (TextView) finder.findRequiredView(source, R.id.tab3title2, "field 'tab3title2'");
        target.img3 = (ImageView) finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.tab4title1 = (TextView) finder.findRequiredView(source, R.id.tab4title1, "field 'tab4title1'");
        target.tab4title2 = (TextView) finder.findRequiredView(source, R.id.tab4title2, "field 'tab4title2'");
        target.tab4title3 = (TextView) finder.findRequiredView(source, R.id.tab4title3, "field 'tab4title3'");
        target.tab4title4 = (TextView) finder.findRequiredView(source, R.id.tab4title4, "field 'tab4title4'");
        // wrs_date is bound here as a TextView between tab4title4 and img4; its position matters
        // only for how far binding has got when a missing id throws.
        target.wrs_date = (TextView) finder.findRequiredView(source, R.id.wrs_date, "field 'wrs_date'");
        target.img4 = (ImageView) finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.pricebg = (ImageView) finder.findRequiredView(source, R.id.pricebg, "field 'pricebg'");
        // Binding ends with image_expkc and its progress bar. If either id is missing, every field
        // above has already been assigned when the exception is thrown.
        target.image_expkc = (ImageView) finder.findRequiredView(source, R.id.image_expkc, "field 'image_expkc'");
        // The GarbhadhaanActivityExperienceImageListener callbacks read this field to hide the bar, so it must be bound before either of
        // them runs.
        target.progressimage_expkc = (ProgressBar) finder.findRequiredView(source, R.id.progressimage_expkc, "field 'progressimage_expkc'");
    }

    /**
     * Sets every field bound above to null. Callbacks such as GarbhadhaanActivityExperienceImageListener that read these fields must not
     * run after this, or they hit a NullPointerException.
     */
    public void unbind(T target) {
        // Fields are cleared in the same order bind set them. A field added to bind without a
        // matching line here would keep holding its view after unbind, so the two lists must
        // change together.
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
        // Setting the field to null only drops the activity's reference. It does not detach the
        // adapter or layout manager from the RecyclerView itself.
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
        // Only null is assigned here, so calling unbind a second time has no further effect.
        // Calling it before bind is also harmless, since the fields would just be set to null
        // again.
        target.progressimage_expkc = null;
    }
}
