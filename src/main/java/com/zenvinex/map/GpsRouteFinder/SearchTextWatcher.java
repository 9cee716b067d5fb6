/*
 * Drives the Act_HomeMap search box: non-empty text starts a suggestion query and reveals the list
 * and clear button, while empty text hides both.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final Act_HomeMap map;

    SearchTextWatcher(Act_HomeMap map) {

        this.map = map;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!s.toString().equals("")) {

            int visibility = View.VISIBLE;

            // The query runs asynchronously through the adapter's PlacesFilter, and results arrive
            // later on the UI thread.
            map.suggestionAdapter.getFilter().filter(s.toString());

            // Only the GONE state is switched, so a view left INVISIBLE elsewhere stays invisible.
            if (map.suggestionsList.getVisibility() == View.GONE) {

                map.suggestionsList.setVisibility(visibility);
            }

            if (map.clearButton.getVisibility() == View.GONE) {

                map.clearButton.setVisibility(visibility);
            }
        }
        else {

            // No filter runs for empty text, so the adapter keeps the previous predictions while
            // hidden.
            int visibility = View.GONE;

            if (map.suggestionsList.getVisibility() == View.VISIBLE) {

                map.suggestionsList.setVisibility(visibility);
            }

            if (map.clearButton.getVisibility() == View.VISIBLE) {

                map.clearButton.setVisibility(visibility);
            }
        }
    }
}
