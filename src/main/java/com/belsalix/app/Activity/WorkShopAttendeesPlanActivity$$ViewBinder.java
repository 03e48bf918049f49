/*
 * Copies views out of the plan screen's layout into the activity's fields, and clears them again.
 * bind looks up each id in source through the finder and casts the view to the field's declared
 * type. unbind sets the same fields back to null, in the same order. bind must run before any code
 * that reads these fields, such as the plan response handler, which writes text, images and
 * visibility into most of them. After unbind, every one of these fields reads as null.
 */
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
 * Generic over T, so it also binds any subclass of the activity. Because it assigns the fields
 * directly, each bound field must be reachable from this package and so cannot be private.
 */
public class WorkShopAttendeesPlanActivity$$ViewBinder<T extends WorkShopAttendeesPlanActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Drops every view reference so the activity no longer points into the old layout. Any code that
   * runs after this, such as a late network callback, finds null in each field.
   */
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
   * findRequiredView fails with an error that names the quoted field when the id is absent from
   * source. A layout missing any of these ids therefore fails here rather than at first use. Each
   * cast throws ClassCastException if the layout holds a different view class than the field
   * declares.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The response handler gives this list a new vertical layout manager and a feature adapter on
    // each successful reply.
    target.recycleview_feature = (RecyclerView)finder.findRequiredView(source, R.id.recycleview_feature, "field 'recycleview_feature'");
    target.card1 = (CardView)finder.findRequiredView(source, R.id.card1, "field 'card1'");
    target.unclickcard1 = (CardView)finder.findRequiredView(source, R.id.unclickcard1, "field 'unclickcard1'");
    target.card2 = (CardView)finder.findRequiredView(source, R.id.card2, "field 'card2'");
    target.card3 = (CardView)finder.findRequiredView(source, R.id.card3, "field 'card3'");
    target.unclickcard2 = (CardView)finder.findRequiredView(source, R.id.unclickcard2, "field 'unclickcard2'");
    target.unclickcard3 = (CardView)finder.findRequiredView(source, R.id.unclickcard3, "field 'unclickcard3'");
    target.lay = (RelativeLayout)finder.findRequiredView(source, R.id.lay, "field 'lay'");
    target.layplanb = (RelativeLayout)finder.findRequiredView(source, R.id.layplanb, "field 'layplanb'");
    target.txtday = (TextView)finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
    target.txthours = (TextView)finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txtminutes = (TextView)finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
    target.txtseconds = (TextView)finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
    // timeralertB and laytimerB are shown when the reply carries a running timer string, and
    // hidden when that string is empty.
    target.timeralertB = (TextView)finder.findRequiredView(source, R.id.timeralertB, "field 'timeralertB'");
    target.laytimerB = (RelativeLayout)finder.findRequiredView(source, R.id.laytimerB, "field 'laytimerB'");
    target.layfullplan = (RelativeLayout)finder.findRequiredView(source, R.id.layfullplan, "field 'layfullplan'");
    target.laymonthplan = (RelativeLayout)finder.findRequiredView(source, R.id.laymonthplan, "field 'laymonthplan'");
    target.laypinkcicle = (RelativeLayout)finder.findRequiredView(source, R.id.laypinkcicle, "field 'laypinkcicle'");
    target.laygraycicle = (RelativeLayout)finder.findRequiredView(source, R.id.laygraycicle, "field 'laygraycicle'");
    target.laypinkclickmonth = (RelativeLayout)finder.findRequiredView(source, R.id.laypinkclickmonth, "field 'laypinkclickmonth'");
    target.laygrayclickmonth = (RelativeLayout)finder.findRequiredView(source, R.id.laygrayclickmonth, "field 'laygrayclickmonth'");
    // The response handler fills txtplannamefull, txtfullplandec, plancutprice, txtplanpricefull
    // and txtgstfull from the selected plan object: name, informativeMsg, cut price, truncated
    // price and GST text.
    target.txtplannamefull = (TextView)finder.findRequiredView(source, R.id.txtplannamefull, "field 'txtplannamefull'");
    target.txtfullplandec = (TextView)finder.findRequiredView(source, R.id.txtfullplandec, "field 'txtfullplandec'");
    target.plancutprice = (TextView)finder.findRequiredView(source, R.id.plancutprice, "field 'plancutprice'");
    target.cutfullplan = (TextView)finder.findRequiredView(source, R.id.cutfullplan, "field 'cutfullplan'");
    target.txtplanpricefull = (TextView)finder.findRequiredView(source, R.id.txtplanpricefull, "field 'txtplanpricefull'");
    target.txtgstfull = (TextView)finder.findRequiredView(source, R.id.txtgstfull, "field 'txtgstfull'");
    // These are the month-plan counterparts. They are filled only when the full plan is selected
    // and the activity's month is not "1".
    target.txtplannamemonth = (TextView)finder.findRequiredView(source, R.id.txtplannamemonth, "field 'txtplannamemonth'");
    target.planmonth = (TextView)finder.findRequiredView(source, R.id.planmonth, "field 'planmonth'");
    target.plancutpricemonth = (TextView)finder.findRequiredView(source, R.id.plancutpricemonth, "field 'plancutpricemonth'");
    target.txtplanpricemonth = (TextView)finder.findRequiredView(source, R.id.txtplanpricemonth, "field 'txtplanpricemonth'");
    target.txtgstmonth = (TextView)finder.findRequiredView(source, R.id.txtgstmonth, "field 'txtgstmonth'");
    target.exp_title = (TextView)finder.findRequiredView(source, R.id.exp_title, "field 'exp_title'");
    target.exp_dec = (TextView)finder.findRequiredView(source, R.id.exp_dec, "field 'exp_dec'");
    target.btnbuynow = (Button)finder.findRequiredView(source, R.id.btnbuynow, "field 'btnbuynow'");
    target.back = (LinearLayout)finder.findRequiredView(source, R.id.back, "field 'back'");
    // Each title pair shares one response string: the A views get title_utkarsh, the B views
    // title_adhar and the C views title_aavhaan.
    target.titleA = (TextView)finder.findRequiredView(source, R.id.titleA, "field 'titleA'");
    target.titleclickA = (TextView)finder.findRequiredView(source, R.id.titleclickA, "field 'titleclickA'");
    target.titleB = (TextView)finder.findRequiredView(source, R.id.titleB, "field 'titleB'");
    target.titleclickB = (TextView)finder.findRequiredView(source, R.id.titleclickB, "field 'titleclickB'");
    target.titleC = (TextView)finder.findRequiredView(source, R.id.titleC, "field 'titleC'");
    target.titleclickC = (TextView)finder.findRequiredView(source, R.id.titleclickC, "field 'titleclickC'");
    // coverimage and progressBar are shown or hidden together by the response handler, which loads
    // the cover image into this view.
    target.coverimage = (ImageView)finder.findRequiredView(source, R.id.coverimage, "field 'coverimage'");
    // laycutprice and laycutpricemonth are hidden when the matching cut_price string in the reply
    // is empty.
    target.laycutprice = (RelativeLayout)finder.findRequiredView(source, R.id.laycutprice, "field 'laycutprice'");
    target.laycutpricemonth = (RelativeLayout)finder.findRequiredView(source, R.id.laycutpricemonth, "field 'laycutpricemonth'");
    target.layfeatures = (RelativeLayout)finder.findRequiredView(source, R.id.layfeatures, "field 'layfeatures'");
    target.progressBar = (ProgressBar)finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.wrsbtn = (CardView)finder.findRequiredView(source, R.id.wrsbtn, "field 'wrsbtn'");
    target.wrs_recoding = (CardView)finder.findRequiredView(source, R.id.wrs_recoding, "field 'wrs_recoding'");
    target.txtmobileno1 = (TextView)finder.findRequiredView(source, R.id.txtmobileno1, "field 'txtmobileno1'");
    target.txtofferfull = (TextView)finder.findRequiredView(source, R.id.txtofferfull, "field 'txtofferfull'");
    // Hidden together with laymonthoffer when the reply's timer string is empty.
    target.layofferpercentange = (RelativeLayout)finder.findRequiredView(source, R.id.layofferpercentange, "field 'layofferpercentange'");
    target.laymonthoffer = (RelativeLayout)finder.findRequiredView(source, R.id.laymonthoffer, "field 'laymonthoffer'");
    target.plangstcal = (TextView)finder.findRequiredView(source, R.id.plangstcal, "field 'plangstcal'");
    target.planBgstcal = (TextView)finder.findRequiredView(source, R.id.planBgstcal, "field 'planBgstcal'");
    target.txtoffermonth = (TextView)finder.findRequiredView(source, R.id.txtoffermonth, "field 'txtoffermonth'");
    // Hidden at the start of every successful reply, and shown again only when the timer string is
    // "expired".
    target.laytimerBexpire = (RelativeLayout)finder.findRequiredView(source, R.id.laytimerBexpire, "field 'laytimerBexpire'");
    target.txtsubrelatedtop = (TextView)finder.findRequiredView(source, R.id.txtsubrelatedtop, "field 'txtsubrelatedtop'");
    target.layplancal = (RelativeLayout)finder.findRequiredView(source, R.id.layplancal, "field 'layplancal'");
    // The response handler hides offer_gif in both the registered and not-registered branches.
    target.offer_gif = (RelativeLayout)finder.findRequiredView(source, R.id.offer_gif, "field 'offer_gif'");
    target.offer_gif_img = (ImageView)finder.findRequiredView(source, R.id.offer_gif_img, "field 'offer_gif_img'");
    // laydemoclass is shown, and imgfreedemo loaded, only when the reply reports the user as
    // "not_register".
    target.laydemoclass = (RelativeLayout)finder.findRequiredView(source, R.id.laydemoclass, "field 'laydemoclass'");
    target.imgfreedemo = (ImageView)finder.findRequiredView(source, R.id.imgfreedemo, "field 'imgfreedemo'");
    target.imgmoneyback = (ImageView)finder.findRequiredView(source, R.id.imgmoneyback, "field 'imgmoneyback'");
    // Receives the current-month label, in English or Hindi depending on the session language.
    target.txtyourmonth = (TextView)finder.findRequiredView(source, R.id.txtyourmonth, "field 'txtyourmonth'");
  }
}
