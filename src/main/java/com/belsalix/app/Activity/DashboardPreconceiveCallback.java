/*
 * Fills the dashboard's preconceive section from a reply. It picks the paid or unpaid layout by
 * preconceiveStatus and chooses English or Hindi texts by languageCode. It then rebuilds the
 * question and episode lists inside the dashboard's own ArrayLists and sets two question texts,
 * the banner image and a three-column episode grid. Any failure outside the episode loop aborts
 * the remaining steps, and the exception is printed.
 */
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

class DashboardPreconceiveCallback implements IResult {
    public final Dashboard dashboard;

    public DashboardPreconceiveCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Errors are only printed, so the section keeps whatever it showed before.
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        JSONArray jSONArray;
        JSONArray jSONArray2;
        String bannerUrl = "";
        dashboard.getClass();
        try {
            if (response.getString("status").equals("success")) {
                // The dashboard's lists are cleared and refilled in place, so the adapter built
                // below receives the dashboard's own episode list.
                ArrayList<PreconceiveModel> episodes = dashboard.preconceiveList;
                episodes.clear();
                ArrayList<PreconceiveModel> questions = dashboard.preconceiveListB;
                questions.clear();
                JSONObject preconceive = response.getJSONObject("preconceive");
                // Only "Y" shows the paid layout, with the message rendered as compact HTML and
                // the contact number; any other value shows the unpaid layout.
                if (dashboard.preconceiveStatus.equals("Y")) {
                    preconceive.getString("message");
                    preconceive.getString("contact_no");
                    dashboard.preconceiveUnpaidLayout.setVisibility(View.GONE);
                    dashboard.preconceivePaidLayout.setVisibility(View.VISIBLE);
                    dashboard.prePaidTitleText.setText(Html.fromHtml(preconceive.getString("message"), Html.FROM_HTML_MODE_COMPACT));
                    dashboard.contactNumberText.setText(preconceive.getString("contact_no"));
                } else {
                    dashboard.preconceiveUnpaidLayout.setVisibility(View.VISIBLE);
                    dashboard.preconceivePaidLayout.setVisibility(View.GONE);
                }
                // For a language code other than EN or HI, the banner URL stays empty and the
                // banner is hidden below.
                if (dashboard.languageCode.equals("EN")) {
                    bannerUrl = preconceive.getString("EN_image");
                } else if (dashboard.languageCode.equals("HI")) {
                    bannerUrl = preconceive.getString("HI_image");
                }
                // Question parsing is not inside the inner try, so a missing preconceive_ques key
                // or a bad question skips everything after it, including episodes.
                JSONArray questionArray = response.getJSONArray("preconceive_ques");
                for (int i = 0; i < questionArray.length(); i++) {
                    PreconceiveModel questionModel = new PreconceiveModel();
                    JSONObject question = questionArray.getJSONObject(i);
                    // The question id goes into preconceiveTitle and the localized title into
                    // preconceiveDescription, which the two question texts display.
                    questionModel.preconceiveTitle = question.getString("id");
                    if (dashboard.languageCode.equals("EN")) {
                        questionModel.preconceiveDescription = question.getString("EN_title");
                        jSONArray2 = questionArray;
                    } else {
                        if (dashboard.languageCode.equals("HI")) {
                            jSONArray2 = questionArray;
                            questionModel.preconceiveDescription = question.getString("HI_title");
                        } else {
                            jSONArray2 = questionArray;
                        }
                    }
                    questions.add(questionModel);
                    questionArray = jSONArray2;
                }
                // Episodes parse in their own try. A bad episode, such as one missing its image
                // key, stops the loop but keeps the episodes already added, and the rest of the
                // section still fills.
                try {
                    JSONArray episodeArray = response.getJSONArray("preconceive_episodes");
                    for (int j = 0; j < episodeArray.length(); j++) {
                        PreconceiveModel episodeModel = new PreconceiveModel();
                        JSONObject episode = episodeArray.getJSONObject(j);
                        episodeModel.itemId = episode.getString("episode_id");
                        if (dashboard.languageCode.equals("EN")) {
                            episodeModel.itemTitle = episode.getString("EN_title");
                            jSONArray = episodeArray;
                        } else {
                            if (dashboard.languageCode.equals("HI")) {
                                jSONArray = episodeArray;
                                episodeModel.itemTitle = episode.getString("HI_title");
                            } else {
                                jSONArray = episodeArray;
                            }
                        }
                        episodeModel.imageUrl = episode.getString("image");
                        episodes.add(episodeModel);
                        episodeArray = jSONArray;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // At least two questions are needed. With fewer, get throws
                // IndexOutOfBoundsException, the outer catch prints it, and the banner and grid
                // are left unset.
                questions.get(0).getClass();
                questions.get(1).getClass();
                dashboard.preText1.setText(Html.fromHtml(questions.get(0).preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
                dashboard.preText2.setText(Html.fromHtml(questions.get(1).preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
                // An empty URL hides both the banner and the progress bar. Otherwise both are
                // shown and Glide loads the image with DashboardPreconceiveBannerLoadListener
                // attached to the request.
                if (bannerUrl.isEmpty() || bannerUrl.equals("")) {
                    dashboard.preconceiveBannerImage.setVisibility(View.GONE);
                    dashboard.preconceiveProgressBar.setVisibility(View.GONE);
                } else {
                    dashboard.preconceiveBannerImage.setVisibility(View.VISIBLE);
                    dashboard.preconceiveProgressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(dashboard.appContext).load(bannerUrl);
                    requestBuilder.listener(new DashboardPreconceiveBannerLoadListener(dashboard));
                    requestBuilder.into(dashboard.preconceiveBannerImage);
                }
                // Episodes are laid out three per row; for example, seven episodes give rows of 3,
                // 3 and 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(dashboard, 3);
                dashboard.preconceiveRecyclerView.setLayoutManager(gridLayoutManager);
                dashboard.preconceiveRecyclerView.setAdapter(new PreConceiveCourseAdapter(dashboard, episodes));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
