/*
 * Builds the home screen and decides how it greets the user. onCreate wires six views to
 * HomeClickListener and picks a greeting from the hour captured when the activity was constructed.
 * It posts a notification on Friday at hour 21 and plays a start-up sound that releases itself
 * when done. It fills a date line from a fixed month/day table, or else from a random name in
 * R.array.days. showDialog and dismissDialog work on the single dialog created at the end of
 * onCreate, so both depend on onCreate having run.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.HomeClickListener;

import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Objects;

public class HomeActivity extends Activity {

    public MediaPlayer player = new MediaPlayer();
    /**
     * Both fields are read once, when the instance is built, so the hour used below does not
     * change while this activity lives, however long it stays open.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

    public Dialog dialog;
    public TextView dateText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_home);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        // Codes 0 to 5 go, in order, to the info icon, the dice roller, cards, help text, about
        // and sympathies views.
        ImageView infoButtonHome = findViewById(R.id.iv_info_button_home);
        infoButtonHome.setOnClickListener(new HomeClickListener(this, 0));
        Button diceRollerHome = findViewById(R.id.b_dice_roller_home);
        diceRollerHome.setOnClickListener(new HomeClickListener(this, 1));
        Button cardsHome = findViewById(R.id.b_cards_home);
        cardsHome.setOnClickListener(new HomeClickListener(this, 2));
        TextView helpHome = findViewById(R.id.tv_help_home);
        helpHome.setOnClickListener(new HomeClickListener(this, 3));
        Button aboutHome = findViewById(R.id.b_about_home);
        aboutHome.setOnClickListener(new HomeClickListener(this, 4));
        Button buttonsSympathiesHome = findViewById(R.id.b_buttons_sympathies_home);
        buttonsSympathiesHome.setOnClickListener(new HomeClickListener(this, 5));
        TextView hello = findViewById(R.id.tv_hello);
        int hour = hourOfDay;
        // HOUR_OF_DAY is 0 to 23, so exactly one branch matches: 6–11 morning, 12–17 afternoon,
        // 18–23 evening, 0–5 night. For example, hour 14 fails the first test and passes the
        // second, giving the afternoon text.
        if (hour >= 6 && hour < 12) {
            hello.setText(R.string.text_morning);
        } else {
            if (hour >= 12 && hour < 18) {
                hello.setText(R.string.text_afternoon);
            } else {
                if (hour >= 18 && hour < 24) {
                    hello.setText(R.string.text_evening);
                } else {
                    if (hour >= 0 && hour < 6) {
                        hello.setText(R.string.text_night);
                    }
                }
            }
        }
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // The day and the hour come from the same construction-time calendar, so the notification
        // is posted only when the activity is created during the 21:00–21:59 hour of a Friday.
        if (dayOfWeek == Calendar.FRIDAY && hour == 21) {
            NotificationCompat.Builder messageBuilder =
                    new NotificationCompat.Builder(getApplicationContext())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(getString(R.string.text_evening))
                            .setContentText("This is a notification for you");
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // With a fixed id, a second post with id 0 replaces the earlier notification instead
            // of adding another.
            int NOTIFICATION_ID = 0;
            notificationManager.notify(NOTIFICATION_ID, messageBuilder.build());
        }
        // The field's placeholder player is released before being replaced. The new one starts at
        // once, and its completion listener releases it when the sound ends.
        player.release();
        player = MediaPlayer.create(this, R.raw.reverb_sonar_4);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        dateText = findViewById(R.id.tv_date);
        // A second Calendar is read here for month and day. MONTH is zero-based and is compared
        // only with the Calendar constants.
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Each month/day pair below is distinct, so at most one of these checks matches. A match
        // makes the line visible and sets its string.
        if (month == Calendar.JANUARY && day == 1) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_new_year);
        }
        if (month == Calendar.JANUARY && day == 20) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_martin_luter_king_day);
        }
        if (month == Calendar.FEBRUARY && day == 2) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_groundhog_day);
        }
        if (month == Calendar.MARCH && day == 19) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_st_joseph_day);
        }
        if (month == Calendar.APRIL && day == 23) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_earth_day);
        }
        if (month == Calendar.MAY && day == 13) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_labor_day);
        }
        if (month == Calendar.JUNE && day == 13) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_your_day);
        }
        if (month == Calendar.JUNE && day == 24) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_st_john_day);
        }
        if (month == Calendar.JUNE && day == 29) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_st_peter_paul_day);
        }
        if (month == Calendar.JULY && day == 7) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_chocolate_day);
        }
        if (month == Calendar.JULY && day == 22) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_day_july_22);
        }
        if (month == Calendar.JULY && day == 26) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_day_july_26);
        }
        if (month == Calendar.AUGUST && day == 16) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_posted_letter_day);
        }
        if (month == Calendar.AUGUST && day == 24) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_aunt_day);
        }
        if (month == Calendar.SEPTEMBER && day == 27) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_my_grandfather_day);
        }
        if (month == Calendar.SEPTEMBER && day == 30) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_st_jerome_day);
        }
        if (month == Calendar.OCTOBER && day == 4) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_st_francis_day);
        }
        if (month == Calendar.OCTOBER && day == 12) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_columbus_day);
        }
        if (month == Calendar.OCTOBER && day == 28) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_st_simon_jude_day);
        }
        if (month == Calendar.NOVEMBER && day == 15) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_day_november_15);
        }
        if (month == Calendar.NOVEMBER && day == 22) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_music_day);
        }
        if (month == Calendar.DECEMBER && day == 4) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_santa_barbaras_day);
        }
        if (month == Calendar.DECEMBER && day == 8) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_inmaculate_conception_day);
        }
        if (month == Calendar.DECEMBER && day == 17) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_window_wiper_day);
        }
        // The layout starts the text hidden and a matched date has made it visible, so only when no
        // date matched does it get a random entry from R.array.days.
        if (month == Calendar.DECEMBER && day == 25) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(R.string.text_penguin_day);
        } else if (dateText.getVisibility() != View.VISIBLE) {
            Resources resources = getResources();
            String[] dayNames = resources.getStringArray(R.array.days);
            // Math.random() is in [0, 1), so the product floored by the cast is 0 to length - 1.
            // With 10 names, 0.73 gives 7.3 and index 7.
            int randomIndex = (int) (Math.random() * dayNames.length);
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(dayNames[randomIndex]);
        }
        dialog = new Dialog(this);
        Window window = this.getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, alongside the
        // earlier setDecorFitsSystemWindows(false).
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Hides the dialog built in onCreate; calling it when the dialog is not showing has no effect.
     */
    public final void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Rebuilds the dialog content on each call and then shows it. It dismisses first, so a call
     * while the dialog is showing closes and reopens it. setContentView inflates dialog_layout_one
     * anew, so the close icon and the OK area are looked up again and get fresh listeners with
     * codes 26 and 27.
     */
    public final void showDialog() {
        dialog.dismiss();
        dialog.setContentView(R.layout.dialog_layout_one);
        Window dialogWindow = dialog.getWindow();
        // The window is needed for the transparent background; a dialog without one throws
        // NullPointerException here rather than later.
        Objects.requireNonNull(dialogWindow);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView closeImageButton = dialog.findViewById(R.id.iv_close_dialog);
        closeImageButton.setOnClickListener(new HomeClickListener(this, 26));
        ImageView iconImage = dialog.findViewById(R.id.iv_icon_dialog);
        iconImage.setImageResource(R.mipmap.ic_launcher);
        TextView dialogTitle = dialog.findViewById(R.id.tv_title_dialog);
        dialogTitle.setText(getString(R.string.text_home));
        TextView dialogText = dialog.findViewById(R.id.tv_text_dialog);
        dialogText.setText(getString(R.string.text_thanks));
        LinearLayout okButton = dialog.findViewById(R.id.ll_ok);
        okButton.setOnClickListener(new HomeClickListener(this, 27));
        dialog.show();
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
