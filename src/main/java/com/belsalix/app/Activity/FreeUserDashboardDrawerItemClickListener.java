package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;

import helper.ScreenUtils;

/**
 * Drawer item handler. The key is compared case-insensitively against each branch in turn, so no
 * key may match more than one branch.
 */
class FreeUserDashboardDrawerItemClickListener
	implements RecyclerItemClickListener.OnItemClickListener
{

	public final FreeUserDashboard dashboard;

	@Override
	public final void onItemClick(int i)
	{
		String s = dashboard.drawerItems.get(i).key;
		if(s.equalsIgnoreCase("your_profile"))
		{
			ScreenUtils.openActivity(dashboard, ProfileActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("language"))
		{
			final Dialog dialog = new Dialog(dashboard);
			// FEATURE_NO_TITLE must be requested before setContentView, or the call throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.change_language_free_layout);
			dialog.setCanceledOnTouchOutside(false);
			RelativeLayout relativeLayout = (RelativeLayout)ScreenUtils.showDialogView(0, dialog.getWindow(), dialog, R.id.close_img);
			final Button button = (Button)dialog.findViewById(R.id.btnhindi);
			final Button button1 = (Button)dialog.findViewById(R.id.btnenglish);
			// Any code other than "EN" marks Hindi as the current language.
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
			// Each listener gets its own button first and the other second, so the clicked button
			// is the one highlighted.
			button.setOnClickListener(new FreeUserDashboardLanguageHindiListener(this, button, button1, dialog));
			button1.setOnClickListener(new FreeUserDashboardLanguageEnglishListener(this, button1, button, dialog));
			relativeLayout.setOnClickListener(new FreeUserDashboardLanguageDialogCloseListener(dialog));
		}
		if(s.equalsIgnoreCase("change_password"))
		{
			ScreenUtils.openActivity(dashboard, ChangePasswordActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("notifincations"))
		{
			// Unlike the other entries, this one finishes the dashboard, so back does not return
			// here. The transition is applied after finish.
			Intent intent = new Intent(dashboard, NotificationActivity.class);
			intent.putExtra("ClickFrom", "From Navigation drawer FreeUserDashboard to NotificationActivity");
			intent.putExtra("plan_include_month", "");
			dashboard.startActivity(intent);
			dashboard.finish();
			dashboard.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("photo_videos"))
		{
			ScreenUtils.openActivity(dashboard, UploadChildPhotoVideoActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("subscription"))
		{
			ScreenUtils.openActivity(dashboard, PaymentReceiptActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("subscription_support"))
		{
			ScreenUtils.openActivity(dashboard, HelpActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("contact_us"))
		{
			ScreenUtils.openActivity(dashboard, ContactUSActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("complaint"))
		{
			ScreenUtils.openActivity(dashboard, ReportProblemActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("about_us"))
		{
			ScreenUtils.openActivity(dashboard, AboutUsActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("share_app"))
		{
		// If the share chooser cannot start, the exception is swallowed and nothing is shown.
		try{
             Intent shareIntent = new Intent(Intent.ACTION_SEND);
             shareIntent.setType("text/plain");
             shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Bloom Baby");
             shareIntent.putExtra(Intent.EXTRA_TEXT, "\nThis application is very useful for your pregnancy.\n\nhttps://play.google.com/store/apps/details?id=com.bloombaby.app\n\n");
             dashboard.startActivity(Intent.createChooser(shareIntent, "Share The App"));
		}catch (Exception e) {
		}
		}
		if(s.equalsIgnoreCase("my_progress"))
		{
			ScreenUtils.openActivity(dashboard, MyProgressActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("rating_app"))
		{
			ScreenUtils.openActivity(dashboard, RateUsActivity.class, R.anim.fadein, R.anim.fadeout);
		}
		if(s.equalsIgnoreCase("account_details"))
		{
			ScreenUtils.openActivity(dashboard, AccountDeatilsActivity.class, R.anim.fadein, R.anim.fadeout);
		}

		// The drawer closes after every click, including unmatched keys and right after the
		// language dialog opens.
		dashboard.drawer.closeDrawer();
	}

	public FreeUserDashboardDrawerItemClickListener(FreeUserDashboard freeuserdashboard)
	{
		dashboard = freeuserdashboard;
	}
}
