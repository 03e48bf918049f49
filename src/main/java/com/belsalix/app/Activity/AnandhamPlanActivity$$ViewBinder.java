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
 * Fills every view field of AnandhamPlanActivity from the inflated layout. It is in the same
 * package because those fields are package-private. The activity reads them from onCreate onward,
 * so binding must follow setContentView.
 */
public class AnandhamPlanActivity$$ViewBinder<T extends AnandhamPlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.recycleview_feature = (RecyclerView) finder.a(source, "field 'recycleview_feature'", R.id.recycleview_feature);
    target.lay = (RelativeLayout) finder.a(source, "field 'lay'", R.id.lay);
    target.layplanb = (RelativeLayout) finder.a(source, "field 'layplanb'", R.id.layplanb);
    target.txtday = (TextView) finder.a(source, "field 'txtday'", R.id.txtday);
    target.txthours = (TextView) finder.a(source, "field 'txthours'", R.id.txthours);
    target.txtminutes = (TextView) finder.a(source, "field 'txtminutes'", R.id.txtminutes);
    target.txtseconds = (TextView) finder.a(source, "field 'txtseconds'", R.id.txtseconds);
    target.timeralertB = (TextView) finder.a(source, "field 'timeralertB'", R.id.timeralertB);
    target.laytimerB = (RelativeLayout) finder.a(source, "field 'laytimerB'", R.id.laytimerB);
    target.txtplannamefull = (TextView) finder.a(source, "field 'txtplannamefull'", R.id.txtplannamefull);
    target.txtfullplandec = (TextView) finder.a(source, "field 'txtfullplandec'", R.id.txtfullplandec);
    target.plancutprice = (TextView) finder.a(source, "field 'plancutprice'", R.id.plancutprice);
    target.txtplanpricefull = (TextView) finder.a(source, "field 'txtplanpricefull'", R.id.txtplanpricefull);
    target.txtgstfull = (TextView) finder.a(source, "field 'txtgstfull'", R.id.txtgstfull);
    target.exp_title = (TextView) finder.a(source, "field 'exp_title'", R.id.exp_title);
    target.exp_dec = (TextView) finder.a(source, "field 'exp_dec'", R.id.exp_dec);
    target.btnbuynow = (Button) finder.a(source, "field 'btnbuynow'", R.id.btnbuynow);
    // back is bound as a RelativeLayout; the activity only uses it as a click target.
    target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    target.laycutprice = (RelativeLayout) finder.a(source, "field 'laycutprice'", R.id.laycutprice);
    target.wrsbtn = (CardView) finder.a(source, "field 'wrsbtn'", R.id.wrsbtn);
    target.wrs_recoding = (CardView) finder.a(source, "field 'wrs_recoding'", R.id.wrs_recoding);
    target.txtmobileno1 = (TextView) finder.a(source, "field 'txtmobileno1'", R.id.txtmobileno1);
    target.txtofferfull = (TextView) finder.a(source, "field 'txtofferfull'", R.id.txtofferfull);
    target.layofferpercentange = (RelativeLayout) finder.a(source, "field 'layofferpercentange'", R.id.layofferpercentange);
    target.laymonthoffer = (RelativeLayout) finder.a(source, "field 'laymonthoffer'", R.id.laymonthoffer);
    target.plangstcal = (TextView) finder.a(source, "field 'plangstcal'", R.id.plangstcal);
    target.planBgstcal = (TextView) finder.a(source, "field 'planBgstcal'", R.id.planBgstcal);
    target.txtoffermonth = (TextView) finder.a(source, "field 'txtoffermonth'", R.id.txtoffermonth);
    target.laytimerBexpire = (RelativeLayout) finder.a(source, "field 'laytimerBexpire'", R.id.laytimerBexpire);
    target.txtsubrelatedtop = (TextView) finder.a(source, "field 'txtsubrelatedtop'", R.id.txtsubrelatedtop);
    target.layplancal = (RelativeLayout) finder.a(source, "field 'layplancal'", R.id.layplancal);
    target.coverimage = (ImageView) finder.a(source, "field 'coverimage'", R.id.coverimage);
    target.progressBar = (ProgressBar) finder.a(source, "field 'progressBar'", R.id.progressBar);
    target.layfeatures = (RelativeLayout) finder.a(source, "field 'layfeatures'", R.id.layfeatures);
    // card1/unclickcard1 and card2/unclickcard2 are the selected and unselected faces of the two
    // plan cards. The activity toggles them as pairs.
    target.card1 = (CardView) finder.a(source, "field 'card1'", R.id.card1);
    target.unclickcard1 = (CardView) finder.a(source, "field 'unclickcard1'", R.id.unclickcard1);
    target.card2 = (CardView) finder.a(source, "field 'card2'", R.id.card2);
    target.unclickcard2 = (CardView) finder.a(source, "field 'unclickcard2'", R.id.unclickcard2);
    target.laygraycicle = (RelativeLayout) finder.a(source, "field 'laygraycicle'", R.id.laygraycicle);
    target.layfullplan = (RelativeLayout) finder.a(source, "field 'layfullplan'", R.id.layfullplan);
    target.laypinkcicle = (RelativeLayout) finder.a(source, "field 'laypinkcicle'", R.id.laypinkcicle);
    target.laypinkclickmonth = (RelativeLayout) finder.a(source, "field 'laypinkclickmonth'", R.id.laypinkclickmonth);
    target.laygrayclickmonth = (RelativeLayout) finder.a(source, "field 'laygrayclickmonth'", R.id.laygrayclickmonth);
    target.laymonthplan = (RelativeLayout) finder.a(source, "field 'laymonthplan'", R.id.laymonthplan);
    target.titleclickA = (TextView) finder.a(source, "field 'titleclickA'", R.id.titleclickA);
    target.titleclickhiA = (TextView) finder.a(source, "field 'titleclickhiA'", R.id.titleclickhiA);
    target.titleclickB = (TextView) finder.a(source, "field 'titleclickB'", R.id.titleclickB);
    target.titleA = (TextView) finder.a(source, "field 'titleA'", R.id.titleA);
    target.titlehiA = (TextView) finder.a(source, "field 'titlehiA'", R.id.titlehiA);
    target.titleB = (TextView) finder.a(source, "field 'titleB'", R.id.titleB);
    target.titleclickhiB = (TextView) finder.a(source, "field 'titleclickhiB'", R.id.titleclickhiB);
    target.titlehiB = (TextView) finder.a(source, "field 'titlehiB'", R.id.titlehiB);
    target.titleclickA2 = (TextView) finder.a(source, "field 'titleclickA2'", R.id.titleclickA2);
    target.titleclickhiA2 = (TextView) finder.a(source, "field 'titleclickhiA2'", R.id.titleclickhiA2);
    target.titleclickB2 = (TextView) finder.a(source, "field 'titleclickB2'", R.id.titleclickB2);
    target.titleclickhiB2 = (TextView) finder.a(source, "field 'titleclickhiB2'", R.id.titleclickhiB2);
    target.titleA2 = (TextView) finder.a(source, "field 'titleA2'", R.id.titleA2);
    target.titlehiA2 = (TextView) finder.a(source, "field 'titlehiA2'", R.id.titlehiA2);
    target.titleB2 = (TextView) finder.a(source, "field 'titleB2'", R.id.titleB2);
    target.titleBhi2 = (TextView) finder.a(source, "field 'titleBhi2'", R.id.titleBhi2);
    // These eight layouts form four English/"hi" pairs. onCreate shows one of each pair based on
    // the session language, so the layout must define all eight ids.
    target.planaclicklayen = (RelativeLayout) finder.a(source, "field 'planaclicklayen'", R.id.planaclicklayen);
    target.planaclicklayhi = (RelativeLayout) finder.a(source, "field 'planaclicklayhi'", R.id.planaclicklayhi);
    target.planaunclicklayen = (RelativeLayout) finder.a(source, "field 'planaunclicklayen'", R.id.planaunclicklayen);
    target.planaunclicklayhi = (RelativeLayout) finder.a(source, "field 'planaunclicklayhi'", R.id.planaunclicklayhi);
    target.planbunclicklayen = (RelativeLayout) finder.a(source, "field 'planbunclicklayen'", R.id.planbunclicklayen);
    target.planbunclicklayhi = (RelativeLayout) finder.a(source, "field 'planbunclicklayhi'", R.id.planbunclicklayhi);
    target.laybclicken = (RelativeLayout) finder.a(source, "field 'laybclicken'", R.id.laybclicken);
    target.laybclickhi = (RelativeLayout) finder.a(source, "field 'laybclickhi'", R.id.laybclickhi);

  }
  /**
   * Clears exactly the fields bound above, in the same order. Any later code that touches one of
   * these views, such as a network callback arriving afterwards, would hit a NullPointerException.
   */
  public void unbind(T target) {
    target.recycleview_feature = null;
    target.lay = null;
    target.layplanb = null;
    target.txtday = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.timeralertB = null;
    target.laytimerB = null;
    target.txtplannamefull = null;
    target.txtfullplandec = null;
    target.plancutprice = null;
    target.txtplanpricefull = null;
    target.txtgstfull = null;
    target.exp_title = null;
    target.exp_dec = null;
    target.btnbuynow = null;
    target.back = null;
    target.laycutprice = null;
    target.wrsbtn = null;
    target.wrs_recoding = null;
    target.txtmobileno1 = null;
    target.txtofferfull = null;
    target.layofferpercentange = null;
    target.laymonthoffer = null;
    target.plangstcal = null;
    target.planBgstcal = null;
    target.txtoffermonth = null;
    target.laytimerBexpire = null;
    target.txtsubrelatedtop = null;
    target.layplancal = null;
    target.coverimage = null;
    target.progressBar = null;
    target.layfeatures = null;
    target.card1 = null;
    target.unclickcard1 = null;
    target.card2 = null;
    target.unclickcard2 = null;
    target.laygraycicle = null;
    target.layfullplan = null;
    target.laypinkcicle = null;
    target.laypinkclickmonth = null;
    target.laygrayclickmonth = null;
    target.laymonthplan = null;
    target.titleclickA = null;
    target.titleclickhiA = null;
    target.titleclickB = null;
    target.titleA = null;
    target.titlehiA = null;
    target.titleB = null;
    target.titleclickhiB = null;
    target.titlehiB = null;
    target.titleclickA2 = null;
    target.titleclickhiA2 = null;
    target.titleclickB2 = null;
    target.titleclickhiB2 = null;
    target.titleA2 = null;
    target.titlehiA2 = null;
    target.titleB2 = null;
    target.titleBhi2 = null;
    target.planaclicklayen = null;
    target.planaclicklayhi = null;
    target.planaunclicklayen = null;
    target.planaunclicklayhi = null;
    target.planbunclicklayen = null;
    target.planbunclicklayhi = null;
    target.laybclicken = null;
    target.laybclickhi = null;

  }
}
