/*
 * Handles the plan-details response for SimantonnayanaSanskarActivity. On a "success" status it
 * copies the strings in the "plan" object into the activity's public fields, renders the titles
 * and descriptions as HTML, shows the price as a whole number, and starts an image load into the
 * header. It writes straight into the activity's fields and bound views, which Android allows only
 * from the main thread.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PlanResultHandler implements IResult {
    private final SimantonnayanaSanskarActivity activity;

    PlanResultHandler(SimantonnayanaSanskarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response_object) {
        try {
            // A missing key raises a JSONException that the outer catch prints. Fields assigned
            // before the failing key keep their new values, and later fields and views stay as
            // they were.
            if (response_object.getString("status").equals("success")) {
                JSONObject result = response_object.getJSONObject("plan");

                activity.planId = result.getString("id");
                activity.planTitle1 = result.getString("title1");
                activity.planTitle2 = result.getString("title2");
                activity.planDesc1 = result.getString("desc1");
                activity.planDesc2 = result.getString("desc2");
                activity.planPrice = result.getString("plan_price");
                result.getString("month");
                activity.planImage = result.getString("image");

                activity.title.setText(Html.fromHtml(activity.planTitle1, Html.FROM_HTML_MODE_COMPACT));
                activity.txttitle2.setText(Html.fromHtml(activity.planTitle2, Html.FROM_HTML_MODE_COMPACT));
                activity.txtdec.setText(Html.fromHtml(activity.planDesc1, Html.FROM_HTML_MODE_COMPACT));
                activity.txtdec2.setText(Html.fromHtml(activity.planDesc2, Html.FROM_HTML_MODE_COMPACT));

                try {
                    // Example: plan_price "1499.99" parses to 1499.99, and the int cast truncates
                    // toward zero to 1499, giving "₹1499" and "₹ 1499 +GST". A non-numeric price
                    // throws NumberFormatException, which is caught here, so the image step still
                    // runs and both price views keep their earlier text.
                    double priceFinalNew = Double.parseDouble(result.getString("plan_price"));

                    int value = (int) priceFinalNew;
                    activity.planprice2.setText("₹" + value);
                    activity.txtadvance.setText("₹ " + value + " +GST");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!activity.planImage.isEmpty() && !activity.planImage.equals("") && activity.planImage != null) {
                    // The header image and its progress bar are shown only while an image is being
                    // loaded, and are hidden in the else branch.
                    activity.topimg.setVisibility(View.VISIBLE);
                    activity.progressBara.setVisibility(View.VISIBLE);
                    // The request manager is obtained for the activity, so Glide ties the load to
                    // its lifecycle. The image is center-cropped, and both the source and the
                    // transformed result are cached on disk.
                    RequestBuilder<Drawable> load = Glide.get(activity).getRequestManagerRetriever()
                            .get(activity)
                            .load(activity.planImage)
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                    // Load success and failure callbacks go to PlanImageLoadListener, which gets
                    // the same activity.
                    load.listener(new PlanImageLoadListener(activity));
                    load.into(activity.topimg);
                } else {
                    activity.topimg.setVisibility(View.GONE);
                    activity.progressBara.setVisibility(View.GONE);
                }

            } else {
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        // A network or server error is only printed, and the screen keeps whatever it showed
        // before.
        volleyError.printStackTrace();
    }
}
