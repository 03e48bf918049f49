/*
 * Shows one row per plan, choosing which of seven pre-laid-out plan blocks is visible from the
 * plan's price string, and fills that block's label in English or Hindi. onCreateViewHolder
 * inflates the shared row layout and ButterKnife binds its widgets into MyViewHolder.
 * onBindViewHolder then reads the plan at the holder's adapter position and the app language from
 * Session. The package type given to the constructor matters only in the "9" case, where it can
 * replace the count-based label with a fixed course name.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.PackageFivePlanListActivity;
import com.belsalix.app.Model.PlanList;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

public class PlanListPackageFiveAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<PlanList> plans;
    public final LayoutInflater inflater;
    /**
     * Reassigned from Session on every bind before it is read, so a language change shows the next
     * time a row is bound.
     */
    public String language = "";
    /**
     * Compared only in the "9" price case, where the values "1" to "4" select the fixed course
     * name.
     */
    public String packageType = "";

    /**
     * The raw ArrayList is stored unchecked, so an element that is not a PlanList fails only when
     * onBindViewHolder reads planPrice from it; the activity is kept for the Session lookup.
     */
    public PlanListPackageFiveAdapter(PackageFivePlanListActivity context, ArrayList plans,
                                      String packageType) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.plans = plans;
        this.packageType = packageType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only rebound at the
     * position it was created for. onCreateViewHolder ignores the type and inflates the same
     * layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's label TextViews and RelativeLayout blocks, which ButterKnife.bind fills
     * through this class's generated binder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView planname;


        TextView planname6;

        TextView planname4;

        TextView planname5;

        TextView planname9;

        RelativeLayout plan3;

        RelativeLayout plan4;

        RelativeLayout plan5;

        RelativeLayout plan6;

        RelativeLayout plan9;

        TextView planname2;

        RelativeLayout plan2;

        RelativeLayout plan7;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * planPrice must be non-null, since equals is called on it. Each matched price makes its own
     * block visible and hides the other six. A price outside "2" to "7" and "9", such as "8",
     * changes nothing, so the row keeps the visibilities of its inflated layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        int pos = viewHolder.getAdapterPosition();

        String price = plans.get(pos).planPrice;

        // Read fresh on each bind rather than once in the constructor.
        language = Session.getInstance(activity).getLanguage();
        if (price.equals("2")) {
            viewHolder.plan2.setVisibility(View.VISIBLE);
            viewHolder.plan3.setVisibility(View.GONE);
            viewHolder.plan4.setVisibility(View.GONE);
            viewHolder.plan5.setVisibility(View.GONE);
            viewHolder.plan6.setVisibility(View.GONE);
            viewHolder.plan7.setVisibility(View.GONE);
            viewHolder.plan9.setVisibility(View.GONE);

            // Cases "2", "3" and "7" test for "EN" and fall back to Hindi, while "6", "4", "5" and
            // "9" test for "HI" and fall back to English. A language that is neither code
            // therefore gets Hindi in the first group and English in the second.
            if (language.equals("EN"))
                viewHolder.planname2.setText(price + " Monthly Course");
            else
                viewHolder.planname2.setText(price + " मासिक कोर्स");


        } else if (price.equals("3")) {
            viewHolder.plan2.setVisibility(View.GONE);
            viewHolder.plan3.setVisibility(View.VISIBLE);
            viewHolder.plan4.setVisibility(View.GONE);
            viewHolder.plan5.setVisibility(View.GONE);
            viewHolder.plan6.setVisibility(View.GONE);
            viewHolder.plan7.setVisibility(View.GONE);
            viewHolder.plan9.setVisibility(View.GONE);

            // The "3" block's label is the field named planname; for example, with "EN" it reads
            // "3 Monthly Course".
            if (language.equals("EN"))
                viewHolder.planname.setText(price + " Monthly Course");
            else
                viewHolder.planname.setText(price + " मासिक कोर्स");

        } else if (price.equals("6")) {
            viewHolder.plan2.setVisibility(View.GONE);
            viewHolder.plan3.setVisibility(View.GONE);
            viewHolder.plan4.setVisibility(View.GONE);
            viewHolder.plan5.setVisibility(View.GONE);
            viewHolder.plan6.setVisibility(View.VISIBLE);
            viewHolder.plan7.setVisibility(View.GONE);
            viewHolder.plan9.setVisibility(View.GONE);

            // English text in this case and the next two has two spaces before Monthly, as in "6
            // Monthly Course".
            if (language.equals("HI"))
                viewHolder.planname6.setText(price + " मासिक कोर्स");
            else
                viewHolder.planname6.setText(price + "  Monthly Course");
        } else if (price.equals("4")) {
            viewHolder.plan2.setVisibility(View.GONE);
            viewHolder.plan3.setVisibility(View.GONE);
            viewHolder.plan4.setVisibility(View.VISIBLE);
            viewHolder.plan5.setVisibility(View.GONE);
            viewHolder.plan6.setVisibility(View.GONE);
            viewHolder.plan7.setVisibility(View.GONE);
            viewHolder.plan9.setVisibility(View.GONE);

            if (language.equals("HI"))
                viewHolder.planname4.setText(price + " मासिक कोर्स");
            else
                viewHolder.planname4.setText(price + "  Monthly Course");
        } else if (price.equals("5")) {
            viewHolder.plan2.setVisibility(View.GONE);
            viewHolder.plan3.setVisibility(View.GONE);
            viewHolder.plan4.setVisibility(View.GONE);
            viewHolder.plan5.setVisibility(View.VISIBLE);
            viewHolder.plan6.setVisibility(View.GONE);
            viewHolder.plan7.setVisibility(View.GONE);
            viewHolder.plan9.setVisibility(View.GONE);

            if (language.equals("HI"))
                viewHolder.planname5.setText(price + " मासिक कोर्स");
            else
                viewHolder.planname5.setText(price + "  Monthly Course");
        } else if (price.equals("7")) {
            viewHolder.plan2.setVisibility(View.GONE);
            viewHolder.plan3.setVisibility(View.GONE);
            viewHolder.plan4.setVisibility(View.GONE);
            viewHolder.plan5.setVisibility(View.GONE);
            viewHolder.plan6.setVisibility(View.GONE);
            viewHolder.plan7.setVisibility(View.VISIBLE);
            viewHolder.plan9.setVisibility(View.GONE);

            // Price "7" shows plan7 but writes its label into planname2, the same field the "2"
            // case uses.
            if (language.equals("EN"))
                viewHolder.planname2.setText(price + " Monthly Course");
            else
                viewHolder.planname2.setText(price + " मासिक कोर्स");
        } else if (price.equals("9")) {
            viewHolder.plan2.setVisibility(View.GONE);
            viewHolder.plan3.setVisibility(View.GONE);
            viewHolder.plan4.setVisibility(View.GONE);
            viewHolder.plan5.setVisibility(View.GONE);
            viewHolder.plan6.setVisibility(View.GONE);
            viewHolder.plan7.setVisibility(View.GONE);
            viewHolder.plan9.setVisibility(View.VISIBLE);


            if (language.equals("HI")) {

                // Package types "1" to "4" get the fixed Hindi course name with no price; any
                // other type gets "9 मासिक कोर्स".
                if (packageType.equals("1") || packageType.equals("2") || packageType.equals("3") || packageType.equals("4")) {
                    viewHolder.planname9.setText("गर्भ संस्कार कोर्स");
                }
                else
                    viewHolder.planname9.setText(price + " मासिक कोर्स");
            }
            else {
                // The English branch applies the same package-type test: type "2" shows "Garbha
                // Sanskar Course", and type "5" shows "9 Monthly Course".
                if (packageType.equals("1") || packageType.equals("2") || packageType.equals("3") || packageType.equals("4")) {
                    viewHolder.planname9.setText("Garbha Sanskar Course");
                }
                else
                    viewHolder.planname9.setText(price + " Monthly Course");
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every holder uses this one layout, which contains all seven plan blocks;
        // onBindViewHolder picks which block to show.
        View view = inflater.inflate(R.layout.item_list_package_five_one, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public int getItemCount() {
        return plans.size();
    }

}
