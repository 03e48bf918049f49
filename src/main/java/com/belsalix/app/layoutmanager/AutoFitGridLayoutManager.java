/*
 * A grid layout manager fixed at one column. onLayoutChildren only defers to GridLayoutManager,
 * and the protected constructor leaves creation to subclasses and this package.
 */
package com.belsalix.app.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    protected AutoFitGridLayoutManager(Context context) {
        super(context, 1);
    }
}
