/*
 * Connects the NewPaymentPricing screen's fields to the views of its inflated layout, and later
 * disconnects them, under ButterKnife's ViewBinder contract. bind looks up each view by id through
 * the Finder and casts it to the field's type, and unbind sets the same fields back to null. The
 * reply handlers in this package read these fields after bind. The month-and-day submit reply
 * toggles laymonthday and laymonthdayconfirmation, the kundli plan reply fills the kundli layouts
 * and price texts, and the preconceive plan reply fills the month, price, count and feature-list
 * views. So bind has to run before any of those replies reach the views.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The type parameter lets one binder fill any NewPaymentPricing subtype, because every assignment
 * goes through target's fields.
 */
public class NewPaymentPricing$$ViewBinder<T extends com.belsalix.app.Activity.NewPaymentPricing> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and the quoted field description
   * goes into the error message. So bind either fills every field or stops at the first missing
   * view, leaving the later fields unset. Each cast also fails if the layout uses a different
   * widget class for that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Views for the garbhasanskar course section and its close and view-more controls.
    target.laygarbhasanskar = (RelativeLayout) finder.findRequiredView(source, R.id.laygarbhasanskar, "field 'laygarbhasanskar'");
    target.layclosegarbhcourse = (RelativeLayout) finder.findRequiredView(source, R.id.layclosegarbhcourse, "field 'layclosegarbhcourse'");
    target.laymonthp1 = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthp1, "field 'laymonthp1'");
    target.layviewmore2 = (RelativeLayout) finder.findRequiredView(source, R.id.layviewmore2, "field 'layviewmore2'");
    // Month and day selection controls. Note that ptxtmonth is bound to R.id.txtmonth, so the
    // field name and the id differ here.
    target.btnsubmit = (Button) finder.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit'");
    target.ptxtmonth = (TextView) finder.findRequiredView(source, R.id.txtmonth, "field 'ptxtmonth'");
    target.txt_days = (TextView) finder.findRequiredView(source, R.id.txt_days, "field 'txt_days'");
    target.select_month = (RelativeLayout) finder.findRequiredView(source, R.id.select_month, "field 'select_month'");
    target.select_day = (RelativeLayout) finder.findRequiredView(source, R.id.select_day, "field 'select_day'");
    target.help = (ImageView) finder.findRequiredView(source, R.id.help, "field 'help'");
    // The confirmation layout, with its yes and no buttons and summary texts.
    // NewPaymentPricingMonthDaySubmitCallback shows this layout and hides laymonthday, bound
    // below, once the server accepts the selection.
    target.laymonthdayconfirmation = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthdayconfirmation, "field 'laymonthdayconfirmation'");
    target.laym = (RelativeLayout) finder.findRequiredView(source, R.id.laym, "field 'laym'");
    target.yes = (Button) finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.no = (Button) finder.findRequiredView(source, R.id.no, "field 'no'");
    target.txtmonthanddays = (TextView) finder.findRequiredView(source, R.id.txtmonthanddays, "field 'txtmonthanddays'");
    target.txtrunningmonthtxt = (TextView) finder.findRequiredView(source, R.id.txtrunningmonthtxt, "field 'txtrunningmonthtxt'");
    target.laymonthday = (RelativeLayout) finder.findRequiredView(source, R.id.laymonthday, "field 'laymonthday'");
    target.back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    // The kundli section. NewPaymentPricingKundliPlanCallback hides laymainkundli and shows
    // laykundliplan.
    target.layclosekundli = (RelativeLayout) finder.findRequiredView(source, R.id.layclosekundli, "field 'layclosekundli'");
    target.laymainkundli = (RelativeLayout) finder.findRequiredView(source, R.id.laymainkundli, "field 'laymainkundli'");
    target.layviewmore3 = (RelativeLayout) finder.findRequiredView(source, R.id.layviewmore3, "field 'layviewmore3'");
    target.laykundliplan = (RelativeLayout) finder.findRequiredView(source, R.id.laykundliplan, "field 'laykundliplan'");
    // laytab1Click is a CardView while laytab1 and laytab2 are LinearLayouts, so each cast must
    // match the widget class used in the layout.
    target.laytab1 = (LinearLayout) finder.findRequiredView(source, R.id.laytab1, "field 'laytab1'");
    target.laytab1Click = (CardView) finder.findRequiredView(source, R.id.laytab1Click, "field 'laytab1Click'");
    target.laytab2 = (LinearLayout) finder.findRequiredView(source, R.id.laytab2, "field 'laytab2'");
    target.kundlidec = (TextView) finder.findRequiredView(source, R.id.kundlidec, "field 'kundlidec'");
    // The preconceive plan section, with its view-more and close controls.
    target.laypreconmain = (RelativeLayout) finder.findRequiredView(source, R.id.laypreconmain, "field 'laypreconmain'");
    target.laypreconciveplan = (RelativeLayout) finder.findRequiredView(source, R.id.laypreconciveplan, "field 'laypreconciveplan'");
    target.layviewmore = (RelativeLayout) finder.findRequiredView(source, R.id.layviewmore, "field 'layviewmore'");
    target.layclosepreconceive = (RelativeLayout) finder.findRequiredView(source, R.id.layclosepreconceive, "field 'layclosepreconceive'");
    // This RecyclerView is given its layout manager and adapter later, in NewPaymentPricingPreconceivePlanCallback,
    // not here.
    target.recycle_preconceive_feature = (RecyclerView) finder.findRequiredView(source, R.id.recycle_preconceive_feature, "field 'recycle_preconceive_feature'");
    // NewPaymentPricingKundliPlanCallback writes these three views, together with kundlidec above.
    // pricekundli gets the ₹ plan price, pricetxtt the subtitle and totalpayamountK the ₹ price
    // with GST.
    target.pricekundli = (TextView) finder.findRequiredView(source, R.id.pricekundli, "field 'pricekundli'");
    target.pricetxtt = (TextView) finder.findRequiredView(source, R.id.pricetxtt, "field 'pricetxtt'");
    target.totalpayamountK = (TextView) finder.findRequiredView(source, R.id.totalpayamountK, "field 'totalpayamountK'");
    // txtmonthpreconceive and pricepreconcive show the chosen preconceive plan's title and ₹
    // price. The plan reply sets them to the first plan on first load, and the plan pick listener
    // sets them on later picks.
    target.monthdropdown = (RelativeLayout) finder.findRequiredView(source, R.id.monthdropdown, "field 'monthdropdown'");
    target.txtmonthpreconceive = (TextView) finder.findRequiredView(source, R.id.txtmonthpreconceive, "field 'txtmonthpreconceive'");
    target.pricepreconcive = (TextView) finder.findRequiredView(source, R.id.pricepreconcive, "field 'pricepreconcive'");
    target.btnkundlitop = (Button) finder.findRequiredView(source, R.id.btnkundlitop, "field 'btnkundlitop'");
    target.btnkundli = (Button) finder.findRequiredView(source, R.id.btnkundli, "field 'btnkundli'");
    target.btnpreconcivetop = (Button) finder.findRequiredView(source, R.id.btnpreconcivetop, "field 'btnpreconcivetop'");
    target.btnpreconceivebottom = (Button) finder.findRequiredView(source, R.id.btnpreconceivebottom, "field 'btnpreconceivebottom'");
    // qtytotalpre shows the sum of the P1 values from the preconceive episodes.
    target.qtytotalpre = (TextView) finder.findRequiredView(source, R.id.qtytotalpre, "field 'qtytotalpre'");
    // The remaining section containers, bound the same way.
    target.boxbalsankar = (RelativeLayout) finder.findRequiredView(source, R.id.boxbalsankar, "field 'boxbalsankar'");
    target.laydetails = (RelativeLayout) finder.findRequiredView(source, R.id.laydetails, "field 'laydetails'");
    target.laybalsankar = (RelativeLayout) finder.findRequiredView(source, R.id.laybalsankar, "field 'laybalsankar'");
    target.layanandham = (RelativeLayout) finder.findRequiredView(source, R.id.layanandham, "field 'layanandham'");
  }

  /**
   * Drops every view reference taken in bind. Callbacks in this package that reach these fields
   * after unbind get null; NewPaymentPricingMonthDaySubmitCallback,
   * NewPaymentPricingKundliPlanCallback and NewPaymentPricingPreconceivePlanCallback catch that in their catch-all blocks.
   */
  @Override public void unbind(T target) {
    // The order here mirrors bind. A field added to bind needs a matching null here, or the target
    // keeps holding that view after unbind.
    target.laygarbhasanskar = null;
    target.layclosegarbhcourse = null;
    target.laymonthp1 = null;
    target.layviewmore2 = null;
    target.btnsubmit = null;
    target.ptxtmonth = null;
    target.txt_days = null;
    target.select_month = null;
    target.select_day = null;
    target.help = null;
    target.laymonthdayconfirmation = null;
    target.laym = null;
    target.yes = null;
    target.no = null;
    target.txtmonthanddays = null;
    target.txtrunningmonthtxt = null;
    target.laymonthday = null;
    target.back = null;
    target.layclosekundli = null;
    target.laymainkundli = null;
    target.layviewmore3 = null;
    target.laykundliplan = null;
    target.laytab1 = null;
    target.laytab1Click = null;
    target.laytab2 = null;
    target.kundlidec = null;
    target.laypreconmain = null;
    target.laypreconciveplan = null;
    target.layviewmore = null;
    target.layclosepreconceive = null;
    target.recycle_preconceive_feature = null;
    target.pricekundli = null;
    target.pricetxtt = null;
    target.totalpayamountK = null;
    target.monthdropdown = null;
    target.txtmonthpreconceive = null;
    target.pricepreconcive = null;
    target.btnkundlitop = null;
    target.btnkundli = null;
    target.btnpreconcivetop = null;
    target.btnpreconceivebottom = null;
    target.qtytotalpre = null;
    target.boxbalsankar = null;
    target.laydetails = null;
    target.laybalsankar = null;
    target.layanandham = null;
  }
}
