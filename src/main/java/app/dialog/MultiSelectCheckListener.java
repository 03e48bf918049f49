/*
 * Keeps the adapter's selectedItems list in step with one checkbox: checking adds this row's text
 * and unchecking removes it.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.belsalix.app.Activity.MultiSelectAdapter;

import java.util.ArrayList;

public final class MultiSelectCheckListener  implements CompoundButton.OnCheckedChangeListener {
    public final MultiSelectAdapter adapter;
    public final String text;

    public MultiSelectCheckListener(MultiSelectAdapter adapter, String text) {
        super();
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ArrayList l = adapter.selectedItems ;
        String text = this.text ;
        if(isChecked) {
            // Duplicates are possible: equal texts from two rows both get added, and remove drops
            // only the first match.
            l.add(text);
        } else {
            l.remove(text);
        }
    }
}
