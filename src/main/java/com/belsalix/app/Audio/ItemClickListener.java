/*
 * Callback that reports a clicked item by its integer position.
 */
package com.belsalix.app.Audio;

public interface ItemClickListener {
    void onItemClick(int position);
}
