package com.belsalix.app.Activity;

class FreeUserDashboardJustJoinSlideRunnable
	implements Runnable
{

	public final FreeUserDashboard dashboard;

	// Advances the join slider every 5 seconds, wrapping back to the first page
	@Override
	public final void run()
	{
		// The reset comes before the post-increment, so shown pages run from 0 to size-1. An empty
		// list keeps showing page 0.
		if (dashboard.pagerPosition >= dashboard.justJoinList.size())
		{
			dashboard.pagerPosition = 0;
		}
		dashboard.viewpager.setCurrentItem(dashboard.pagerPosition++, true);
		dashboard.sliderHandler.postDelayed(this, 5000L);
	}

	public FreeUserDashboardJustJoinSlideRunnable(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
