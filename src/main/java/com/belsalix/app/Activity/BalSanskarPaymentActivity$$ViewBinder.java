package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Fills each view field of BalSanskarPaymentActivity from the layout by resource ID, and clears
 * the same fields in unbind. The quoted string names the target field.
 */
public class BalSanskarPaymentActivity$$ViewBinder<T extends BalSanskarPaymentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each result is cast to the field's declared type, so a layout view of another class
        // fails here with ClassCastException. A new view field needs a line here and a matching
        // line in unbind.
        target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
        target.planprice = (TextView) finder.a(source, "field 'planprice'", R.id.planprice);
        target.btnpay = (Button) finder.a(source, "field 'btnpay'", R.id.btnpay);
        target.btnback = (Button) finder.a(source, "field 'btnback'", R.id.btnback);
        target.txtgotra = (EditText) finder.a(source, "field 'txtgotra'", R.id.txtgotra);
        target.txtvansh = (TextView) finder.a(source, "field 'txtvansh'", R.id.txtvansh);
        target.txtemail = (EditText) finder.a(source, "field 'txtemail'", R.id.txtemail);
        target.txtmobileno = (EditText) finder.a(source, "field 'txtmobileno'", R.id.txtmobileno);
        target.txtmothername = (EditText) finder.a(source, "field 'txtmothername'", R.id.txtmothername);
        target.txtfathername = (EditText) finder.a(source, "field 'txtfathername'", R.id.txtfathername);
        target.txtgirl = (TextView) finder.a(source, "field 'txtgirl'", R.id.txtgirl);
        target.txtboy = (TextView) finder.a(source, "field 'txtboy'", R.id.txtboy);
        // The birth date and time views are plain TextViews. The activity fills them only through
        // the pickers and the onResume load.
        target.Edt_user_dob = (TextView) finder.a(source, "field 'Edt_user_dob'", R.id.Edt_user_dob);
        target.Edt_user_timeofbirth = (TextView) finder.a(source, "field 'Edt_user_timeofbirth'",
                R.id.Edt_user_timeofbirth);
        target.Edt_user_place = (EditText) finder.a(source, "field 'Edt_user_place'", R.id.Edt_user_place);
        target.txtboygray = (Button) finder.a(source, "field 'txtboygray'", R.id.txtboygray);
        target.txtgirlgray = (Button) finder.a(source, "field 'txtgirlgray'", R.id.txtgirlgray);
        target.txtusername = (EditText) finder.a(source, "field 'txtusername'", R.id.txtusername);
        target.topimg = (TextView) finder.a(source, "field 'topimg'", R.id.topimg);
        target.feature = (TextView) finder.a(source, "field 'feature'", R.id.feature);
        target.feature2 = (TextView) finder.a(source, "field 'feature2'", R.id.feature2);
        target.feature3 = (TextView) finder.a(source, "field 'feature3'", R.id.feature3);
        target.feature4 = (TextView) finder.a(source, "field 'feature4'", R.id.feature4);
        target.dec = (TextView) finder.a(source, "field 'dec'", R.id.dec);
        target.btnprebooking = (Button) finder.a(source, "field 'btnprebooking'", R.id.btnprebooking);
        target.btnbook = (Button) finder.a(source, "field 'btnbook'", R.id.btnbook);
        target.header = (RelativeLayout) finder.a(source, "field 'header'", R.id.header);
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        target.layform = (RelativeLayout) finder.a(source, "field 'layform'", R.id.layform);
        target.title2 = (RelativeLayout) finder.a(source, "field 'title2'", R.id.title2);
        target.info = (LinearLayout) finder.a(source, "field 'info'", R.id.info);
        target.info2 = (LinearLayout) finder.a(source, "field 'info2'", R.id.info2);
        target.layuserselection = (RelativeLayout) finder.a(source, "field 'layuserselection'", R.id.layuserselection);
    }

    @Override
    public void unbind(T target) {
        // Drops every reference set in bind, so the views are no longer held through the target.
        // Keep this list in step with bind.
        target.back = null;
        target.planprice = null;
        target.btnpay = null;
        target.btnback = null;
        target.txtgotra = null;
        target.txtvansh = null;
        target.txtemail = null;
        target.txtmobileno = null;
        target.txtmothername = null;
        target.txtfathername = null;
        target.txtgirl = null;
        target.txtboy = null;
        target.Edt_user_dob = null;
        target.Edt_user_timeofbirth = null;
        target.Edt_user_place = null;
        target.txtboygray = null;
        target.txtgirlgray = null;
        target.txtusername = null;
        target.topimg = null;
        target.feature = null;
        target.feature2 = null;
        target.feature3 = null;
        target.feature4 = null;
        target.dec = null;
        target.btnprebooking = null;
        target.btnbook = null;
        target.header = null;
        target.title = null;
        target.layform = null;
        target.title2 = null;
        target.info = null;
        target.info2 = null;
        target.layuserselection = null;
    }
}
