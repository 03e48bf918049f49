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
 * Binds the views of NewPaymentPricing's layout to its fields by id. unbind clears the same set,
 * so a field added here must also be nulled there.
 */
public class NewPaymentPricing$$ViewBinder<T extends com.belsalix.app.Activity.NewPaymentPricing> implements ButterKnife.ViewBinder<T> {
  /**
   * Field name, cast type and resource id must agree with the layout. A view whose class differs
   * from the cast throws ClassCastException here, before any later field is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.laygarbhasanskar = (RelativeLayout) finder.a(source, "field 'laygarbhasanskar'", R.id.laygarbhasanskar);
    target.layclosegarbhcourse = (RelativeLayout) finder.a(source, "field 'layclosegarbhcourse'", R.id.layclosegarbhcourse);
    target.laymonthp1 = (RelativeLayout) finder.a(source, "field 'laymonthp1'", R.id.laymonthp1);
    target.layviewmore2 = (RelativeLayout) finder.a(source, "field 'layviewmore2'", R.id.layviewmore2);
    target.btnsubmit = (Button) finder.a(source, "field 'btnsubmit'", R.id.btnsubmit);
    // The field is named ptxtmonth but reads the view with id txtmonth. The label string carries
    // the field name, not the id.
    target.ptxtmonth = (TextView) finder.a(source, "field 'ptxtmonth'", R.id.txtmonth);
    target.txt_days = (TextView) finder.a(source, "field 'txt_days'", R.id.txt_days);
    target.select_month = (RelativeLayout) finder.a(source, "field 'select_month'", R.id.select_month);
    target.select_day = (RelativeLayout) finder.a(source, "field 'select_day'", R.id.select_day);
    target.help = (ImageView) finder.a(source, "field 'help'", R.id.help);
    target.laymonthdayconfirmation = (RelativeLayout) finder.a(source, "field 'laymonthdayconfirmation'", R.id.laymonthdayconfirmation);
    target.laym = (RelativeLayout) finder.a(source, "field 'laym'", R.id.laym);
    target.yes = (Button) finder.a(source, "field 'yes'", R.id.yes);
    target.no = (Button) finder.a(source, "field 'no'", R.id.no);
    target.txtmonthanddays = (TextView) finder.a(source, "field 'txtmonthanddays'", R.id.txtmonthanddays);
    target.txtrunningmonthtxt = (TextView) finder.a(source, "field 'txtrunningmonthtxt'", R.id.txtrunningmonthtxt);
    target.laymonthday = (RelativeLayout) finder.a(source, "field 'laymonthday'", R.id.laymonthday);
    // back is a LinearLayout, unlike the RelativeLayout containers around it. Changing its type in
    // the layout means changing this cast as well.
    target.back = (LinearLayout) finder.a(source, "field 'back'", R.id.back);
    target.layclosekundli = (RelativeLayout) finder.a(source, "field 'layclosekundli'", R.id.layclosekundli);
    target.laymainkundli = (RelativeLayout) finder.a(source, "field 'laymainkundli'", R.id.laymainkundli);
    target.layviewmore3 = (RelativeLayout) finder.a(source, "field 'layviewmore3'", R.id.layviewmore3);
    target.laykundliplan = (RelativeLayout) finder.a(source, "field 'laykundliplan'", R.id.laykundliplan);
    target.laytab1 = (LinearLayout) finder.a(source, "field 'laytab1'", R.id.laytab1);
    // laytab1Click is a CardView that sits beside the LinearLayouts laytab1 and laytab2. The three
    // are bound separately.
    target.laytab1Click = (CardView) finder.a(source, "field 'laytab1Click'", R.id.laytab1Click);
    target.laytab2 = (LinearLayout) finder.a(source, "field 'laytab2'", R.id.laytab2);
    target.kundlidec = (TextView) finder.a(source, "field 'kundlidec'", R.id.kundlidec);
    target.laypreconmain = (RelativeLayout) finder.a(source, "field 'laypreconmain'", R.id.laypreconmain);
    target.laypreconciveplan = (RelativeLayout) finder.a(source, "field 'laypreconciveplan'", R.id.laypreconciveplan);
    target.layviewmore = (RelativeLayout) finder.a(source, "field 'layviewmore'", R.id.layviewmore);
    target.layclosepreconceive = (RelativeLayout) finder.a(source, "field 'layclosepreconceive'", R.id.layclosepreconceive);
    // This RecyclerView is given its layout manager and adapter later, in NewPaymentPricing$34,
    // not here.
    target.recycle_preconceive_feature = (RecyclerView) finder.a(source, "field 'recycle_preconceive_feature'", R.id.recycle_preconceive_feature);
    target.pricekundli = (TextView) finder.a(source, "field 'pricekundli'", R.id.pricekundli);
    target.pricetxtt = (TextView) finder.a(source, "field 'pricetxtt'", R.id.pricetxtt);
    target.totalpayamountK = (TextView) finder.a(source, "field 'totalpayamountK'", R.id.totalpayamountK);
    target.monthdropdown = (RelativeLayout) finder.a(source, "field 'monthdropdown'", R.id.monthdropdown);
    target.txtmonthpreconceive = (TextView) finder.a(source, "field 'txtmonthpreconceive'", R.id.txtmonthpreconceive);
    target.pricepreconcive = (TextView) finder.a(source, "field 'pricepreconcive'", R.id.pricepreconcive);
    target.btnkundlitop = (Button) finder.a(source, "field 'btnkundlitop'", R.id.btnkundlitop);
    target.btnkundli = (Button) finder.a(source, "field 'btnkundli'", R.id.btnkundli);
    target.btnpreconcivetop = (Button) finder.a(source, "field 'btnpreconcivetop'", R.id.btnpreconcivetop);
    target.btnpreconceivebottom = (Button) finder.a(source, "field 'btnpreconceivebottom'", R.id.btnpreconceivebottom);
    target.qtytotalpre = (TextView) finder.a(source, "field 'qtytotalpre'", R.id.qtytotalpre);
    target.boxbalsankar = (RelativeLayout) finder.a(source, "field 'boxbalsankar'", R.id.boxbalsankar);
    target.laydetails = (RelativeLayout) finder.a(source, "field 'laydetails'", R.id.laydetails);
    target.laybalsankar = (RelativeLayout) finder.a(source, "field 'laybalsankar'", R.id.laybalsankar);
    target.layanandham = (RelativeLayout) finder.a(source, "field 'layanandham'", R.id.layanandham);
  }

  /**
   * Drops every view reference taken in bind. Callbacks in this package that reach these fields
   * after unbind get null; NewPaymentPricing$28, $31 and $34 catch that in their catch-all blocks.
   */
  @Override public void unbind(T target) {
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
