/*
 * Starts free-form speech recognition with a spoken-place prompt through
 * MainActivity.startActivityForResult, so the recognizer's result is delivered to that activity
 * rather than to this listener.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

/**
 * Starts the speech recognizer; MainActivity.onActivityResult turns request 1234's first match
 * into a maps search.
 */
class VoiceNavigationClickListener implements View.OnClickListener {
    final MainActivity activity;

    VoiceNavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say the place to search");
        try {
            // 1234 has to match the request code MainActivity checks in onActivityResult. If no
            // app can handle the recognition intent, the ActivityNotFoundException leads to the
            // toast below.
            activity.startActivityForResult(intent, 1234);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "Speech recognition is not supported on this device", Toast.LENGTH_LONG).show();
        }
    }
}
