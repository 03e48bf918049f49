/*
 * Narrows the state adapter's list to entries whose cityId contains the typed text, with the same
 * steps as the city filter. performFiltering collects matches from the adapter's full list on a
 * worker thread. publishResults installs them as items and redraws on the UI thread.
 */
package com.belsalix.app.Activity;

import android.widget.Filter;

import com.belsalix.app.Model.CityModel;

import java.util.ArrayList;
import java.util.Iterator;

class LoginRegistrationSelectionStateFilter extends Filter {
    public final LoginRegistrationSelection.StateAdapter adapter;

    public LoginRegistrationSelectionStateFilter(LoginRegistrationSelection.StateAdapter stateAdapter) {
        this.adapter = stateAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList arrayList = new ArrayList();
        // Keep the full list the first time filtering runs
        if (this.adapter.allItems == null) {
            // Each publishResults replaces items, so this first list is the full set that every
            // later query searches.
            this.adapter.allItems = this.adapter.items;
        }
        if (charSequence != null) {
            if (!(this.adapter.allItems == null || this.adapter.allItems.size() <= 0)) {
                Iterator it = this.adapter.allItems.iterator();
                while (it.hasNext()) {
                    CityModel cityModel = (CityModel) it.next();
                    // The name or its lowercase form must contain the query, ignoring case, so
                    // "guj" and "GUJ" both match "Gujarat".
                    if (cityModel.cityId.toLowerCase().contains(charSequence.toString().toLowerCase()) || cityModel.cityId.contains(charSequence)) {
                        arrayList.add(cityModel);
                    }
                }
            }
            // An empty query keeps every state, since every name contains "". A null query leaves
            // values unset.
            filterResults.values = arrayList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.items = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
