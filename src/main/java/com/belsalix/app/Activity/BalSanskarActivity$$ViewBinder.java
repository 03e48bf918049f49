/*
 * Binds every view field of BalSanskarActivity to its view in the activity layout, and clears
 * those fields again. ButterKnife.bind(activity) reaches bind, which looks up each id in the
 * source and casts it to the field's declared type. unbind nulls the same fields so that views are
 * no longer reachable from the activity. Both methods cover the same fields in the same order.
 * Adding a bound field means adding one line to each method, and the matching @Bind field and
 * layout id must also exist.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class BalSanskarActivity$$ViewBinder<T extends com.belsalix.app.Activity.BalSanskarActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs once per ButterKnife.bind call, before the activity touches any field. findRequiredView
   * throws if an id is missing from the source layout, and the quoted field name goes into that
   * error message. A layout that drops one of these ids therefore fails at bind time, not later
   * with a null field. Each cast must match the view class in the layout, or a ClassCastException
   * is raised here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The cover image and its spinner are filled by SanskarLoadCallback and CoverImageListener
    // once the list request returns.
    target.coverimagebalsanskar = (ImageView) finder.findRequiredView(source, R.id.coverimagebalsanskar, "field 'coverimagebalsanskar'");
    target.progressBarbalsanskar = (ProgressBar) finder.findRequiredView(source, R.id.progressBarbalsanskar, "field 'progressBarbalsanskar'");
    // The four section labels; SanskarLoadCallback sets them to 15 dp when the language is EN.
    target.txtnamnkarn = (TextView) finder.findRequiredView(source, R.id.txtnamnkarn, "field 'txtnamnkarn'");
    target.txtniskarn = (TextView) finder.findRequiredView(source, R.id.txtniskarn, "field 'txtniskarn'");
    target.txtkarkarn = (TextView) finder.findRequiredView(source, R.id.txtkarkarn, "field 'txtkarkarn'");
    target.txtannprashan = (TextView) finder.findRequiredView(source, R.id.txtannprashan, "field 'txtannprashan'");
    target.titlebalsanskar = (TextView) finder.findRequiredView(source, R.id.titlebalsanskar, "field 'titlebalsanskar'");
    // The price button is shown whenever a section panel opens with data and hidden when any panel
    // closes.
    target.price_bal_sanskar1 = (ImageView) finder.findRequiredView(source, R.id.price_bal_sanskar1, "field 'price_bal_sanskar1'");
    // Each section has three views: the expanded panel, the collapsed box and its arrow. onClick
    // toggles each trio together, so they must stay paired here.
    target.layshownamankarna = (RelativeLayout) finder.findRequiredView(source, R.id.layshownamankarna, "field 'layshownamankarna'");
    target.laybox = (RelativeLayout) finder.findRequiredView(source, R.id.laybox, "field 'laybox'");
    target.bal_arrow = (RelativeLayout) finder.findRequiredView(source, R.id.bal_arrow, "field 'bal_arrow'");
    target.layshownishkramam = (RelativeLayout) finder.findRequiredView(source, R.id.layshownishkramam, "field 'layshownishkramam'");
    target.layboxnishkraman = (RelativeLayout) finder.findRequiredView(source, R.id.layboxnishkraman, "field 'layboxnishkraman'");
    target.arrownishkraman = (RelativeLayout) finder.findRequiredView(source, R.id.arrownishkraman, "field 'arrownishkraman'");
    target.layshowkarnavedh = (RelativeLayout) finder.findRequiredView(source, R.id.layshowkarnavedh, "field 'layshowkarnavedh'");
    target.layboxkarnavedh = (RelativeLayout) finder.findRequiredView(source, R.id.layboxkarnavedh, "field 'layboxkarnavedh'");
    target.arrowkarnavedh = (RelativeLayout) finder.findRequiredView(source, R.id.arrowkarnavedh, "field 'arrowkarnavedh'");
    target.layshowannprashan = (RelativeLayout) finder.findRequiredView(source, R.id.layshowannprashan, "field 'layshowannprashan'");
    target.layboxannprashan = (RelativeLayout) finder.findRequiredView(source, R.id.layboxannprashan, "field 'layboxannprashan'");
    target.arrowannprashan = (RelativeLayout) finder.findRequiredView(source, R.id.arrowannprashan, "field 'arrowannprashan'");
    // Detail text views for the first section; SanskarDetailCallback fills them from every detail
    // response.
    target.title_bal_sanskar = (TextView) finder.findRequiredView(source, R.id.title_bal_sanskar, "field 'title_bal_sanskar'");
    target.dec_bal_sanskar = (TextView) finder.findRequiredView(source, R.id.dec_bal_sanskar, "field 'dec_bal_sanskar'");
    target.title_bal_sanskar2 = (TextView) finder.findRequiredView(source, R.id.title_bal_sanskar2, "field 'title_bal_sanskar2'");
    target.step1dec = (TextView) finder.findRequiredView(source, R.id.step1dec, "field 'step1dec'");
    target.step2dec = (TextView) finder.findRequiredView(source, R.id.step2dec, "field 'step2dec'");
    target.step3dec = (TextView) finder.findRequiredView(source, R.id.step3dec, "field 'step3dec'");
    target.step4dec = (TextView) finder.findRequiredView(source, R.id.step4dec, "field 'step4dec'");
    // One short-description view per section; only the one matching the callback's category is
    // updated.
    target.decshort_bal_sanskar = (TextView) finder.findRequiredView(source, R.id.decshort_bal_sanskar, "field 'decshort_bal_sanskar'");
    target.decshort_nish_sanskar = (TextView) finder.findRequiredView(source, R.id.decshort_nish_sanskar, "field 'decshort_nish_sanskar'");
    target.decshort_kar_sanskar = (TextView) finder.findRequiredView(source, R.id.decshort_kar_sanskar, "field 'decshort_kar_sanskar'");
    target.decshort_anna_sanskar = (TextView) finder.findRequiredView(source, R.id.decshort_anna_sanskar, "field 'decshort_anna_sanskar'");
    // Detail views for the second, third and fourth sections; they receive the same strings as the
    // first section's views.
    target.title_nish_sanskar = (TextView) finder.findRequiredView(source, R.id.title_nish_sanskar, "field 'title_nish_sanskar'");
    target.dec_nish_sanskar = (TextView) finder.findRequiredView(source, R.id.dec_nish_sanskar, "field 'dec_nish_sanskar'");
    target.title_nish_sanskar2 = (TextView) finder.findRequiredView(source, R.id.title_nish_sanskar2, "field 'title_nish_sanskar2'");
    target.stepnish1dec = (TextView) finder.findRequiredView(source, R.id.stepnish1dec, "field 'stepnish1dec'");
    target.stepnish2dec = (TextView) finder.findRequiredView(source, R.id.stepnish2dec, "field 'stepnish2dec'");
    target.stepnish3dec = (TextView) finder.findRequiredView(source, R.id.stepnish3dec, "field 'stepnish3dec'");
    target.stepnish4dec = (TextView) finder.findRequiredView(source, R.id.stepnish4dec, "field 'stepnish4dec'");
    target.title_kar_sanskar = (TextView) finder.findRequiredView(source, R.id.title_kar_sanskar, "field 'title_kar_sanskar'");
    target.dec_kar_sanskar = (TextView) finder.findRequiredView(source, R.id.dec_kar_sanskar, "field 'dec_kar_sanskar'");
    target.title_kar_sanskar2 = (TextView) finder.findRequiredView(source, R.id.title_kar_sanskar2, "field 'title_kar_sanskar2'");
    target.stepkar1dec = (TextView) finder.findRequiredView(source, R.id.stepkar1dec, "field 'stepkar1dec'");
    target.stepkar2dec = (TextView) finder.findRequiredView(source, R.id.stepkar2dec, "field 'stepkar2dec'");
    target.stepkar3dec = (TextView) finder.findRequiredView(source, R.id.stepkar3dec, "field 'stepkar3dec'");
    target.stepkar4dec = (TextView) finder.findRequiredView(source, R.id.stepkar4dec, "field 'stepkar4dec'");
    target.title_anna_sanskar = (TextView) finder.findRequiredView(source, R.id.title_anna_sanskar, "field 'title_anna_sanskar'");
    target.dec_anna_sanskar = (TextView) finder.findRequiredView(source, R.id.dec_anna_sanskar, "field 'dec_anna_sanskar'");
    target.title_anna_sanskar2 = (TextView) finder.findRequiredView(source, R.id.title_anna_sanskar2, "field 'title_anna_sanskar2'");
    target.stepanna1dec = (TextView) finder.findRequiredView(source, R.id.stepanna1dec, "field 'stepanna1dec'");
    target.stepanna2dec = (TextView) finder.findRequiredView(source, R.id.stepanna2dec, "field 'stepanna2dec'");
    target.stepanna3dec = (TextView) finder.findRequiredView(source, R.id.stepanna3dec, "field 'stepanna3dec'");
    target.stepanna4dec = (TextView) finder.findRequiredView(source, R.id.stepanna4dec, "field 'stepanna4dec'");
    // Tap targets for opening and closing the four panels, each wired to the activity's onClick.
    target.laynamakarna = (RelativeLayout) finder.findRequiredView(source, R.id.laynamakarna, "field 'laynamakarna'");
    target.layclosebalsanskar = (RelativeLayout) finder.findRequiredView(source, R.id.layclosebalsanskar, "field 'layclosebalsanskar'");
    target.layclosenishkramam = (RelativeLayout) finder.findRequiredView(source, R.id.layclosenishkramam, "field 'layclosenishkramam'");
    target.laynishkramam = (RelativeLayout) finder.findRequiredView(source, R.id.laynishkramam, "field 'laynishkramam'");
    target.layclosekarnavedh = (RelativeLayout) finder.findRequiredView(source, R.id.layclosekarnavedh, "field 'layclosekarnavedh'");
    target.laykarnavedh = (RelativeLayout) finder.findRequiredView(source, R.id.laykarnavedh, "field 'laykarnavedh'");
    target.laycloseannprashan = (RelativeLayout) finder.findRequiredView(source, R.id.laycloseannprashan, "field 'laycloseannprashan'");
    target.layannprashan = (RelativeLayout) finder.findRequiredView(source, R.id.layannprashan, "field 'layannprashan'");
    // The video and pricing entries lead to the player and the payment screen.
    target.layvideobalsanskar = (RelativeLayout) finder.findRequiredView(source, R.id.layvideobalsanskar, "field 'layvideobalsanskar'");
    target.laypricingbalsanskar = (RelativeLayout) finder.findRequiredView(source, R.id.laypricingbalsanskar, "field 'laypricingbalsanskar'");
    // Bottom-bar items, each starting another activity and finishing this one.
    target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
    target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
    target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
    target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
    target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
    // Shows the notification count read from Session in onCreate.
    target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    // Only one of the two headers is visible, chosen by the session language in onCreate.
    target.header_hi = (TextView) finder.findRequiredView(source, R.id.header_hi, "field 'header_hi'");
    target.header_en = (TextView) finder.findRequiredView(source, R.id.header_en, "field 'header_en'");
    // The back control and the experiences card; the card's image and spinner are handled by
    // ExperienceImageListener.
    target.imgback = (RelativeLayout) finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.experiences = (RelativeLayout) finder.findRequiredView(source, R.id.experiences, "field 'experiences'");
    target.image_expkc = (ImageView) finder.findRequiredView(source, R.id.image_expkc, "field 'image_expkc'");
    target.progressimage_expkc = (ProgressBar) finder.findRequiredView(source, R.id.progressimage_expkc, "field 'progressimage_expkc'");
  }

  /**
   * Mirrors bind field for field, so any field added there also needs a null assignment here.
   * Otherwise that view stays referenced after unbinding.
   */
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
