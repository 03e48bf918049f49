/*
 * Connects the views of the Bal Sanskar payment screen to the activity's fields, and later clears
 * those fields. bind looks up each view by its resource id in the given source and casts it to the
 * field's widget type. unbind sets each of the same fields back to null. ButterKnife calls bind
 * when the activity binds itself, so every id listed here must exist in the layout. The two
 * methods must change together whenever a field is added or removed.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Generic over T so one binder serves the activity or any subclass of it. ButterKnife finds this
 * class by the activity's class name plus the $$ViewBinder suffix.
 */
public class BalSanskarPaymentActivity$$ViewBinder<T extends BalSanskarPaymentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup passes a description that appears in the error findRequiredView raises when
        // the id is absent from the layout. The cast must match both the layout's widget and the
        // field's declared type, or binding fails with a ClassCastException.
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.planprice = (TextView) finder.findRequiredView(source, R.id.planprice, "field 'planprice'");
        target.btnpay = (Button) finder.findRequiredView(source, R.id.btnpay, "field 'btnpay'");
        target.btnback = (Button) finder.findRequiredView(source, R.id.btnback, "field 'btnback'");
        target.txtgotra = (EditText) finder.findRequiredView(source, R.id.txtgotra, "field 'txtgotra'");
        target.txtvansh = (TextView) finder.findRequiredView(source, R.id.txtvansh, "field 'txtvansh'");
        target.txtemail = (EditText) finder.findRequiredView(source, R.id.txtemail, "field 'txtemail'");
        target.txtmobileno = (EditText) finder.findRequiredView(source, R.id.txtmobileno, "field 'txtmobileno'");
        target.txtmothername = (EditText) finder.findRequiredView(source, R.id.txtmothername, "field 'txtmothername'");
        target.txtfathername = (EditText) finder.findRequiredView(source, R.id.txtfathername, "field 'txtfathername'");
        target.txtgirl = (TextView) finder.findRequiredView(source, R.id.txtgirl, "field 'txtgirl'");
        target.txtboy = (TextView) finder.findRequiredView(source, R.id.txtboy, "field 'txtboy'");
        // Date and time of birth are bound as plain TextViews because the activity fills them from
        // picker dialogs rather than from typing.
        target.Edt_user_dob = (TextView) finder.findRequiredView(source, R.id.Edt_user_dob, "field 'Edt_user_dob'");
        target.Edt_user_timeofbirth = (TextView) finder.findRequiredView(source, R.id.Edt_user_timeofbirth,
                "field 'Edt_user_timeofbirth'");
        target.Edt_user_place = (EditText) finder.findRequiredView(source, R.id.Edt_user_place, "field 'Edt_user_place'");
        // The two gray controls are Buttons, unlike the TextViews txtboy and txtgirl. The activity
        // shows one of each pair at a time to mark the chosen gender.
        target.txtboygray = (Button) finder.findRequiredView(source, R.id.txtboygray, "field 'txtboygray'");
        target.txtgirlgray = (Button) finder.findRequiredView(source, R.id.txtgirlgray, "field 'txtgirlgray'");
        target.txtusername = (EditText) finder.findRequiredView(source, R.id.txtusername, "field 'txtusername'");
        target.topimg = (TextView) finder.findRequiredView(source, R.id.topimg, "field 'topimg'");
        target.feature = (TextView) finder.findRequiredView(source, R.id.feature, "field 'feature'");
        target.feature2 = (TextView) finder.findRequiredView(source, R.id.feature2, "field 'feature2'");
        target.feature3 = (TextView) finder.findRequiredView(source, R.id.feature3, "field 'feature3'");
        target.feature4 = (TextView) finder.findRequiredView(source, R.id.feature4, "field 'feature4'");
        target.dec = (TextView) finder.findRequiredView(source, R.id.dec, "field 'dec'");
        // The two booking buttons choose between a regular booking and a pre-booking, which
        // decides which form sections the activity shows.
        target.btnprebooking = (Button) finder.findRequiredView(source, R.id.btnprebooking, "field 'btnprebooking'");
        target.btnbook = (Button) finder.findRequiredView(source, R.id.btnbook, "field 'btnbook'");
        target.header = (RelativeLayout) finder.findRequiredView(source, R.id.header, "field 'header'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.layform = (RelativeLayout) finder.findRequiredView(source, R.id.layform, "field 'layform'");
        target.title2 = (RelativeLayout) finder.findRequiredView(source, R.id.title2, "field 'title2'");
        target.info = (LinearLayout) finder.findRequiredView(source, R.id.info, "field 'info'");
        target.info2 = (LinearLayout) finder.findRequiredView(source, R.id.info2, "field 'info2'");
        target.layuserselection = (RelativeLayout) finder.findRequiredView(source, R.id.layuserselection, "field 'layuserselection'");
    }

    /**
     * Drops every view reference so the activity holds no views after unbinding. The fields
     * cleared here match the fields set in bind one for one.
     */
    @Override
    public void unbind(T target) {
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
