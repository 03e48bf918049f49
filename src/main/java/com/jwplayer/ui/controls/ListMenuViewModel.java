/*
 * Generic base for list-style menu view models. It exposes the menu's items, the selected entry
 * and its visibility as LiveData, and getGroup returns the fixed UiGroup given at construction.
 * Subclasses fill the items from their own events, and attach resets the list each time.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.UiGroupProvider;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class ListMenuViewModel<T> extends BaseUiComponent implements UiGroupProvider {
    public final MutableLiveData<List<T>> itemsLive;
    public final MutableLiveData<T> selectedLive;
    public final MutableLiveData<Boolean> visibleLive;

    public final UiGroup menuGroup;

    public ListMenuViewModel(ControlsEventDispatcher dispatcher, UiGroup uiGroup, UiVisibilityController visibilityController) {
        super(dispatcher, visibilityController);
        this.itemsLive = new MutableLiveData<>();
        this.selectedLive = new MutableLiveData<>();
        this.visibleLive = new MutableLiveData<>();
        this.menuGroup = uiGroup;
    }

    @Override
    public final UiGroup getGroup() {
        return this.menuGroup;
    }

    @Override
    public void attach(PlayerConfig config) {
        super.attach(config);
        // The list is set to a fresh empty list rather than null, so observers see an empty menu
        // until a subclass publishes real items.
        this.itemsLive.setValue(new ArrayList<T>());
    }

}
