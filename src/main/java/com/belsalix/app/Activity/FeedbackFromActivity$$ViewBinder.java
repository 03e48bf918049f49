/*
 * Fills the view fields of FeedbackFromActivity from its inflated layout and clears them again.
 * bind looks up each resource id through ButterKnife's Finder, casts the result to the field's
 * widget type and assigns it. Only the delivery text view also gets a click handler here, which
 * forwards to the activity's date picker. The activity's onCreate calls ButterKnife.bind after
 * setContentView, so every id must exist in feedbackform_layout by then. unbind sets each of the
 * same fields back to null so the activity no longer holds the views.
 */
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
 * Generic over T so the same binder serves FeedbackFromActivity or a subclass of it. The fields it
 * writes are package-private in the activity, so this class has to stay in the same package.
 */
public class FeedbackFromActivity$$ViewBinder<T extends FeedbackFromActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which fails with an error naming the quoted field
     * when the id is not in the layout. Without it, a null field would only break later, in
     * onCreate's setOnClickListener calls.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The casts must match the widget types in the layout; a mismatch throws
        // ClassCastException at bind time. Tap rows (LinearLayout) and dialog-opening rows
        // (RelativeLayout) are bound here, but the activity attaches their listeners itself.
        target.tapyes = (LinearLayout) finder.findRequiredView(source, R.id.tapyes, "field 'tapyes'");
        target.tapno = (LinearLayout) finder.findRequiredView(source, R.id.tapno, "field 'tapno'");
        target.pregency_status = (RelativeLayout) finder.findRequiredView(source, R.id.pregency_status, "field 'pregency_status'");
        target.pregencystatus = (TextView) finder.findRequiredView(source, R.id.pregencystatus, "field 'pregencystatus'");
        target.profession_status = (RelativeLayout) finder.findRequiredView(source, R.id.profession_status, "field 'profession_status'");
        target.profession = (TextView) finder.findRequiredView(source, R.id.profession, "field 'profession'");
        target.profession_time = (RelativeLayout) finder.findRequiredView(source, R.id.profession_time, "field 'profession_time'");
        target.professiontime = (TextView) finder.findRequiredView(source, R.id.professiontime, "field 'professiontime'");
        target.app_decision = (RelativeLayout) finder.findRequiredView(source, R.id.app_decision, "field 'app_decision'");
        target.decision = (TextView) finder.findRequiredView(source, R.id.decision, "field 'decision'");
        target.deliverydate = (RelativeLayout) finder.findRequiredView(source, R.id.deliverydate, "field 'deliverydate'");
        // The description names both the field and the handler, so a missing id reports both. The
        // one View found is reused for the field and for the listener.
        View view = finder.findRequiredView(source, R.id.delivery, "field 'delivery' and method 'selectDOBDelivery'");
        target.delivery = (TextView) view;
        // DebouncingOnClickListener drops a click that follows too soon after another, so a double
        // tap opens one date picker rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Forwards the clicked view to selectDOBDelivery, which ignores its argument and
                // reads the current date itself.
                target.selectDOBDelivery(view);
            }
        });
        // The topfeature, changesuser and favoriteuser rows open selection dialogs. The TextView
        // bound after each row shows the chosen text and carries the validation error.
        target.topfeature = (RelativeLayout) finder.findRequiredView(source, R.id.topfeature, "field 'topfeature'");
        target.feature = (TextView) finder.findRequiredView(source, R.id.feature, "field 'feature'");
        target.changesuser = (RelativeLayout) finder.findRequiredView(source, R.id.changesuser, "field 'changesuser'");
        target.changes = (TextView) finder.findRequiredView(source, R.id.changes, "field 'changes'");
        target.favoriteuser = (RelativeLayout) finder.findRequiredView(source, R.id.favoriteuser, "field 'favoriteuser'");
        target.favorite = (TextView) finder.findRequiredView(source, R.id.favorite, "field 'favorite'");
        // session and conceive are only the labels of two yes/no questions. The activity sets
        // required-field errors on them when sessionType or conceiveStatus is still empty.
        target.session = (TextView) finder.findRequiredView(source, R.id.session, "field 'session'");
        target.conceive = (TextView) finder.findRequiredView(source, R.id.conceive, "field 'conceive'");
        // Each yes/no choice has a plain image and a 'selected' image. onClick shows one and hides
        // the other to mark the current answer.
        target.yes = (ImageView) finder.findRequiredView(source, R.id.yes, "field 'yes'");
        target.yesslected = (ImageView) finder.findRequiredView(source, R.id.yesslected, "field 'yesslected'");
        target.no = (ImageView) finder.findRequiredView(source, R.id.no, "field 'no'");
        target.noselected = (ImageView) finder.findRequiredView(source, R.id.noselected, "field 'noselected'");
        target.yesworking = (ImageView) finder.findRequiredView(source, R.id.yesworking, "field 'yesworking'");
        target.yesworkingslected = (ImageView) finder.findRequiredView(source, R.id.yesworkingslected, "field 'yesworkingslected'");
        target.noworking = (ImageView) finder.findRequiredView(source, R.id.noworking, "field 'noworking'");
        target.noworkingselected = (ImageView) finder.findRequiredView(source, R.id.noworkingselected, "field 'noworkingselected'");
        // The third first-pregnancy choice uses the same plain/selected image pair pattern as yes
        // and no.
        target.tapnotanswer = (LinearLayout) finder.findRequiredView(source, R.id.tapnotanswer, "field 'tapnotanswer'");
        target.notanswer = (ImageView) finder.findRequiredView(source, R.id.notanswer, "field 'notanswer'");
        target.notanswerselected = (ImageView) finder.findRequiredView(source, R.id.notanswerselected, "field 'notanswerselected'");
        target.tapsessionyes = (LinearLayout) finder.findRequiredView(source, R.id.tapsessionyes, "field 'tapsessionyes'");
        target.tapsessionno = (LinearLayout) finder.findRequiredView(source, R.id.tapsessionno, "field 'tapsessionno'");
        target.yessession = (ImageView) finder.findRequiredView(source, R.id.yessession, "field 'yessession'");
        target.yessessionslected = (ImageView) finder.findRequiredView(source, R.id.yessessionslected, "field 'yessessionslected'");
        target.nosession = (ImageView) finder.findRequiredView(source, R.id.nosession, "field 'nosession'");
        target.nosessionselected = (ImageView) finder.findRequiredView(source, R.id.nosessionselected, "field 'nosessionselected'");
        target.tapconceiveyes = (LinearLayout) finder.findRequiredView(source, R.id.tapconceiveyes, "field 'tapconceiveyes'");
        target.tapconceiveno = (LinearLayout) finder.findRequiredView(source, R.id.tapconceiveno, "field 'tapconceiveno'");
        target.yesconceive = (ImageView) finder.findRequiredView(source, R.id.yesconceive, "field 'yesconceive'");
        target.yesconceiveslected = (ImageView) finder.findRequiredView(source, R.id.yesconceiveslected, "field 'yesconceiveslected'");
        target.noconceive = (ImageView) finder.findRequiredView(source, R.id.noconceive, "field 'noconceive'");
        target.noconceiveselected = (ImageView) finder.findRequiredView(source, R.id.noconceiveselected, "field 'noconceiveselected'");
        // sanskarstatus opens the multi-select list, and sanskars shows the joined result.
        target.sanskarstatus = (RelativeLayout) finder.findRequiredView(source, R.id.sanskarstatus, "field 'sanskarstatus'");
        target.sanskars = (TextView) finder.findRequiredView(source, R.id.sanskars, "field 'sanskars'");
        // txtrating carries the error when rtbrating still reads 0 on save. The three EditTexts
        // are free text that the activity reads only on a valid save.
        target.txtrating = (TextView) finder.findRequiredView(source, R.id.txtrating, "field 'txtrating'");
        target.edtappremark = (EditText) finder.findRequiredView(source, R.id.edtappremark, "field 'edtappremark'");
        target.app_sugession = (EditText) finder.findRequiredView(source, R.id.app_sugession, "field 'app_sugession'");
        target._remark = (EditText) finder.findRequiredView(source, R.id._remark, "field '_remark'");
        target.rtbrating = (RatingBar) finder.findRequiredView(source, R.id.rtbrating, "field 'rtbrating'");
        // laysavebtn triggers validation and submission in the activity's onClick.
        target.laysavebtn = (RelativeLayout) finder.findRequiredView(source, R.id.laysavebtn, "field 'laysavebtn'");
        target.tapworkingyes = (LinearLayout) finder.findRequiredView(source, R.id.tapworkingyes, "field 'tapworkingyes'");
        target.tapworkingno = (LinearLayout) finder.findRequiredView(source, R.id.tapworkingno, "field 'tapworkingno'");
        target.profession_type = (RelativeLayout) finder.findRequiredView(source, R.id.profession_type, "field 'profession_type'");
        target.professiontype = (TextView) finder.findRequiredView(source, R.id.professiontype, "field 'professiontype'");
        // back returns to FreeHomeActivity through the activity's onClick.
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
    }

    /**
     * Clears only the field references. The click listener set on delivery in bind stays on that
     * view.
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
