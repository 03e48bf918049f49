/*
 * Adapter that lists MediaRouter routes by name in a device list. Callers fill or replace the
 * public list a and then notify the adapter, which reads a again on each call. Row views are
 * recycled, and each keeps its holder in its tag.
 */
package com.jwplayer.ui.views.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.longtailvideo.jwplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends BaseAdapter {
    public List<MediaRouter.RouteInfo> a = new ArrayList<>();

    @Override
    public final int getCount() {
        return this.a.size();
    }

    @Override
    public final Object getItem(int i11) {
        return this.a.get(i11);
    }

    @Override
    public final long getItemId(int i11) {
        // The id is the hash of the route's toString, so two routes with the same string, or
        // strings that collide, share an id.
        return (long) this.a.get(i11).toString().hashCode();
    }

    @Override
    public final View getView(int i11, View view, ViewGroup viewGroup) {
        a_3 holder;
        // A new row is inflated only when there is no view to recycle; a recycled view already
        // carries its holder in its tag, which saves repeating findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.components_cast_device_list_item, viewGroup, false);
            holder = new a_3(view);
            view.setTag(holder);
        } else {
            holder = (a_3) view.getTag();
        }
        MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) getItem(i11);
        holder.a.setText(routeInfo.getName());
        return view;
    }

    /**
     * Holds the row's name TextView, which is looked up once when the row is inflated.
     */
    public final class a_3 {
        public final TextView a;

        public a_3(View view) {
            this.a = (TextView) view.findViewById(R.id.device_name_list_item);
        }
    }
}
