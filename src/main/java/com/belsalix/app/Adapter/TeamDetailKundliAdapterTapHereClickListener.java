/*
 * Opens the same detail dialog as the card click, but for the row's tap text. It fills name, title
 * and HTML description from adapter.teams, sets the adapter's callback, then logs the view with
 * the member id. Next it loads the photo with Glide or hides it. Its own image and close listeners
 * are attached, so the dialog and its spinner are handled apart from the card's.
 */
package com.belsalix.app.Adapter;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

class TeamDetailKundliAdapterTapHereClickListener implements View.OnClickListener {
    /**
     * Fixed when the row was bound; a later change to adapter.teams can leave it pointing at a
     * different member or past the end.
     */
    public final int position;
    public final TeamDetailKundliAdapter adapter;

    public TeamDetailKundliAdapterTapHereClickListener(TeamDetailKundliAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.info_dialoagbox);
        dialog.show();
        // With cancel disabled, only the close icon below can dismiss the dialog.
        dialog.setCancelable(false);
        // getWindow is non-null here because the dialog has already been shown.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CircleImageView teampersonimg = (CircleImageView) dialog.findViewById(R.id.teampersonimg);

        TextView team_name = (TextView) dialog.findViewById(R.id.team_name);
        TextView team_title = (TextView) dialog.findViewById(R.id.team_title);
        TextView team_desc = (TextView) dialog.findViewById(R.id.team_desc);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBardialog);


        // name is shown as the name and description is rendered as HTML.
        String memberName = adapter.teams.get(position).name;
        team_name.setText(memberName);
        String memberTitle = adapter.teams.get(position).title;
        team_title.setText(memberTitle);
        String memberBio = adapter.teams.get(position).description;
        team_desc.setText(Html.fromHtml(memberBio));


        // Must come before logActivity, which passes adapter.callback to the VolleyService it
        // creates.
        adapter.callback = new TeamDetailKundliAdapterActivityLogCallback(adapter);

        String memberId = adapter.teams.get(position).id;
        adapter.logActivity("click On POP " + memberName, memberId);

        // An empty image hides the photo and spinner; otherwise image is loaded into
        // teampersonimg.
        if (adapter.teams.get(position).image == null || adapter.teams.get(position).image.isEmpty() || adapter.teams.get(position).image.equals("")) {
            teampersonimg.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            teampersonimg.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(adapter.activity).load(adapter.teams.get(position).image);
            builder.listener(new TeamDetailKundliAdapterTapHereImageLoadListener(progressBar));
            builder.into(teampersonimg);
        }
        ImageView close_icon = (ImageView) dialog.findViewById(R.id.close_icon);
        close_icon.setOnClickListener(new TeamDetailKundliAdapterTapHereDialogCloseListener(dialog));

    }
}
