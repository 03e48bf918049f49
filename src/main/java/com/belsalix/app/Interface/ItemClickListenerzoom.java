/*
 * One-method callback taking the int position of a clicked item.
 */
package com.belsalix.app.Interface;

public interface ItemClickListenerzoom {

    void onItemClick(final int position);
}
