/*
 * Abstract radio group that builds one radio button per item from a shared layout, keeping two
 * maps between button ids and items so subclasses can translate a checked id back to its item.
 * Subclasses supply the label for each item; setItems and clearItems both empty the group, the
 * maps and the checked-change listener, so a listener must be set again afterwards.
 */
package com.jwplayer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jwplayer.ui.UiComponent;
import com.longtailvideo.jwplayer.R;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class SelectableRadioGroup<T> extends RadioGroup implements UiComponent {

    /**
     * Item to button id; with equal items, the later one overwrites the earlier entry.
     */
    public HashMap itemToId;

    public HashMap idToItem;

    public SelectableRadioGroup(Context context) {
        this(context, null);
    }

    public SelectableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMaps();
    }

    public abstract String getItemLabel(T t);

    public final void setItems(List<T> items, T selectedItem) {
        removeAllViews();
        idToItem.clear();
        itemToId.clear();
        // Dropping the listener keeps the setChecked calls below from reporting selections as user
        // changes.
        setOnCheckedChangeListener(null);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            // Items are compared with equals, so the selected item need not be the same instance.
            boolean checked = item.equals(selectedItem);
            String label = getItemLabel(item);
            if (label == null) {
                // A null label becomes a random text so the button still gets a label and an id.
                label = UUID.randomUUID().toString();
            }
            // Positive view id derived from the position and the label
            int id = Math.abs(i * 11 + label.hashCode());
            RadioButton button = (RadioButton) inflater.inflate(R.layout.components_menu_radio_button, this, false);
            button.setText(label);
            button.setId(id);
            button.setChecked(checked);
            // Both maps are filled together, so they always describe the same buttons.
            idToItem.put(id, item);
            itemToId.put(item, id);
            addView(button);
        }
    }

    public void initMaps() {
        idToItem = new HashMap();
        itemToId = new HashMap();
    }

    public final void clearItems() {
        removeAllViews();
        idToItem.clear();
        itemToId.clear();
        setOnCheckedChangeListener(null);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // When shown with buttons present, an accessibility event is sent from the first button.
        if (visibility == View.VISIBLE && getChildCount() > 0) {
            getChildAt(0).sendAccessibilityEvent(8);
        }
    }

}
