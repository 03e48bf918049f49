package com.belsalix.app.Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Adapter.MonthAdapter;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.R;

import app.dialog.AppUtils;

class ProfileActivityMonthPickerClickListener
implements View.OnClickListener {
    public final ProfileActivity activity;
    public final TextView monthView;

    public ProfileActivityMonthPickerClickListener(ProfileActivity activity, TextView monthView) {
        this.activity = activity;
        // Opens the month picker dialog. The row click handler (ProfileActivityMonthPickListener) fills the text view passed in
        // here and sets selectedMonth.
        this.monthView = monthView;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        // Clears any earlier pick, so the submit check in ProfileActivityMonthSubmitClickListener fails until a month is chosen again.
        activity.selectedMonth = "";
        Dialog dialog = new Dialog(activity);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_pregnancy_month);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        // The dialog is 90% of the screen width, e.g. 1080 px gives 972 px. Its height wraps its
        // content (-2).
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        ((TextView) AppUtils.setDialogSize(dialog, width, -2, R.id.spin_header)).setText(activity.getResources().getString(R.string.txt_select_prgmonth));
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new ProfileActivityMonthDialogCloseListener(dialog));
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycle_view_month_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // The adapter gets the list that itemList points to now. ProfileActivityMonthListCallback replaces that list on every
        // response.
        recyclerView.setAdapter(new MonthAdapter(activity.itemList));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new ProfileActivityMonthPickListener(activity, monthView, dialog)));
    }
}
