/*
 * Recycler item click handler that ignores the clicked position. When the network check passes, it
 * opens FreeGsCourseList from the dashboard; otherwise it shows a toast that asks the user to
 * check connectivity.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;

class FreeUserDashboardFreeCourseItemClickListener
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		if (NetworkConnection.isConnected(dashboard))
		{
			dashboard.startActivity(new Intent(dashboard, FreeGsCourseList.class));
			// This must follow startActivity so that the fade-in and fade-out animations apply to
			// the transition that was just started.
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		} else
		{
			Toast.makeText(dashboard, dashboard.getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
		}
	}

	public FreeUserDashboardFreeCourseItemClickListener(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
