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
 * Binds every view field of FreeHomeActivity in bind() and clears the same fields in unbind(). A
 * field added to one method needs a matching line in the other. If it is missing from unbind(),
 * the activity keeps holding that view after unbinding.
 */
public class FreeHomeActivity$$ViewBinder<T extends FreeHomeActivity> implements ButterKnife.ViewBinder<T> {

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // Each cast must match the widget type that the layout declares for that id, or a
        // ClassCastException is thrown here. The quoted text names the target field and has to
        // stay in step with it when a field is renamed.
        t.gifpreplanning = (ImageView) finder.a(obj, "field 'gifpreplanning'", R.id.gifpreplanning);
        t.gifgarbhsankar = (ImageView) finder.a(obj, "field 'gifgarbhsankar'", R.id.gifgarbhsankar);
        t.gifarrow = (ImageView) finder.a(obj, "field 'gifarrow'", R.id.gifarrow);
        t.gifarrow_gs = (ImageView) finder.a(obj, "field 'gifarrow_gs'", R.id.gifarrow_gs);
        t.gifbalsanskar = (ImageView) finder.a(obj, "field 'gifbalsanskar'", R.id.gifbalsanskar);
        t.gifjyotish = (ImageView) finder.a(obj, "field 'gifjyotish'", R.id.gifjyotish);
        t.gifarrowbalsanskar = (ImageView) finder.a(obj, "field 'gifarrowbalsanskar'", R.id.gifarrowbalsanskar);
        t.gifarrow_jyotish = (ImageView) finder.a(obj, "field 'gifarrow_jyotish'", R.id.gifarrow_jyotish);
        // The four cardview_ fields and layvjsvideo are all typed CardView, so their layout
        // elements must be CardView or a subclass of it.
        t.cardview_preplanner = (CardView) finder.a(obj, "field 'cardview_preplanner'", R.id.cardview_preplanner);
        t.cardview_garbhsanskar = (CardView) finder.a(obj, "field 'cardview_garbhsanskar'", R.id.cardview_garbhsanskar);
        t.cardview_balsanskar = (CardView) finder.a(obj, "field 'cardview_balsanskar'", R.id.cardview_balsanskar);
        t.cardview_jyotish = (CardView) finder.a(obj, "field 'cardview_jyotish'", R.id.cardview_jyotish);
        t.layvjsvideo = (CardView) finder.a(obj, "field 'layvjsvideo'", R.id.layvjsvideo);
        t.gifflag = (ImageView) finder.a(obj, "field 'gifflag'", R.id.gifflag);
        // awardwatchbtn, btnteam, notification, navigationicon and experiences are bound as
        // RelativeLayout, not Button. Changing the layout element type means changing the cast
        // here too.
        t.awardwatchbtn = (RelativeLayout) finder.a(obj, "field 'awardwatchbtn'", R.id.awardwatchbtn);
        t.btnteam = (RelativeLayout) finder.a(obj, "field 'btnteam'", R.id.btnteam);
        t.laypricebottom = (LinearLayout) finder.a(obj, "field 'laypricebottom'", R.id.laypricebottom);
        t.laysetting = (LinearLayout) finder.a(obj, "field 'laysetting'", R.id.laysetting);
        t.layreport = (LinearLayout) finder.a(obj, "field 'layreport'", R.id.layreport);
        t.laynotification = (LinearLayout) finder.a(obj, "field 'laynotification'", R.id.laynotification);
        t.laydemo = (LinearLayout) finder.a(obj, "field 'laydemo'", R.id.laydemo);
        t.notification = (RelativeLayout) finder.a(obj, "field 'notification'", R.id.notification);
        t.txtnotificationcount = (TextView) finder.a(obj, "field 'txtnotificationcount'", R.id.txtnotificationcount);
        t.txtnotificationcountbottom = (TextView) finder.a(obj, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        t.navigationicon = (RelativeLayout) finder.a(obj, "field 'navigationicon'", R.id.navigationicon);
        t.txtwait = (TextView) finder.a(obj, "field 'txtwait'", R.id.txtwait);
        // Both RecyclerView fields are only bound here; their layout manager and adapter are set
        // elsewhere.
        t.recycle_view_navigation = (RecyclerView) finder.a(obj, "field 'recycle_view_navigation'", R.id.recycle_view_navigation);
        t.imgflag_en = (ImageView) finder.a(obj, "field 'imgflag_en'", R.id.imgflag_en);
        t.imgflag_hi = (ImageView) finder.a(obj, "field 'imgflag_hi'", R.id.imgflag_hi);
        t.imgawardframe = (ImageView) finder.a(obj, "field 'imgawardframe'", R.id.imgawardframe);
        t.progressawardframe = (ProgressBar) finder.a(obj, "field 'progressawardframe'", R.id.progressawardframe);
        t.txtjyotish2 = (TextView) finder.a(obj, "field 'txtjyotish2'", R.id.txtjyotish2);
        t.txtgarbhdhan2 = (TextView) finder.a(obj, "field 'txtgarbhdhan2'", R.id.txtgarbhdhan2);
        t.txtgarbhsankar2 = (TextView) finder.a(obj, "field 'txtgarbhsankar2'", R.id.txtgarbhsankar2);
        t.txtbalsanskar2 = (TextView) finder.a(obj, "field 'txtbalsanskar2'", R.id.txtbalsanskar2);
        t.imgteam = (ImageView) finder.a(obj, "field 'imgteam'", R.id.imgteam);
        t.progressteam = (ProgressBar) finder.a(obj, "field 'progressteam'", R.id.progressteam);
        t.txtteam = (TextView) finder.a(obj, "field 'txtteam'", R.id.txtteam);
        t.txtflag = (TextView) finder.a(obj, "field 'txtflag'", R.id.txtflag);
        t.gspaid = (ImageView) finder.a(obj, "field 'gspaid'", R.id.gspaid);
        t.balsanskarpaid = (ImageView) finder.a(obj, "field 'balsanskarpaid'", R.id.balsanskarpaid);
        t.prepaid = (ImageView) finder.a(obj, "field 'prepaid'", R.id.prepaid);
        t.jyotishpaid = (ImageView) finder.a(obj, "field 'jyotishpaid'", R.id.jyotishpaid);
        t.logout = (Button) finder.a(obj, "field 'logout'", R.id.logout);
        t.experiences = (RelativeLayout) finder.a(obj, "field 'experiences'", R.id.experiences);
        t.vjstxt = (TextView) finder.a(obj, "field 'vjstxt'", R.id.vjstxt);
        t.award_recycleview = (RecyclerView) finder.a(obj, "field 'award_recycleview'", R.id.award_recycleview);
        t.imgheader = (ImageView) finder.a(obj, "field 'imgheader'", R.id.imgheader);
        t.image_expkc = (ImageView) finder.a(obj, "field 'image_expkc'", R.id.image_expkc);
        t.progressimage_expkc = (ProgressBar) finder.a(obj, "field 'progressimage_expkc'", R.id.progressimage_expkc);
        t.layimage_whatsapp = (ImageView) finder.a(obj, "field 'layimage_whatsapp'", R.id.layimage_whatsapp);
    }

    /**
     * Sets every field bound above to null so the activity no longer references these views. Any
     * use of a field after this call sees null.
     */
    public void unbind(T t) {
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
        t.layimage_whatsapp = null;
    }
}
