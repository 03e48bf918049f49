/*
 * Fills the trial-course screen from a details response: a description, a date label chosen by
 * languageCode, and two Glide image loads. Each load shows a spinner first and passes a listener
 * that hides it when the load ends. The upper image shares progresswrs, while layvjsimg uses
 * progressBarabout1. All parsing sits in one try, so any missing key stops the remaining view
 * updates.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the EXPLAINER_DETAILS response. onError is empty, so a failed request leaves the views
 * as inflated.
 */
class SevenDayTrialCourseDetailsResult
  implements IResult
{
  /**
   * The screen whose views this callback writes; every update goes through this reference.
   */
  public final SevenDayTrialCourse activity;

  public SevenDayTrialCourseDetailsResult(SevenDayTrialCourse paramSevenDayTrialCourse)
  {
    this.activity = paramSevenDayTrialCourse;
  }
  
  @Override
  public final void onError(VolleyError paramVolleyError) {}
  
  @Override
  public final void onSuccess(JSONObject paramJSONObject)
  {
    SevenDayTrialCourse localSevenDayTrialCourse = this.activity;
    try
    {
      // The status is compared exactly, so "Success" or a padded value counts as a failure.
      String str1 = paramJSONObject.getString("status");
      if (str1.equals("success"))
      {
        String str2 = paramJSONObject.getString("description");
        // This is set before the image and date keys are read, so if any of them is missing the
        // description stays while the date and images keep their inflated state.
        localSevenDayTrialCourse.txtdecription.setText(Html.fromHtml(str2 + "", Html.FROM_HTML_MODE_COMPACT));
        // The upper image URL is used by whichever language branch runs and is loaded into
        // imggarbhotsav or imggarbhotsavhi.
        String str3 = paramJSONObject.getString("garbh_sanskar_img");
        // str1 holds the status until here and the vjs image URL after. str2 switches from the
        // description to the date.
        str1 = paramJSONObject.getString("vjs_image");
        str2 = paramJSONObject.getString("explainer_date");
        // English shows imggarbhotsav and hides imggarbhotsavhi; the other branch does the
        // reverse.
        if ((localSevenDayTrialCourse.languageCode.equals("EN")))
        {
          // The date is shown exactly as received, behind an English label; the other branch uses
          // a Hindi label.
          localSevenDayTrialCourse.txtdate.setText("Date : " + str2);
          localSevenDayTrialCourse.imggarbhotsav.setVisibility(View.VISIBLE);
          localSevenDayTrialCourse.imggarbhotsavhi.setVisibility(View.GONE);
          // The spinner is shown before the load and hidden by the listener. An empty URL hides
          // the image and spinner instead, so no spinner is left running.
          if ((!str3.isEmpty()) && (!str3.equals("")))
          {
            localSevenDayTrialCourse.imggarbhotsav.setVisibility(View.VISIBLE);
            localSevenDayTrialCourse.progresswrs.setVisibility(View.VISIBLE);
            // centerCropTransform fills the view by cropping, and DiskCacheStrategy.ALL caches
            // both the downloaded data and the cropped result, so a repeat visit can skip the
            // download; Glide.with ties the request to the activity's lifecycle.
            RequestBuilder<Drawable> localRequestBuilder = Glide.with(localSevenDayTrialCourse).load(str3).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // The listener is attached before into(), which starts the load, so it is in place for
            // both outcomes.
            localRequestBuilder.listener(new SevenDayTrialCourseEnImageListener(localSevenDayTrialCourse));
            localRequestBuilder.into(localSevenDayTrialCourse.imggarbhotsav);
          }
          else
          {
            localSevenDayTrialCourse.imggarbhotsav.setVisibility(View.GONE);
            localSevenDayTrialCourse.progresswrs.setVisibility(View.GONE);
          }
        }
        else
        {
          localSevenDayTrialCourse.txtdate.setText("दिनांक : " + str2);
          localSevenDayTrialCourse.imggarbhotsav.setVisibility(View.GONE);
          localSevenDayTrialCourse.imggarbhotsavhi.setVisibility(View.VISIBLE);
          if ((!str3.isEmpty()) && (!str3.equals("")))
          {
            localSevenDayTrialCourse.layvjsimg.setVisibility(View.VISIBLE);
            localSevenDayTrialCourse.progresswrs.setVisibility(View.VISIBLE);
            // This is the same request as the English branch, but the result goes into
            // imggarbhotsavhi with its own listener, which hides the same progresswrs spinner.
            RequestBuilder<Drawable> localRequestBuilder = Glide.with(localSevenDayTrialCourse).load(str3).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            localRequestBuilder.listener(new SevenDayTrialCourseHiImageListener(localSevenDayTrialCourse));
            localRequestBuilder.into(localSevenDayTrialCourse.imggarbhotsavhi);
          }
          else
          {
            localSevenDayTrialCourse.imggarbhotsavhi.setVisibility(View.GONE);
            localSevenDayTrialCourse.progresswrs.setVisibility(View.GONE);
          }
        }
        // This image does not depend on language. It uses progressBarabout1 so its spinner is
        // independent of progresswrs.
        if ((!str1.isEmpty()) && (!str1.equals("")))
        {
          localSevenDayTrialCourse.layvjsimg.setVisibility(View.VISIBLE);
          localSevenDayTrialCourse.progressBarabout1.setVisibility(View.VISIBLE);
          RequestBuilder<Drawable> localRequestBuilder = Glide.with(localSevenDayTrialCourse).load(str1).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
          localRequestBuilder.listener(new SevenDayTrialCourseVjsImageListener(localSevenDayTrialCourse));
          localRequestBuilder.into(localSevenDayTrialCourse.layvjsimg);
        }
        else
        {
          localSevenDayTrialCourse.layvjsimg.setVisibility(View.GONE);
          localSevenDayTrialCourse.progressBarabout1.setVisibility(View.GONE);
        }
      }
      else
      {
        // Reached for any non-success status; the screen keeps its inflated views.
        Toast.makeText(localSevenDayTrialCourse, "", Toast.LENGTH_SHORT).show();
      }
    }
    catch (Exception localException)
    {
      // Any JSON key error lands here and is only logged; views updated before the failing read
      // keep their new values.
      localException.printStackTrace();
    }
  }
}
