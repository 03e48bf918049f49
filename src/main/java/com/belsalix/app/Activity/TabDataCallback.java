/*
 * Turns the server's reply for one tab into screen state on LiveSessionsTabActivity. The tab key
 * fixed at construction decides which JSON shape is expected. live_now reads one live_video object
 * and fills the live card plus the join fields the activity's button reads. upcoming_live and
 * past_live read an array into the activity's list and install a new adapter on the shared
 * RecyclerView. On a non-success status, the no-record layout shows with an optional cover image,
 * or for past_live an empty list and a toast appear; any parse error stops the update where it
 * happened and is only printed.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.PostLiveAdapter;
import com.belsalix.app.Adapter.UpcomingLiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.LiveSessionModel;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared callback used for all 3 tab types (live_now, upcoming_live, past_live)
class TabDataCallback implements IResult {

    /**
     * The activity whose fields this callback writes directly.
     */
    public final LiveSessionsTabActivity activity;
    /**
     * Compared case-insensitively with live_now, upcoming_live and past_live; any other key leaves
     * the screen untouched.
     */
    public final String tab;

    public TabDataCallback(LiveSessionsTabActivity activity, String tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            LiveSessionsTabActivity activity = this.activity;
            LiveSessionModel model;
            // Both keys are required in every reply; a missing one throws before any view changes.
            String strStatus = response.getString("status");
            // strMessage is used only by the past_live failure toast.
            String strMessage = response.getString("message");

            if (tab.equalsIgnoreCase("live_now")) {
                if (strStatus.equals("success")) {
                    // Marks the session as joinable, so the join button starts the Zoom join
                    // instead of showing the timer alert.
                    activity.liveAvailable = true;
                    activity.datalayout.setVisibility(View.VISIBLE);
                    activity.norecordlayout.setVisibility(View.GONE);
                    JSONObject jsonObjectLive = response.getJSONObject("live_video");
                    String id = jsonObjectLive.getString("id");
                    // url, is_locked and lock_msg are required. meeting_id and password below are
                    // optional and keep their previous values when absent.
                    activity.liveUrl = jsonObjectLive.getString("url");
                    activity.isLocked = jsonObjectLive.getString("is_locked");
                    activity.lockMessage = jsonObjectLive.getString("lock_msg");
                    if (jsonObjectLive.has("meeting_id")) {
                        activity.meetingId = jsonObjectLive.getString("meeting_id");
                    }
                    if (jsonObjectLive.has("password")) {
                        activity.meetingPassword = jsonObjectLive.getString("password");
                    }
                    // Exact upper-case codes pick the title and description keys, EN_title and
                    // EN_desc for EN; any other code leaves both texts as they were.
                    if (activity.languageCode.equals("EN")) {
                        activity.title_livenow.setText(Html.fromHtml("" + jsonObjectLive.getString("EN_title"),
                                Html.FROM_HTML_MODE_COMPACT));
                        activity.txt_live_desction.setText(Html.fromHtml("" + jsonObjectLive.getString("EN_desc"),
                                Html.FROM_HTML_MODE_COMPACT));
                    } else if (activity.languageCode.equals("HI")) {
                        activity.title_livenow.setText(Html.fromHtml("" + jsonObjectLive.getString("HI_title"),
                                Html.FROM_HTML_MODE_COMPACT));
                        activity.txt_live_desction.setText(Html.fromHtml("" + jsonObjectLive.getString("HI_desc"),
                                Html.FROM_HTML_MODE_COMPACT));
                    } else if (activity.languageCode.equals("MR")) {
                        activity.title_livenow.setText(Html.fromHtml("" + jsonObjectLive.getString("MR_title"),
                                Html.FROM_HTML_MODE_COMPACT));
                        activity.txt_live_desction.setText(Html.fromHtml("" + jsonObjectLive.getString("MR_desc"),
                                Html.FROM_HTML_MODE_COMPACT));
                    } else if (activity.languageCode.equals("GU")) {
                        activity.title_livenow.setText(Html.fromHtml("" + jsonObjectLive.getString("GU_title"),
                                Html.FROM_HTML_MODE_COMPACT));
                        activity.txt_live_desction.setText(Html.fromHtml("" + jsonObjectLive.getString("GU_desc"),
                                Html.FROM_HTML_MODE_COMPACT));
                    }
                    // A non-empty cover_image shows the image and its spinner, and an empty one
                    // hides both. getString throws when the key is absent, so the key itself is
                    // required.
                    if (!jsonObjectLive.getString("cover_image").isEmpty()
                            && !jsonObjectLive.getString("cover_image").equals("")
                            && jsonObjectLive.getString("cover_image") != null) {
                        activity.imglivenow.setVisibility(View.VISIBLE);
                        activity.progressBar1.setVisibility(View.VISIBLE);
                        // Glide gets the request manager for the activity and starts loading the
                        // image address into imglivenow.
                        RequestBuilder img = Glide.get(activity).getRequestManagerRetriever()
                                .get(activity).load(jsonObjectLive.getString("cover_image"));
                        // The listener only hides the spinner, on failure and on success alike.
                        // Returning false lets Glide go on to set the image or its error drawable
                        // on the view.
                        img.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                activity.progressBar1.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                activity.progressBar1.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        img.into(activity.imglivenow);
                    } else {
                        activity.imglivenow.setVisibility(View.GONE);
                        activity.progressBar1.setVisibility(View.GONE);
                    }
                } else {
                    // With no live session, the no-record layout replaces the data layout, but the
                    // reply must still hold a live_video object for its cover image.
                    activity.datalayout.setVisibility(View.GONE);
                    activity.norecordlayout.setVisibility(View.VISIBLE);
                    JSONObject jsonObjectLive = response.getJSONObject("live_video");
                    String cover_image = jsonObjectLive.getString("cover_image");
                    // progressBar1 belongs to the live card, which is hidden here, so it is turned
                    // off.
                    activity.progressBar1.setVisibility(View.GONE);
                    if (!jsonObjectLive.getString("cover_image").isEmpty()
                            && !jsonObjectLive.getString("cover_image").equals("")
                            && jsonObjectLive.getString("cover_image") != null) {
                        activity.imglivenownorecord.setVisibility(View.VISIBLE);
                        activity.progressBar1norecord.setVisibility(View.VISIBLE);
                        // Here the image is center-cropped, and DiskCacheStrategy.ALL keeps both
                        // the source and the resized form on disk.
                        RequestBuilder img = Glide.with(activity)
                                .load(jsonObjectLive.getString("cover_image"))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        img.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                activity.progressBar1norecord.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                activity.progressBar1norecord.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        img.into(activity.imglivenownorecord);
                    } else {
                        activity.imglivenownorecord.setVisibility(View.GONE);
                        activity.progressBar1norecord.setVisibility(View.GONE);
                    }
                }
            } else if (tab.equalsIgnoreCase("upcoming_live")) {
                if (strStatus.equals("success")) {
                    activity.datalayout.setVisibility(View.VISIBLE);
                    activity.norecordlayout.setVisibility(View.GONE);
                    // The list is cleared first, so a repeated response replaces the entries
                    // rather than adding to them.
                    activity.upcomingList.clear();
                    JSONArray jsonArrayUpComing = response.getJSONArray("upcoming_live");
                    // An empty array gives an empty list and an adapter with no rows.
                    for (int j = 0; j < jsonArrayUpComing.length(); j++) {
                        JSONObject jsonObject1 = jsonArrayUpComing.getJSONObject(j);
                        model = new LiveSessionModel();
                        // Each entry needs id, start_date, cover_image, the language's title and
                        // description, is_locked and lock_msg; a missing key ends parsing at that
                        // entry.
                        model.id = jsonObject1.getString("id");
                        model.date = jsonObject1.getString("start_date");
                        model.coverImage = jsonObject1.getString("cover_image");
                        // Same language rule as live_now. For other codes, title and
                        // description are not set.
                        if (activity.languageCode.equals("EN")) {
                            model.title = jsonObject1.getString("EN_title");
                            model.description = jsonObject1.getString("EN_desc");
                        } else if (activity.languageCode.equals("HI")) {
                            model.title = jsonObject1.getString("HI_title");
                            model.description = jsonObject1.getString("HI_desc");
                        } else if (activity.languageCode.equals("MR")) {
                            model.title = jsonObject1.getString("MR_title");
                            model.description = jsonObject1.getString("MR_desc");
                        } else if (activity.languageCode.equals("GU")) {
                            model.title = jsonObject1.getString("GU_title");
                            model.description = jsonObject1.getString("GU_desc");
                        }
                        model.locked = jsonObject1.getString("is_locked");
                        // Overwritten for each item, so the activity keeps the lock flag of the
                        // last upcoming entry; with flags N, N, Y it ends as Y.
                        activity.isLocked = jsonObject1.getString("is_locked");
                        model.lockMessage = jsonObject1.getString("lock_msg");
                        activity.upcomingList.add(model);
                    }
                    // A new layout manager and adapter are installed on each response, replacing
                    // the previous tab's adapter on the shared list view.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    activity.recycle_live.setLayoutManager(layoutManager);
                    UpcomingLiveAdapter adapter = new UpcomingLiveAdapter(activity, activity.upcomingList);
                    activity.recycle_live.setAdapter(adapter);
                } else {
                    activity.datalayout.setVisibility(View.GONE);
                    activity.norecordlayout.setVisibility(View.VISIBLE);
                    // On failure, upcoming_live is read as an object holding cover_image, while on
                    // success the same key is an array.
                    JSONObject jsonObjectUpcoming = response.getJSONObject("upcoming_live");
                    String cover_image = jsonObjectUpcoming.getString("cover_image");
                    activity.progressBar1.setVisibility(View.GONE);
                    if (!jsonObjectUpcoming.getString("cover_image").isEmpty()
                            && !jsonObjectUpcoming.getString("cover_image").equals("")
                            && jsonObjectUpcoming.getString("cover_image") != null) {
                        activity.imglivenownorecord.setVisibility(View.VISIBLE);
                        activity.progressBar1norecord.setVisibility(View.VISIBLE);
                        RequestBuilder img = Glide.with(activity)
                                .load(jsonObjectUpcoming.getString("cover_image"));
                        img.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                activity.progressBar1norecord.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                activity.progressBar1norecord.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        img.into(activity.imglivenownorecord);
                    } else {
                        activity.imglivenownorecord.setVisibility(View.GONE);
                        activity.progressBar1norecord.setVisibility(View.GONE);
                    }
                }
            } else if (tab.equalsIgnoreCase("past_live")) {
                if (strStatus.equals("success")) {
                    activity.datalayout.setVisibility(View.VISIBLE);
                    activity.norecordlayout.setVisibility(View.GONE);
                    activity.pastList.clear();
                    // Past sessions arrive under live_video as an array, the same key that holds a
                    // single object for live_now.
                    JSONArray jsonArrayLiveVideo = response.getJSONArray("live_video");
                    for (int i = 0; i < jsonArrayLiveVideo.length(); i++) {
                        // Each past entry needs every key read below, and a missing one ends
                        // parsing at that entry.
                        JSONObject jsonObject = jsonArrayLiveVideo.getJSONObject(i);
                        model = new LiveSessionModel();
                        model.id = jsonObject.getString("id");
                        // live_date fills date, and yt_media_id is read only for past
                        // sessions.
                        model.date = jsonObject.getString("live_date");
                        model.ytMediaId = jsonObject.getString("yt_media_id");
                        model.coverImage = jsonObject.getString("cover_image");
                        if (activity.languageCode.equals("EN")) {
                            model.title = jsonObject.getString("EN_title");
                            model.description = jsonObject.getString("EN_desc");
                        } else if (activity.languageCode.equals("HI")) {
                            model.title = jsonObject.getString("HI_title");
                            model.description = jsonObject.getString("HI_desc");
                        } else if (activity.languageCode.equals("MR")) {
                            model.title = jsonObject.getString("MR_title");
                            model.description = jsonObject.getString("MR_desc");
                        } else if (activity.languageCode.equals("GU")) {
                            model.title = jsonObject.getString("GU_title");
                            model.description = jsonObject.getString("GU_desc");
                        }
                        // Unlike the upcoming loop, past entries do not touch the activity's
                        // isLocked.
                        model.locked = jsonObject.getString("is_locked");
                        model.lockMessage = jsonObject.getString("lock_msg");
                        activity.pastList.add(model);
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    activity.recycle_live.setLayoutManager(layoutManager);
                    // The adapter gets currentTab as it stands when the reply arrives, plus two
                    // empty strings.
                    PostLiveAdapter wonderListAdapter = new PostLiveAdapter(activity, activity.pastList,
                            activity.currentTab, "", "");
                    activity.recycle_live.setAdapter(wonderListAdapter);
                } else {
                    // On failure, the list is emptied and an empty adapter installed so rows from
                    // an earlier reply disappear. The server message is shown as a toast, and the
                    // data and no-record layouts are left as they were.
                    activity.pastList.clear();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    activity.recycle_live.setLayoutManager(layoutManager);
                    PostLiveAdapter wonderListAdapter = new PostLiveAdapter(activity, activity.pastList,
                            activity.currentTab, "", "");
                    activity.recycle_live.setAdapter(wonderListAdapter);
                    Toast.makeText(activity, "" + strMessage, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Catches every parse error. Items added before the error stay in the list, but the
            // adapter step after the loop is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Network errors are only printed, and the screen keeps what it showed before.
        error.printStackTrace();
    }
}
