package com.belsalix.app.Activity;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

/**
 * Search box listener for the list dialog, feeding typed text into the adapter's Filter.
 */
class LoginRegistrationSelection$29 implements SearchView.OnQueryTextListener {
    public final ListView listView;
    public final Filter filter;

    public LoginRegistrationSelection$29(ListView listView, Filter filter) {
        this.listView = listView;
        this.filter = filter;
    }

    // Clears the list filter for an empty query, otherwise filters by it.
    @Override
    public final void a(String s) {
        if (TextUtils.isEmpty(s)) {
            this.listView.clearTextFilter();
        } else {
            // Filtering runs in the background; results arrive through the Filter's
            // publishResults.
            this.filter.filter(s);
        }
    }
}
