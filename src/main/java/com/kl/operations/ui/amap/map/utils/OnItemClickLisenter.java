/*
 * Receives the adapter position of the tapped address row.
 */
package com.kl.operations.ui.amap.map.utils;

/** A tap on a row of the address list. */
public interface OnItemClickLisenter {
    void onItemClick(int position);
}
