/*
 * Binds the views of ExplainerAttendeesPlanActivity for ButterKnife: bind looks up each view field
 * by its layout id and casts it to the field's declared type, and unbind sets the same fields back
 * to null. ButterKnife.bind(activity) in onCreate finds this class by the activity's class name
 * plus the $$ViewBinder suffix, so binding only works after setContentView has inflated the
 * layout. The activity, its click handlers and its network callback all read these fields, so
 * every id listed here must exist in that layout.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type bound T accepts the activity or any subclass of it, so the same binder serves both. It
 * writes the fields directly, which is why those fields have package access.
 */
public class ExplainerAttendeesPlanActivity$$ViewBinder<T extends ExplainerAttendeesPlanActivity> implements ButterKnife.ViewBinder<T> {
    public ExplainerAttendeesPlanActivity$$ViewBinder() {
    }

    /**
     * findRequiredView throws when an id is not found, and the quoted third argument names the
     * field in that error. A view whose class does not match the field's type fails with a
     * ClassCastException at the cast. Either failure stops binding partway, leaving every later
     * field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T activity, Object source) {
        // This list gets its layout manager and a new feature adapter in showPlanDetails on each
        // successful response.
        activity.recycleview_feature = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_feature, "field 'recycleview_feature'");
        // Each tier has two cards: card1 to card3 are the selected look, and unclickcard1 to
        // unclickcard3 are the tappable unselected look. onClick shows exactly one card of each
        // pair.
        activity.card1 = (CardView) finder.findRequiredView(source, R.id.card1, "field 'card1'");
        activity.unclickcard1 = (CardView) finder.findRequiredView(source, R.id.unclickcard1, "field 'unclickcard1'");
        activity.card2 = (CardView) finder.findRequiredView(source, R.id.card2, "field 'card2'");
        activity.card3 = (CardView) finder.findRequiredView(source, R.id.card3, "field 'card3'");
        activity.unclickcard2 = (CardView) finder.findRequiredView(source, R.id.unclickcard2, "field 'unclickcard2'");
        activity.unclickcard3 = (CardView) finder.findRequiredView(source, R.id.unclickcard3, "field 'unclickcard3'");
        // lay is recoloured per tier. layplanb is the monthly plan block, hidden for the basic and
        // aavhaan tiers and when the pregnancy month is "1".
        activity.lay = (RelativeLayout) finder.findRequiredView(source, R.id.lay, "field 'lay'");
        activity.layplanb = (RelativeLayout) finder.findRequiredView(source, R.id.layplanb, "field 'layplanb'");
        // startCountdown writes these four fields every second as two-digit values. timeralertB
        // and laytimerB are hidden when the timer is empty or reaches zero.
        activity.txtday = (TextView) finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
        activity.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
        activity.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
        activity.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
        activity.timeralertB = (TextView) finder.findRequiredView(source, R.id.timeralertB, "field 'timeralertB'");
        activity.laytimerB = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerB, "field 'laytimerB'");
        // layfullplan and laymonthplan are the two tappable purchase rows. The pink and gray
        // circle layouts show which of the two rows is currently chosen.
        activity.layfullplan = (RelativeLayout) finder.findRequiredView(source, R.id.layfullplan, "field 'layfullplan'");
        activity.laymonthplan = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthplan, "field 'laymonthplan'");
        activity.laypinkcicle = (RelativeLayout) finder.findRequiredView(source, R.id.laypinkcicle, "field 'laypinkcicle'");
        activity.laygraycicle = (RelativeLayout) finder.findRequiredView(source, R.id.laygraycicle, "field 'laygraycicle'");
        activity.laypinkclickmonth = (RelativeLayout) finder.findRequiredView(source, R.id.laypinkclickmonth, "field 'laypinkclickmonth'");
        activity.laygrayclickmonth = (RelativeLayout) finder.findRequiredView(source, R.id.laygrayclickmonth, "field 'laygrayclickmonth'");
        // These full-plan card views take their values from the basic fields, whichever tier
        // filled them last.
        activity.txtplannamefull = (TextView) finder.findRequiredView(source, R.id.txtplannamefull, "field 'txtplannamefull'");
        activity.txtfullplandec = (TextView) finder.findRequiredView(source, R.id.txtfullplandec, "field 'txtfullplandec'");
        activity.plancutprice = (TextView) finder.findRequiredView(source, R.id.plancutprice, "field 'plancutprice'");
        activity.txtplanpricefull = (TextView) finder.findRequiredView(source, R.id.txtplanpricefull, "field 'txtplanpricefull'");
        activity.txtgstfull = (TextView) finder.findRequiredView(source, R.id.txtgstfull, "field 'txtgstfull'");
        // These monthly card views are filled only when month_plan is parsed.
        activity.txtplannamemonth = (TextView) finder.findRequiredView(source, R.id.txtplannamemonth, "field 'txtplannamemonth'");
        activity.planmonth = (TextView) finder.findRequiredView(source, R.id.planmonth, "field 'planmonth'");
        activity.plancutpricemonth = (TextView) finder.findRequiredView(source, R.id.plancutpricemonth, "field 'plancutpricemonth'");
        activity.txtplanpricemonth = (TextView) finder.findRequiredView(source, R.id.txtplanpricemonth, "field 'txtplanpricemonth'");
        activity.txtgstmonth = (TextView) finder.findRequiredView(source, R.id.txtgstmonth, "field 'txtgstmonth'");
        // exp_title and exp_dec show the response title and its HTML description. btnbuynow and
        // back are handled in onClick.
        activity.exp_title = (TextView) finder.findRequiredView(source, R.id.exp_title, "field 'exp_title'");
        activity.exp_dec = (TextView) finder.findRequiredView(source, R.id.exp_dec, "field 'exp_dec'");
        activity.btnbuynow = (Button) finder.findRequiredView(source, R.id.btnbuynow, "field 'btnbuynow'");
        activity.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        // Each tier name appears twice, once on the unselected card and once on the selected card,
        // so it stays visible whichever card is shown.
        activity.titleA = (TextView) finder.findRequiredView(source, R.id.titleA, "field 'titleA'");
        activity.titleclickA = (TextView) finder.findRequiredView(source, R.id.titleclickA, "field 'titleclickA'");
        activity.titleB = (TextView) finder.findRequiredView(source, R.id.titleB, "field 'titleB'");
        activity.titleclickB = (TextView) finder.findRequiredView(source, R.id.titleclickB, "field 'titleclickB'");
        activity.titleC = (TextView) finder.findRequiredView(source, R.id.titleC, "field 'titleC'");
        activity.titleclickC = (TextView) finder.findRequiredView(source, R.id.titleclickC, "field 'titleclickC'");
        // The cut-price layouts are hidden when cut_price is an empty string.
        activity.laycutprice = (RelativeLayout) finder.findRequiredView(source, R.id.laycutprice, "field 'laycutprice'");
        activity.laycutpricemonth = (RelativeLayout) finder.findRequiredView(source, R.id.laycutpricemonth, "field 'laycutpricemonth'");
        activity.layfeatures = (RelativeLayout) finder.findRequiredView(source, R.id.layfeatures, "field 'layfeatures'");
        // These two cards lead to the workshop video screen and the workshop content screen.
        activity.wrsbtn = (CardView) finder.findRequiredView(source, R.id.wrsbtn, "field 'wrsbtn'");
        activity.wrs_recoding = (CardView) finder.findRequiredView(source, R.id.wrs_recoding, "field 'wrs_recoding'");
        // These views hold the helpline text and the discount percentages with their badge
        // layouts.
        activity.txtmobileno1 = (TextView) finder.findRequiredView(source, R.id.txtmobileno1, "field 'txtmobileno1'");
        activity.txtofferfull = (TextView) finder.findRequiredView(source, R.id.txtofferfull, "field 'txtofferfull'");
        activity.layofferpercentange = (RelativeLayout) finder.findRequiredView(source, R.id.layofferpercentange, "field 'layofferpercentange'");
        activity.laymonthoffer = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthoffer, "field 'laymonthoffer'");
        // These are the GST messages. They are hidden together with layplancal or layMplancal when
        // the plan's msg is empty.
        activity.plangstcal = (TextView) finder.findRequiredView(source, R.id.plangstcal, "field 'plangstcal'");
        activity.planBgstcal = (TextView) finder.findRequiredView(source, R.id.planBgstcal, "field 'planBgstcal'");
        activity.txtoffermonth = (TextView) finder.findRequiredView(source, R.id.txtoffermonth, "field 'txtoffermonth'");
        // This is the offer-ended layout. It becomes visible when the timer string is empty or the
        // countdown reaches zero.
        activity.laytimerBexpire = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerBexpire, "field 'laytimerBexpire'");
        activity.txtsubrelatedtop = (TextView) finder.findRequiredView(source, R.id.txtsubrelatedtop, "field 'txtsubrelatedtop'");
        activity.layplancal = (RelativeLayout) finder.findRequiredView(source, R.id.layplancal, "field 'layplancal'");
        activity.layMplancal = (RelativeLayout) finder.findRequiredView(source, R.id.layMplancal, "field 'layMplancal'");
        // coverimage and progressBar are also reached from ExplainerAttendeesPlanActivityCoverImageListener
        // through the activity, so they must be bound before a cover load completes.
        activity.coverimage = (ImageView) finder.findRequiredView(source, R.id.coverimage, "field 'coverimage'");
        activity.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        // These views hold the money-back image, which opens a dialog, the explainer link and the
        // current-month line.
        activity.imgmoneyback = (ImageView) finder.findRequiredView(source, R.id.imgmoneyback, "field 'imgmoneyback'");
        activity.txtexplainerlink = (TextView) finder.findRequiredView(source, R.id.txtexplainerlink, "field 'txtexplainerlink'");
        activity.txtyourmonth = (TextView) finder.findRequiredView(source, R.id.txtyourmonth, "field 'txtyourmonth'");
    }

    /**
     * unbind nulls exactly the fields that bind set, so the activity no longer holds references to
     * its views. It does not remove listeners or stop the countdown; onDestroy does the latter.
     */
    public void unbind(T activity) {
        activity.recycleview_feature = null;
        activity.card1 = null;
        activity.unclickcard1 = null;
        activity.card2 = null;
        activity.card3 = null;
        activity.unclickcard2 = null;
        activity.unclickcard3 = null;
        activity.lay = null;
        activity.layplanb = null;
        activity.txtday = null;
        activity.txthours = null;
        activity.txtminutes = null;
        activity.txtseconds = null;
        activity.timeralertB = null;
        activity.laytimerB = null;
        activity.layfullplan = null;
        activity.laymonthplan = null;
        activity.laypinkcicle = null;
        activity.laygraycicle = null;
        activity.laypinkclickmonth = null;
        activity.laygrayclickmonth = null;
        activity.txtplannamefull = null;
        activity.txtfullplandec = null;
        activity.plancutprice = null;
        activity.txtplanpricefull = null;
        activity.txtgstfull = null;
        activity.txtplannamemonth = null;
        activity.planmonth = null;
        activity.plancutpricemonth = null;
        activity.txtplanpricemonth = null;
        activity.txtgstmonth = null;
        activity.exp_title = null;
        activity.exp_dec = null;
        activity.btnbuynow = null;
        activity.back = null;
        activity.titleA = null;
        activity.titleclickA = null;
        activity.titleB = null;
        activity.titleclickB = null;
        activity.titleC = null;
        activity.titleclickC = null;
        activity.laycutprice = null;
        activity.laycutpricemonth = null;
        activity.layfeatures = null;
        activity.wrsbtn = null;
        activity.wrs_recoding = null;
        activity.txtmobileno1 = null;
        activity.txtofferfull = null;
        activity.layofferpercentange = null;
        activity.laymonthoffer = null;
        activity.plangstcal = null;
        activity.planBgstcal = null;
        activity.txtoffermonth = null;
        activity.laytimerBexpire = null;
        activity.txtsubrelatedtop = null;
        activity.layplancal = null;
        activity.layMplancal = null;
        activity.coverimage = null;
        activity.progressBar = null;
        activity.imgmoneyback = null;
        activity.txtexplainerlink = null;
        activity.txtyourmonth = null;
    }
}
