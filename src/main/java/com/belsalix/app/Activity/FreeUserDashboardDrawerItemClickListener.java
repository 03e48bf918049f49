/*
 * Maps a tapped navigation drawer row to its action by the row's key in dashboard.drawerItems.
 * Most keys open another activity with a fade transition, the language key opens a chooser dialog,
 * and the share key opens a system share sheet. Whatever the key, the drawer is closed at the end,
 * and a key that matches nothing only closes the drawer.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;

class FreeUserDashboardDrawerItemClickListener
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		// Each key is tested in its own if rather than an else-if chain, ignoring case; since the
		// keys differ, at most one branch runs for a row.
		String key = dashboard.drawerItems.get(i).key;
		if(key.equalsIgnoreCase("your_profile"))
		{
			dashboard.startActivity(new Intent(dashboard, ProfileActivity.class));
			// overridePendingTransition follows startActivity so the fade applies to the switch
			// just started.
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("language"))
		{
			final Dialog dialog = new Dialog(dashboard);
			// FEATURE_NO_TITLE must be requested before setContentView, or the call throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.change_language_free_layout);
			dialog.setCanceledOnTouchOutside(false);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.show();
			RelativeLayout relativeLayout = (RelativeLayout)dialog.findViewById(R.id.close_img);
			final Button button = (Button)dialog.findViewById(R.id.btnhindi);
			final Button button1 = (Button)dialog.findViewById(R.id.btnenglish);
			// The button for the current languageCode is drawn purple with white text and the
			// other gray; any code other than EN highlights the Hindi button.
			if(dashboard.languageCode.equals("EN"))
			{
				button1.setTextColor(dashboard.getResources().getColor(R.color.colorwhite));
				button1.setBackground(dashboard.getDrawable(R.drawable.button_main_2_purple_new));
				button.setBackground(dashboard.getDrawable(R.drawable.button_main_2_gray_new));
			}else
			{
				button.setTextColor(dashboard.getResources().getColor(R.color.colorwhite));
				button.setBackground(dashboard.getDrawable(R.drawable.button_main_2_purple_new));
				button1.setBackground(dashboard.getDrawable(R.drawable.button_main_2_gray_new));
			}
			// Each language listener gets its own button first and the other button second, along
			// with the dialog.
			button.setOnClickListener(new FreeUserDashboardLanguageHindiListener(this, button, button1, dialog));
			button1.setOnClickListener(new FreeUserDashboardLanguageEnglishListener(this, button1, button, dialog));
			// The close_img layout acts as the dialog's close control.
			relativeLayout.setOnClickListener(new FreeUserDashboardLanguageDialogCloseListener(dialog));
		}
		if(key.equalsIgnoreCase("change_password"))
		{
			dashboard.startActivity(new Intent(dashboard, ChangePasswordActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		// The key is matched as spelled here, so a drawer item must use this exact spelling, in
		// any case.
		if(key.equalsIgnoreCase("notifincations"))
		{
			Intent intent = new Intent(dashboard, NotificationActivity.class);
			intent.putExtra("ClickFrom", "From Navigation drawer FreeUserDashboard to NotificationActivity");
			intent.putExtra("plan_include_month", "");
			dashboard.startActivity(intent);
			// Unlike the other branches, this one finishes the dashboard after starting
			// NotificationActivity, passing a ClickFrom note and an empty plan_include_month
			// extra.
			dashboard.finish();
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("photo_videos"))
		{
			dashboard.startActivity(new Intent(dashboard, UploadChildPhotoVideoActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("subscription"))
		{
			dashboard.startActivity(new Intent(dashboard, PaymentReceiptActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("subscription_support"))
		{
			dashboard.startActivity(new Intent(dashboard, HelpActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("contact_us"))
		{
			dashboard.startActivity(new Intent(dashboard, ContactUSActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("complaint"))
		{
			dashboard.startActivity(new Intent(dashboard, ReportProblemActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("about_us"))
		{
			dashboard.startActivity(new Intent(dashboard, AboutUsActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("share_app"))
		{
		// Starting the chooser is wrapped in try so any exception it throws is swallowed and the
		// drawer still closes.
		try{
             Intent shareIntent = new Intent(Intent.ACTION_SEND);
             shareIntent.setType("text/plain");
             shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Bloom Baby");
             shareIntent.putExtra(Intent.EXTRA_TEXT, "\nThis application is very useful for your pregnancy.\n\nhttps://play.google.com/store/apps/details?id=com.bloombaby.app\n\n");
             dashboard.startActivity(Intent.createChooser(shareIntent, "Share The App"));
		}catch (Exception e) {
		}
		}
		if(key.equalsIgnoreCase("my_progress"))
		{
			dashboard.startActivity(new Intent(dashboard, MyProgressActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("rating_app"))
		{
			dashboard.startActivity(new Intent(dashboard, RateUsActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(key.equalsIgnoreCase("account_details"))
		{
			dashboard.startActivity(new Intent(dashboard, AccountDeatilsActivity.class));
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}

		// Runs for every key, including after the dashboard has been finished in the notifications
		// branch.
		dashboard.drawer.closeDrawer();
	}

	/**
	 * Keeps the dashboard whose drawerItems, languageCode and drawer this listener reads.
	 */
	public FreeUserDashboardDrawerItemClickListener(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
