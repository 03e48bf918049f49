/*
 * Handles the plan screen's network reply. On a success status it copies plan values from the JSON
 * into the activity's fields and writes text, images and visibility into the views bound to that
 * activity. The activity's planType decides which plan object is read, and its month decides
 * whether the month plan is shown, so both must be set before the reply arrives. Two inner try
 * blocks keep a bad number from stopping later steps. A missing key anywhere jumps to the outer
 * catch and leaves the remaining views untouched. The timer string finally chooses between hiding
 * the offer, showing an expired banner and starting the countdown.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.WorkshopFeatureAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class WorkShopAttendeesPlanActivityPlanResult
  implements IResult
{
  /**
   * Activity whose fields are both read (planType, month) and overwritten. This callback holds a
   * strong reference to it, so the activity stays reachable while the callback is.
   */
  public final WorkShopAttendeesPlanActivity activity;
  /**
   * When this is "1", the whole cover-image step is skipped, and the cover and progress views keep
   * their current visibility.
   */
  public final String flag;

  public WorkShopAttendeesPlanActivityPlanResult(WorkShopAttendeesPlanActivity activity, String flag)
  {
    this.activity = activity;
    this.flag = flag;
  }

  /**
   * Only logs the error. No view changes, so whatever loading state the screen showed stays as it
   * was.
   */
  @Override
  public final void onError(VolleyError error)
  {
    error.printStackTrace();
  }

  @Override
  public final void onSuccess(JSONObject response)
  {
    String flag = this.flag;
    WorkShopAttendeesPlanActivity activity = this.activity;
    try
    {
      // getString throws when a key is missing. Every key read below is therefore required for the
      // reply to be applied past that point, including keys whose value is thrown away.
      String status = response.getString("status");
      if (status.equals("success"))
      {
        // A new list on every success keeps a repeated reply from adding rows to an earlier list.
        activity.featureList = new ArrayList();
        activity.featureList.clear();
        // Reset first; only a timer value of "expired" at the end shows it again.
        activity.laytimerBexpire.setVisibility(View.GONE);
        // "EN" selects the English label. Any other value gets the Hindi one. Both append
        // the month exactly as stored.
        if (Session.getInstance(activity).getLanguage().equals("EN"))
        {
          TextView monthView = activity.txtyourmonth;
          StringBuilder monthText = new StringBuilder();
          monthText.append("Your current pregnancy month - ");
          monthText.append(activity.month);
          monthView.setText(monthText.toString());
        }
        else
        {
          TextView monthView = activity.txtyourmonth;
          StringBuilder monthText = new StringBuilder();
          monthText.append("आपकी वर्तमान गर्भावस्था माह - ");
          monthText.append(activity.month);
          monthView.setText(monthText.toString());
        }
        String image = response.getString("image");
        String timer = response.getString("timer");
        String title = response.getString("title");
        String description = response.getString("description");
        String titleAdhar = response.getString("title_adhar");
        String titleUtkarsh = response.getString("title_utkarsh");
        String titleAavhaan = response.getString("title_aavhaan");
        String offerHelpline = response.getString("offer_helpline");
        String offerLockMsg = response.getString("offer_lock_msg");
        // statusText keeps is_user_register. noteText keeps the wrs_banner_img address, which is
        // the demo image loaded below.
        activity.statusText = response.getString("is_user_register");
        // The value is discarded, but a missing key still aborts the rest of the reply.
        response.getString("discount_img");
        response.getString("garbhotsav_img");
        activity.noteText = response.getString("wrs_banner_img");
        response.getString("discount_text_1");
        response.getString("discount_text_2");
        response.getString("helpline_no");
        // Slots do not follow key order: A shows title_utkarsh, B shows title_adhar and C shows
        // title_aavhaan, each in both its plain and its clicked view.
        activity.titleA.setText(titleUtkarsh);
        activity.titleB.setText(titleAdhar);
        activity.titleclickA.setText(titleUtkarsh);
        activity.titleclickB.setText(titleAdhar);
        activity.titleclickC.setText(titleAavhaan);
        activity.titleC.setText(titleAavhaan);
        activity.exp_title.setText(title);
        activity.txtmobileno1.setText(offerHelpline);
        // Only "not_register" shows the demo block. offer_gif ends up hidden in both branches.
        if (activity.statusText.equals("not_register"))
        {
          activity.laydemoclass.setVisibility(View.VISIBLE);
          activity.offer_gif.setVisibility(View.GONE);
          // The image is center-cropped and cached with DiskCacheStrategy.ALL, which keeps both
          // the downloaded source and the transformed result on disk.
          RequestBuilder<Drawable> demoRequest = Glide.with(activity).load(activity.noteText);
          RequestOptions demoDefaultOptions = RequestOptions.centerCropTransform();
          RequestBuilder<Drawable> demoRequestWithDefaults = demoRequest.apply(demoDefaultOptions);
          DiskCacheStrategy demoCacheStrategy = DiskCacheStrategy.ALL;
          RequestOptions demoCacheOptions = RequestOptions.diskCacheStrategyOf(demoCacheStrategy);
          RequestBuilder<Drawable> demoImageRequest = demoRequestWithDefaults.apply(demoCacheOptions);
          demoImageRequest.listener(new WorkShopAttendeesPlanActivityDemoImageListener());
          demoImageRequest.into(activity.imgfreedemo);
        }
        else
        {
          activity.laydemoclass.setVisibility(View.GONE);
          activity.offer_gif.setVisibility(View.GONE);
        }
        // Html.fromHtml with a flag argument needs API level 24 or higher. Compact mode separates
        // block elements with single line breaks.
        activity.exp_dec.setText(Html.fromHtml("" + description, Html.FROM_HTML_MODE_COMPACT));
        activity.txtsubrelatedtop.setText(Html.fromHtml("" + offerLockMsg, Html.FROM_HTML_MODE_COMPACT));
        JSONObject basicPlan;
        // planType picks the plan object: "basic" reads basic_plan, "aavhaan" reads aavhaan_plan,
        // and any other value reads full_plan. Every branch copies the same keys into the same
        // fields: cut_price into planDuration, msg into planPrice, gst into planDiscount,
        // informativeMsg into sourcePage and discount_percent into promoText.
        if (activity.planType.equals("basic"))
        {
          basicPlan = response.getJSONObject("basic_plan");
          activity.planId = basicPlan.getString("plan_id");
          activity.name = basicPlan.getString("plan_name");
          activity.totalAmount = basicPlan.getString("plan_price");
          activity.planMonth = basicPlan.getString("plan_months");
          activity.startMonth = basicPlan.getString("start_month");
          activity.endMonth = basicPlan.getString("end_month");
          activity.totalMonth = basicPlan.getString("months");
          activity.planDuration = basicPlan.getString("cut_price");
          // Not kept, yet required like every other key.
          basicPlan.getString("type");
          activity.planPrice = basicPlan.getString("msg");
          activity.planDiscount = basicPlan.getString("gst");
          activity.sourcePage = basicPlan.getString("informativeMsg");
          activity.promoText = basicPlan.getString("discount_percent");
        }
        else if (activity.planType.equals("aavhaan"))
        {
          JSONObject aavhaanPlan = response.getJSONObject("aavhaan_plan");
          activity.planId = aavhaanPlan.getString("plan_id");
          activity.name = aavhaanPlan.getString("plan_name");
          activity.totalAmount = aavhaanPlan.getString("plan_price");
          activity.planMonth = aavhaanPlan.getString("plan_months");
          activity.startMonth = aavhaanPlan.getString("start_month");
          activity.endMonth = aavhaanPlan.getString("end_month");
          activity.totalMonth = aavhaanPlan.getString("months");
          activity.planDuration = aavhaanPlan.getString("cut_price");
          aavhaanPlan.getString("type");
          activity.planPrice = aavhaanPlan.getString("msg");
          activity.planDiscount = aavhaanPlan.getString("gst");
          activity.sourcePage = aavhaanPlan.getString("informativeMsg");
          activity.promoText = aavhaanPlan.getString("discount_percent");
        }
        else
        {
          JSONObject fullPlan = response.getJSONObject("full_plan");
          activity.planId = fullPlan.getString("plan_id");
          activity.name = fullPlan.getString("plan_name");
          activity.totalAmount = fullPlan.getString("plan_price");
          activity.planMonth = fullPlan.getString("plan_months");
          activity.startMonth = fullPlan.getString("start_month");
          activity.endMonth = fullPlan.getString("end_month");
          activity.totalMonth = fullPlan.getString("months");
          activity.planDuration = fullPlan.getString("cut_price");
          fullPlan.getString("type");
          activity.planPrice = fullPlan.getString("msg");
          activity.planDiscount = fullPlan.getString("gst");
          activity.sourcePage = fullPlan.getString("informativeMsg");
          activity.promoText = fullPlan.getString("discount_percent");
          // Only the full-plan branch looks at the month plan. Month "1" hides it and leaves the
          // month fields holding their earlier values. Any other month shows it and requires a
          // month_plan object in the reply.
          if (activity.month.equals("1"))
          {
            activity.layplanb.setVisibility(View.GONE);
          }
          else
          {
            activity.layplanb.setVisibility(View.VISIBLE);
            JSONObject monthPlan = response.getJSONObject("month_plan");
            // Month-plan keys map under their own field names: plan_name to monthPlanPrice,
            // plan_price to amountMonth, cut_price to offerText, msg to offerCode, gst to
            // couponCode, informativeMsg to referralCode and discount_percent to dueDate.
            activity.planId_month = monthPlan.getString("plan_id");
            activity.monthPlanPrice = monthPlan.getString("plan_name");
            activity.amountMonth = monthPlan.getString("plan_price");
            activity.planMonth_month = monthPlan.getString("plan_months");
            activity.startMonth_month = monthPlan.getString("start_month");
            activity.endMonth_month = monthPlan.getString("end_month");
            activity.totalMonth_month = monthPlan.getString("months");
            activity.offerText = monthPlan.getString("cut_price");
            monthPlan.getString("type");
            activity.offerCode = monthPlan.getString("msg");
            activity.couponCode = monthPlan.getString("gst");
            activity.referralCode = monthPlan.getString("informativeMsg");
            activity.dueDate = monthPlan.getString("discount_percent");
            try
            {
              // parseDouble followed by an int cast drops the fraction, so "499.99" shows as 499.
              // A non-numeric price throws, and the inner catch skips the rest of the month views
              // without stopping the full-plan step.
              double monthPrice = Double.parseDouble(activity.amountMonth);
              TextView monthPriceView = activity.txtplanpricemonth;
              StringBuilder monthPriceText = new StringBuilder();
              monthPriceText.append("");
              monthPriceText.append((int)monthPrice);
              monthPriceView.setText(monthPriceText.toString());
              // An empty cut price hides its layout. A value such as "750" becomes "₹750", and the
              // layout's visibility is left unchanged.
              if (activity.offerText.equals(""))
              {
                activity.laycutpricemonth.setVisibility(View.GONE);
              }
              else
              {
                double monthCutPrice = Double.parseDouble(activity.offerText);
                TextView monthCutPriceView = activity.plancutpricemonth;
                StringBuilder monthCutPriceText = new StringBuilder();
                monthCutPriceText.append("₹");
                monthCutPriceText.append((int)monthCutPrice);
                monthCutPriceView.setText(monthCutPriceText.toString());
              }
              TextView monthOfferView = activity.txtoffermonth;
              StringBuilder monthOfferText = new StringBuilder();
              monthOfferText.append("");
              // discount_percent is shown as given with a percent sign, so "20" becomes "20%".
              monthOfferText.append(activity.dueDate);
              monthOfferText.append("%");
              monthOfferView.setText(monthOfferText.toString());
              activity.planBgstcal.setText(Html.fromHtml(activity.offerCode, Html.FROM_HTML_MODE_COMPACT));
              activity.planmonth.setText(Html.fromHtml(activity.referralCode, Html.FROM_HTML_MODE_COMPACT));
              activity.txtplannamemonth.setText(Html.fromHtml(activity.monthPlanPrice, Html.FROM_HTML_MODE_COMPACT));
              TextView monthGstView = activity.txtgstmonth;
              StringBuilder monthGstText = new StringBuilder();
              // gst is shown without parsing, so "90" becomes "+ ₹ 90 (GST)".
              monthGstText.append("+ ₹ ");
              monthGstText.append(activity.couponCode);
              monthGstText.append(" (GST)");
              monthGstView.setText(monthGstText.toString());
            }
            catch (Exception monthException)
            {
              monthException.printStackTrace();
            }
          }
        }
        try
        {
          // The chosen plan's price is truncated the same way, so "2999.0" shows as 2999. A bad
          // number skips the rest of this block, but the feature list still loads.
          double fullPrice = Double.parseDouble(activity.totalAmount);
          TextView fullPriceView = activity.txtplanpricefull;
          StringBuilder fullPriceText = new StringBuilder();
          fullPriceText.append("");
          fullPriceText.append((int)fullPrice);
          fullPriceView.setText(fullPriceText.toString());
          // planDuration holds cut_price here, so an empty cut price hides laycutprice.
          if (activity.planDuration.equals(""))
          {
            activity.laycutprice.setVisibility(View.GONE);
          }
          else
          {
            double fullCutPrice = Double.parseDouble(activity.planDuration);
            TextView fullCutPriceView = activity.plancutprice;
            StringBuilder fullCutPriceText = new StringBuilder();
            fullCutPriceText.append("₹");
            fullCutPriceText.append((int)fullCutPrice);
            fullCutPriceView.setText(fullCutPriceText.toString());
          }
          TextView fullOfferView = activity.txtofferfull;
          StringBuilder fullOfferText = new StringBuilder();
          // promoText holds discount_percent and is shown with a trailing percent sign.
          fullOfferText.append(activity.promoText);
          fullOfferText.append("%");
          fullOfferView.setText(fullOfferText.toString());
          activity.plangstcal.setText(Html.fromHtml(activity.planPrice, Html.FROM_HTML_MODE_COMPACT));
          activity.txtfullplandec.setText(Html.fromHtml(activity.sourcePage, Html.FROM_HTML_MODE_COMPACT));
          activity.txtplannamefull.setText(Html.fromHtml(activity.name, Html.FROM_HTML_MODE_COMPACT));
          TextView fullGstView = activity.txtgstfull;
          StringBuilder fullGstText = new StringBuilder();
          fullGstText.append("+ ₹ ");
          fullGstText.append(activity.planDiscount);
          fullGstText.append(" (GST)");
          fullGstView.setText(fullGstText.toString());
        }
        catch (Exception fullException)
        {
          fullException.printStackTrace();
        }
        // Each feature needs episode_id, title, status and type. title becomes proTitle, status
        // becomes proDescription and type becomes proValue. A missing key jumps to the outer catch
        // with the list partly built and no adapter set.
        JSONArray features = response.getJSONArray("features");
        // The length is read again on each pass, and the loop ends once i reaches it. An empty
        // array yields an adapter with no rows.
        for (int i = 0; ; i++)
        {
          int count = features.length();
          if (i >= count)
            break;
          FeatureProModel featureModel = new FeatureProModel();
          JSONObject feature = features.getJSONObject(i);
          feature.getString("episode_id");
          featureModel.proTitle = feature.getString("title");
          featureModel.proDescription = feature.getString("status");
          featureModel.proValue = feature.getString("type");
          activity.featureList.add(featureModel);
        }
        // A new layout manager and adapter are attached on every success, replacing any earlier
        // ones.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.recycleview_feature.setLayoutManager(layoutManager);
        WorkshopFeatureAdapter featureAdapter = new WorkshopFeatureAdapter(activity, activity.featureList);
        activity.recycleview_feature.setAdapter(featureAdapter);
        // An empty image string hides both the cover and the progress bar. Any other value shows
        // both and loads the image center-cropped and disk cached, with a listener built on the
        // activity.
        if (!flag.equals("1"))
          if (image.isEmpty())
          {
            activity.coverimage.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);
          }
          else
          {
            if (image.equals(""))
            {
              activity.coverimage.setVisibility(View.GONE);
              activity.progressBar.setVisibility(View.GONE);
            }
            else
            {
              activity.coverimage.setVisibility(View.VISIBLE);
              activity.progressBar.setVisibility(View.VISIBLE);
              RequestBuilder<Drawable> coverRequest = Glide.with(activity).load(image);
              RequestOptions coverDefaultOptions = RequestOptions.centerCropTransform();
              RequestBuilder<Drawable> coverRequestWithDefaults = coverRequest.apply(coverDefaultOptions);
              DiskCacheStrategy coverCacheStrategy = DiskCacheStrategy.ALL;
              RequestOptions coverCacheOptions = RequestOptions.diskCacheStrategyOf(coverCacheStrategy);
              RequestBuilder<Drawable> coverImageRequest = coverRequestWithDefaults.apply(coverCacheOptions);
              coverImageRequest.listener(new WorkShopAttendeesPlanActivityCoverImageListener(activity));
              coverImageRequest.into(activity.coverimage);
            }
          }
        // An empty timer hides the timer, its alert and both offer-percent layouts. The expired
        // layout stays hidden whatever the registration status.
        if (timer.equals(""))
        {
          activity.laytimerB.setVisibility(View.GONE);
          activity.timeralertB.setVisibility(View.GONE);
          activity.layofferpercentange.setVisibility(View.GONE);
          activity.laymonthoffer.setVisibility(View.GONE);
          if (activity.statusText.equals("not_register"))
            activity.laytimerBexpire.setVisibility(View.GONE);
          else
            activity.laytimerBexpire.setVisibility(View.GONE);
        }
        else if (timer.equals("expired"))
        {
          // Only the expired layout is shown. The running-timer views keep their current
          // visibility.
          activity.laytimerBexpire.setVisibility(View.VISIBLE);
        }
        else
        {
          // Any other timer string is passed unchanged to startCountdown as its input.
          activity.laytimerB.setVisibility(View.VISIBLE);
          activity.timeralertB.setVisibility(View.VISIBLE);
          activity.startCountdown(timer);
        }
      }
      else
      {
        // A non-success status changes no views and shows a short toast with empty text.
        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
}
