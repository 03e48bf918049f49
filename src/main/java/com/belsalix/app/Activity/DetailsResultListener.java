/*
 * Renders one detail reply on the Dashboard. On a "success" status it copies the title,
 * description, short description and four step texts into dashboard fields. It then shows them,
 * parsed as HTML, in four parallel sets of views (balSanskar, nish, kar, anna). The bhashaId given
 * at construction picks which one of the four short-description views is filled or hidden; every
 * other view gets the same text whatever the id.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.view.View;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DetailsResultListener implements IResult {
    public final com.belsalix.app.Activity.Dashboard dashboard;
    /**
     * Compared with "1" to "4" to pick the short-description view; any other value updates none of
     * them.
     */
    public final String bhashaId;

    @Override
    public final void onError(VolleyError error) {
        // Network errors are only printed, and the views keep their previous text.
        error.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                String id3 = response.getString("id");
                // All eight strings are read and stored before any view is set. A missing key such
                // as "step_4" therefore throws after title1 to step_3 are stored on the dashboard,
                // and no view is changed.
                dashboard.sanskarTitle1 = response.getString("title1");
                dashboard.sanskarTitle2 = response.getString("title2");
                dashboard.sanskarShortDesc = response.getString("short_desc");
                dashboard.sanskarDescription = response.getString("description");
                dashboard.sanskarStep1 = response.getString("step_1");
                dashboard.sanskarStep2 = response.getString("step_2");
                dashboard.sanskarStep3 = response.getString("step_3");
                dashboard.sanskarStep4 = response.getString("step_4");
                // Html.fromHtml in compact mode turns tags in the reply into styled text, and
                // plain strings show as they are.
                dashboard.balSanskarTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.balSanskarDescText.setText(Html.fromHtml(dashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
                dashboard.balSanskarSubtitleText.setText(Html.fromHtml(dashboard.sanskarTitle2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.balStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.balStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.balStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
                dashboard.balStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));
                // An empty short description hides the chosen view, while a non-empty one sets the
                // text and leaves visibility as it is. For example, with bhashaId "2" and
                // short_desc "", nishShortText is hidden and the other three short views are
                // untouched.
                if (bhashaId.equals("1")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.balSanskarShortText.setVisibility(View.GONE);
                    } else {
                        dashboard.balSanskarShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                if (bhashaId.equals("2")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.nishShortText.setVisibility(View.GONE);
                    } else {
                        dashboard.nishShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                if (bhashaId.equals("3")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.karShortText.setVisibility(View.GONE);
                    } else {
                        dashboard.karShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                if (bhashaId.equals("4")) {
                    if (dashboard.sanskarShortDesc.equals("")) {
                        dashboard.annaShortText.setVisibility(View.GONE);
                    } else {
                        dashboard.annaShortText.setText(Html.fromHtml(dashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
                    }
                }
                // The nish, kar and anna sets are filled for every bhashaId, with the same strings
                // as the balSanskar views above.
                dashboard.nishSanskarTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.nishDescText.setText(Html.fromHtml(dashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
                dashboard.nishSanskarSubtitleText.setText(Html.fromHtml(dashboard.sanskarTitle2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.nishStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.nishStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.nishStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
                dashboard.nishStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karDescText.setText(Html.fromHtml(dashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karTitle2Text.setText(Html.fromHtml(dashboard.sanskarTitle2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
                dashboard.karStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaTitleText.setText(Html.fromHtml(dashboard.sanskarTitle1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaDescText.setText(Html.fromHtml(dashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaTitle2Text.setText(Html.fromHtml(dashboard.sanskarTitle2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaStep1Text.setText(Html.fromHtml(dashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaStep2Text.setText(Html.fromHtml(dashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaStep3Text.setText(Html.fromHtml(dashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
                dashboard.annaStep4Text.setText(Html.fromHtml(dashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetailsResultListener(com.belsalix.app.Activity.Dashboard dashboard, String string) {
        this.dashboard = dashboard;
        this.bhashaId = string;
    }
}
