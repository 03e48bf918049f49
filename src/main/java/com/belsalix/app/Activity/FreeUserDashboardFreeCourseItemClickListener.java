package com.belsalix.app.Activity;

import android.widget.Toast;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;

import helper.ScreenUtils;

class FreeUserDashboardFreeCourseItemClickListener
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		// Opens the free course list only when connected. Otherwise it shows the no-internet
		// string as a short toast and stays here.
		if (NetworkConnection.isConnected(dashboard))
		{
			ScreenUtils.openActivity(dashboard, FreeGsCourseList.class, R.anim.fadein, R.anim.fadeout);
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
