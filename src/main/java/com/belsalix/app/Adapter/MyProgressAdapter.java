/*
 * Lists progress entries one row each, showing a date range built from each entry's progressTitle
 * and progressDate, plus a button that reports the row's position to the ItemClickListenerzoom
 * given at construction. onCreateViewHolder inflates one shared layout and ButterKnife binds its
 * three widgets into MyViewHolder; onBindViewHolder then reformats both values and wires the
 * button.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.MyProgressActivity;
import com.belsalix.app.Interface.ItemClickListenerzoom;
import com.belsalix.app.Model.MyProgressModel;
import com.belsalix.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyProgressAdapter extends RecyclerView.Adapter {

    public final ItemClickListenerzoom listener;
    public final List<MyProgressModel> items;
    public final LayoutInflater inflater;

    /**
     * The raw ArrayList is stored unchecked as List<MyProgressModel>, and the listener is kept
     * only to receive button clicks.
     */
    public MyProgressAdapter(MyProgressActivity context, ArrayList items, ItemClickListenerzoom listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView only
     * rebinds a holder at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtdate;
        TextView txtpdf;
        Button btnpdf;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final MyViewHolder vHolder = (MyViewHolder) holder;
        // The adapter position is read once from the holder and is used both to fetch the entry
        // and inside the click listener.
        final int pos = vHolder.getAdapterPosition();

        Date date = null;
        // Both values are parsed as year-month-day and rewritten as two-digit day, short month
        // name and year in the default locale; if parsing fails, the stack trace is printed and
        // the raw string is shown unchanged.
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(items.get(pos).progressTitle);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String fdate = date != null ? new SimpleDateFormat("dd MMM yyyy").format(date) : items.get(pos).progressTitle;


        Date date1 = null;
        try {
            date1 = new SimpleDateFormat("yyyy-MM-dd").parse(items.get(pos).progressDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String fdate1 = date1 != null ? new SimpleDateFormat("dd MMM yyyy").format(date1) : items.get(pos).progressDate;

        // The label reads "<start> to <end>"; txtpdf is bound but not written here.
        vHolder.txtdate.setText(fdate + " to " + fdate1);

        vHolder.btnpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(pos);
            }


        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.myprogress_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
