/*
 * Fills the dashboard's join slider from a reply. On status "success" it replaces justJoinList
 * with one JustJoinModel per record and sets a JustJoinAdapter on the view pager. It then starts
 * auto-sliding by posting a new FreeUserDashboardJustJoinSlideRunnable to sliderHandler. Other
 * statuses, parse failures and network errors leave the slider as it was.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.JustJoinAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.JustJoinModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardJustJoinCallback
	implements IResult
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onError(VolleyError volleyerror) {}

	@Override
	public final void onSuccess(JSONObject jsonobject)
	{
		try
		{
			if (jsonobject.getString("status").equals("success"))
			{
				JSONArray jsonarray = jsonobject.getJSONArray("records");
				// A fresh list replaces the dashboard field, and the slide runnable reads its size
				// to decide when to wrap back to the first page.
				dashboard.justJoinList = new ArrayList<>();
				dashboard.justJoinList.clear();
				for (int j = 0; j < jsonarray.length(); j++)
				{
					JustJoinModel justjoinmodel = new JustJoinModel();
					JSONObject jsonobject1 = jsonarray.getJSONObject(j);
					// The record keys go into differently named fields: mother_name into joinUrl,
					// city_name into joinDate, profile_pic into joinTitle and cur_month_of_preg
					// into joinTime.
					justjoinmodel.joinUrl = jsonobject1.getString("mother_name");
					justjoinmodel.joinDate = jsonobject1.getString("city_name");
					justjoinmodel.joinTitle = jsonobject1.getString("profile_pic");
					justjoinmodel.joinTime = jsonobject1.getString("cur_month_of_preg");
					dashboard.justJoinList.add(justjoinmodel);
				}

				JustJoinAdapter justjoinadapter = new JustJoinAdapter(dashboard, dashboard.justJoinList);
				dashboard.viewpager.setAdapter(justjoinadapter);
				dashboard.sliderRunnable = new FreeUserDashboardJustJoinSlideRunnable(dashboard);
				// The runnable is posted right away, so the first page is selected at once and
				// later pages follow on the runnable's own delay.
				dashboard.sliderHandler.post(dashboard.sliderRunnable);
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	public FreeUserDashboardJustJoinCallback(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
