/*
 * Copies views out of the inflated layout into AnandhamPlanActivity's package-private fields so
 * the activity can use them by name. bind runs once, through ButterKnife.bind(this) in the
 * activity's onCreate after setContentView. For each view id it looks the view up in the source,
 * casts it to the declared widget type and stores it on the target. unbind later sets the same
 * fields back to null. A view added to one method must be added to the other and declared as a
 * field in the activity, and the layout must contain every id or binding fails.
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
 * The type parameter lets a subclass of AnandhamPlanActivity reuse this binder. The binder assigns
 * the target's fields directly from the same package, so those fields must not be private.
 */
public class AnandhamPlanActivity$$ViewBinder<T extends AnandhamPlanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a missing id stops binding with an error built
   * from the quoted field description rather than leaving a null field. Each cast is checked only
   * at run time: a layout view of a different class than the cast throws ClassCastException, and
   * no later fields get bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // The activity gives this RecyclerView a new LinearLayoutManager and WorkshopFeatureAdapter
    // after each successful plan response.
    target.recycleview_feature = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_feature, "field 'recycleview_feature'");
    target.lay = (RelativeLayout) finder.findRequiredView(source, R.id.lay, "field 'lay'");
    target.layplanb = (RelativeLayout) finder.findRequiredView(source, R.id.layplanb, "field 'layplanb'");
    // These four text views sit under the activity's TIMER A comment and hold the day, hour,
    // minute and second fields.
    target.txtday = (TextView) finder.findRequiredView(source, R.id.txtday, "field 'txtday'");
    target.txthours = (TextView) finder.findRequiredView(source, R.id.txthours, "field 'txthours'");
    target.txtminutes = (TextView) finder.findRequiredView(source, R.id.txtminutes, "field 'txtminutes'");
    target.txtseconds = (TextView) finder.findRequiredView(source, R.id.txtseconds, "field 'txtseconds'");
    // Every successful plan response handler in the activity hides both timeralertB and laytimerB.
    target.timeralertB = (TextView) finder.findRequiredView(source, R.id.timeralertB, "field 'timeralertB'");
    target.laytimerB = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerB, "field 'laytimerB'");
    target.txtplannamefull = (TextView) finder.findRequiredView(source, R.id.txtplannamefull, "field 'txtplannamefull'");
    target.txtfullplandec = (TextView) finder.findRequiredView(source, R.id.txtfullplandec, "field 'txtfullplandec'");
    // plancutprice receives the truncated cut price with a rupee prefix, and laycutprice is the
    // row the activity hides when cut_price is empty.
    target.plancutprice = (TextView) finder.findRequiredView(source, R.id.plancutprice, "field 'plancutprice'");
    target.txtplanpricefull = (TextView) finder.findRequiredView(source, R.id.txtplanpricefull, "field 'txtplanpricefull'");
    target.txtgstfull = (TextView) finder.findRequiredView(source, R.id.txtgstfull, "field 'txtgstfull'");
    target.exp_title = (TextView) finder.findRequiredView(source, R.id.exp_title, "field 'exp_title'");
    target.exp_dec = (TextView) finder.findRequiredView(source, R.id.exp_dec, "field 'exp_dec'");
    // In onCreate the activity registers itself as click listener on btnbuynow, back, wrsbtn,
    // wrs_recoding, unclickcard1 and unclickcard2. Binding must finish before those calls, or they
    // would run against null fields.
    target.btnbuynow = (Button) finder.findRequiredView(source, R.id.btnbuynow, "field 'btnbuynow'");
    target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.laycutprice = (RelativeLayout) finder.findRequiredView(source, R.id.laycutprice, "field 'laycutprice'");
    target.wrsbtn = (CardView) finder.findRequiredView(source, R.id.wrsbtn, "field 'wrsbtn'");
    target.wrs_recoding = (CardView) finder.findRequiredView(source, R.id.wrs_recoding, "field 'wrs_recoding'");
    target.txtmobileno1 = (TextView) finder.findRequiredView(source, R.id.txtmobileno1, "field 'txtmobileno1'");
    target.txtofferfull = (TextView) finder.findRequiredView(source, R.id.txtofferfull, "field 'txtofferfull'");
    target.layofferpercentange = (RelativeLayout) finder.findRequiredView(source, R.id.layofferpercentange, "field 'layofferpercentange'");
    target.laymonthoffer = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthoffer, "field 'laymonthoffer'");
    target.plangstcal = (TextView) finder.findRequiredView(source, R.id.plangstcal, "field 'plangstcal'");
    target.planBgstcal = (TextView) finder.findRequiredView(source, R.id.planBgstcal, "field 'planBgstcal'");
    target.txtoffermonth = (TextView) finder.findRequiredView(source, R.id.txtoffermonth, "field 'txtoffermonth'");
    // The response handlers hide laytimerBexpire at the start of parsing, before the other views
    // change.
    target.laytimerBexpire = (RelativeLayout) finder.findRequiredView(source, R.id.laytimerBexpire, "field 'laytimerBexpire'");
    target.txtsubrelatedtop = (TextView) finder.findRequiredView(source, R.id.txtsubrelatedtop, "field 'txtsubrelatedtop'");
    target.layplancal = (RelativeLayout) finder.findRequiredView(source, R.id.layplancal, "field 'layplancal'");
    target.coverimage = (ImageView) finder.findRequiredView(source, R.id.coverimage, "field 'coverimage'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.layfeatures = (RelativeLayout) finder.findRequiredView(source, R.id.layfeatures, "field 'layfeatures'");
    // card1/unclickcard1 and card2/unclickcard2 are paired. When the user switches plan cards, the
    // activity swaps which member of each pair is visible.
    target.card1 = (CardView) finder.findRequiredView(source, R.id.card1, "field 'card1'");
    target.unclickcard1 = (CardView) finder.findRequiredView(source, R.id.unclickcard1, "field 'unclickcard1'");
    target.card2 = (CardView) finder.findRequiredView(source, R.id.card2, "field 'card2'");
    target.unclickcard2 = (CardView) finder.findRequiredView(source, R.id.unclickcard2, "field 'unclickcard2'");
    target.laygraycicle = (RelativeLayout) finder.findRequiredView(source, R.id.laygraycicle, "field 'laygraycicle'");
    target.layfullplan = (RelativeLayout) finder.findRequiredView(source, R.id.layfullplan, "field 'layfullplan'");
    target.laypinkcicle = (RelativeLayout) finder.findRequiredView(source, R.id.laypinkcicle, "field 'laypinkcicle'");
    target.laypinkclickmonth = (RelativeLayout) finder.findRequiredView(source, R.id.laypinkclickmonth, "field 'laypinkclickmonth'");
    target.laygrayclickmonth = (RelativeLayout) finder.findRequiredView(source, R.id.laygrayclickmonth, "field 'laygrayclickmonth'");
    target.laymonthplan = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthplan, "field 'laymonthplan'");
    // These title views come in click/unclick and en/hi variants. They are only bound here, and
    // the eight layouts at the end of this method are what the activity toggles by language.
    target.titleclickA = (TextView) finder.findRequiredView(source, R.id.titleclickA, "field 'titleclickA'");
    target.titleclickhiA = (TextView) finder.findRequiredView(source, R.id.titleclickhiA, "field 'titleclickhiA'");
    target.titleclickB = (TextView) finder.findRequiredView(source, R.id.titleclickB, "field 'titleclickB'");
    target.titleA = (TextView) finder.findRequiredView(source, R.id.titleA, "field 'titleA'");
    target.titlehiA = (TextView) finder.findRequiredView(source, R.id.titlehiA, "field 'titlehiA'");
    target.titleB = (TextView) finder.findRequiredView(source, R.id.titleB, "field 'titleB'");
    target.titleclickhiB = (TextView) finder.findRequiredView(source, R.id.titleclickhiB, "field 'titleclickhiB'");
    target.titlehiB = (TextView) finder.findRequiredView(source, R.id.titlehiB, "field 'titlehiB'");
    target.titleclickA2 = (TextView) finder.findRequiredView(source, R.id.titleclickA2, "field 'titleclickA2'");
    target.titleclickhiA2 = (TextView) finder.findRequiredView(source, R.id.titleclickhiA2, "field 'titleclickhiA2'");
    target.titleclickB2 = (TextView) finder.findRequiredView(source, R.id.titleclickB2, "field 'titleclickB2'");
    target.titleclickhiB2 = (TextView) finder.findRequiredView(source, R.id.titleclickhiB2, "field 'titleclickhiB2'");
    target.titleA2 = (TextView) finder.findRequiredView(source, R.id.titleA2, "field 'titleA2'");
    target.titlehiA2 = (TextView) finder.findRequiredView(source, R.id.titlehiA2, "field 'titlehiA2'");
    target.titleB2 = (TextView) finder.findRequiredView(source, R.id.titleB2, "field 'titleB2'");
    target.titleBhi2 = (TextView) finder.findRequiredView(source, R.id.titleBhi2, "field 'titleBhi2'");
    // onCreate shows exactly one layout from each en/hi pair, depending on whether the session
    // language equals "EN".
    target.planaclicklayen = (RelativeLayout) finder.findRequiredView(source, R.id.planaclicklayen, "field 'planaclicklayen'");
    target.planaclicklayhi = (RelativeLayout) finder.findRequiredView(source, R.id.planaclicklayhi, "field 'planaclicklayhi'");
    target.planaunclicklayen = (RelativeLayout) finder.findRequiredView(source, R.id.planaunclicklayen, "field 'planaunclicklayen'");
    target.planaunclicklayhi = (RelativeLayout) finder.findRequiredView(source, R.id.planaunclicklayhi, "field 'planaunclicklayhi'");
    target.planbunclicklayen = (RelativeLayout) finder.findRequiredView(source, R.id.planbunclicklayen, "field 'planbunclicklayen'");
    target.planbunclicklayhi = (RelativeLayout) finder.findRequiredView(source, R.id.planbunclicklayhi, "field 'planbunclicklayhi'");
    target.laybclicken = (RelativeLayout) finder.findRequiredView(source, R.id.laybclicken, "field 'laybclicken'");
    target.laybclickhi = (RelativeLayout) finder.findRequiredView(source, R.id.laybclickhi, "field 'laybclickhi'");

  }
  /**
   * Clears every field set in bind, in the same order. Any code that reads these fields after
   * unbind gets null. Only the references are dropped: click listeners that the activity set on
   * the views themselves are not removed here.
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
    // The card fields are cleared like the rest. Calling the activity's onClick or onResume after
    // unbind would hit null views.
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
