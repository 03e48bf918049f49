package com.belsalix.app.Activity;

import android.text.Html;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Stores one sanskar detail response on the dashboard and writes it into all four text groups
 * (bal, nish, kar, anna). bhashaId only picks which group's short text is set.
 */
class DetailsResultListener implements IResult {
    public final com.belsalix.app.Activity.Dashboard dashboard;
    public final String bhashaId;

    @Override
    public final void onError(VolleyError error) {
        // Only logged. The views keep their previous text.
        error.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // A non-success status leaves every field and view unchanged.
            if (response.getString("status").equals("success")) {
                // Reading "id" makes it a required key. getString throws when it is absent, which
                // aborts the whole update.
                String id3 = response.getString("id");
                // All strings are read before any view changes. A missing key throws here with the
                // views untouched, though earlier dashboard fields may already be overwritten.
                dashboard.sanskarTitle1 = response.getString("title1");
                dashboard.sanskarTitle2 = response.getString("title2");
                dashboard.sanskarShortDesc = response.getString("short_desc");
                dashboard.sanskarDescription = response.getString("description");
                dashboard.sanskarStep1 = response.getString("step_1");
                dashboard.sanskarStep2 = response.getString("step_2");
                dashboard.sanskarStep3 = response.getString("step_3");
                dashboard.sanskarStep4 = response.getString("step_4");
                // Every value is treated as HTML, with the same flags for each field.
                dashboard.balSanskarTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, 63));
                dashboard.balSanskarDescText.setText(Html.fromHtml(dashboard.sanskarDescription, 63));
                dashboard.balSanskarSubtitleText.setText(Html.fromHtml(dashboard.sanskarTitle2, 63));
                dashboard.balStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, 63));
                dashboard.balStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, 63));
                dashboard.balStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, 63));
                dashboard.balStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, 63));
                // Only the group matching bhashaId gets its short text. An empty value hides that
                // view and nothing here shows it again. Ids other than "1" to "4" change no short
                // text.
                if (bhashaId.equals("1")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.balSanskarShortText.setVisibility(8);
                    } else {
                        dashboard.balSanskarShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, 63));
                    }
                }
                if (bhashaId.equals("2")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.nishShortText.setVisibility(8);
                    } else {
                        dashboard.nishShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, 63));
                    }
                }
                if (bhashaId.equals("3")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.karShortText.setVisibility(8);
                    } else {
                        dashboard.karShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, 63));
                    }
                }
                if (bhashaId.equals("4")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.annaShortText.setVisibility(8);
                    } else {
                        dashboard.annaShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, 63));
                    }
                }
                // Title, description and steps go to every group, whatever bhashaId is.
                dashboard.nishSanskarTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, 63));
                dashboard.nishDescText.setText(Html.fromHtml(dashboard.sanskarDescription, 63));
                dashboard.nishSanskarSubtitleText.setText(Html.fromHtml(dashboard.sanskarTitle2, 63));
                dashboard.nishStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, 63));
                dashboard.nishStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, 63));
                dashboard.nishStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, 63));
                dashboard.nishStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, 63));
                dashboard.karTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, 63));
                dashboard.karDescText.setText(Html.fromHtml(dashboard.sanskarDescription, 63));
                dashboard.karTitle2Text.setText(Html.fromHtml(dashboard.sanskarTitle2, 63));
                dashboard.karStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, 63));
                dashboard.karStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, 63));
                dashboard.karStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, 63));
                dashboard.karStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, 63));
                dashboard.annaTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, 63));
                dashboard.annaDescText.setText(Html.fromHtml(dashboard.sanskarDescription, 63));
                dashboard.annaTitle2Text.setText(Html.fromHtml(dashboard.sanskarTitle2, 63));
                dashboard.annaStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, 63));
                dashboard.annaStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, 63));
                dashboard.annaStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, 63));
                dashboard.annaStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, 63));
            }
        } catch (Exception e) {
            // If a view call throws, the views already set keep their new text.
            e.printStackTrace();
        }
    }

    public DetailsResultListener(com.belsalix.app.Activity.Dashboard dashboard, String string) {
        this.dashboard = dashboard;
        this.bhashaId = string;
    }
}
