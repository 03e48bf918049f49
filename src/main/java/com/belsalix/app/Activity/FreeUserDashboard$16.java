package com.belsalix.app.Activity;

import android.content.Intent;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;

class FreeUserDashboard$16
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		// Every item opens LiveActivity whatever its position. finish takes the dashboard off the
		// back stack.
		dashboard.startActivity(new Intent(dashboard, LiveActivity.class));
		dashboard.finish();
	}

	public FreeUserDashboard$16(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
