/*
 * Narrows the city adapter's list to entries whose cityId contains the typed text, ignoring case.
 * performFiltering builds the matches from the adapter's full list on a worker thread.
 * publishResults then swaps them into the adapter's items and redraws on the UI thread.
 */
package com.belsalix.app.Activity;

import android.widget.Filter;

import com.belsalix.app.Model.CityModel;

import java.util.ArrayList;
import java.util.Iterator;

class LoginRegistrationSelectionCityFilter extends Filter {
    public final LoginRegistrationSelection.CityAdapter adapter;

    public LoginRegistrationSelectionCityFilter(LoginRegistrationSelection.CityAdapter cityAdapter) {
        this.adapter = cityAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList arrayList = new ArrayList();
        // Keep the full list the first time filtering runs
        if (this.adapter.allItems == null) {
            // Both fields point at the same list here. Each publishResults gives items a new list,
            // so allItems keeps every city and each query searches it. After "pu" leaves [Pune],
            // typing "p" still searches all cities.
            this.adapter.allItems = this.adapter.items;
        }
        if (charSequence != null) {
            if (!(this.adapter.allItems == null || this.adapter.allItems.size() <= 0)) {
                Iterator it = this.adapter.allItems.iterator();
                while (it.hasNext()) {
                    CityModel cityModel = (CityModel) it.next();
                    // The query is lowercased as well, so "del" and "DEL" both match "Delhi".
                    if (cityModel.cityId.toLowerCase().contains(charSequence.toString().toLowerCase()) || cityModel.cityId.contains(charSequence)) {
                        arrayList.add(cityModel);
                    }
                }
            }
            // An empty query keeps every city, since any string contains "". A null query leaves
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
