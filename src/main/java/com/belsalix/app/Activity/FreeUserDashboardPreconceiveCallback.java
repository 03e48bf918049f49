/*
 * Renders the pre-conception section from one response in three stages. The first clears both
 * dashboard lists, switches the header between the paid and image layouts, picks the instructor
 * image for the language and fills preconceiveQuestionList. A failure or non-success status in
 * that stage returns before the later ones. The second stage fills preconceiveEpisodeList. The
 * third shows the first two questions, loads the instructor image with Glide and binds the
 * episodes to a three-column grid. The third stage runs even when the second stopped partway,
 * using the episodes read so far.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Adapter.PreConceiveCourseAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.PreconceiveModel;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardPreconceiveCallback implements IResult
{
    public final FreeUserDashboard dashboard;
    
    public FreeUserDashboardPreconceiveCallback(final FreeUserDashboard dashboard) {
        this.dashboard = dashboard;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        volleyError.printStackTrace();
    }
    
    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        // Starts empty, so a language other than "EN" or "HI" leaves it empty and the third stage
        // hides the image.
        String instructor_image = "";
        try {
            if (jsonObject.getString("status").equals("success")) {
                // The lists are cleared only on success, so a non-success response keeps their
                // previous contents.
                this.dashboard.preconceiveEpisodeList.clear();
                this.dashboard.preconceiveQuestionList.clear();
                final JSONObject jsonObject2 = jsonObject.getJSONObject("preconceive");
                // The value is discarded, but a missing id still throws and ends the callback
                // before any list is filled.
                jsonObject2.getString("id");
                // Paid users get the HTML message and contact number. Everyone else sees only the
                // image header.
                if (this.dashboard.paidStatus.equals("Y")) {
                    final String message = jsonObject2.getString("message");
                    final String contactNo = jsonObject2.getString("contact_no");
                    this.dashboard.laypretopimage.setVisibility(View.GONE);
                    this.dashboard.laypretoppaid.setVisibility(View.VISIBLE);
                    this.dashboard.titleprepaid.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                    this.dashboard.titlewhatsappno.setText(contactNo);
                }
                else {
                    this.dashboard.laypretopimage.setVisibility(View.VISIBLE);
                    this.dashboard.laypretoppaid.setVisibility(View.GONE);
                }
                if (this.dashboard.language.equals("EN")) {
                    instructor_image = jsonObject2.getString("EN_image");
                }
                else if (this.dashboard.language.equals("HI")) {
                    instructor_image = jsonObject2.getString("HI_image");
                }
                final JSONArray jsonArray = jsonObject.getJSONArray("preconceive_ques");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final PreconceiveModel element = new PreconceiveModel();
                    final JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                    // The question id goes into preconceiveTitle and the localized title into
                    // preconceiveDescription, the field the third stage renders.
                    element.preconceiveTitle = jsonObject3.getString("id");
                    if (this.dashboard.language.equals("EN")) {
                        element.preconceiveDescription = jsonObject3.getString("EN_title");
                    }
                    else if (this.dashboard.language.equals("HI")) {
                        element.preconceiveDescription = jsonObject3.getString("HI_title");
                    }
                    this.dashboard.preconceiveQuestionList.add(element);
                }
            }
            else {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        try {
            // A separate try: a malformed episode stops the loop, but episodes already added stay
            // and the third stage still runs.
            final JSONArray jsonArray2 = jsonObject.getJSONArray("preconceive_episodes");
            for (int j = 0; j < jsonArray2.length(); ++j) {
                final PreconceiveModel element2 = new PreconceiveModel();
                final JSONObject jsonObject4 = jsonArray2.getJSONObject(j);
                element2.itemId = jsonObject4.getString("episode_id");
                if (this.dashboard.language.equals("EN")) {
                    element2.itemTitle = jsonObject4.getString("EN_title");
                }
                else if (this.dashboard.language.equals("HI")) {
                    element2.itemTitle = jsonObject4.getString("HI_title");
                }
                element2.imageUrl = jsonObject4.getString("image");
                this.dashboard.preconceiveEpisodeList.add(element2);
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        try {
            // Needs at least two questions. With only one, get(1) throws before either text is
            // set, and the image and grid setup are skipped too.
            final String preconceiveDescription = this.dashboard.preconceiveQuestionList.get(0).preconceiveDescription;
            final String preconceiveDescription2 = this.dashboard.preconceiveQuestionList.get(1).preconceiveDescription;
            this.dashboard.txtpre1.setText(Html.fromHtml(preconceiveDescription, Html.FROM_HTML_MODE_COMPACT));
            this.dashboard.txtpre2.setText(Html.fromHtml(preconceiveDescription2, Html.FROM_HTML_MODE_COMPACT));
            // An empty image hides both the image view and its progress bar. Otherwise both are
            // shown and the load result goes to FreeUserDashboardPreconceiveImageListener.
            if (instructor_image.isEmpty() || instructor_image.equals("")) {
                this.dashboard.preconceiveimage.setVisibility(View.GONE);
                this.dashboard.preconceiveprogressBar.setVisibility(View.GONE);
            }
            else {
                this.dashboard.preconceiveimage.setVisibility(View.VISIBLE);
                this.dashboard.preconceiveprogressBar.setVisibility(View.VISIBLE);
                // Glide is bound to dashboard.activity, crops to fill the view and caches both the
                // downloaded data and the transformed image on disk.
                final RequestBuilder<Drawable> requestBuilder = Glide.with(this.dashboard.activity).load(instructor_image).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                requestBuilder.listener(new FreeUserDashboardPreconceiveImageListener(this.dashboard));
                requestBuilder.into(this.dashboard.preconceiveimage);
            }
            // Three columns, so 7 episodes lay out as rows of 3, 3 and 1.
            this.dashboard.course_recycleview_preconceive.setLayoutManager(new GridLayoutManager(this.dashboard.course_recycleview_preconceive.getContext(), 3));
            this.dashboard.course_recycleview_preconceive.setAdapter(new PreConceiveCourseAdapter(this.dashboard, this.dashboard.preconceiveEpisodeList));
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }
}
