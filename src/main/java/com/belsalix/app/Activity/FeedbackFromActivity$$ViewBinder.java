package com.belsalix.app.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsalix.app.R;

/**
 * Binds and releases every view field of FeedbackFromActivity. The names and ids here must stay in
 * step with the fields declared there and with the views in feedbackform_layout.
 */
public class FeedbackFromActivity$$ViewBinder<T extends FeedbackFromActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each cast must match the type of the view with that id in the layout. A mismatch throws
        // ClassCastException during binding, before any listener in onCreate is attached.
        target.tapyes = (LinearLayout) finder.a(source, "field 'tapyes'", R.id.tapyes);
        target.tapno = (LinearLayout) finder.a(source, "field 'tapno'", R.id.tapno);
        target.pregency_status = (RelativeLayout) finder.a(source, "field 'pregency_status'", R.id.pregency_status);
        target.pregencystatus = (TextView) finder.a(source, "field 'pregencystatus'", R.id.pregencystatus);
        target.profession_status = (RelativeLayout) finder.a(source, "field 'profession_status'", R.id.profession_status);
        target.profession = (TextView) finder.a(source, "field 'profession'", R.id.profession);
        target.profession_time = (RelativeLayout) finder.a(source, "field 'profession_time'", R.id.profession_time);
        target.professiontime = (TextView) finder.a(source, "field 'professiontime'", R.id.professiontime);
        target.app_decision = (RelativeLayout) finder.a(source, "field 'app_decision'", R.id.app_decision);
        target.decision = (TextView) finder.a(source, "field 'decision'", R.id.decision);
        target.deliverydate = (RelativeLayout) finder.a(source, "field 'deliverydate'", R.id.deliverydate);
        // delivery is the only view that also gets a click handler here. onCreate does not
        // register one, so the date picker opens only through this binding, and renaming
        // selectDOBDelivery breaks it.
        View view = finder.a(source, "field 'delivery' and method 'selectDOBDelivery'", R.id.delivery);
        target.delivery = (TextView) view;
        // The debouncing listener drops taps that come in quick succession, so a fast double tap
        // opens one date picker instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectDOBDelivery(view);
            }
        });
        target.topfeature = (RelativeLayout) finder.a(source, "field 'topfeature'", R.id.topfeature);
        target.feature = (TextView) finder.a(source, "field 'feature'", R.id.feature);
        target.changesuser = (RelativeLayout) finder.a(source, "field 'changesuser'", R.id.changesuser);
        target.changes = (TextView) finder.a(source, "field 'changes'", R.id.changes);
        target.favoriteuser = (RelativeLayout) finder.a(source, "field 'favoriteuser'", R.id.favoriteuser);
        target.favorite = (TextView) finder.a(source, "field 'favorite'", R.id.favorite);
        target.session = (TextView) finder.a(source, "field 'session'", R.id.session);
        target.conceive = (TextView) finder.a(source, "field 'conceive'", R.id.conceive);
        target.yes = (ImageView) finder.a(source, "field 'yes'", R.id.yes);
        target.yesslected = (ImageView) finder.a(source, "field 'yesslected'", R.id.yesslected);
        target.no = (ImageView) finder.a(source, "field 'no'", R.id.no);
        target.noselected = (ImageView) finder.a(source, "field 'noselected'", R.id.noselected);
        target.yesworking = (ImageView) finder.a(source, "field 'yesworking'", R.id.yesworking);
        target.yesworkingslected = (ImageView) finder.a(source, "field 'yesworkingslected'", R.id.yesworkingslected);
        target.noworking = (ImageView) finder.a(source, "field 'noworking'", R.id.noworking);
        target.noworkingselected = (ImageView) finder.a(source, "field 'noworkingselected'", R.id.noworkingselected);
        target.tapnotanswer = (LinearLayout) finder.a(source, "field 'tapnotanswer'", R.id.tapnotanswer);
        target.notanswer = (ImageView) finder.a(source, "field 'notanswer'", R.id.notanswer);
        target.notanswerselected = (ImageView) finder.a(source, "field 'notanswerselected'", R.id.notanswerselected);
        target.tapsessionyes = (LinearLayout) finder.a(source, "field 'tapsessionyes'", R.id.tapsessionyes);
        target.tapsessionno = (LinearLayout) finder.a(source, "field 'tapsessionno'", R.id.tapsessionno);
        target.yessession = (ImageView) finder.a(source, "field 'yessession'", R.id.yessession);
        target.yessessionslected = (ImageView) finder.a(source, "field 'yessessionslected'", R.id.yessessionslected);
        target.nosession = (ImageView) finder.a(source, "field 'nosession'", R.id.nosession);
        target.nosessionselected = (ImageView) finder.a(source, "field 'nosessionselected'", R.id.nosessionselected);
        target.tapconceiveyes = (LinearLayout) finder.a(source, "field 'tapconceiveyes'", R.id.tapconceiveyes);
        target.tapconceiveno = (LinearLayout) finder.a(source, "field 'tapconceiveno'", R.id.tapconceiveno);
        target.yesconceive = (ImageView) finder.a(source, "field 'yesconceive'", R.id.yesconceive);
        target.yesconceiveslected = (ImageView) finder.a(source, "field 'yesconceiveslected'", R.id.yesconceiveslected);
        target.noconceive = (ImageView) finder.a(source, "field 'noconceive'", R.id.noconceive);
        target.noconceiveselected = (ImageView) finder.a(source, "field 'noconceiveselected'", R.id.noconceiveselected);
        target.sanskarstatus = (RelativeLayout) finder.a(source, "field 'sanskarstatus'", R.id.sanskarstatus);
        target.sanskars = (TextView) finder.a(source, "field 'sanskars'", R.id.sanskars);
        target.txtrating = (TextView) finder.a(source, "field 'txtrating'", R.id.txtrating);
        target.edtappremark = (EditText) finder.a(source, "field 'edtappremark'", R.id.edtappremark);
        target.app_sugession = (EditText) finder.a(source, "field 'app_sugession'", R.id.app_sugession);
        target._remark = (EditText) finder.a(source, "field '_remark'", R.id._remark);
        target.rtbrating = (RatingBar) finder.a(source, "field 'rtbrating'", R.id.rtbrating);
        target.laysavebtn = (RelativeLayout) finder.a(source, "field 'laysavebtn'", R.id.laysavebtn);
        target.tapworkingyes = (LinearLayout) finder.a(source, "field 'tapworkingyes'", R.id.tapworkingyes);
        target.tapworkingno = (LinearLayout) finder.a(source, "field 'tapworkingno'", R.id.tapworkingno);
        target.profession_type = (RelativeLayout) finder.a(source, "field 'profession_type'", R.id.profession_type);
        target.professiontype = (TextView) finder.a(source, "field 'professiontype'", R.id.professiontype);
        target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
    }

    /**
     * After this runs, every view field is null. Nothing may touch them afterwards, including a
     * network callback or dialog handler that outlives the view.
     */
    @Override
    public void unbind(T target) {
        target.tapyes = null;
        target.tapno = null;
        target.pregency_status = null;
        target.pregencystatus = null;
        target.profession_status = null;
        target.profession = null;
        target.profession_time = null;
        target.professiontime = null;
        target.app_decision = null;
        target.decision = null;
        target.deliverydate = null;
        target.delivery = null;
        target.topfeature = null;
        target.feature = null;
        target.changesuser = null;
        target.changes = null;
        target.favoriteuser = null;
        target.favorite = null;
        target.session = null;
        target.conceive = null;
        target.yes = null;
        target.yesslected = null;
        target.no = null;
        target.noselected = null;
        target.yesworking = null;
        target.yesworkingslected = null;
        target.noworking = null;
        target.noworkingselected = null;
        target.tapnotanswer = null;
        target.notanswer = null;
        target.notanswerselected = null;
        target.tapsessionyes = null;
        target.tapsessionno = null;
        target.yessession = null;
        target.yessessionslected = null;
        target.nosession = null;
        target.nosessionselected = null;
        target.tapconceiveyes = null;
        target.tapconceiveno = null;
        target.yesconceive = null;
        target.yesconceiveslected = null;
        target.noconceive = null;
        target.noconceiveselected = null;
        target.sanskarstatus = null;
        target.sanskars = null;
        target.txtrating = null;
        target.edtappremark = null;
        target.app_sugession = null;
        target._remark = null;
        target.rtbrating = null;
        target.laysavebtn = null;
        target.tapworkingyes = null;
        target.tapworkingno = null;
        target.profession_type = null;
        target.professiontype = null;
        target.back = null;
    }
}
