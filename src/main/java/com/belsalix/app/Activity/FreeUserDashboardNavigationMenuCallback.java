/*
 * Fills the navigation drawer from a menu response, then fills its header. On "success" it
 * rebuilds dashboard.navigationItems from the records, picking each title by the dashboard
 * language. It binds the list to recycle_view_navigation through a vertical LinearLayoutManager
 * and a FreeNavigationAdapter. A second, separate try block then sets the header's profile image,
 * mother name and planning month whatever the status was. onError hides the wait text and feeds
 * onSuccess a response whose status is "error", so only the header part runs.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.belsalix.app.Adapter.FreeNavigationAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeUserDashboardNavigationMenuCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardNavigationMenuCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            FreeNavigationAdapter freeNavigationAdapter;
            String status = response.getString("status");
            if (status.equals("success")) {
                // A new list is assigned rather than reusing the old one, and the adapter created
                // below is given this same list.
                this.dashboard.navigationItems = new ArrayList<>();
                this.dashboard.navigationItems.clear();
                this.dashboard.txtwait.setVisibility(View.GONE);
                JSONArray jsonArray = response.getJSONArray("records");
                int i = 0;
                while (i < jsonArray.length()) {
                    // Each record has its own try, so a record with a missing key is skipped while
                    // the rest still appear in the menu.
                    try {
                    JSONObject jsonRec = jsonArray.getJSONObject(i);
                    NavigationModel items = new NavigationModel();
                    items.navIcon = jsonRec.getString("type");
                    // For a language other than "EN" or "HI" no title is set, but the item is
                    // still added.
                    if (this.dashboard.language.equals("EN")) {
                        items.navTitle = jsonRec.getString("EN_title");
                    } else if (this.dashboard.language.equals("HI")) {
                        String navStr = jsonRec.getString("HI_title");
                        // Collapse doubled backslashes in the Hindi title
                        if (navStr.contains("\\\\")) {
                            items.navTitle = navStr.replace("\\\\", "\\");
                        } else {
                            items.navTitle = jsonRec.getString("HI_title");
                        }
                    }
                    this.dashboard.navigationItems.add(items);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                LinearLayoutManager manager = new LinearLayoutManager(dashboard, LinearLayoutManager.VERTICAL, false);
                this.dashboard.recycle_view_navigation.setLayoutManager(manager);
                freeNavigationAdapter = new FreeNavigationAdapter(this.dashboard.navigationItems);
                this.dashboard.recycle_view_navigation.setAdapter(freeNavigationAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Independent of the block above, so the header is filled even when the status is not
        // "success" or the menu parsing threw.
        try {
            String status;
            this.dashboard.navMotherName = (TextView) this.dashboard.navHeader.findViewById(R.id.navmothername);
            this.dashboard.navPregnancyMonth = (TextView) this.dashboard.navHeader.findViewById(R.id.navpregencymonth);
            this.dashboard.profileImage = (CircleImageView) this.dashboard.navHeader.findViewById(R.id.profileimg);
            // An empty URL shows the bundled menu icon; otherwise the image is requested through
            // Glide.
            if (this.dashboard.profileImageUrl.equals("")) {
                this.dashboard.profileImage.setImageResource(R.drawable.ic_main_page_menu_icon_1);
            } else {
                Glide.with(this.dashboard).o(this.dashboard.profileImageUrl).v(this.dashboard.profileImage);
            }
            // An empty userName falls back to the mother name stored in Session.
            if (this.dashboard.userName.equals("") || this.dashboard.userName.isEmpty() || this.dashboard.userName == null || this.dashboard.userName.equals(null)) {
                status = Session.getInstance(this.dashboard).getMotherName();
                this.dashboard.navMotherName.setText("" + status);
            } else {
                this.dashboard.navMotherName.setText("" + this.dashboard.userName);
            }
            // The status variable is reused for the stored planning month, which defaults to an
            // empty string. A stored "4" is shown as the txt_pmonth_free label, a space, then "4".
            status = Session.getInstance(this.dashboard).prefs.getString("planning_month", "");
            this.dashboard.navPregnancyMonth.setText(this.dashboard.getResources().getString(R.string.txt_pmonth_free) + " " + status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError err) {
        err.printStackTrace();
        this.dashboard.txtwait.setVisibility(View.GONE);
        onSuccess(new JSONObject(java.util.Collections.singletonMap("status", "error")));
    }
}
