/*
 * Returns the view with the given id under root, throwing if none matches.
 */
package app.view;

import android.view.View;

public final class ViewFinder {

    public static View requireView(int id, View root) {
        return root.requireViewById(id);
    }
}
