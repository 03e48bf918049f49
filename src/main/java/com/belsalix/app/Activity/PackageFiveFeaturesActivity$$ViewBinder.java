package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns every view field of PackageFiveFeaturesActivity from its layout, and clears them again
 * in unbind. Each field is looked up under the R.id of the same name, and the quoted text names
 * the field being filled. A new view field on the activity needs a line here and a matching line
 * in unbind. A field left out stays null, and the activity's first use of it throws
 * NullPointerException.
 */
public class PackageFiveFeaturesActivity$$ViewBinder<T extends PackageFiveFeaturesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Untyped entry point. It casts to the activity and delegates to the typed unbind below, so
     * passing any other object throws ClassCastException.
     */
    public void unbind(Object target) {
        unbind((T) (PackageFiveFeaturesActivity) target);
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.monthtop = (TextView) finder.a(source, "field 'monthtop'", R.id.monthtop);
        target.planname = (TextView) finder.a(source, "field 'planname'", R.id.planname);
        target.planname2 = (TextView) finder.a(source, "field 'planname2'", R.id.planname2);
        // The international views are bound for every user. handlePlanResponse decides by country
        // code which set is visible.
        target.planname2international = (TextView) finder.a(source, "field 'planname2international'", R.id.planname2international);
        target.planprice = (TextView) finder.a(source, "field 'planprice'", R.id.planprice);
        target.plangst = (TextView) finder.a(source, "field 'plangst'", R.id.plangst);
        target.gst1click = (TextView) finder.a(source, "field 'gst1click'", R.id.gst1click);
        target.planprice2 = (TextView) finder.a(source, "field 'planprice2'", R.id.planprice2);
        target.planprice2international = (TextView) finder.a(source, "field 'planprice2international'", R.id.planprice2international);
        target.plan2gst = (TextView) finder.a(source, "field 'plan2gst'", R.id.plan2gst);
        target.plan2gstinternational = (TextView) finder.a(source, "field 'plan2gstinternational'", R.id.plan2gstinternational);
        target.recycleview_feature = (RecyclerView) finder.a(source, "field 'recycleview_feature'", R.id.recycleview_feature);
        target.monthdetails = (TextView) finder.a(source, "field 'monthdetails'", R.id.monthdetails);
        target.btnbuynow = (Button) finder.a(source, "field 'btnbuynow'", R.id.btnbuynow);
        target.laybasic = (RelativeLayout) finder.a(source, "field 'laybasic'", R.id.laybasic);
        target.layadv = (RelativeLayout) finder.a(source, "field 'layadv'", R.id.layadv);
        target.lay2 = (RelativeLayout) finder.a(source, "field 'lay2'", R.id.lay2);
        target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
        target.planA = (RelativeLayout) finder.a(source, "field 'planA'", R.id.planA);
        target.planAselected = (RelativeLayout) finder.a(source, "field 'planAselected'", R.id.planAselected);
        target.offer_bird_early = (ImageView) finder.a(source, "field 'offer_bird_early'", R.id.offer_bird_early);
        target.recycleview_feature_planb = (RecyclerView) finder.a(source, "field 'recycleview_feature_planb'", R.id.recycleview_feature_planb);
        target.planB = (RelativeLayout) finder.a(source, "field 'planB'", R.id.planB);
        target.planBinternational = (RelativeLayout) finder.a(source, "field 'planBinternational'", R.id.planBinternational);
        target.planBselected = (RelativeLayout) finder.a(source, "field 'planBselected'", R.id.planBselected);
        target.plannameclick = (TextView) finder.a(source, "field 'plannameclick'", R.id.plannameclick);
        target.plannameclickB = (TextView) finder.a(source, "field 'plannameclickB'", R.id.plannameclickB);
        target.planpriceclick = (TextView) finder.a(source, "field 'planpriceclick'", R.id.planpriceclick);
        target.planpriceclickB = (TextView) finder.a(source, "field 'planpriceclickB'", R.id.planpriceclickB);
        target.plan2gstclick = (TextView) finder.a(source, "field 'plan2gstclick'", R.id.plan2gstclick);
        // The four GIF views pair with the spinners bound further down by name: gifadhar with
        // progressBargifadhar, gifadhar2 with progressBargifadhar2, and likewise for gifutkarsh
        // and gifutkarsh2. handlePlanResponse and the tab clicks always toggle each pair together.
        target.gifadhar = (ImageView) finder.a(source, "field 'gifadhar'", R.id.gifadhar);
        target.gifutkarsh = (ImageView) finder.a(source, "field 'gifutkarsh'", R.id.gifutkarsh);
        target.gifutkarsh2 = (ImageView) finder.a(source, "field 'gifutkarsh2'", R.id.gifutkarsh2);
        target.gifadhar2 = (ImageView) finder.a(source, "field 'gifadhar2'", R.id.gifadhar2);
        // There are four timer rows of four fields each. Rows A and S show the basic countdown,
        // and rows B and BS show the advance one. Both rows of a plan receive the same values on
        // each tick.
        target.txtday = (TextView) finder.a(source, "field 'txtday'", R.id.txtday);
        target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
        target.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
        target.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
        target.timeralertA = (TextView) finder.a(source, "field 'timeralertA'", R.id.timeralertA);
        target.txtdayS = (TextView) finder.a(source, "field 'txtdayS'", R.id.txtdayS);
        target.txthoursS = (TextView) finder.a(source, "field 'txthoursS'", R.id.txthoursS);
        target.txtminutesS = (TextView) finder.a(source, "field 'txtminutesS'", R.id.txtminutesS);
        target.txtsecondsS = (TextView) finder.a(source, "field 'txtsecondsS'", R.id.txtsecondsS);
        target.timeralertS = (TextView) finder.a(source, "field 'timeralertS'", R.id.timeralertS);
        target.txtdayB = (TextView) finder.a(source, "field 'txtdayB'", R.id.txtdayB);
        target.txthoursB = (TextView) finder.a(source, "field 'txthoursB'", R.id.txthoursB);
        target.txtminutesB = (TextView) finder.a(source, "field 'txtminutesB'", R.id.txtminutesB);
        target.txtsecondsB = (TextView) finder.a(source, "field 'txtsecondsB'", R.id.txtsecondsB);
        target.timeralertB = (TextView) finder.a(source, "field 'timeralertB'", R.id.timeralertB);
        target.txtdayBS = (TextView) finder.a(source, "field 'txtdayBS'", R.id.txtdayBS);
        target.txthoursBS = (TextView) finder.a(source, "field 'txthoursBS'", R.id.txthoursBS);
        target.txtminutesBS = (TextView) finder.a(source, "field 'txtminutesBS'", R.id.txtminutesBS);
        target.txtsecondsBS = (TextView) finder.a(source, "field 'txtsecondsBS'", R.id.txtsecondsBS);
        target.timeralertBS = (TextView) finder.a(source, "field 'timeralertBS'", R.id.timeralertBS);
        target.laybasicbtn = (LinearLayout) finder.a(source, "field 'laybasicbtn'", R.id.laybasicbtn);
        target.layadvancebtn = (LinearLayout) finder.a(source, "field 'layadvancebtn'", R.id.layadvancebtn);
        target.txtbasic = (TextView) finder.a(source, "field 'txtbasic'", R.id.txtbasic);
        target.txtadvance = (TextView) finder.a(source, "field 'txtadvance'", R.id.txtadvance);
        target.gst1 = (TextView) finder.a(source, "field 'gst1'", R.id.gst1);
        target.gst2 = (TextView) finder.a(source, "field 'gst2'", R.id.gst2);
        target.laytimerS = (RelativeLayout) finder.a(source, "field 'laytimerS'", R.id.laytimerS);
        target.laytimerBS = (RelativeLayout) finder.a(source, "field 'laytimerBS'", R.id.laytimerBS);
        target.laytimer = (RelativeLayout) finder.a(source, "field 'laytimer'", R.id.laytimer);
        target.laytimerB = (RelativeLayout) finder.a(source, "field 'laytimerB'", R.id.laytimerB);
        target.how_to_choose = (ImageView) finder.a(source, "field 'how_to_choose'", R.id.how_to_choose);
        target.nastedscrollview = (NestedScrollView) finder.a(source, "field 'nastedscrollview'", R.id.nastedscrollview);
        target.includemonth_top = (TextView) finder.a(source, "field 'includemonth_top'", R.id.includemonth_top);
        target.offer_bird = (ImageView) finder.a(source, "field 'offer_bird'", R.id.offer_bird);
        target.progressBargifadhar = (ProgressBar) finder.a(source, "field 'progressBargifadhar'", R.id.progressBargifadhar);
        target.progressBargifadhar2 = (ProgressBar) finder.a(source, "field 'progressBargifadhar2'", R.id.progressBargifadhar2);
        target.progressBargifutkarsh = (ProgressBar) finder.a(source, "field 'progressBargifutkarsh'", R.id.progressBargifutkarsh);
        target.progressBargifutkarsh2 = (ProgressBar) finder.a(source, "field 'progressBargifutkarsh2'", R.id.progressBargifutkarsh2);
        target.slidimg = (ImageView) finder.a(source, "field 'slidimg'", R.id.slidimg);
        target.slidimg2 = (ImageView) finder.a(source, "field 'slidimg2'", R.id.slidimg2);
        target.emi_choose = (ImageView) finder.a(source, "field 'emi_choose'", R.id.emi_choose);
        // Compare toggle views. comparelay and removeplan swap visibility in the listeners set in
        // onCreate, and the international branch hides the compare buttons for good.
        target.comparelay = (RelativeLayout) finder.a(source, "field 'comparelay'", R.id.comparelay);
        target.comparelay2 = (RelativeLayout) finder.a(source, "field 'comparelay2'", R.id.comparelay2);
        target.layB = (RelativeLayout) finder.a(source, "field 'layB'", R.id.layB);
        target.lay = (RelativeLayout) finder.a(source, "field 'lay'", R.id.lay);
        target.cplanbox = (LinearLayout) finder.a(source, "field 'cplanbox'", R.id.cplanbox);
        target.removeplan = (RelativeLayout) finder.a(source, "field 'removeplan'", R.id.removeplan);
        target.cmpleftarrow = (RelativeLayout) finder.a(source, "field 'cmpleftarrow'", R.id.cmpleftarrow);
        target.cmprightarrow = (RelativeLayout) finder.a(source, "field 'cmprightarrow'", R.id.cmprightarrow);
        target.exp_title = (TextView) finder.a(source, "field 'exp_title'", R.id.exp_title);
        target.exp_dec = (TextView) finder.a(source, "field 'exp_dec'", R.id.exp_dec);
        target.layemibtm = (LinearLayout) finder.a(source, "field 'layemibtm'", R.id.layemibtm);
        target.txtq = (TextView) finder.a(source, "field 'txtq'", R.id.txtq);
        target.planintbasic = (RelativeLayout) finder.a(source, "field 'planintbasic'", R.id.planintbasic);
    }

    /**
     * Sets every field bound above back to null, in the same order. Afterwards, any code that
     * still touches these fields, such as a countdown tick or a late network callback, would find
     * null views.
     */
    public void unbind(T target) {
        target.monthtop = null;
        target.planname = null;
        target.planname2 = null;
        target.planname2international = null;
        target.planprice = null;
        target.plangst = null;
        target.gst1click = null;
        target.planprice2 = null;
        target.planprice2international = null;
        target.plan2gst = null;
        target.plan2gstinternational = null;
        target.recycleview_feature = null;
        target.monthdetails = null;
        target.btnbuynow = null;
        target.laybasic = null;
        target.layadv = null;
        target.lay2 = null;
        target.back = null;
        target.planA = null;
        target.planAselected = null;
        target.offer_bird_early = null;
        target.recycleview_feature_planb = null;
        target.planB = null;
        target.planBinternational = null;
        target.planBselected = null;
        target.plannameclick = null;
        target.plannameclickB = null;
        target.planpriceclick = null;
        target.planpriceclickB = null;
        target.plan2gstclick = null;
        target.gifadhar = null;
        target.gifutkarsh = null;
        target.gifutkarsh2 = null;
        target.gifadhar2 = null;
        target.txtday = null;
        target.txthours = null;
        target.txtminutes = null;
        target.txtseconds = null;
        target.timeralertA = null;
        target.txtdayS = null;
        target.txthoursS = null;
        target.txtminutesS = null;
        target.txtsecondsS = null;
        target.timeralertS = null;
        target.txtdayB = null;
        target.txthoursB = null;
        target.txtminutesB = null;
        target.txtsecondsB = null;
        target.timeralertB = null;
        target.txtdayBS = null;
        target.txthoursBS = null;
        target.txtminutesBS = null;
        target.txtsecondsBS = null;
        target.timeralertBS = null;
        target.laybasicbtn = null;
        target.layadvancebtn = null;
        target.txtbasic = null;
        target.txtadvance = null;
        target.gst1 = null;
        target.gst2 = null;
        target.laytimerS = null;
        target.laytimerBS = null;
        target.laytimer = null;
        target.laytimerB = null;
        target.how_to_choose = null;
        target.nastedscrollview = null;
        target.includemonth_top = null;
        target.offer_bird = null;
        target.progressBargifadhar = null;
        target.progressBargifadhar2 = null;
        target.progressBargifutkarsh = null;
        target.progressBargifutkarsh2 = null;
        target.slidimg = null;
        target.slidimg2 = null;
        target.emi_choose = null;
        target.comparelay = null;
        target.comparelay2 = null;
        target.layB = null;
        target.lay = null;
        target.cplanbox = null;
        target.removeplan = null;
        target.cmpleftarrow = null;
        target.cmprightarrow = null;
        target.exp_title = null;
        target.exp_dec = null;
        target.layemibtm = null;
        target.txtq = null;
        target.planintbasic = null;
    }
}
