package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Adapter.PreConceiveCourseAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.PreconceiveModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the preconceive section from the response: it sets the paid or unpaid layout, the banner,
 * two question texts and the episode grid.
 */
class DashboardPreconceiveCallback implements IResult {
    public final Dashboard dashboard;

    public DashboardPreconceiveCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        JSONArray jSONArray;
        JSONArray jSONArray2;
        Dashboard dashboard = this.dashboard;
        String str2 = "";
        dashboard.getClass();
        try {
            if (jSONObject.getString("status").equals("success")) {
                ArrayList<PreconceiveModel> arrayList2 = dashboard.preconceiveList;
                // Both lists are emptied before parsing, so a repeated response replaces the
                // entries instead of appending to them.
                arrayList2.clear();
                ArrayList<PreconceiveModel> arrayList3 = dashboard.preconceiveListB;
                arrayList3.clear();
                JSONObject jSONObject2 = jSONObject.getJSONObject("preconceive");
                if (dashboard.preconceiveStatus.equals("Y")) {
                    // Reading both keys first makes a missing key throw before either layout is
                    // toggled.
                    jSONObject2.getString("message");
                    jSONObject2.getString("contact_no");
                    dashboard.preconceiveUnpaidLayout.setVisibility(View.GONE);
                    dashboard.preconceivePaidLayout.setVisibility(View.VISIBLE);
                    dashboard.prePaidTitleText.setText(Html.fromHtml(jSONObject2.getString("message"), Html.FROM_HTML_MODE_COMPACT));
                    dashboard.contactNumberText.setText(jSONObject2.getString("contact_no"));
                } else {
                    dashboard.preconceiveUnpaidLayout.setVisibility(View.VISIBLE);
                    dashboard.preconceivePaidLayout.setVisibility(View.GONE);
                }
                // Only EN and HI are handled. For any other code the banner URL stays empty and
                // the banner is hidden.
                if (dashboard.languageCode.equals("EN")) {
                    str2 = jSONObject2.getString("EN_image");
                } else if (dashboard.languageCode.equals("HI")) {
                    str2 = jSONObject2.getString("HI_image");
                }
                JSONArray jSONArray3 = jSONObject.getJSONArray("preconceive_ques");
                for (int i = 0; i < jSONArray3.length(); i++) {
                    PreconceiveModel preconceiveModel = new PreconceiveModel();
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(i);
                    // preconceiveTitle holds the question id and preconceiveDescription holds the
                    // localized title. Other language codes leave the description unset.
                    preconceiveModel.preconceiveTitle = jSONObject3.getString("id");
                    if (dashboard.languageCode.equals("EN")) {
                        preconceiveModel.preconceiveDescription = jSONObject3.getString("EN_title");
                        jSONArray2 = jSONArray3;
                    } else {
                        if (dashboard.languageCode.equals("HI")) {
                            jSONArray2 = jSONArray3;
                            preconceiveModel.preconceiveDescription = jSONObject3.getString("HI_title");
                        } else {
                            jSONArray2 = jSONArray3;
                        }
                    }
                    arrayList3.add(preconceiveModel);
                    jSONArray3 = jSONArray2;
                }
                // A malformed episode list is logged here without aborting. The episodes parsed
                // before the failure stay in the list.
                try {
                    JSONArray jSONArray4 = jSONObject.getJSONArray("preconceive_episodes");
                    for (int j = 0; j < jSONArray4.length(); j++) {
                        PreconceiveModel preconceiveModel2 = new PreconceiveModel();
                        JSONObject jSONObject4 = jSONArray4.getJSONObject(j);
                        // Field names differ from their contents: preconceiveImage holds
                        // episode_id, preconceiveCategory holds the title and preconceiveValue
                        // holds the image URL.
                        preconceiveModel2.preconceiveImage = jSONObject4.getString("episode_id");
                        if (dashboard.languageCode.equals("EN")) {
                            preconceiveModel2.preconceiveCategory = jSONObject4.getString("EN_title");
                            jSONArray = jSONArray4;
                        } else {
                            if (dashboard.languageCode.equals("HI")) {
                                jSONArray = jSONArray4;
                                preconceiveModel2.preconceiveCategory = jSONObject4.getString("HI_title");
                            } else {
                                jSONArray = jSONArray4;
                            }
                        }
                        preconceiveModel2.preconceiveValue = jSONObject4.getString("image");
                        arrayList2.add(preconceiveModel2);
                        jSONArray4 = jSONArray;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // At least two questions are needed. With fewer, get throws, and the outer catch
                // skips the banner and the grid.
                arrayList3.get(0).getClass();
                arrayList3.get(1).getClass();
                dashboard.preText1.setText(Html.fromHtml(arrayList3.get(0).preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
                dashboard.preText2.setText(Html.fromHtml(arrayList3.get(1).preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
                if (str2.isEmpty() || str2.equals("")) {
                    dashboard.preconceiveBannerImage.setVisibility(View.GONE);
                    dashboard.preconceiveProgressBar.setVisibility(View.GONE);
                } else {
                    dashboard.preconceiveBannerImage.setVisibility(View.VISIBLE);
                    // The spinner stays visible until the Glide listener hides it.
                    dashboard.preconceiveProgressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(dashboard.appContext).load(str2);
                    requestBuilder.listener(new DashboardPreconceiveBannerLoadListener(dashboard));
                    requestBuilder.into(dashboard.preconceiveBannerImage);
                }
                // The episodes are laid out three per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(dashboard, 3);
                dashboard.preconceiveRecyclerView.setLayoutManager(gridLayoutManager);
                dashboard.preconceiveRecyclerView.setAdapter(new PreConceiveCourseAdapter(dashboard, arrayList2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
