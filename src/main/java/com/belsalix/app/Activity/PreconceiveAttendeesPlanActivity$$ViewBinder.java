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
 * Assigns each view field of the activity from the layout id with the same name. The fields have
 * package access, so this class, in the same package, can write them; making them private would
 * stop it from compiling.
 */
public class PreconceiveAttendeesPlanActivity$$ViewBinder<T extends PreconceiveAttendeesPlanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        // The quoted text passed with each id names the field being assigned. Keep it matching the
        // field name when renaming.
        t.recycleview_feature = (RecyclerView) finder.a(obj, "field 'recycleview_feature'", R.id.recycleview_feature);
        t.lay = (RelativeLayout) finder.a(obj, "field 'lay'", R.id.lay);
        t.layplanb = (RelativeLayout) finder.a(obj, "field 'layplanb'", R.id.layplanb);
        t.txtday = (TextView) finder.a(obj, "field 'txtday'", R.id.txtday);
        t.txthours = (TextView) finder.a(obj, "field 'txthours'", R.id.txthours);
        t.txtminutes = (TextView) finder.a(obj, "field 'txtminutes'", R.id.txtminutes);
        t.txtseconds = (TextView) finder.a(obj, "field 'txtseconds'", R.id.txtseconds);
        t.timeralertB = (TextView) finder.a(obj, "field 'timeralertB'", R.id.timeralertB);
        t.laytimerB = (RelativeLayout) finder.a(obj, "field 'laytimerB'", R.id.laytimerB);
        t.txtplannamefull = (TextView) finder.a(obj, "field 'txtplannamefull'", R.id.txtplannamefull);
        t.txtfullplandec = (TextView) finder.a(obj, "field 'txtfullplandec'", R.id.txtfullplandec);
        t.plancutprice = (TextView) finder.a(obj, "field 'plancutprice'", R.id.plancutprice);
        t.txtplanpricefull = (TextView) finder.a(obj, "field 'txtplanpricefull'", R.id.txtplanpricefull);
        t.txtgstfull = (TextView) finder.a(obj, "field 'txtgstfull'", R.id.txtgstfull);
        t.exp_title = (TextView) finder.a(obj, "field 'exp_title'", R.id.exp_title);
        t.exp_dec = (TextView) finder.a(obj, "field 'exp_dec'", R.id.exp_dec);
        t.btnbuynow = (Button) finder.a(obj, "field 'btnbuynow'", R.id.btnbuynow);
        t.back = (RelativeLayout) finder.a(obj, "field 'back'", R.id.back);
        t.laycutprice = (RelativeLayout) finder.a(obj, "field 'laycutprice'", R.id.laycutprice);
        t.wrsbtn = (CardView) finder.a(obj, "field 'wrsbtn'", R.id.wrsbtn);
        t.wrs_recoding = (CardView) finder.a(obj, "field 'wrs_recoding'", R.id.wrs_recoding);
        t.txtmobileno1 = (TextView) finder.a(obj, "field 'txtmobileno1'", R.id.txtmobileno1);
        t.txtofferfull = (TextView) finder.a(obj, "field 'txtofferfull'", R.id.txtofferfull);
        t.layofferpercentange = (RelativeLayout) finder.a(obj, "field 'layofferpercentange'", R.id.layofferpercentange);
        t.laymonthoffer = (RelativeLayout) finder.a(obj, "field 'laymonthoffer'", R.id.laymonthoffer);
        t.plangstcal = (TextView) finder.a(obj, "field 'plangstcal'", R.id.plangstcal);
        t.planBgstcal = (TextView) finder.a(obj, "field 'planBgstcal'", R.id.planBgstcal);
        t.txtoffermonth = (TextView) finder.a(obj, "field 'txtoffermonth'", R.id.txtoffermonth);
        t.laytimerBexpire = (RelativeLayout) finder.a(obj, "field 'laytimerBexpire'", R.id.laytimerBexpire);
        t.txtsubrelatedtop = (TextView) finder.a(obj, "field 'txtsubrelatedtop'", R.id.txtsubrelatedtop);
        t.layplancal = (RelativeLayout) finder.a(obj, "field 'layplancal'", R.id.layplancal);
        t.coverimage = (ImageView) finder.a(obj, "field 'coverimage'", R.id.coverimage);
        t.progressBar = (ProgressBar) finder.a(obj, "field 'progressBar'", R.id.progressBar);
        t.layfeatures = (RelativeLayout) finder.a(obj, "field 'layfeatures'", R.id.layfeatures);
        t.card1 = (CardView) finder.a(obj, "field 'card1'", R.id.card1);
        t.unclickcard1 = (CardView) finder.a(obj, "field 'unclickcard1'", R.id.unclickcard1);
        t.card2 = (CardView) finder.a(obj, "field 'card2'", R.id.card2);
        t.unclickcard2 = (CardView) finder.a(obj, "field 'unclickcard2'", R.id.unclickcard2);
        t.laygraycicle = (RelativeLayout) finder.a(obj, "field 'laygraycicle'", R.id.laygraycicle);
        t.layfullplan = (RelativeLayout) finder.a(obj, "field 'layfullplan'", R.id.layfullplan);
        t.laypinkcicle = (RelativeLayout) finder.a(obj, "field 'laypinkcicle'", R.id.laypinkcicle);
        t.laypinkclickmonth = (RelativeLayout) finder.a(obj, "field 'laypinkclickmonth'", R.id.laypinkclickmonth);
        t.laygrayclickmonth = (RelativeLayout) finder.a(obj, "field 'laygrayclickmonth'", R.id.laygrayclickmonth);
        t.laymonthplan = (RelativeLayout) finder.a(obj, "field 'laymonthplan'", R.id.laymonthplan);
        t.titleclickA = (TextView) finder.a(obj, "field 'titleclickA'", R.id.titleclickA);
        t.titleclickhiA = (TextView) finder.a(obj, "field 'titleclickhiA'", R.id.titleclickhiA);
        t.titleclickB = (TextView) finder.a(obj, "field 'titleclickB'", R.id.titleclickB);
        t.titleA = (TextView) finder.a(obj, "field 'titleA'", R.id.titleA);
        t.titlehiA = (TextView) finder.a(obj, "field 'titlehiA'", R.id.titlehiA);
        t.titleB = (TextView) finder.a(obj, "field 'titleB'", R.id.titleB);
        t.titleclickhiB = (TextView) finder.a(obj, "field 'titleclickhiB'", R.id.titleclickhiB);
        t.titlehiB = (TextView) finder.a(obj, "field 'titlehiB'", R.id.titlehiB);
        t.titleclickA2 = (TextView) finder.a(obj, "field 'titleclickA2'", R.id.titleclickA2);
        t.titleclickhiA2 = (TextView) finder.a(obj, "field 'titleclickhiA2'", R.id.titleclickhiA2);
        t.titleclickB2 = (TextView) finder.a(obj, "field 'titleclickB2'", R.id.titleclickB2);
        t.titleclickhiB2 = (TextView) finder.a(obj, "field 'titleclickhiB2'", R.id.titleclickhiB2);
        t.titleA2 = (TextView) finder.a(obj, "field 'titleA2'", R.id.titleA2);
        t.titlehiA2 = (TextView) finder.a(obj, "field 'titlehiA2'", R.id.titlehiA2);
        t.titleB2 = (TextView) finder.a(obj, "field 'titleB2'", R.id.titleB2);
        t.titleBhi2 = (TextView) finder.a(obj, "field 'titleBhi2'", R.id.titleBhi2);
        t.planaclicklayen = (RelativeLayout) finder.a(obj, "field 'planaclicklayen'", R.id.planaclicklayen);
        t.planaclicklayhi = (RelativeLayout) finder.a(obj, "field 'planaclicklayhi'", R.id.planaclicklayhi);
        t.planaunclicklayen = (RelativeLayout) finder.a(obj, "field 'planaunclicklayen'", R.id.planaunclicklayen);
        t.planaunclicklayhi = (RelativeLayout) finder.a(obj, "field 'planaunclicklayhi'", R.id.planaunclicklayhi);
        t.planbunclicklayen = (RelativeLayout) finder.a(obj, "field 'planbunclicklayen'", R.id.planbunclicklayen);
        t.planbunclicklayhi = (RelativeLayout) finder.a(obj, "field 'planbunclicklayhi'", R.id.planbunclicklayhi);
        t.laybclicken = (RelativeLayout) finder.a(obj, "field 'laybclicken'", R.id.laybclicken);
        t.laybclickhi = (RelativeLayout) finder.a(obj, "field 'laybclickhi'", R.id.laybclickhi);
        t.txtexplainerlink = (TextView) finder.a(obj, "field 'txtexplainerlink'", R.id.txtexplainerlink);
        t.laytoptimer = (RelativeLayout) finder.a(obj, "field 'laytoptimer'", R.id.laytoptimer);
    }

    /**
     * Sets every field assigned in bind back to null, so keep this list in step with bind. After
     * it runs, any code still touching these fields finds null, for example a pending countdown
     * tick or a late network response.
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
