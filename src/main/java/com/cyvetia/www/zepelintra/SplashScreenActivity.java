/*
 * Splash screen, opened from MainActivity.openSplashScreen. It hides the navigation bar with
 * sticky immersive flags and shows a random picture and a random quote from R.array.quotes. It
 * greets by hour of day with the same bands as the home screen, then hands itself to a
 * SplashThread started at the end of onCreate.
 */
package com.cyvetia.www.zepelintra;

import splash.SplashThread;

import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;

public class SplashScreenActivity extends Activity {

    /**
     * Read once when the instance is created, so the greeting reflects that hour even if the
     * screen stays up longer.
     */
    public final int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    public ImageView splashImage;
    public TextView quoteText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_splash_screen);
        View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        // IMMERSIVE_STICKY with HIDE_NAVIGATION keeps the navigation bar hidden; a swipe shows it
        // briefly before it hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        final int[] splashImages = {
                R.drawable.image_01,
                R.drawable.image_07,
                R.drawable.image_08,
                R.drawable.image_09,
                R.drawable.image_10,
                R.drawable.image_11,
                R.drawable.image_12,
                R.drawable.image_13,
                R.drawable.image_14,
                R.drawable.image_02,
                R.drawable.image_03,
                R.drawable.image_04,
                R.drawable.image_05,
                R.drawable.image_06
        };
        splashImage = findViewById(R.id.iv_splash);
        Random random = new Random();
        // nextInt(14) gives 0 to 13, one index for each of the same fourteen drawables the
        // sympathies screen uses.
        splashImage.setImageResource(splashImages[random.nextInt(splashImages.length)]);
        quoteText = findViewById(R.id.tv_quote);
        final String[] quotes = getResources().getStringArray(R.array.quotes);
        // The cast floors the product of Math.random() and the count, so 0.5 with 8 quotes picks
        // index 4.
        int randomQuote = (int) (Math.random() * quotes.length);
        quoteText.setText(quotes[randomQuote]);

        TextView goodDevouring = findViewById(R.id.tv_good_devouring);

        int hour = hourOfDay;
        if (hour >= 6 && hour < 12) {
            goodDevouring.setText(R.string.text_morning);
        } else {
            if (hour >= 12 && hour < 18) {
                goodDevouring.setText(R.string.text_afternoon);
            } else {
                if (hour >= 18 && hour < 24) {
                    goodDevouring.setText(R.string.text_evening);
                } else {
                    if (hour >= 0 && hour < 6) {
                        goodDevouring.setText(R.string.text_night);
                    }
                }
            }
        }

        // Started last, after every view is filled, so whatever the thread does with the activity
        // finds the screen complete.
        SplashThread splashDuration = new SplashThread(this);
        splashDuration.start();
    }

    @Override
    public final void finish() {
        super.finish();
    }

}
