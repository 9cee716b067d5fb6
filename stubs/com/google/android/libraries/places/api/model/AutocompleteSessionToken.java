// Stand-in for the Google Places SDK autocomplete session token.
package com.google.android.libraries.places.api.model;

public class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
