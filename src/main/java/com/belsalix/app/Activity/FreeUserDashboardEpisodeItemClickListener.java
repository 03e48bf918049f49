/*
 * Requests the detail of a tapped episode: it installs a FreeUserDashboardEpisodeDetailCallback
 * carrying the episode id as the dashboard's resultCallback, binds a new VolleyService to it and
 * posts user_id and episode_id to WebLink.EPISODE_DETAIL through postWithDialog.
 */
package com.belsalix.app.Activity;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

class FreeUserDashboardEpisodeItemClickListener
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		// An empty episode list makes the tap do nothing, so no request is sent.
		if (dashboard.episodeList.size() != 0)
		{
			String episodeId = dashboard.episodeList.get(i).episodeId;
			// The callback is set up before the request so the reply has a handler.
			dashboard.resultCallback = new FreeUserDashboardEpisodeDetailCallback(dashboard, episodeId);
			episodeId = dashboard.episodeList.get(i).episodeId;
			dashboard.volleyService = new VolleyService(dashboard.resultCallback, dashboard);
			JSONObject jsonobject = null;
			try
			{
				jsonobject = new JSONObject();
				jsonobject.put("user_id", dashboard.userId);
				jsonobject.put("episode_id", episodeId);
			}
			catch (JSONException jsonexception)
			{
				jsonexception.printStackTrace();
			}
			dashboard.volleyService.postWithDialog(WebLink.EPISODE_DETAIL, jsonobject);
		}
	}

	public FreeUserDashboardEpisodeItemClickListener(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
