/*
 * Callback that is handed the int index of a chosen item.
 */
package com.zenvinex.map.GpsRouteFinder;

public interface IndexSelectionListener {
    void onIndexSelected(int i);
}
