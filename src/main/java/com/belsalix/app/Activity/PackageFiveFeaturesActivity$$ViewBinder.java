/*
 * Copies each view of the pricing layout into the matching field of PackageFiveFeaturesActivity,
 * and clears those fields again afterwards. bind looks up every id through ButterKnife's Finder
 * and casts the view to the field's declared type; unbind sets the same fields back to null. The
 * activity calls ButterKnife.bind(this) right after setContentView, so the layout must already be
 * inflated when bind runs. Every field written here is later read by handlePlanResponse, onClick,
 * the dialogs and the countdown runnables, so the whole screen depends on this step finishing. A
 * view field added to the activity needs a line in both methods.
 */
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
 * T is bounded by the activity, so the same binder also fills the inherited fields of a subclass.
 * The fields are package-private in the activity, so this class has to stay in the same package.
 */
public class PackageFiveFeaturesActivity$$ViewBinder<T extends PackageFiveFeaturesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView returns the view with the given id from source, which is the activity here.
     * It fails, quoting the field name from the third argument, when the inflated layout lacks
     * that id. If the id belongs to a view of another kind, the cast fails instead. Each line
     * stands alone, so their order has no effect.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // monthtop receives the chosen plan's months text from the features reply.
        // includemonth_top, bound further down, gets the fixed "until the last day" caption in
        // English or Hindi.
        target.monthtop = (TextView) finder.findRequiredView(source, R.id.monthtop, "field 'monthtop'");
        // Name, price and GST views of the basic card (planname, planprice, plangst) and of the
        // advance card (planname2, planprice2, plan2gst). The activity hides these while an offer
        // countdown runs and shows them when the plan has no end date. The *international variants
        // are filled only when the session country code is neither 91 nor 977.
        target.planname = (TextView) finder.findRequiredView(source, R.id.planname, "field 'planname'");
        target.planname2 = (TextView) finder.findRequiredView(source, R.id.planname2, "field 'planname2'");
        target.planname2international = (TextView) finder.findRequiredView(source, R.id.planname2international, "field 'planname2international'");
        target.planprice = (TextView) finder.findRequiredView(source, R.id.planprice, "field 'planprice'");
        target.plangst = (TextView) finder.findRequiredView(source, R.id.plangst, "field 'plangst'");
        target.gst1click = (TextView) finder.findRequiredView(source, R.id.gst1click, "field 'gst1click'");
        target.planprice2 = (TextView) finder.findRequiredView(source, R.id.planprice2, "field 'planprice2'");
        target.planprice2international = (TextView) finder.findRequiredView(source, R.id.planprice2international, "field 'planprice2international'");
        target.plan2gst = (TextView) finder.findRequiredView(source, R.id.plan2gst, "field 'plan2gst'");
        target.plan2gstinternational = (TextView) finder.findRequiredView(source, R.id.plan2gstinternational, "field 'plan2gstinternational'");
        // Both recycler views list the same features. recycleview_feature is filled only in the
        // 91/977 branch. recycleview_feature_planb is filled in both branches, with different
        // adapter flags in each.
        target.recycleview_feature = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_feature, "field 'recycleview_feature'");
        target.monthdetails = (TextView) finder.findRequiredView(source, R.id.monthdetails, "field 'monthdetails'");
        // btnbuynow, back, laybasicbtn and layadvancebtn are the four views whose clicks go to the
        // activity's own onClick switch.
        target.btnbuynow = (Button) finder.findRequiredView(source, R.id.btnbuynow, "field 'btnbuynow'");
        target.laybasic = (RelativeLayout) finder.findRequiredView(source, R.id.laybasic, "field 'laybasic'");
        target.layadv = (RelativeLayout) finder.findRequiredView(source, R.id.layadv, "field 'layadv'");
        target.lay2 = (RelativeLayout) finder.findRequiredView(source, R.id.lay2, "field 'lay2'");
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.planA = (RelativeLayout) finder.findRequiredView(source, R.id.planA, "field 'planA'");
        target.planAselected = (RelativeLayout) finder.findRequiredView(source, R.id.planAselected, "field 'planAselected'");
        target.offer_bird_early = (ImageView) finder.findRequiredView(source, R.id.offer_bird_early, "field 'offer_bird_early'");
        target.recycleview_feature_planb = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_feature_planb, "field 'recycleview_feature_planb'");
        target.planB = (RelativeLayout) finder.findRequiredView(source, R.id.planB, "field 'planB'");
        target.planBinternational = (RelativeLayout) finder.findRequiredView(source, R.id.planBinternational, "field 'planBinternational'");
        target.planBselected = (RelativeLayout) finder.findRequiredView(source, R.id.planBselected, "field 'planBselected'");
        // The *click copies of the name, price and GST texts are shown and hidden together with
        // their plain counterparts, so each card has two versions that stay in step.
        target.plannameclick = (TextView) finder.findRequiredView(source, R.id.plannameclick, "field 'plannameclick'");
        target.plannameclickB = (TextView) finder.findRequiredView(source, R.id.plannameclickB, "field 'plannameclickB'");
        target.planpriceclick = (TextView) finder.findRequiredView(source, R.id.planpriceclick, "field 'planpriceclick'");
        target.planpriceclickB = (TextView) finder.findRequiredView(source, R.id.planpriceclickB, "field 'planpriceclickB'");
        target.plan2gstclick = (TextView) finder.findRequiredView(source, R.id.plan2gstclick, "field 'plan2gstclick'");
        // gifadhar and gifadhar2 show the basic plan's GIF, and gifutkarsh and gifutkarsh2 show
        // the advance plan's GIF. Each has a matching progress bar that a Glide listener hides
        // once loading succeeds or fails.
        target.gifadhar = (ImageView) finder.findRequiredView(source, R.id.gifadhar, "field 'gifadhar'");
        target.gifutkarsh = (ImageView) finder.findRequiredView(source, R.id.gifutkarsh, "field 'gifutkarsh'");
        target.gifutkarsh2 = (ImageView) finder.findRequiredView(source, R.id.gifutkarsh2, "field 'gifutkarsh2'");
        target.gifadhar2 = (ImageView) finder.findRequiredView(source, R.id.gifadhar2, "field 'gifadhar2'");
        // The plain and S sets of day, hour, minute and second texts are rewritten every second by
        // startPlanACountdown. The B and BS sets are rewritten by startPlanBCountdown. The four
        // timeralert views blink with the shared blink animation and are hidden when a countdown
        // reaches zero.
        target.txtday = (TextView) finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
        target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
        target.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
        target.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
        target.timeralertA = (TextView) finder.findRequiredView(source, R.id.timeralertA, "field 'timeralertA'");
        target.txtdayS = (TextView) finder.findRequiredView(source, R.id.txtdayS, "field 'txtdayS'");
        target.txthoursS = (TextView) finder.findRequiredView(source, R.id.txthoursS, "field 'txthoursS'");
        target.txtminutesS = (TextView) finder.findRequiredView(source, R.id.txtminutesS, "field 'txtminutesS'");
        target.txtsecondsS = (TextView) finder.findRequiredView(source, R.id.txtsecondsS, "field 'txtsecondsS'");
        target.timeralertS = (TextView) finder.findRequiredView(source, R.id.timeralertS, "field 'timeralertS'");
        target.txtdayB = (TextView) finder.findRequiredView(source, R.id.txtdayB, "field 'txtdayB'");
        target.txthoursB = (TextView) finder.findRequiredView(source, R.id.txthoursB, "field 'txthoursB'");
        target.txtminutesB = (TextView) finder.findRequiredView(source, R.id.txtminutesB, "field 'txtminutesB'");
        target.txtsecondsB = (TextView) finder.findRequiredView(source, R.id.txtsecondsB, "field 'txtsecondsB'");
        target.timeralertB = (TextView) finder.findRequiredView(source, R.id.timeralertB, "field 'timeralertB'");
        target.txtdayBS = (TextView) finder.findRequiredView(source, R.id.txtdayBS, "field 'txtdayBS'");
        target.txthoursBS = (TextView) finder.findRequiredView(source, R.id.txthoursBS, "field 'txthoursBS'");
        target.txtminutesBS = (TextView) finder.findRequiredView(source, R.id.txtminutesBS, "field 'txtminutesBS'");
        target.txtsecondsBS = (TextView) finder.findRequiredView(source, R.id.txtsecondsBS, "field 'txtsecondsBS'");
        target.timeralertBS = (TextView) finder.findRequiredView(source, R.id.timeralertBS, "field 'timeralertBS'");
        // Tapping laybasicbtn selects the basic plan and tapping layadvancebtn selects the advance
        // plan. The activity hides laybasicbtn for country codes other than 91 and 977. txtbasic
        // and txtadvance hold the plan titles that the EMI popup copies.
        target.laybasicbtn = (LinearLayout) finder.findRequiredView(source, R.id.laybasicbtn, "field 'laybasicbtn'");
        target.layadvancebtn = (LinearLayout) finder.findRequiredView(source, R.id.layadvancebtn, "field 'layadvancebtn'");
        target.txtbasic = (TextView) finder.findRequiredView(source, R.id.txtbasic, "field 'txtbasic'");
        target.txtadvance = (TextView) finder.findRequiredView(source, R.id.txtadvance, "field 'txtadvance'");
        // gst1 and gst2 show each price as "₹ <amount>+GST". The same strings are kept in
        // basicPriceLabel and advancePriceLabel for the popup.
        target.gst1 = (TextView) finder.findRequiredView(source, R.id.gst1, "field 'gst1'");
        target.gst2 = (TextView) finder.findRequiredView(source, R.id.gst2, "field 'gst2'");
        // The four timer containers are shown only when the matching plan's end date in the reply
        // is non-empty.
        target.laytimerS = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerS, "field 'laytimerS'");
        target.laytimerBS = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerBS, "field 'laytimerBS'");
        target.laytimer = (RelativeLayout) finder.findRequiredView(source, R.id.laytimer, "field 'laytimer'");
        target.laytimerB = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerB, "field 'laytimerB'");
        // how_to_choose and emi_choose are images that open the how-to-choose dialog and the EMI
        // plan-choice dialog. Their drawables are picked from the session language in onCreate.
        target.how_to_choose = (ImageView) finder.findRequiredView(source, R.id.how_to_choose, "field 'how_to_choose'");
        target.nastedscrollview = (NestedScrollView) finder.findRequiredView(source, R.id.nastedscrollview, "field 'nastedscrollview'");
        target.includemonth_top = (TextView) finder.findRequiredView(source, R.id.includemonth_top, "field 'includemonth_top'");
        target.offer_bird = (ImageView) finder.findRequiredView(source, R.id.offer_bird, "field 'offer_bird'");
        target.progressBargifadhar = (ProgressBar) finder.findRequiredView(source, R.id.progressBargifadhar, "field 'progressBargifadhar'");
        target.progressBargifadhar2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBargifadhar2, "field 'progressBargifadhar2'");
        target.progressBargifutkarsh = (ProgressBar) finder.findRequiredView(source, R.id.progressBargifutkarsh, "field 'progressBargifutkarsh'");
        target.progressBargifutkarsh2 = (ProgressBar) finder.findRequiredView(source, R.id.progressBargifutkarsh2, "field 'progressBargifutkarsh2'");
        // slidimg and slidimg2 both get the same swipe-up drawable loaded by Glide in onCreate.
        target.slidimg = (ImageView) finder.findRequiredView(source, R.id.slidimg, "field 'slidimg'");
        target.slidimg2 = (ImageView) finder.findRequiredView(source, R.id.slidimg2, "field 'slidimg2'");
        target.emi_choose = (ImageView) finder.findRequiredView(source, R.id.emi_choose, "field 'emi_choose'");
        // comparelay, comparelay2, cplanbox and removeplan form a toggle. Tapping comparelay shows
        // cplanbox and removeplan and hides both compare views. Tapping removeplan reverses that.
        target.comparelay = (RelativeLayout) finder.findRequiredView(source, R.id.comparelay, "field 'comparelay'");
        target.comparelay2 = (RelativeLayout) finder.findRequiredView(source, R.id.comparelay2, "field 'comparelay2'");
        target.layB = (RelativeLayout) finder.findRequiredView(source, R.id.layB, "field 'layB'");
        target.lay = (RelativeLayout) finder.findRequiredView(source, R.id.lay, "field 'lay'");
        target.cplanbox = (LinearLayout) finder.findRequiredView(source, R.id.cplanbox, "field 'cplanbox'");
        target.removeplan = (RelativeLayout) finder.findRequiredView(source, R.id.removeplan, "field 'removeplan'");
        target.cmpleftarrow = (RelativeLayout) finder.findRequiredView(source, R.id.cmpleftarrow, "field 'cmpleftarrow'");
        target.cmprightarrow = (RelativeLayout) finder.findRequiredView(source, R.id.cmprightarrow, "field 'cmprightarrow'");
        // exp_title and exp_dec receive the reply's title and its HTML description.
        target.exp_title = (TextView) finder.findRequiredView(source, R.id.exp_title, "field 'exp_title'");
        target.exp_dec = (TextView) finder.findRequiredView(source, R.id.exp_dec, "field 'exp_dec'");
        target.layemibtm = (LinearLayout) finder.findRequiredView(source, R.id.layemibtm, "field 'layemibtm'");
        target.txtq = (TextView) finder.findRequiredView(source, R.id.txtq, "field 'txtq'");
        target.planintbasic = (RelativeLayout) finder.findRequiredView(source, R.id.planintbasic, "field 'planintbasic'");
    }

    /**
     * Sets to null exactly the fields that bind fills, in the same order, so these view references
     * are dropped. A line added to bind needs its twin here, or that view keeps being referenced
     * after unbinding.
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
