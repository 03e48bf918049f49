/*
 * A view model holding one LiveData string, set at construction to a fixed placeholder that
 * GalleryFragment displays.
 */
package com.belsalix.app.ui.gallery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    public final MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is gallery fragment");
    }
}
