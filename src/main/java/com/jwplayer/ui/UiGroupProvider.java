package com.jwplayer.ui;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;

/**
 * Pairs a UiGroup with a mutable LiveData for observing its visibility.
 */
public interface UiGroupProvider {
    /**
     * Gets the UiGroup.
     *
     * @return The associated UiGroup.
     */
    UiGroup getGroup();

    /**
     * Gives you the LiveData of the UiGroup.
     *
     * @return A LiveData for observing.
     */
    MutableLiveData getVisibilityLiveData();
}
