/*
 * A fragment whose view shows the text held by GalleryViewModel. onCreateView gets the view model
 * from the fragment's own store, inflates fragment_gallery, and observes the model's LiveData so
 * that each value is written into text_gallery.
 */
package com.belsalix.app.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.belsalix.app.R;

public class GalleryFragment extends Fragment {

    public GalleryViewModel galleryViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment's ViewModelStore, the same GalleryViewModel survives
        // configuration changes and is cleared when the fragment is finally destroyed.
        galleryViewModel =
                new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = (TextView) root.findViewById(R.id.text_gallery);
        LiveData<String> text = galleryViewModel.mText;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Observing with the view's lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated. LiveData replays the current value
        // when observing starts.
        text.observe(viewLifecycleOwner, textView::setText);
        return root;
    }
}
