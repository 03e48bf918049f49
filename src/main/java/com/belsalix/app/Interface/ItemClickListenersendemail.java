/*
 * Single callback receiving the position of a clicked item, as an int.
 */
package com.belsalix.app.Interface;

public interface ItemClickListenersendemail {

    void onItemClick(final int position);
}
