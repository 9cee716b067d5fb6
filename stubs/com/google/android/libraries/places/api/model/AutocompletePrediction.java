// Stand-in for the Google Places SDK autocomplete prediction.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public class AutocompletePrediction {

    private final String placeId;
    private final String name;
    private final String address;
    private final String query;

    public AutocompletePrediction(String placeId, String name, String address, String query) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return highlight(name, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return highlight(name + ", " + address, matchStyle);
    }

    /** Spans the first case-insensitive occurrence of the query with the style, if both exist. */
    private SpannableString highlight(String text, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of the whole query is styled, whereas the Places SDK styles
        // the match ranges its server reports.
        int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (style != null && start >= 0) {
            spannable.setSpan(style, start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
