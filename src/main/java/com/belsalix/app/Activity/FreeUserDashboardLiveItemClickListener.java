/*
 * Recycler item click handler that ignores the clicked position, opens LiveActivity and finishes
 * the dashboard, so the dashboard is no longer on the back stack.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;

class FreeUserDashboardLiveItemClickListener
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		dashboard.startActivity(new Intent(dashboard, LiveActivity.class));
		dashboard.finish();
	}

	public FreeUserDashboardLiveItemClickListener(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
