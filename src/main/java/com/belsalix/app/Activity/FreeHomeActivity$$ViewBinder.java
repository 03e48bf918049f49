/*
 * Binds the views of FreeHomeActivity's layout to its fields, then releases them again. bind
 * resolves each view ID through a ButterKnife Finder against the given source object, casts the
 * result to the declared widget type, and stores it on the activity instance. unbind sets the same
 * fields back to null, so views are not held after the activity's layout is gone. bind must run
 * before the activity reads any of these fields, and unbind only after it stops using them.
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
 * The type bound T extends FreeHomeActivity lets the same binder serve subclasses, and it directly
 * accesses fields on t, so those fields cannot be private. Every field assigned in bind has a
 * matching null assignment in unbind. Adding or removing a bound view means editing both methods
 * so they stay in step.
 */
public class FreeHomeActivity$$ViewBinder<T extends FreeHomeActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The finder decides how obj is searched, for example as an activity's content view or as a
     * view tree. Each findRequiredView call is given the ID and a "field '...'" label. In
     * ButterKnife a required lookup that finds no view throws, and that label names the field in
     * the error. The explicit cast throws ClassCastException if the layout element is of a
     * different class than the field.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // Lookups run strictly in order, so a missing ID partway through leaves earlier fields set
        // and later ones untouched. For example, if R.id.gifjyotish were absent, the four fields
        // above it would be bound and every field from gifjyotish on would stay unassigned.
        t.gifpreplanning = (ImageView) finder.findRequiredView(obj, R.id.gifpreplanning, "field 'gifpreplanning'");
        t.gifgarbhsankar = (ImageView) finder.findRequiredView(obj, R.id.gifgarbhsankar, "field 'gifgarbhsankar'");
        t.gifarrow = (ImageView) finder.findRequiredView(obj, R.id.gifarrow, "field 'gifarrow'");
        t.gifarrow_gs = (ImageView) finder.findRequiredView(obj, R.id.gifarrow_gs, "field 'gifarrow_gs'");
        t.gifbalsanskar = (ImageView) finder.findRequiredView(obj, R.id.gifbalsanskar, "field 'gifbalsanskar'");
        t.gifjyotish = (ImageView) finder.findRequiredView(obj, R.id.gifjyotish, "field 'gifjyotish'");
        t.gifarrowbalsanskar = (ImageView) finder.findRequiredView(obj, R.id.gifarrowbalsanskar, "field 'gifarrowbalsanskar'");
        t.gifarrow_jyotish = (ImageView) finder.findRequiredView(obj, R.id.gifarrow_jyotish, "field 'gifarrow_jyotish'");
        t.cardview_preplanner = (CardView) finder.findRequiredView(obj, R.id.cardview_preplanner, "field 'cardview_preplanner'");
        t.cardview_garbhsanskar = (CardView) finder.findRequiredView(obj, R.id.cardview_garbhsanskar, "field 'cardview_garbhsanskar'");
        t.cardview_balsanskar = (CardView) finder.findRequiredView(obj, R.id.cardview_balsanskar, "field 'cardview_balsanskar'");
        t.cardview_jyotish = (CardView) finder.findRequiredView(obj, R.id.cardview_jyotish, "field 'cardview_jyotish'");
        // layvjsvideo is a CardView, like the four cardview_ fields above it, so the layout
        // element behind this ID must be a CardView or a subclass for the cast to succeed.
        t.layvjsvideo = (CardView) finder.findRequiredView(obj, R.id.layvjsvideo, "field 'layvjsvideo'");
        t.gifflag = (ImageView) finder.findRequiredView(obj, R.id.gifflag, "field 'gifflag'");
        t.awardwatchbtn = (RelativeLayout) finder.findRequiredView(obj, R.id.awardwatchbtn, "field 'awardwatchbtn'");
        t.btnteam = (RelativeLayout) finder.findRequiredView(obj, R.id.btnteam, "field 'btnteam'");
        t.laypricebottom = (LinearLayout) finder.findRequiredView(obj, R.id.laypricebottom, "field 'laypricebottom'");
        t.laysetting = (LinearLayout) finder.findRequiredView(obj, R.id.laysetting, "field 'laysetting'");
        t.layreport = (LinearLayout) finder.findRequiredView(obj, R.id.layreport, "field 'layreport'");
        t.laynotification = (LinearLayout) finder.findRequiredView(obj, R.id.laynotification, "field 'laynotification'");
        t.laydemo = (LinearLayout) finder.findRequiredView(obj, R.id.laydemo, "field 'laydemo'");
        t.notification = (RelativeLayout) finder.findRequiredView(obj, R.id.notification, "field 'notification'");
        t.txtnotificationcount = (TextView) finder.findRequiredView(obj, R.id.txtnotificationcount, "field 'txtnotificationcount'");
        t.txtnotificationcountbottom = (TextView) finder.findRequiredView(obj, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        t.navigationicon = (RelativeLayout) finder.findRequiredView(obj, R.id.navigationicon, "field 'navigationicon'");
        t.txtwait = (TextView) finder.findRequiredView(obj, R.id.txtwait, "field 'txtwait'");
        // Only the RecyclerView reference is captured here. No adapter or layout manager is
        // attached in this binder, so the list shows nothing until other code sets one.
        t.recycle_view_navigation = (RecyclerView) finder.findRequiredView(obj, R.id.recycle_view_navigation, "field 'recycle_view_navigation'");
        t.imgflag_en = (ImageView) finder.findRequiredView(obj, R.id.imgflag_en, "field 'imgflag_en'");
        t.imgflag_hi = (ImageView) finder.findRequiredView(obj, R.id.imgflag_hi, "field 'imgflag_hi'");
        t.imgawardframe = (ImageView) finder.findRequiredView(obj, R.id.imgawardframe, "field 'imgawardframe'");
        // Each image that has a neighbouring ProgressBar (award frame, team, expkc) is bound
        // together with that bar. Both must exist in the layout, because both lookups are
        // required.
        t.progressawardframe = (ProgressBar) finder.findRequiredView(obj, R.id.progressawardframe, "field 'progressawardframe'");
        t.txtjyotish2 = (TextView) finder.findRequiredView(obj, R.id.txtjyotish2, "field 'txtjyotish2'");
        t.txtgarbhdhan2 = (TextView) finder.findRequiredView(obj, R.id.txtgarbhdhan2, "field 'txtgarbhdhan2'");
        t.txtgarbhsankar2 = (TextView) finder.findRequiredView(obj, R.id.txtgarbhsankar2, "field 'txtgarbhsankar2'");
        t.txtbalsanskar2 = (TextView) finder.findRequiredView(obj, R.id.txtbalsanskar2, "field 'txtbalsanskar2'");
        t.imgteam = (ImageView) finder.findRequiredView(obj, R.id.imgteam, "field 'imgteam'");
        t.progressteam = (ProgressBar) finder.findRequiredView(obj, R.id.progressteam, "field 'progressteam'");
        t.txtteam = (TextView) finder.findRequiredView(obj, R.id.txtteam, "field 'txtteam'");
        t.txtflag = (TextView) finder.findRequiredView(obj, R.id.txtflag, "field 'txtflag'");
        t.gspaid = (ImageView) finder.findRequiredView(obj, R.id.gspaid, "field 'gspaid'");
        t.balsanskarpaid = (ImageView) finder.findRequiredView(obj, R.id.balsanskarpaid, "field 'balsanskarpaid'");
        t.prepaid = (ImageView) finder.findRequiredView(obj, R.id.prepaid, "field 'prepaid'");
        t.jyotishpaid = (ImageView) finder.findRequiredView(obj, R.id.jyotishpaid, "field 'jyotishpaid'");
        // logout is the only field cast to Button. Changing its layout element to a plain layout
        // container would break this cast even though the ID still resolves.
        t.logout = (Button) finder.findRequiredView(obj, R.id.logout, "field 'logout'");
        t.experiences = (RelativeLayout) finder.findRequiredView(obj, R.id.experiences, "field 'experiences'");
        t.vjstxt = (TextView) finder.findRequiredView(obj, R.id.vjstxt, "field 'vjstxt'");
        t.award_recycleview = (RecyclerView) finder.findRequiredView(obj, R.id.award_recycleview, "field 'award_recycleview'");
        t.imgheader = (ImageView) finder.findRequiredView(obj, R.id.imgheader, "field 'imgheader'");
        t.image_expkc = (ImageView) finder.findRequiredView(obj, R.id.image_expkc, "field 'image_expkc'");
        t.progressimage_expkc = (ProgressBar) finder.findRequiredView(obj, R.id.progressimage_expkc, "field 'progressimage_expkc'");
        // This is the last required lookup. bind returns normally only when all 51 views were
        // found and cast.
        t.layimage_whatsapp = (ImageView) finder.findRequiredView(obj, R.id.layimage_whatsapp, "field 'layimage_whatsapp'");
    }

    /**
     * unbind performs no lookups and does not check whether bind succeeded. It clears fields
     * whether or not they were ever set, so calling it after a partial or failed bind is harmless.
     */
    public void unbind(T t) {
        // The order of these assignments has no effect. After unbind, any activity code that
        // dereferences one of these fields without a new bind gets a NullPointerException.
        t.gifpreplanning = null;
        t.gifgarbhsankar = null;
        t.gifarrow = null;
        t.gifarrow_gs = null;
        t.gifbalsanskar = null;
        t.gifjyotish = null;
        t.gifarrowbalsanskar = null;
        t.gifarrow_jyotish = null;
        t.cardview_preplanner = null;
        t.cardview_garbhsanskar = null;
        t.cardview_balsanskar = null;
        t.cardview_jyotish = null;
        t.layvjsvideo = null;
        t.gifflag = null;
        t.awardwatchbtn = null;
        t.btnteam = null;
        t.laypricebottom = null;
        t.laysetting = null;
        t.layreport = null;
        t.laynotification = null;
        t.laydemo = null;
        t.notification = null;
        t.txtnotificationcount = null;
        t.txtnotificationcountbottom = null;
        t.navigationicon = null;
        t.txtwait = null;
        t.recycle_view_navigation = null;
        t.imgflag_en = null;
        t.imgflag_hi = null;
        t.imgawardframe = null;
        t.progressawardframe = null;
        t.txtjyotish2 = null;
        t.txtgarbhdhan2 = null;
        t.txtgarbhsankar2 = null;
        t.txtbalsanskar2 = null;
        t.imgteam = null;
        t.progressteam = null;
        t.txtteam = null;
        t.txtflag = null;
        t.gspaid = null;
        t.balsanskarpaid = null;
        t.prepaid = null;
        t.jyotishpaid = null;
        t.logout = null;
        t.experiences = null;
        t.vjstxt = null;
        t.award_recycleview = null;
        t.imgheader = null;
        t.image_expkc = null;
        t.progressimage_expkc = null;
        // This matches the final field bound in bind, which completes the 51 releases.
        t.layimage_whatsapp = null;
    }
}
