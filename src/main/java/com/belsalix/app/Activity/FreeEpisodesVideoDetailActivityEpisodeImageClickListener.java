/*
 * Handles a tap on one episode circle. It marks that row as selected in both the adapter and the
 * activity's static selectedPosition, redraws the strip, and copies the tapped model's cover,
 * description, month, subject and step into the detail views above. The cover is loaded with Glide
 * while the activity's progressBar shows, and a listener hides the bar once the load succeeds or
 * fails.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class FreeEpisodesVideoDetailActivityEpisodeImageClickListener implements View.OnClickListener {
   public final FreeEpisodesVideoDetailActivity.VideoDeatilAdapter adapter;
   /**
    * The row index captured when the row was bound, used to index adapter.items.
    */
   public final int pos;

  public FreeEpisodesVideoDetailActivityEpisodeImageClickListener(FreeEpisodesVideoDetailActivity.VideoDeatilAdapter adapter, int pos) {
    this.adapter = adapter;
    this.pos = pos;
  }

  @Override
  public final void onClick(View view) {
    // Both must change together. selectedIndex decides which row shows large, and selectedPosition
    // decides what play and FreeEpisodesVideoDetailActivityEpisodeMediaCallback use.
    this.adapter.selectedIndex = this.pos;
    FreeEpisodesVideoDetailActivity.selectedPosition = pos;
    // Rebinds every row so the old selection shrinks back and this one is enlarged.
    this.adapter.notifyDataSetChanged();
    // A null or empty coverImage hides the cover and the bar instead of loading. The null test
    // comes first, so the later calls never run on null.
    if (this.adapter.items.get(this.pos).coverImage == null || this.adapter.items.get(this.pos).coverImage.isEmpty() || this.adapter.items.get(this.pos).coverImage.equals("")) {
      this.adapter.coverImage.setVisibility(View.GONE);
      this.adapter.activity.progressBar.setVisibility(View.GONE);
    } else {
      this.adapter.coverImage.setVisibility(View.VISIBLE);
      this.adapter.activity.progressBar.setVisibility(View.VISIBLE);
      RequestBuilder<Drawable> builder = Glide.with(this.adapter.activity).load(this.adapter.items.get(this.pos).coverImage);
      builder.listener(new RequestListener<Drawable>() {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          adapter.activity.progressBar.setVisibility(View.GONE);
          // Returning false lets Glide go on and set the image, or the error, on the target
          // itself.
          return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          adapter.activity.progressBar.setVisibility(View.GONE);
          return false;
        }
      });
      builder.into(this.adapter.coverImage);
    }
    // The "" prefix makes sure fromHtml receives a string even when the description is null.
    Spanned spanText = Html.fromHtml(""+this.adapter.items.get(this.pos).description,Html.FROM_HTML_MODE_COMPACT);
    this.adapter.descriptionView.setText(spanText);
    this.adapter.monthView.setText(this.adapter.items.get(this.pos).pregMonthValue);
    this.adapter.subjectView.setText(this.adapter.items.get(this.pos).pregSubjectValue);
    this.adapter.stepView.setText(this.adapter.items.get(this.pos).pregStepValue);
  }
}
