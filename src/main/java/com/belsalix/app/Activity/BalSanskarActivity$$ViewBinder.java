package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class BalSanskarActivity$$ViewBinder<T extends com.belsalix.app.Activity.BalSanskarActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each cast must match both the field's declared type and the view class in
    // balsanskar_activity. A mismatch throws ClassCastException when the screen binds.
    target.coverimagebalsanskar = (ImageView) finder.a(source, "field 'coverimagebalsanskar'", R.id.coverimagebalsanskar);
    target.progressBarbalsanskar = (ProgressBar) finder.a(source, "field 'progressBarbalsanskar'", R.id.progressBarbalsanskar);
    target.txtnamnkarn = (TextView) finder.a(source, "field 'txtnamnkarn'", R.id.txtnamnkarn);
    target.txtniskarn = (TextView) finder.a(source, "field 'txtniskarn'", R.id.txtniskarn);
    target.txtkarkarn = (TextView) finder.a(source, "field 'txtkarkarn'", R.id.txtkarkarn);
    target.txtannprashan = (TextView) finder.a(source, "field 'txtannprashan'", R.id.txtannprashan);
    target.titlebalsanskar = (TextView) finder.a(source, "field 'titlebalsanskar'", R.id.titlebalsanskar);
    // price_bal_sanskar1 is an ImageView, unlike the other clickable items, which are
    // RelativeLayout or LinearLayout.
    target.price_bal_sanskar1 = (ImageView) finder.a(source, "field 'price_bal_sanskar1'", R.id.price_bal_sanskar1);
    target.layshownamankarna = (RelativeLayout) finder.a(source, "field 'layshownamankarna'", R.id.layshownamankarna);
    target.laybox = (RelativeLayout) finder.a(source, "field 'laybox'", R.id.laybox);
    target.bal_arrow = (RelativeLayout) finder.a(source, "field 'bal_arrow'", R.id.bal_arrow);
    target.layshownishkramam = (RelativeLayout) finder.a(source, "field 'layshownishkramam'", R.id.layshownishkramam);
    target.layboxnishkraman = (RelativeLayout) finder.a(source, "field 'layboxnishkraman'", R.id.layboxnishkraman);
    target.arrownishkraman = (RelativeLayout) finder.a(source, "field 'arrownishkraman'", R.id.arrownishkraman);
    target.layshowkarnavedh = (RelativeLayout) finder.a(source, "field 'layshowkarnavedh'", R.id.layshowkarnavedh);
    target.layboxkarnavedh = (RelativeLayout) finder.a(source, "field 'layboxkarnavedh'", R.id.layboxkarnavedh);
    target.arrowkarnavedh = (RelativeLayout) finder.a(source, "field 'arrowkarnavedh'", R.id.arrowkarnavedh);
    target.layshowannprashan = (RelativeLayout) finder.a(source, "field 'layshowannprashan'", R.id.layshowannprashan);
    target.layboxannprashan = (RelativeLayout) finder.a(source, "field 'layboxannprashan'", R.id.layboxannprashan);
    target.arrowannprashan = (RelativeLayout) finder.a(source, "field 'arrowannprashan'", R.id.arrowannprashan);
    target.title_bal_sanskar = (TextView) finder.a(source, "field 'title_bal_sanskar'", R.id.title_bal_sanskar);
    target.dec_bal_sanskar = (TextView) finder.a(source, "field 'dec_bal_sanskar'", R.id.dec_bal_sanskar);
    target.title_bal_sanskar2 = (TextView) finder.a(source, "field 'title_bal_sanskar2'", R.id.title_bal_sanskar2);
    target.step1dec = (TextView) finder.a(source, "field 'step1dec'", R.id.step1dec);
    target.step2dec = (TextView) finder.a(source, "field 'step2dec'", R.id.step2dec);
    target.step3dec = (TextView) finder.a(source, "field 'step3dec'", R.id.step3dec);
    target.step4dec = (TextView) finder.a(source, "field 'step4dec'", R.id.step4dec);
    target.decshort_bal_sanskar = (TextView) finder.a(source, "field 'decshort_bal_sanskar'", R.id.decshort_bal_sanskar);
    target.decshort_nish_sanskar = (TextView) finder.a(source, "field 'decshort_nish_sanskar'", R.id.decshort_nish_sanskar);
    target.decshort_kar_sanskar = (TextView) finder.a(source, "field 'decshort_kar_sanskar'", R.id.decshort_kar_sanskar);
    target.decshort_anna_sanskar = (TextView) finder.a(source, "field 'decshort_anna_sanskar'", R.id.decshort_anna_sanskar);
    target.title_nish_sanskar = (TextView) finder.a(source, "field 'title_nish_sanskar'", R.id.title_nish_sanskar);
    target.dec_nish_sanskar = (TextView) finder.a(source, "field 'dec_nish_sanskar'", R.id.dec_nish_sanskar);
    target.title_nish_sanskar2 = (TextView) finder.a(source, "field 'title_nish_sanskar2'", R.id.title_nish_sanskar2);
    target.stepnish1dec = (TextView) finder.a(source, "field 'stepnish1dec'", R.id.stepnish1dec);
    target.stepnish2dec = (TextView) finder.a(source, "field 'stepnish2dec'", R.id.stepnish2dec);
    target.stepnish3dec = (TextView) finder.a(source, "field 'stepnish3dec'", R.id.stepnish3dec);
    target.stepnish4dec = (TextView) finder.a(source, "field 'stepnish4dec'", R.id.stepnish4dec);
    target.title_kar_sanskar = (TextView) finder.a(source, "field 'title_kar_sanskar'", R.id.title_kar_sanskar);
    target.dec_kar_sanskar = (TextView) finder.a(source, "field 'dec_kar_sanskar'", R.id.dec_kar_sanskar);
    target.title_kar_sanskar2 = (TextView) finder.a(source, "field 'title_kar_sanskar2'", R.id.title_kar_sanskar2);
    target.stepkar1dec = (TextView) finder.a(source, "field 'stepkar1dec'", R.id.stepkar1dec);
    target.stepkar2dec = (TextView) finder.a(source, "field 'stepkar2dec'", R.id.stepkar2dec);
    target.stepkar3dec = (TextView) finder.a(source, "field 'stepkar3dec'", R.id.stepkar3dec);
    target.stepkar4dec = (TextView) finder.a(source, "field 'stepkar4dec'", R.id.stepkar4dec);
    target.title_anna_sanskar = (TextView) finder.a(source, "field 'title_anna_sanskar'", R.id.title_anna_sanskar);
    target.dec_anna_sanskar = (TextView) finder.a(source, "field 'dec_anna_sanskar'", R.id.dec_anna_sanskar);
    target.title_anna_sanskar2 = (TextView) finder.a(source, "field 'title_anna_sanskar2'", R.id.title_anna_sanskar2);
    target.stepanna1dec = (TextView) finder.a(source, "field 'stepanna1dec'", R.id.stepanna1dec);
    target.stepanna2dec = (TextView) finder.a(source, "field 'stepanna2dec'", R.id.stepanna2dec);
    target.stepanna3dec = (TextView) finder.a(source, "field 'stepanna3dec'", R.id.stepanna3dec);
    target.stepanna4dec = (TextView) finder.a(source, "field 'stepanna4dec'", R.id.stepanna4dec);
    target.laynamakarna = (RelativeLayout) finder.a(source, "field 'laynamakarna'", R.id.laynamakarna);
    target.layclosebalsanskar = (RelativeLayout) finder.a(source, "field 'layclosebalsanskar'", R.id.layclosebalsanskar);
    target.layclosenishkramam = (RelativeLayout) finder.a(source, "field 'layclosenishkramam'", R.id.layclosenishkramam);
    target.laynishkramam = (RelativeLayout) finder.a(source, "field 'laynishkramam'", R.id.laynishkramam);
    target.layclosekarnavedh = (RelativeLayout) finder.a(source, "field 'layclosekarnavedh'", R.id.layclosekarnavedh);
    target.laykarnavedh = (RelativeLayout) finder.a(source, "field 'laykarnavedh'", R.id.laykarnavedh);
    target.laycloseannprashan = (RelativeLayout) finder.a(source, "field 'laycloseannprashan'", R.id.laycloseannprashan);
    target.layannprashan = (RelativeLayout) finder.a(source, "field 'layannprashan'", R.id.layannprashan);
    target.layvideobalsanskar = (RelativeLayout) finder.a(source, "field 'layvideobalsanskar'", R.id.layvideobalsanskar);
    target.laypricingbalsanskar = (RelativeLayout) finder.a(source, "field 'laypricingbalsanskar'", R.id.laypricingbalsanskar);
    // The bottom bar items are LinearLayout. The casts here must change if the layout uses another
    // class for them.
    target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
    target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
    target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
    target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
    target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
    target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
    target.header_hi = (TextView) finder.a(source, "field 'header_hi'", R.id.header_hi);
    target.header_en = (TextView) finder.a(source, "field 'header_en'", R.id.header_en);
    // imgback is a RelativeLayout, not an ImageView.
    target.imgback = (RelativeLayout) finder.a(source, "field 'imgback'", R.id.imgback);
    target.experiences = (RelativeLayout) finder.a(source, "field 'experiences'", R.id.experiences);
    // These two views are toggled only by SanskarLoadCallback and ExperienceImageListener.
    target.image_expkc = (ImageView) finder.a(source, "field 'image_expkc'", R.id.image_expkc);
    target.progressimage_expkc = (ProgressBar) finder.a(source, "field 'progressimage_expkc'", R.id.progressimage_expkc);
  }

  @Override
  public void unbind(T target) {
    target.coverimagebalsanskar = null;
    target.progressBarbalsanskar = null;
    target.txtnamnkarn = null;
    target.txtniskarn = null;
    target.txtkarkarn = null;
    target.txtannprashan = null;
    target.titlebalsanskar = null;
    target.price_bal_sanskar1 = null;
    target.layshownamankarna = null;
    target.laybox = null;
    target.bal_arrow = null;
    target.layshownishkramam = null;
    target.layboxnishkraman = null;
    target.arrownishkraman = null;
    target.layshowkarnavedh = null;
    target.layboxkarnavedh = null;
    target.arrowkarnavedh = null;
    target.layshowannprashan = null;
    target.layboxannprashan = null;
    target.arrowannprashan = null;
    target.title_bal_sanskar = null;
    target.dec_bal_sanskar = null;
    target.title_bal_sanskar2 = null;
    target.step1dec = null;
    target.step2dec = null;
    target.step3dec = null;
    target.step4dec = null;
    target.decshort_bal_sanskar = null;
    target.decshort_nish_sanskar = null;
    target.decshort_kar_sanskar = null;
    target.decshort_anna_sanskar = null;
    target.title_nish_sanskar = null;
    target.dec_nish_sanskar = null;
    target.title_nish_sanskar2 = null;
    target.stepnish1dec = null;
    target.stepnish2dec = null;
    target.stepnish3dec = null;
    target.stepnish4dec = null;
    target.title_kar_sanskar = null;
    target.dec_kar_sanskar = null;
    target.title_kar_sanskar2 = null;
    target.stepkar1dec = null;
    target.stepkar2dec = null;
    target.stepkar3dec = null;
    target.stepkar4dec = null;
    target.title_anna_sanskar = null;
    target.dec_anna_sanskar = null;
    target.title_anna_sanskar2 = null;
    target.stepanna1dec = null;
    target.stepanna2dec = null;
    target.stepanna3dec = null;
    target.stepanna4dec = null;
    target.laynamakarna = null;
    target.layclosebalsanskar = null;
    target.layclosenishkramam = null;
    target.laynishkramam = null;
    target.layclosekarnavedh = null;
    target.laykarnavedh = null;
    target.laycloseannprashan = null;
    target.layannprashan = null;
    target.layvideobalsanskar = null;
    target.laypricingbalsanskar = null;
    target.layhome = null;
    target.layreport = null;
    target.laylive = null;
    target.laynotification = null;
    target.layyoutube = null;
    target.txtnotificationcountbottom = null;
    target.header_hi = null;
    target.header_en = null;
    target.imgback = null;
    target.experiences = null;
    target.image_expkc = null;
    target.progressimage_expkc = null;
  }
}
