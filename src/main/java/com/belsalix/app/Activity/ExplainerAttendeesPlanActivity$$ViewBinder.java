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
 * Assigns every view field of ExplainerAttendeesPlanActivity from its R.id. The fields are written
 * directly, so their names must stay in step with the activity, and this class must stay in the
 * activity's package. Each cast must match the view's type in the layout; a mismatch throws
 * ClassCastException during bind.
 */
public class ExplainerAttendeesPlanActivity$$ViewBinder<T extends ExplainerAttendeesPlanActivity> implements ButterKnife.ViewBinder<T> {
    public ExplainerAttendeesPlanActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T activity, Object source) {
        // recycleview_feature receives a new layout manager and adapter on every plan response.
        activity.recycleview_feature = (RecyclerView) finder.a(source, "field 'recycleview_feature'", R.id.recycleview_feature);
        activity.card1 = (CardView) finder.a(source, "field 'card1'", R.id.card1);
        activity.unclickcard1 = (CardView) finder.a(source, "field 'unclickcard1'", R.id.unclickcard1);
        activity.card2 = (CardView) finder.a(source, "field 'card2'", R.id.card2);
        activity.card3 = (CardView) finder.a(source, "field 'card3'", R.id.card3);
        activity.unclickcard2 = (CardView) finder.a(source, "field 'unclickcard2'", R.id.unclickcard2);
        activity.unclickcard3 = (CardView) finder.a(source, "field 'unclickcard3'", R.id.unclickcard3);
        activity.lay = (RelativeLayout) finder.a(source, "field 'lay'", R.id.lay);
        activity.layplanb = (RelativeLayout) finder.a(source, "field 'layplanb'", R.id.layplanb);
        activity.txtday = (TextView) finder.a(source, "field 'txtday'", R.id.txtday);
        activity.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
        activity.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
        activity.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
        activity.timeralertB = (TextView) finder.a(source, "field 'timeralertB'", R.id.timeralertB);
        activity.laytimerB = (RelativeLayout) finder.a(source, "field 'laytimerB'", R.id.laytimerB);
        // layfullplan and laymonthplan are both click targets, and their backgrounds are swapped
        // to show which option is selected.
        activity.layfullplan = (RelativeLayout) finder.a(source, "field 'layfullplan'", R.id.layfullplan);
        activity.laymonthplan = (RelativeLayout) finder.a(source, "field 'laymonthplan'", R.id.laymonthplan);
        activity.laypinkcicle = (RelativeLayout) finder.a(source, "field 'laypinkcicle'", R.id.laypinkcicle);
        activity.laygraycicle = (RelativeLayout) finder.a(source, "field 'laygraycicle'", R.id.laygraycicle);
        activity.laypinkclickmonth = (RelativeLayout) finder.a(source, "field 'laypinkclickmonth'", R.id.laypinkclickmonth);
        activity.laygrayclickmonth = (RelativeLayout) finder.a(source, "field 'laygrayclickmonth'", R.id.laygrayclickmonth);
        activity.txtplannamefull = (TextView) finder.a(source, "field 'txtplannamefull'", R.id.txtplannamefull);
        activity.txtfullplandec = (TextView) finder.a(source, "field 'txtfullplandec'", R.id.txtfullplandec);
        activity.plancutprice = (TextView) finder.a(source, "field 'plancutprice'", R.id.plancutprice);
        activity.txtplanpricefull = (TextView) finder.a(source, "field 'txtplanpricefull'", R.id.txtplanpricefull);
        activity.txtgstfull = (TextView) finder.a(source, "field 'txtgstfull'", R.id.txtgstfull);
        activity.txtplannamemonth = (TextView) finder.a(source, "field 'txtplannamemonth'", R.id.txtplannamemonth);
        activity.planmonth = (TextView) finder.a(source, "field 'planmonth'", R.id.planmonth);
        activity.plancutpricemonth = (TextView) finder.a(source, "field 'plancutpricemonth'", R.id.plancutpricemonth);
        activity.txtplanpricemonth = (TextView) finder.a(source, "field 'txtplanpricemonth'", R.id.txtplanpricemonth);
        activity.txtgstmonth = (TextView) finder.a(source, "field 'txtgstmonth'", R.id.txtgstmonth);
        activity.exp_title = (TextView) finder.a(source, "field 'exp_title'", R.id.exp_title);
        activity.exp_dec = (TextView) finder.a(source, "field 'exp_dec'", R.id.exp_dec);
        // btnbuynow is the only Button. The tier selectors are CardViews and the plan options are
        // RelativeLayouts, and all of them take the activity as click listener.
        activity.btnbuynow = (Button) finder.a(source, "field 'btnbuynow'", R.id.btnbuynow);
        activity.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
        activity.titleA = (TextView) finder.a(source, "field 'titleA'", R.id.titleA);
        activity.titleclickA = (TextView) finder.a(source, "field 'titleclickA'", R.id.titleclickA);
        activity.titleB = (TextView) finder.a(source, "field 'titleB'", R.id.titleB);
        activity.titleclickB = (TextView) finder.a(source, "field 'titleclickB'", R.id.titleclickB);
        activity.titleC = (TextView) finder.a(source, "field 'titleC'", R.id.titleC);
        activity.titleclickC = (TextView) finder.a(source, "field 'titleclickC'", R.id.titleclickC);
        activity.laycutprice = (RelativeLayout) finder.a(source, "field 'laycutprice'", R.id.laycutprice);
        activity.laycutpricemonth = (RelativeLayout) finder.a(source, "field 'laycutpricemonth'", R.id.laycutpricemonth);
        activity.layfeatures = (RelativeLayout) finder.a(source, "field 'layfeatures'", R.id.layfeatures);
        activity.wrsbtn = (CardView) finder.a(source, "field 'wrsbtn'", R.id.wrsbtn);
        activity.wrs_recoding = (CardView) finder.a(source, "field 'wrs_recoding'", R.id.wrs_recoding);
        activity.txtmobileno1 = (TextView) finder.a(source, "field 'txtmobileno1'", R.id.txtmobileno1);
        activity.txtofferfull = (TextView) finder.a(source, "field 'txtofferfull'", R.id.txtofferfull);
        activity.layofferpercentange = (RelativeLayout) finder.a(source, "field 'layofferpercentange'", R.id.layofferpercentange);
        activity.laymonthoffer = (RelativeLayout) finder.a(source, "field 'laymonthoffer'", R.id.laymonthoffer);
        activity.plangstcal = (TextView) finder.a(source, "field 'plangstcal'", R.id.plangstcal);
        activity.planBgstcal = (TextView) finder.a(source, "field 'planBgstcal'", R.id.planBgstcal);
        activity.txtoffermonth = (TextView) finder.a(source, "field 'txtoffermonth'", R.id.txtoffermonth);
        activity.laytimerBexpire = (RelativeLayout) finder.a(source, "field 'laytimerBexpire'", R.id.laytimerBexpire);
        activity.txtsubrelatedtop = (TextView) finder.a(source, "field 'txtsubrelatedtop'", R.id.txtsubrelatedtop);
        activity.layplancal = (RelativeLayout) finder.a(source, "field 'layplancal'", R.id.layplancal);
        activity.layMplancal = (RelativeLayout) finder.a(source, "field 'layMplancal'", R.id.layMplancal);
        // coverimage and progressBar are also reached from ExplainerAttendeesPlanActivity$5
        // through the activity, so they must be bound before a cover load completes.
        activity.coverimage = (ImageView) finder.a(source, "field 'coverimage'", R.id.coverimage);
        activity.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
        activity.imgmoneyback = (ImageView) finder.a(source, "field 'imgmoneyback'", R.id.imgmoneyback);
        activity.txtexplainerlink = (TextView) finder.a(source, "field 'txtexplainerlink'", R.id.txtexplainerlink);
        activity.txtyourmonth = (TextView) finder.a(source, "field 'txtyourmonth'", R.id.txtyourmonth);
    }

    /**
     * Clears every field set in bind, in the same order. The two lists must stay equal so that no
     * view of the layout stays referenced after this.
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
