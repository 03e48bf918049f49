/*
 * Parses one sanskar-detail response into the dashboard's shared sanskar fields, then renders
 * those fields as HTML into the dashboard's text views. Every value is stored on the dashboard
 * before any view is touched, and each setText call reads the dashboard field back rather than the
 * JSON. Errors from the network or from parsing are only logged, and the dashboard shows no
 * message for them.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.view.View;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles one sanskar-detail response. Title, description and steps go to all four sections;
 * sanskarType only picks which section's short description is set.
 */
class FreeUserDashboardSanskarDetailCallback implements IResult
{
	/**
	 * Activity that owns the sanskar fields and every view written below.
	 */
	public final FreeUserDashboard dashboard;
	/**
	 * Compared with "1" to "4" only after the first section's texts are set.
	 */
	public final String sanskarType;

	@Override
	public final void onSuccess(JSONObject jsonobject)
	{
		// Short alias for the dashboard, used for every read and write below.
		FreeUserDashboard freeuserdashboard = dashboard;

		// A missing key makes getString throw, which skips every later assignment and view update.
		// Fields already assigned keep their new values.
		try
		{
			// Any other status skips all assignments, so the fields and views keep their earlier
			// content.
			if (jsonobject.getString("status").equals("success"))
			{
				// The value is unused, but "id" must still be present, or nothing below is stored.
				jsonobject.getString("id");
				// Example: if a response has no "step_3", sanskarTitle through sanskarStep2 take
				// the new values, while sanskarStep3, sanskarStep4 and every view keep their old
				// ones.
				freeuserdashboard.sanskarTitle = jsonobject.getString("title1");
				freeuserdashboard.sanskarSubtitle = jsonobject.getString("title2");
				freeuserdashboard.sanskarShortDesc = jsonobject.getString("short_desc");
				freeuserdashboard.sanskarDescription = jsonobject.getString("description");
				freeuserdashboard.sanskarStep1 = jsonobject.getString("step_1");
				freeuserdashboard.sanskarStep2 = jsonobject.getString("step_2");
				freeuserdashboard.sanskarStep3 = jsonobject.getString("step_3");
				freeuserdashboard.sanskarStep4 = jsonobject.getString("step_4");
				// The two-argument Html.fromHtml needs API level 24 or higher.
				freeuserdashboard.title_bal_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarTitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.dec_bal_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
				// title2 goes into the second title view, not the first.
				freeuserdashboard.title_bal_sanskar2.setText(Html.fromHtml(freeuserdashboard.sanskarSubtitle, Html.FROM_HTML_MODE_COMPACT));
				// Steps map one to one, step_N to stepNdec.
				freeuserdashboard.step1dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.step2dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.step3dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.step4dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));
				// Only the section matching "1" to "4" gets its short description. Any other type
				// leaves all four short views untouched.
				if (sanskarType.equals("1"))
				{
					// Only an exact empty string hides the view. Whitespace-only text is still
					// shown.
					if (freeuserdashboard.sanskarShortDesc.equals(""))
					{
						// An empty short description is GONE, taking the view out of the
						// layout instead of leaving a blank gap.
						freeuserdashboard.decshort_bal_sanskar.setVisibility(View.GONE);
					} else
					{
						// VISIBLE is set again because an earlier empty response may have left the
						// view GONE.
						freeuserdashboard.decshort_bal_sanskar.setVisibility(View.VISIBLE);
						freeuserdashboard.decshort_bal_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
					}
				}
				// These are separate ifs, but at most one can match, because the four values
				// differ.
				if (sanskarType.equals("2"))
				{
					if (freeuserdashboard.sanskarShortDesc.equals(""))
					{
						freeuserdashboard.decshort_nish_sanskar.setVisibility(View.GONE);
					} else
					{
						freeuserdashboard.decshort_nish_sanskar.setVisibility(View.VISIBLE);
						freeuserdashboard.decshort_nish_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
					}
				}
				if (sanskarType.equals("3"))
				{
					if (freeuserdashboard.sanskarShortDesc.equals(""))
					{
						freeuserdashboard.decshort_kar_sanskar.setVisibility(View.GONE);
					} else
					{
						freeuserdashboard.decshort_kar_sanskar.setVisibility(View.VISIBLE);
						freeuserdashboard.decshort_kar_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
					}
				}
				if (sanskarType.equals("4"))
				{
					if (freeuserdashboard.sanskarShortDesc.equals(""))
					{
						freeuserdashboard.decshort_anna_sanskar.setVisibility(View.GONE);
					} else
					{
						freeuserdashboard.decshort_anna_sanskar.setVisibility(View.VISIBLE);
						freeuserdashboard.decshort_anna_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarShortDesc, Html.FROM_HTML_MODE_COMPACT));
					}
				}
				// The remaining sections receive the same text as the first, so they all show
				// identical content.
				freeuserdashboard.title_nish_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarTitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.dec_nish_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.title_nish_sanskar2.setText(Html.fromHtml(freeuserdashboard.sanskarSubtitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepnish1dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepnish2dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepnish3dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepnish4dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));

				freeuserdashboard.title_kar_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarTitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.dec_kar_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.title_kar_sanskar2.setText(Html.fromHtml(freeuserdashboard.sanskarSubtitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepkar1dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepkar2dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepkar3dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepkar4dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));

				freeuserdashboard.title_anna_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarTitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.dec_anna_sanskar.setText(Html.fromHtml(freeuserdashboard.sanskarDescription, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.title_anna_sanskar2.setText(Html.fromHtml(freeuserdashboard.sanskarSubtitle, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepanna1dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep1, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepanna2dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep2, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepanna3dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep3, Html.FROM_HTML_MODE_COMPACT));
				freeuserdashboard.stepanna4dec.setText(Html.fromHtml(freeuserdashboard.sanskarStep4, Html.FROM_HTML_MODE_COMPACT));
			}
		}
		catch (Exception exception)
		{
			// The views keep whatever was set before the throw, and nothing is shown to the user.
			exception.printStackTrace();
		}
	}

	@Override
	public final void onError(VolleyError volleyerror)
	{
		// A network failure changes no field or view.
		volleyerror.printStackTrace();
	}

	/**
	 * Each callback serves one request, and the type is fixed for it.
	 */
	public FreeUserDashboardSanskarDetailCallback(FreeUserDashboard freeuserdashboard, String sanskarType)
	{
		dashboard = freeuserdashboard;
		this.sanskarType = sanskarType;
	}
}
