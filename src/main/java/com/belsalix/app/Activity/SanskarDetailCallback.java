/*
 * Handles the reply to one detail request. The text is copied into the host activity's public
 * strings and rendered as HTML into the detail views of all four sections.
 * BalSanskarActivity.onClick builds a new instance with the section number 1 to 4 and sets it as
 * the activity's callback before posting the request. That number only chooses which section's
 * short-description view is shown or hidden. The title, description and four step texts go to
 * every section alike.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class SanskarDetailCallback implements IResult {
    /**
     * Compared with the strings 1 to 4; any other value updates no short-description view, but the
     * rest of the detail still renders.
     */
    public final String category;
    @NonNull
    public final BalSanskarActivity activity;

    public SanskarDetailCallback(@NonNull BalSanskarActivity activity,
                          String category) {
        this.activity = activity;
        this.category = category;
    }

    /**
     * Failures are only logged; the views keep whatever text they showed before.
     */
    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    /**
     * Any status other than success changes nothing. If a key is missing, getString throws and the
     * catch below logs it. Fields already assigned stay changed, and views not yet reached keep
     * their old text.
     */
    @Override
    public final void onSuccess(JSONObject response) {
        final String category = this.category;
        final BalSanskarActivity host = this.activity;
        try {
            String status = response.getString("status");
            if (status.equals("success")) {
                // The id is read, so a reply without it is rejected by the catch, but the value is
                // not used afterwards.
                String id = response.getString("id");
                host.mainTitle = response.getString("title1");
                host.subTitle = response.getString("title2");
                host.shortDescription = response.getString("short_desc");
                host.description = response.getString("description");
                host.step1Text = response.getString("step_1");
                host.step2Text = response.getString("step_2");
                host.step3Text = response.getString("step_3");
                host.step4Text = response.getString("step_4");
                // Every text is run through Html.fromHtml, so markup in the reply is rendered, not
                // shown literally.
                host.title_bal_sanskar.setText((Html.fromHtml(host.mainTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.dec_bal_sanskar.setText((Html.fromHtml(host.description, Html.FROM_HTML_MODE_COMPACT)));
                host.title_bal_sanskar2.setText((Html.fromHtml(host.subTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.step1dec.setText(Html.fromHtml(host.step1Text, Html.FROM_HTML_MODE_COMPACT));
                host.step2dec.setText(Html.fromHtml(host.step2Text, Html.FROM_HTML_MODE_COMPACT));
                host.step3dec.setText(Html.fromHtml(host.step3Text, Html.FROM_HTML_MODE_COMPACT));
                host.step4dec.setText(Html.fromHtml(host.step4Text, Html.FROM_HTML_MODE_COMPACT));
                // The category picks which section's short description is filled in
                if (category.equals("1")) {
                    // An empty short_desc hides the view. For example, category 2 with short_desc
                    // empty leaves decshort_nish_sanskar GONE and the other three untouched.
                    if (host.shortDescription.equals("")) {
                        host.decshort_bal_sanskar.setVisibility(View.GONE);
                    } else {
                        host.decshort_bal_sanskar.setVisibility(View.VISIBLE);
                        host.decshort_bal_sanskar.setText(Html.fromHtml(host.shortDescription, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                if (category.equals("2")) {
                    if (host.shortDescription.equals("")) {
                        host.decshort_nish_sanskar.setVisibility(View.GONE);
                    } else {
                        host.decshort_nish_sanskar.setVisibility(View.VISIBLE);
                        host.decshort_nish_sanskar.setText(Html.fromHtml(host.shortDescription, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                if (category.equals("3")) {
                    if (host.shortDescription.equals("")) {
                        host.decshort_kar_sanskar.setVisibility(View.GONE);
                    } else {
                        host.decshort_kar_sanskar.setVisibility(View.VISIBLE);
                        host.decshort_kar_sanskar.setText(Html.fromHtml(host.shortDescription, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                if (category.equals("4")) {
                    if (host.shortDescription.equals("")) {
                        host.decshort_anna_sanskar.setVisibility(View.GONE);
                    } else {
                        host.decshort_anna_sanskar.setVisibility(View.VISIBLE);
                        host.decshort_anna_sanskar.setText(Html.fromHtml(host.shortDescription, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                // The second to fourth sections get the same strings as the first. Only the panel
                // the user opened is visible, so it shows this reply's content.
                host.title_nish_sanskar.setText((Html.fromHtml(host.mainTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.dec_nish_sanskar.setText((Html.fromHtml(host.description, Html.FROM_HTML_MODE_COMPACT)));
                host.title_nish_sanskar2.setText((Html.fromHtml(host.subTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.stepnish1dec.setText(Html.fromHtml(host.step1Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepnish2dec.setText(Html.fromHtml(host.step2Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepnish3dec.setText(Html.fromHtml(host.step3Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepnish4dec.setText(Html.fromHtml(host.step4Text, Html.FROM_HTML_MODE_COMPACT));
                host.title_kar_sanskar.setText((Html.fromHtml(host.mainTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.dec_kar_sanskar.setText((Html.fromHtml(host.description, Html.FROM_HTML_MODE_COMPACT)));
                host.title_kar_sanskar2.setText((Html.fromHtml(host.subTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.stepkar1dec.setText(Html.fromHtml(host.step1Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepkar2dec.setText(Html.fromHtml(host.step2Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepkar3dec.setText(Html.fromHtml(host.step3Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepkar4dec.setText(Html.fromHtml(host.step4Text, Html.FROM_HTML_MODE_COMPACT));
                host.title_anna_sanskar.setText((Html.fromHtml(host.mainTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.dec_anna_sanskar.setText((Html.fromHtml(host.description, Html.FROM_HTML_MODE_COMPACT)));
                host.title_anna_sanskar2.setText((Html.fromHtml(host.subTitle, Html.FROM_HTML_MODE_COMPACT)));
                host.stepanna1dec.setText(Html.fromHtml(host.step1Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepanna2dec.setText(Html.fromHtml(host.step2Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepanna3dec.setText(Html.fromHtml(host.step3Text, Html.FROM_HTML_MODE_COMPACT));
                host.stepanna4dec.setText(Html.fromHtml(host.step4Text, Html.FROM_HTML_MODE_COMPACT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
