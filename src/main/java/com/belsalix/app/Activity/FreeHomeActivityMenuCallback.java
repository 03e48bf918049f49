/*
 * Fills the navigation drawer from the menu reply, then refreshes the drawer header. On a
 * "success" status each record becomes a NavigationModel whose icon is the record type and whose
 * title is chosen by activity.language. The list is then bound to recycle_view_navigation through
 * a vertical LinearLayoutManager and a FreeNavigationAdapter. The header step finds the name,
 * month and profile views inside navigationView and fills them from activity fields and Session
 * values. activity.language, motherName and profileImageUrl are read here, so they need values
 * before the reply arrives, or the step that reads them fails.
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

class FreeHomeActivityMenuCallback implements IResult {
    public final FreeHomeActivity activity;

    public FreeHomeActivityMenuCallback(FreeHomeActivity freeHomeActivity) {
        this.activity = freeHomeActivity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        // motherName is read once into a local variable, and the header step below uses that copy.
        String motherName = activity.motherName;
        // The list steps and the header steps each have their own try. A malformed record is
        // skipped; any other JSON error or missing view skips the rest of its own steps, and the
        // exception is only printed.
        try {
            if (response.getString("status").equals("success")) {
                (activity.navigationModels = new ArrayList<>()).clear();
                // The waiting text is removed once the records have arrived.
                activity.txtwait.setVisibility(View.GONE);
                JSONArray records = response.getJSONArray("records");
                for (int i = 0; i < records.length(); i++) {
                    try {
                    JSONObject record = records.getJSONObject(i);
                    NavigationModel model = new NavigationModel();
                    model.navIcon = record.getString("type");
                    // For languages other than EN and HI, navTitle is left unset, but the model is
                    // still added to the list.
                    if (activity.language.equals("EN")) {
                        model.navTitle = record.getString("EN_title");
                    } else if (activity.language.equals("HI")) {
                        // Hindi titles may arrive with doubled backslashes
                        if (record.getString("HI_title").contains("\\\\")) {
                            // Each pair of backslash characters becomes one. For example, the
                            // characters a, \, \, b become a, \, b.
                            model.navTitle = record.getString("HI_title").replace("\\\\", "\\");
                        } else {
                            model.navTitle = record.getString("HI_title");
                        }
                    }
                    activity.navigationModels.add(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The layout manager and adapter are set even when records is empty, which binds
                // an empty list.
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                activity.recycle_view_navigation.setLayoutManager(manager);
                FreeNavigationAdapter adapter = new FreeNavigationAdapter(activity.navigationModels);
                activity.recycle_view_navigation.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            activity.motherNameView = (TextView) activity.navigationView.findViewById(R.id.navmothername);
            activity.pregnancyMonthView = (TextView) activity.navigationView.findViewById(R.id.navpregencymonth);
            activity.profileImage = (CircleImageView) activity.navigationView.findViewById(R.id.profileimg);
            // An empty profileImageUrl shows the bundled default drawable; any other value is
            // loaded by Glide into the circular image.
            if (activity.profileImageUrl.equals("")) {
                activity.profileImage.setImageResource(R.drawable.ic_main_page_menu_icon_1);
            } else {
                Glide.with(activity).load(activity.profileImageUrl).into(activity.profileImage);
            }
            // An empty motherName falls back to the name stored in Session. The "" + concatenation
            // turns a null Session value into the text null.
            if (!motherName.equals("") && !motherName.isEmpty() && !motherName.equals(null)) {
                activity.motherNameView.setText("" + motherName);
            } else {
                String sessionMotherName = Session.getInstance(activity).getMotherName();
                activity.motherNameView.setText("" + sessionMotherName);
            }
            // planning_month is read directly from the Session prefs and defaults to an empty
            // string.
            String planningMonth = Session.getInstance(activity).prefs.getString("planning_month", "");
            // When the planning status is "Y", only txt_planning is shown. Otherwise
            // txt_pmonth_free is followed by a space and the month; for example, month 5 gives
            // that text followed by " 5".
            if (Session.getInstance(activity).getPlanningStatus().equals("Y")) {
                activity.pregnancyMonthView.setText(activity.getResources().getString(R.string.txt_planning));
            } else {
                activity.pregnancyMonthView.setText(activity.getResources().getString(R.string.txt_pmonth_free) + " " + planningMonth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Errors are only printed. The drawer keeps its earlier contents, and txtwait stays
        // visible.
        volleyError.printStackTrace();
    }
}
