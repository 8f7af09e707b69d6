/*
 * Shows one study entry and reads it aloud. onCreate lays out the screen edge to edge like the
 * other screens, then fills the title and text views from the intent's extras. It starts a
 * TextToSpeech engine and wires the speak button to read the same text. The engine is shut down in
 * onDestroy, and every exit goes through the overridden finish() with its slide-out and fade.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.TtsInitListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Study screen: shows the title and text it was opened with (extras key_title and key_about) and
 * reads the text aloud.
 */
public class TrickeryStudyActivity extends Activity {

    public TextToSpeech textToSpeech;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_trickery_study);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        // The screen has to be opened with an intent that carries extras.
        Bundle extras = getIntent().getExtras();
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(extras.getString("key_title"));
        // Kept in a final local so the speak button's lambda reads the same text shown in
        // tv_about.
        final String about = extras.getString("key_about");
        TextView aboutText = findViewById(R.id.tv_about);
        aboutText.setText(about);
        // Each onCreate builds a new engine, and onDestroy shuts it down again.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
        Button speakButton = findViewById(R.id.b_speak);
        // QUEUE_FLUSH drops anything still being spoken or queued, so a second tap starts the text
        // again instead of queueing a second copy.
        speakButton.setOnClickListener(v -> textToSpeech.speak(about, TextToSpeech.QUEUE_FLUSH, null, null));
    }

    @Override
    public final void onDestroy() {
        // Shut down before super.onDestroy() so the engine's connection is released while the
        // activity still exists.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_out_left, R.anim.fade_out);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
