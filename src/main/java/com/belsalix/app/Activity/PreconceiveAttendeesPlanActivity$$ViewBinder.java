/*
 * Fills the view fields of a PreconceiveAttendeesPlanActivity from its inflated layout, and clears
 * them again. bind looks up each widget by its R.id through the ButterKnife Finder, casts it to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * The activity calls ButterKnife.bind(this) right after setContentView, so every field is filled
 * before onCreate attaches click listeners or a network response writes text. Both methods touch
 * the same seventy fields in the same order, so a field added to one must be added to the other.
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
 * The fields this binder assigns must stay reachable from this class, which sits in the same
 * package. Making one of them private in the activity would break these direct assignments.
 */
public class PreconceiveAttendeesPlanActivity$$ViewBinder<T extends PreconceiveAttendeesPlanActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * obj is the source the finder searches; when bound from the activity's onCreate it is the
     * activity itself. findRequiredView throws when an id is missing from the layout, and its
     * third argument names the field in that error. A renamed or removed view in
     * preconceive_attendee_plan_layout therefore fails here at startup rather than as a later null
     * access.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        // Each cast must match the widget class declared in the layout. If an id refers to a
        // different view type, bind throws ClassCastException before any other field is set.
        t.recycleview_feature = (RecyclerView) finder.findRequiredView(obj, R.id.recycleview_feature, "field 'recycleview_feature'");
        t.lay = (RelativeLayout) finder.findRequiredView(obj, R.id.lay, "field 'lay'");
        t.layplanb = (RelativeLayout) finder.findRequiredView(obj, R.id.layplanb, "field 'layplanb'");
        // txtday through txtseconds receive the two-digit day, hour, minute and second parts that
        // the activity's startCountdown writes every second. timeralertB and laytimerB, bound
        // below, are hidden when that count reaches zero.
        t.txtday = (TextView) finder.findRequiredView(obj, R.id.txtday, "field 'txtday'");
        t.txthours = (TextView) finder.findRequiredView(obj, R.id.txthours, "field 'txthours'");
        t.txtminutes = (TextView) finder.findRequiredView(obj, R.id.txtminutes, "field 'txtminutes'");
        t.txtseconds = (TextView) finder.findRequiredView(obj, R.id.txtseconds, "field 'txtseconds'");
        t.timeralertB = (TextView) finder.findRequiredView(obj, R.id.timeralertB, "field 'timeralertB'");
        t.laytimerB = (RelativeLayout) finder.findRequiredView(obj, R.id.laytimerB, "field 'laytimerB'");
        t.txtplannamefull = (TextView) finder.findRequiredView(obj, R.id.txtplannamefull, "field 'txtplannamefull'");
        t.txtfullplandec = (TextView) finder.findRequiredView(obj, R.id.txtfullplandec, "field 'txtfullplandec'");
        t.plancutprice = (TextView) finder.findRequiredView(obj, R.id.plancutprice, "field 'plancutprice'");
        t.txtplanpricefull = (TextView) finder.findRequiredView(obj, R.id.txtplanpricefull, "field 'txtplanpricefull'");
        t.txtgstfull = (TextView) finder.findRequiredView(obj, R.id.txtgstfull, "field 'txtgstfull'");
        t.exp_title = (TextView) finder.findRequiredView(obj, R.id.exp_title, "field 'exp_title'");
        t.exp_dec = (TextView) finder.findRequiredView(obj, R.id.exp_dec, "field 'exp_dec'");
        // btnbuynow, back, wrsbtn and wrs_recoding are given the activity as click listener in
        // onCreate.
        t.btnbuynow = (Button) finder.findRequiredView(obj, R.id.btnbuynow, "field 'btnbuynow'");
        t.back = (RelativeLayout) finder.findRequiredView(obj, R.id.back, "field 'back'");
        t.laycutprice = (RelativeLayout) finder.findRequiredView(obj, R.id.laycutprice, "field 'laycutprice'");
        t.wrsbtn = (CardView) finder.findRequiredView(obj, R.id.wrsbtn, "field 'wrsbtn'");
        t.wrs_recoding = (CardView) finder.findRequiredView(obj, R.id.wrs_recoding, "field 'wrs_recoding'");
        t.txtmobileno1 = (TextView) finder.findRequiredView(obj, R.id.txtmobileno1, "field 'txtmobileno1'");
        t.txtofferfull = (TextView) finder.findRequiredView(obj, R.id.txtofferfull, "field 'txtofferfull'");
        t.layofferpercentange = (RelativeLayout) finder.findRequiredView(obj, R.id.layofferpercentange, "field 'layofferpercentange'");
        t.laymonthoffer = (RelativeLayout) finder.findRequiredView(obj, R.id.laymonthoffer, "field 'laymonthoffer'");
        t.plangstcal = (TextView) finder.findRequiredView(obj, R.id.plangstcal, "field 'plangstcal'");
        t.planBgstcal = (TextView) finder.findRequiredView(obj, R.id.planBgstcal, "field 'planBgstcal'");
        t.txtoffermonth = (TextView) finder.findRequiredView(obj, R.id.txtoffermonth, "field 'txtoffermonth'");
        t.laytimerBexpire = (RelativeLayout) finder.findRequiredView(obj, R.id.laytimerBexpire, "field 'laytimerBexpire'");
        t.txtsubrelatedtop = (TextView) finder.findRequiredView(obj, R.id.txtsubrelatedtop, "field 'txtsubrelatedtop'");
        t.layplancal = (RelativeLayout) finder.findRequiredView(obj, R.id.layplancal, "field 'layplancal'");
        t.coverimage = (ImageView) finder.findRequiredView(obj, R.id.coverimage, "field 'coverimage'");
        // progressBar is shown while the cover image loads, and both outcomes of the Glide request
        // hide it again.
        t.progressBar = (ProgressBar) finder.findRequiredView(obj, R.id.progressBar, "field 'progressBar'");
        t.layfeatures = (RelativeLayout) finder.findRequiredView(obj, R.id.layfeatures, "field 'layfeatures'");
        // card1 and card2 are the selected forms of the two plan cards, and unclickcard1 and
        // unclickcard2 are their unselected forms. The activity shows one member of each pair and
        // listens for taps only on the unselected ones.
        t.card1 = (CardView) finder.findRequiredView(obj, R.id.card1, "field 'card1'");
        t.unclickcard1 = (CardView) finder.findRequiredView(obj, R.id.unclickcard1, "field 'unclickcard1'");
        t.card2 = (CardView) finder.findRequiredView(obj, R.id.card2, "field 'card2'");
        t.unclickcard2 = (CardView) finder.findRequiredView(obj, R.id.unclickcard2, "field 'unclickcard2'");
        t.laygraycicle = (RelativeLayout) finder.findRequiredView(obj, R.id.laygraycicle, "field 'laygraycicle'");
        t.layfullplan = (RelativeLayout) finder.findRequiredView(obj, R.id.layfullplan, "field 'layfullplan'");
        t.laypinkcicle = (RelativeLayout) finder.findRequiredView(obj, R.id.laypinkcicle, "field 'laypinkcicle'");
        t.laypinkclickmonth = (RelativeLayout) finder.findRequiredView(obj, R.id.laypinkclickmonth, "field 'laypinkclickmonth'");
        t.laygrayclickmonth = (RelativeLayout) finder.findRequiredView(obj, R.id.laygrayclickmonth, "field 'laygrayclickmonth'");
        t.laymonthplan = (RelativeLayout) finder.findRequiredView(obj, R.id.laymonthplan, "field 'laymonthplan'");
        // Titles come in English and "hi" pairs, such as titleA and titlehiA. Every response
        // writes the same server string into both members of a pair, and the language containers
        // bound further down decide which one is visible.
        t.titleclickA = (TextView) finder.findRequiredView(obj, R.id.titleclickA, "field 'titleclickA'");
        t.titleclickhiA = (TextView) finder.findRequiredView(obj, R.id.titleclickhiA, "field 'titleclickhiA'");
        t.titleclickB = (TextView) finder.findRequiredView(obj, R.id.titleclickB, "field 'titleclickB'");
        t.titleA = (TextView) finder.findRequiredView(obj, R.id.titleA, "field 'titleA'");
        t.titlehiA = (TextView) finder.findRequiredView(obj, R.id.titlehiA, "field 'titlehiA'");
        t.titleB = (TextView) finder.findRequiredView(obj, R.id.titleB, "field 'titleB'");
        t.titleclickhiB = (TextView) finder.findRequiredView(obj, R.id.titleclickhiB, "field 'titleclickhiB'");
        t.titlehiB = (TextView) finder.findRequiredView(obj, R.id.titlehiB, "field 'titlehiB'");
        t.titleclickA2 = (TextView) finder.findRequiredView(obj, R.id.titleclickA2, "field 'titleclickA2'");
        t.titleclickhiA2 = (TextView) finder.findRequiredView(obj, R.id.titleclickhiA2, "field 'titleclickhiA2'");
        t.titleclickB2 = (TextView) finder.findRequiredView(obj, R.id.titleclickB2, "field 'titleclickB2'");
        t.titleclickhiB2 = (TextView) finder.findRequiredView(obj, R.id.titleclickhiB2, "field 'titleclickhiB2'");
        t.titleA2 = (TextView) finder.findRequiredView(obj, R.id.titleA2, "field 'titleA2'");
        t.titlehiA2 = (TextView) finder.findRequiredView(obj, R.id.titlehiA2, "field 'titlehiA2'");
        t.titleB2 = (TextView) finder.findRequiredView(obj, R.id.titleB2, "field 'titleB2'");
        t.titleBhi2 = (TextView) finder.findRequiredView(obj, R.id.titleBhi2, "field 'titleBhi2'");
        // These eight containers form four English/"hi" pairs. onCreate shows the "en" member of
        // each pair when the session language is "EN" and the "hi" member otherwise.
        t.planaclicklayen = (RelativeLayout) finder.findRequiredView(obj, R.id.planaclicklayen, "field 'planaclicklayen'");
        t.planaclicklayhi = (RelativeLayout) finder.findRequiredView(obj, R.id.planaclicklayhi, "field 'planaclicklayhi'");
        t.planaunclicklayen = (RelativeLayout) finder.findRequiredView(obj, R.id.planaunclicklayen, "field 'planaunclicklayen'");
        t.planaunclicklayhi = (RelativeLayout) finder.findRequiredView(obj, R.id.planaunclicklayhi, "field 'planaunclicklayhi'");
        t.planbunclicklayen = (RelativeLayout) finder.findRequiredView(obj, R.id.planbunclicklayen, "field 'planbunclicklayen'");
        t.planbunclicklayhi = (RelativeLayout) finder.findRequiredView(obj, R.id.planbunclicklayhi, "field 'planbunclicklayhi'");
        t.laybclicken = (RelativeLayout) finder.findRequiredView(obj, R.id.laybclicken, "field 'laybclicken'");
        t.laybclickhi = (RelativeLayout) finder.findRequiredView(obj, R.id.laybclickhi, "field 'laybclickhi'");
        t.txtexplainerlink = (TextView) finder.findRequiredView(obj, R.id.txtexplainerlink, "field 'txtexplainerlink'");
        // laytoptimer is hidden by a response with an empty offer_lock_msg and shown again when a
        // response carries a running timer.
        t.laytoptimer = (RelativeLayout) finder.findRequiredView(obj, R.id.laytoptimer, "field 'laytoptimer'");
    }

    /**
     * Drops every reference taken in bind, so the activity no longer holds its view tree through
     * these fields. After this runs, code that still reads them, such as a countdown tick or a
     * late response handler, gets null.
     */
    public void unbind(T t) {
        t.recycleview_feature = null;
        t.lay = null;
        t.layplanb = null;
        t.txtday = null;
        t.txthours = null;
        t.txtminutes = null;
        t.txtseconds = null;
        t.timeralertB = null;
        t.laytimerB = null;
        t.txtplannamefull = null;
        t.txtfullplandec = null;
        t.plancutprice = null;
        t.txtplanpricefull = null;
        t.txtgstfull = null;
        t.exp_title = null;
        t.exp_dec = null;
        t.btnbuynow = null;
        t.back = null;
        t.laycutprice = null;
        t.wrsbtn = null;
        t.wrs_recoding = null;
        t.txtmobileno1 = null;
        t.txtofferfull = null;
        t.layofferpercentange = null;
        t.laymonthoffer = null;
        t.plangstcal = null;
        t.planBgstcal = null;
        t.txtoffermonth = null;
        t.laytimerBexpire = null;
        t.txtsubrelatedtop = null;
        t.layplancal = null;
        t.coverimage = null;
        t.progressBar = null;
        t.layfeatures = null;
        t.card1 = null;
        t.unclickcard1 = null;
        t.card2 = null;
        t.unclickcard2 = null;
        t.laygraycicle = null;
        t.layfullplan = null;
        t.laypinkcicle = null;
        t.laypinkclickmonth = null;
        t.laygrayclickmonth = null;
        t.laymonthplan = null;
        t.titleclickA = null;
        t.titleclickhiA = null;
        t.titleclickB = null;
        t.titleA = null;
        t.titlehiA = null;
        t.titleB = null;
        t.titleclickhiB = null;
        t.titlehiB = null;
        t.titleclickA2 = null;
        t.titleclickhiA2 = null;
        t.titleclickB2 = null;
        t.titleclickhiB2 = null;
        t.titleA2 = null;
        t.titlehiA2 = null;
        t.titleB2 = null;
        t.titleBhi2 = null;
        t.planaclicklayen = null;
        t.planaclicklayhi = null;
        t.planaunclicklayen = null;
        t.planaunclicklayhi = null;
        t.planbunclicklayen = null;
        t.planbunclicklayhi = null;
        t.laybclicken = null;
        t.laybclickhi = null;
        t.txtexplainerlink = null;
        t.laytoptimer = null;
    }
}
