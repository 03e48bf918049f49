package com.belsalix.app.Activity;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

/**
 * Search box listener for the list dialog, feeding typed text into the adapter's Filter.
 */
class LoginRegistrationSelectionSearchQueryListener implements SearchView.OnQueryTextListener {
    public final ListView listView;
    public final Filter filter;

    public LoginRegistrationSelectionSearchQueryListener(ListView listView, Filter filter) {
        this.listView = listView;
        this.filter = filter;
    }

    // Submitting changes nothing; the list already follows the typed text.
    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    // Clears the list filter for an empty query, otherwise filters by it.
    @Override
    public final boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            this.listView.clearTextFilter();
            this.filter.filter(newText);
        } else {
            // Filtering runs in the background; results arrive through the Filter's
            // publishResults.
            this.filter.filter(newText);
        }
        return false;
    }
}
