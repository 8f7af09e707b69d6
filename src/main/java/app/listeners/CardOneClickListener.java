/*
 * Handles every clickable view of CardOneActivity with one listener class. The int action, fixed
 * when the listener is created, decides what a click does: go back to HomeActivity, share a text,
 * open an info dialog, draw a card, or close that dialog. The listener keeps no state of its own.
 * It reads and writes the activity's public fields (dialog, random, counter, cardImage, cardText,
 * player), so the activity must set these up before the first click. Drawing is a two-tap cycle
 * driven by the shared counter: the first tap shows a random card out of 52 with its text, and the
 * second shows a fixed closing card and resets the counter. The dialog branch creates more
 * instances of this class for the dialog's own views.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvetia.www.zepelintra.CardOneActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;

import java.util.Objects;

/**
 * Each instance is bound to one view and one action. All behaviour lives in onClick, keyed on that
 * action, so a new button needs a new case here and that number passed wherever the listener is
 * created.
 */
public final class CardOneClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 home, 1 share, 2 info dialog, 3 draw, 4 dismiss dialog. Any
     * other value, including the 5 given to the dialog's liens1 row, reaches the default branch,
     * which also dismisses.
     */
    public final int action;
    /**
     * Host activity that every branch acts on. Branches change its public fields and views, never
     * the view that was clicked.
     */
    public final CardOneActivity activity;

    /**
     * Stores both values as given with no check on action, so an unknown number simply ends up in
     * the default branch.
     */
    public CardOneClickListener(CardOneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is never read; only the action chosen at construction decides
        // the outcome, so one instance attached to two views behaves the same for both.
        switch (this.action) {
            case 0:
                // HomeActivity is started first; overridePendingTransition then replaces the
                // transition with the two custom animation resources, and it has to follow
                // startActivity to apply to that transition.
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.overridePendingTransition(2130772014, 2130772015);
                // Finishing removes this screen from the back stack, so pressing Back on the home
                // screen does not come back here.
                this.activity.finish();
                return;

            case 1:
                // getPackageInfo for "com.whatsapp" throws NameNotFoundException when that package
                // is absent. That exception alone decides between the direct send below and the
                // chooser path in the catch block.
                PackageManager pm = this.activity.getPackageManager();
                try {
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(2131886228));
                    whatsappIntent.setType("text/plain");
                    // setPackage limits the ACTION_SEND intent to that one package, so the system
                    // opens it directly with no chooser. String 2131886228 goes in as the message
                    // body.
                    whatsappIntent.setPackage("com.whatsapp");
                    this.activity.startActivity(whatsappIntent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    // WhatsApp is not installed: fall back to the system share chooser
                    e.printStackTrace();
                    // On this path string 2131886228 moves to EXTRA_SUBJECT and string 2131886506
                    // becomes the body, so the two routes share different body text.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareText = this.activity.getString(2131886506);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(2131886228));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // createChooser wraps the intent under the title string 2131886509 and offers
                    // every app that accepts text/plain.
                    this.activity.startActivity(Intent.createChooser(sendIntent, this.activity.getString(2131886509)));
                    return;
                }

            case 2:
                // The same Dialog object is reused on every click: it is dismissed, given layout
                // 2131558448 again, and all its views are rewired.
                this.activity.dialog.dismiss();
                // The findViewById calls after this line search the layout just set, so they must
                // stay after setContentView. Placed earlier, they would search the old content and
                // could return null, which the casts and setter calls would then fail on.
                this.activity.dialog.setContentView(2131558448);
                // getWindow() may return null. requireNonNull turns that into an immediate
                // NullPointerException here rather than a failure later. The transparent drawable
                // replaces the window's default background. Inside the layout, the aqua image gets
                // action 4 and the liens1 row gets action 5; both only dismiss, and 5 does so
                // through the default branch.
                Objects.requireNonNull(this.activity.dialog.getWindow()).setBackgroundDrawable
                        (new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) this.activity.dialog.findViewById(R.id.aqua)).setOnClickListener(
                        new CardOneClickListener(this.activity, 4));
                ((ImageView) this.activity.dialog.findViewById(R.id.logoav)).setImageResource(
                        2131230929);
                ((TextView) this.activity.dialog.findViewById(R.id.txt1)).setText(
                        this.activity.getString(2131886240));
                ((TextView) this.activity.dialog.findViewById(R.id.txt2)).setText(
                        this.activity.getString(2131886241));
                ((LinearLayout) this.activity.dialog.findViewById(R.id.liens1)).
                        setOnClickListener(new CardOneClickListener(this.activity, 5));
                // show() runs last, so the dialog appears only after its content, texts and
                // listeners are all in place.
                this.activity.dialog.show();
                return;

            case 3:
                // The counter lives on the activity, so it survives between clicks and across
                // listener instances. It is increased before the check. From 0 a tap makes it 1
                // and draws a card; from 1 it makes it 2 and shows the closing card, which sets it
                // back to 0 so the third tap draws again.
                this.activity.counter += 1;
                new Handler();
                // Only the values 1 and 2 are handled. Any other value after the increment changes
                // neither view, but the player below still starts.
                if (this.activity.counter == 1) {
                    // First tap draws one of the 52 cards at random
                    int numero = this.activity.random.nextInt(52) + 1;
                    // nextInt(52) yields 0 to 51, so numero runs from 1 to 52: a result of 0
                    // selects case 1 and 51 selects case 52. Every value from 1 to 52 has exactly
                    // one case, listed in a non-numeric order, so every draw sets both the image
                    // and the text.
                    switch (numero) {
                        // Draws 1 to 13 form the first run. Image ids go from 2131230872 to
                        // 2131230884 and string ids from 2131886139 to 2131886151, each rising by
                        // one per draw.
                        case 1:
                            // Each case sets a matched pair, one drawable and one string. Changing
                            // a card means editing both ids in the same case so the picture and
                            // the text stay in step.
                            this.activity.cardImage.setImageResource(2131230872);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886139));
                            break;
                        case 10:
                            this.activity.cardImage.setImageResource(2131230881);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886148));
                            break;
                        case 11:
                            this.activity.cardImage.setImageResource(2131230882);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886149));
                            break;
                        case 12:
                            this.activity.cardImage.setImageResource(2131230883);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886150));
                            break;
                        case 13:
                            this.activity.cardImage.setImageResource(2131230884);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886151));
                            break;
                        // Draws 14 to 26 form the second run. Image ids go from 2131230912 and
                        // string ids from 2131886184, each rising by one per draw up to case 26.
                        case 14:
                            this.activity.cardImage.setImageResource(2131230912);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886184));
                            break;
                        case 15:
                            this.activity.cardImage.setImageResource(2131230913);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886185));
                            break;
                        case 16:
                            this.activity.cardImage.setImageResource(2131230914);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886186));
                            break;
                        case 17:
                            this.activity.cardImage.setImageResource(2131230915);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886187));
                            break;
                        case 18:
                            this.activity.cardImage.setImageResource(2131230916);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886188));
                            break;
                        case 19:
                            this.activity.cardImage.setImageResource(2131230917);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886189));
                            break;
                        // Single-digit draws other than 1 are listed among the two-digit ones.
                        // Case 2 still belongs to the first run and pairs 2131230873 with
                        // 2131886140.
                        case 2:
                            this.activity.cardImage.setImageResource(2131230873);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886140));
                            break;
                        case 20:
                            this.activity.cardImage.setImageResource(2131230918);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886190));
                            break;
                        case 21:
                            this.activity.cardImage.setImageResource(2131230919);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886191));
                            break;
                        case 22:
                            this.activity.cardImage.setImageResource(2131230920);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886192));
                            break;
                        case 23:
                            this.activity.cardImage.setImageResource(2131230921);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886193));
                            break;
                        case 24:
                            this.activity.cardImage.setImageResource(2131230922);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886194));
                            break;
                        case 25:
                            this.activity.cardImage.setImageResource(2131230923);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886195));
                            break;
                        case 26:
                            this.activity.cardImage.setImageResource(2131230924);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886196));
                            break;
                        // Draws 27 to 39 form the third run. Image ids go from 2131230939 and
                        // string ids from 2131886243, rising in step up to case 39.
                        case 27:
                            this.activity.cardImage.setImageResource(2131230939);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886243));
                            break;
                        case 28:
                            this.activity.cardImage.setImageResource(2131230940);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886244));
                            break;
                        case 29:
                            this.activity.cardImage.setImageResource(2131230941);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886245));
                            break;
                        case 3:
                            this.activity.cardImage.setImageResource(2131230874);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886141));
                            break;
                        case 30:
                            this.activity.cardImage.setImageResource(2131230942);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886246));
                            break;
                        case 31:
                            this.activity.cardImage.setImageResource(2131230943);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886247));
                            break;
                        case 32:
                            this.activity.cardImage.setImageResource(2131230944);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886248));
                            break;
                        case 33:
                            this.activity.cardImage.setImageResource(2131230945);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886249));
                            break;
                        case 34:
                            this.activity.cardImage.setImageResource(2131230946);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886250));
                            break;
                        case 35:
                            this.activity.cardImage.setImageResource(2131230947);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886251));
                            break;
                        case 36:
                            this.activity.cardImage.setImageResource(2131230948);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886252));
                            break;
                        case 37:
                            this.activity.cardImage.setImageResource(2131230949);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886253));
                            break;
                        case 38:
                            this.activity.cardImage.setImageResource(2131230950);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886254));
                            break;
                        case 39:
                            this.activity.cardImage.setImageResource(2131230951);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886255));
                            break;
                        case 4:
                            this.activity.cardImage.setImageResource(2131230875);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886142));
                            break;
                        // Draws 40 to 52 form the last run. Image ids go from 2131231059 and
                        // string ids from 2131886513, rising in step up to case 52.
                        case 40:
                            this.activity.cardImage.setImageResource(2131231059);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886513));
                            break;
                        case 41:
                            this.activity.cardImage.setImageResource(2131231060);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886514));
                            break;
                        case 42:
                            this.activity.cardImage.setImageResource(2131231061);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886515));
                            break;
                        case 43:
                            this.activity.cardImage.setImageResource(2131231062);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886516));
                            break;
                        case 44:
                            this.activity.cardImage.setImageResource(2131231063);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886517));
                            break;
                        case 45:
                            this.activity.cardImage.setImageResource(2131231064);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886518));
                            break;
                        case 46:
                            this.activity.cardImage.setImageResource(2131231065);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886519));
                            break;
                        case 47:
                            this.activity.cardImage.setImageResource(2131231066);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886520));
                            break;
                        case 48:
                            this.activity.cardImage.setImageResource(2131231067);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886521));
                            break;
                        case 49:
                            this.activity.cardImage.setImageResource(2131231068);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886522));
                            break;
                        case 5:
                            this.activity.cardImage.setImageResource(2131230876);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886143));
                            break;
                        case 50:
                            this.activity.cardImage.setImageResource(2131231069);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886523));
                            break;
                        case 51:
                            this.activity.cardImage.setImageResource(2131231070);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886524));
                            break;
                        // The highest value this draw can produce, from nextInt returning 51 plus
                        // one.
                        case 52:
                            this.activity.cardImage.setImageResource(2131231071);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886525));
                            break;
                        case 6:
                            this.activity.cardImage.setImageResource(2131230877);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886144));
                            break;
                        case 7:
                            this.activity.cardImage.setImageResource(2131230878);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886145));
                            break;
                        case 8:
                            this.activity.cardImage.setImageResource(2131230879);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886146));
                            break;
                        case 9:
                            this.activity.cardImage.setImageResource(2131230880);
                            this.activity.cardText.setText(this.activity.getString(
                                    2131886147));
                            break;
                    }
                } else if (this.activity.counter == 2) {
                    // Second tap shows the closing card and resets the counter
                    this.activity.cardImage.setImageResource(2131231075);
                    // The closing card uses one fixed image and one fixed string, whatever card
                    // was drawn before.
                    this.activity.cardText.setText(this.activity.getString(2131886132));
                    // The reset is what lets the next tap draw again. Without it the counter would
                    // climb past 2, and no later tap would change either view.
                    this.activity.counter = 0;
                }
                // The activity's player starts on every tap of this action, after the views have
                // changed, whichever branch ran.
                this.activity.player.start();
                return;

            // Bound to the dialog's aqua image. It only dismisses and leaves the content in place
            // for the next opening to replace.
            case 4:
                this.activity.dialog.dismiss();
                return;

            // Receives every other action, including 5 from the dialog's liens1 row, and dismisses
            // the dialog in the same way as action 4.
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }
}
