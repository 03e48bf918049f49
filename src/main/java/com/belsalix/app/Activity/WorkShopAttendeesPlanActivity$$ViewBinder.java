package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds every view field of WorkShopAttendeesPlanActivity from the layout ids and releases them
 * again. Each field set in bind is cleared in unbind, so adding or renaming a view means editing
 * both methods and the matching R.id entry.
 */
public class WorkShopAttendeesPlanActivity$$ViewBinder<T extends WorkShopAttendeesPlanActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void unbind(T target)
  {
    target.recycleview_feature = null;
    target.card1 = null;
    target.unclickcard1 = null;
    target.card2 = null;
    target.card3 = null;
    target.unclickcard2 = null;
    target.unclickcard3 = null;
    target.lay = null;
    target.layplanb = null;
    target.txtday = null;
    target.txthours = null;
    target.txtminutes = null;
    target.txtseconds = null;
    target.timeralertB = null;
    target.laytimerB = null;
    target.layfullplan = null;
    target.laymonthplan = null;
    target.laypinkcicle = null;
    target.laygraycicle = null;
    target.laypinkclickmonth = null;
    target.laygrayclickmonth = null;
    target.txtplannamefull = null;
    target.txtfullplandec = null;
    target.plancutprice = null;
    target.cutfullplan = null;
    target.txtplanpricefull = null;
    target.txtgstfull = null;
    target.txtplannamemonth = null;
    target.planmonth = null;
    target.plancutpricemonth = null;
    target.txtplanpricemonth = null;
    target.txtgstmonth = null;
    target.exp_title = null;
    target.exp_dec = null;
    target.btnbuynow = null;
    target.back = null;
    target.titleA = null;
    target.titleclickA = null;
    target.titleB = null;
    target.titleclickB = null;
    target.titleC = null;
    target.titleclickC = null;
    target.coverimage = null;
    target.laycutprice = null;
    target.laycutpricemonth = null;
    target.layfeatures = null;
    target.progressBar = null;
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
    target.offer_gif = null;
    target.offer_gif_img = null;
    target.laydemoclass = null;
    target.imgfreedemo = null;
    target.imgmoneyback = null;
    target.txtyourmonth = null;
  }

  /**
   * Stores one view per field, looked up by its R.id in the given source. Each cast is the field's
   * declared widget type. If the layout holds a different class under that id, the cast throws
   * ClassCastException. Binding then stops at that line and leaves every later field unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The feature list is bound here, but it gets its layout manager and adapter only after a
    // successful plan response.
    target.recycleview_feature = (RecyclerView)finder.a(source, "field 'recycleview_feature'", R.id.recycleview_feature);
    target.card1 = (CardView)finder.a(source, "field 'card1'", R.id.card1);
    target.unclickcard1 = (CardView)finder.a(source, "field 'unclickcard1'", R.id.unclickcard1);
    target.card2 = (CardView)finder.a(source, "field 'card2'", R.id.card2);
    target.card3 = (CardView)finder.a(source, "field 'card3'", R.id.card3);
    target.unclickcard2 = (CardView)finder.a(source, "field 'unclickcard2'", R.id.unclickcard2);
    target.unclickcard3 = (CardView)finder.a(source, "field 'unclickcard3'", R.id.unclickcard3);
    target.lay = (RelativeLayout)finder.a(source, "field 'lay'", R.id.lay);
    // layplanb holds the month plan. On the full-plan path the response handler hides it when the
    // pregnancy month is "1" and shows it otherwise.
    target.layplanb = (RelativeLayout)finder.a(source, "field 'layplanb'", R.id.layplanb);
    // These four fields, with laytimerB and timeralertB, form the countdown. It is shown only when
    // the response's timer is neither "" nor "expired".
    target.txtday = (TextView)finder.a(source, "field 'txtday'", R.id.txtday);
    target.txthours = (TextView)finder.a(source, "field 'txthours'", R.id.txthours);
    target.txtminutes = (TextView)finder.a(source, "field 'txtminutes'", R.id.txtminutes);
    target.txtseconds = (TextView)finder.a(source, "field 'txtseconds'", R.id.txtseconds);
    target.timeralertB = (TextView)finder.a(source, "field 'timeralertB'", R.id.timeralertB);
    target.laytimerB = (RelativeLayout)finder.a(source, "field 'laytimerB'", R.id.laytimerB);
    target.layfullplan = (RelativeLayout)finder.a(source, "field 'layfullplan'", R.id.layfullplan);
    target.laymonthplan = (RelativeLayout)finder.a(source, "field 'laymonthplan'", R.id.laymonthplan);
    target.laypinkcicle = (RelativeLayout)finder.a(source, "field 'laypinkcicle'", R.id.laypinkcicle);
    target.laygraycicle = (RelativeLayout)finder.a(source, "field 'laygraycicle'", R.id.laygraycicle);
    target.laypinkclickmonth = (RelativeLayout)finder.a(source, "field 'laypinkclickmonth'", R.id.laypinkclickmonth);
    target.laygrayclickmonth = (RelativeLayout)finder.a(source, "field 'laygrayclickmonth'", R.id.laygrayclickmonth);
    target.txtplannamefull = (TextView)finder.a(source, "field 'txtplannamefull'", R.id.txtplannamefull);
    target.txtfullplandec = (TextView)finder.a(source, "field 'txtfullplandec'", R.id.txtfullplandec);
    // plancutprice and plancutpricemonth show a ₹-prefixed whole-number price. laycutprice and
    // laycutpricemonth hide that block when the matching cut price arrives empty.
    target.plancutprice = (TextView)finder.a(source, "field 'plancutprice'", R.id.plancutprice);
    target.cutfullplan = (TextView)finder.a(source, "field 'cutfullplan'", R.id.cutfullplan);
    target.txtplanpricefull = (TextView)finder.a(source, "field 'txtplanpricefull'", R.id.txtplanpricefull);
    target.txtgstfull = (TextView)finder.a(source, "field 'txtgstfull'", R.id.txtgstfull);
    target.txtplannamemonth = (TextView)finder.a(source, "field 'txtplannamemonth'", R.id.txtplannamemonth);
    target.planmonth = (TextView)finder.a(source, "field 'planmonth'", R.id.planmonth);
    target.plancutpricemonth = (TextView)finder.a(source, "field 'plancutpricemonth'", R.id.plancutpricemonth);
    target.txtplanpricemonth = (TextView)finder.a(source, "field 'txtplanpricemonth'", R.id.txtplanpricemonth);
    target.txtgstmonth = (TextView)finder.a(source, "field 'txtgstmonth'", R.id.txtgstmonth);
    target.exp_title = (TextView)finder.a(source, "field 'exp_title'", R.id.exp_title);
    target.exp_dec = (TextView)finder.a(source, "field 'exp_dec'", R.id.exp_dec);
    target.btnbuynow = (Button)finder.a(source, "field 'btnbuynow'", R.id.btnbuynow);
    target.back = (LinearLayout)finder.a(source, "field 'back'", R.id.back);
    // Plain and clicked titles come in pairs. The response handler writes the same text to both
    // views of each pair, so A, B and C always match.
    target.titleA = (TextView)finder.a(source, "field 'titleA'", R.id.titleA);
    target.titleclickA = (TextView)finder.a(source, "field 'titleclickA'", R.id.titleclickA);
    target.titleB = (TextView)finder.a(source, "field 'titleB'", R.id.titleB);
    target.titleclickB = (TextView)finder.a(source, "field 'titleclickB'", R.id.titleclickB);
    target.titleC = (TextView)finder.a(source, "field 'titleC'", R.id.titleC);
    target.titleclickC = (TextView)finder.a(source, "field 'titleclickC'", R.id.titleclickC);
    target.coverimage = (ImageView)finder.a(source, "field 'coverimage'", R.id.coverimage);
    target.laycutprice = (RelativeLayout)finder.a(source, "field 'laycutprice'", R.id.laycutprice);
    target.laycutpricemonth = (RelativeLayout)finder.a(source, "field 'laycutpricemonth'", R.id.laycutpricemonth);
    target.layfeatures = (RelativeLayout)finder.a(source, "field 'layfeatures'", R.id.layfeatures);
    // progressBar is made visible when a cover image load starts. The cover image listener hides
    // it again on either of its callbacks.
    target.progressBar = (ProgressBar)finder.a(source, "field 'progressBar'", R.id.progressBar);
    target.wrsbtn = (CardView)finder.a(source, "field 'wrsbtn'", R.id.wrsbtn);
    target.wrs_recoding = (CardView)finder.a(source, "field 'wrs_recoding'", R.id.wrs_recoding);
    target.txtmobileno1 = (TextView)finder.a(source, "field 'txtmobileno1'", R.id.txtmobileno1);
    target.txtofferfull = (TextView)finder.a(source, "field 'txtofferfull'", R.id.txtofferfull);
    target.layofferpercentange = (RelativeLayout)finder.a(source, "field 'layofferpercentange'", R.id.layofferpercentange);
    target.laymonthoffer = (RelativeLayout)finder.a(source, "field 'laymonthoffer'", R.id.laymonthoffer);
    target.plangstcal = (TextView)finder.a(source, "field 'plangstcal'", R.id.plangstcal);
    target.planBgstcal = (TextView)finder.a(source, "field 'planBgstcal'", R.id.planBgstcal);
    target.txtoffermonth = (TextView)finder.a(source, "field 'txtoffermonth'", R.id.txtoffermonth);
    // laytimerBexpire is hidden at the start of every successful response and shown only when the
    // timer value is "expired".
    target.laytimerBexpire = (RelativeLayout)finder.a(source, "field 'laytimerBexpire'", R.id.laytimerBexpire);
    target.txtsubrelatedtop = (TextView)finder.a(source, "field 'txtsubrelatedtop'", R.id.txtsubrelatedtop);
    target.layplancal = (RelativeLayout)finder.a(source, "field 'layplancal'", R.id.layplancal);
    target.offer_gif = (RelativeLayout)finder.a(source, "field 'offer_gif'", R.id.offer_gif);
    target.offer_gif_img = (ImageView)finder.a(source, "field 'offer_gif_img'", R.id.offer_gif_img);
    // laydemoclass and imgfreedemo are shown only when the user's registration status is
    // "not_register".
    target.laydemoclass = (RelativeLayout)finder.a(source, "field 'laydemoclass'", R.id.laydemoclass);
    target.imgfreedemo = (ImageView)finder.a(source, "field 'imgfreedemo'", R.id.imgfreedemo);
    target.imgmoneyback = (ImageView)finder.a(source, "field 'imgmoneyback'", R.id.imgmoneyback);
    target.txtyourmonth = (TextView)finder.a(source, "field 'txtyourmonth'", R.id.txtyourmonth);
  }
}
