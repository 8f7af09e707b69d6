/*
 * Routes every click on the home screen, and in the dialogs it opens, by an integer action code
 * fixed when the listener is built. Cases 0, 1, 2, 5 and 19 load a layout into the activity's one
 * shared dialog and clear its background. They then attach new HomeClickListener instances with
 * further codes to that layout's buttons and show the dialog, so a click inside a dialog comes
 * back into this same onClick under another code. Most remaining codes close the dialog, start
 * another screen with the same slide animation, or share a text. Codes with no case of their own
 * close the home activity.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvetia.www.zepelintra.AboutActivity;
import com.cyvetia.www.zepelintra.CardOneActivity;
import com.cyvetia.www.zepelintra.CoinTossOrTailsActivity;
import com.cyvetia.www.zepelintra.DicesRollerActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;
import com.cyvetia.www.zepelintra.TrickeryActivity;

import java.util.Objects;

/* One listener class for all home screen buttons; the action selects the behaviour. */
public final class HomeClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Codes 0 to 26 have their own cases and any other value,
     * negatives included, falls to default.
     */
    public final int action;

    /**
     * Owns the shared dialog that every dialog branch refills, and starts each new screen.
     */
    public final HomeActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0:
                // The layout must be set before the findViewById calls, which search only the
                // current content. Because the same dialog object serves every case, this also
                // replaces whatever layout an earlier click left in it.
                homeActivity.dialog.setContentView(R.layout.detail_trick_management);
                Window window = homeActivity.dialog.getWindow();
                // Throws NullPointerException here, before anything is styled or shown, if the
                // dialog has no window.
                Objects.requireNonNull(window);
                // A transparent background, so only the layout's own drawing shows instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) homeActivity.dialog.findViewById(R.id.exit_dialog_manage)).setOnClickListener(new HomeClickListener(homeActivity, 18));
                ((LinearLayout) homeActivity.dialog.findViewById(R.id.estude_manage)).setOnClickListener(new HomeClickListener(homeActivity, 19));
                ((LinearLayout) homeActivity.dialog.findViewById(R.id.about_manage)).setOnClickListener(new HomeClickListener(homeActivity, 20));
                ((LinearLayout) homeActivity.dialog.findViewById(R.id.share_manage)).setOnClickListener(new HomeClickListener(homeActivity, 21));
                // Shown only after all four controls are wired: the exit icon to code 18, and the
                // three rows to 19, 20 and 21.
                homeActivity.dialog.show();
                return;
            case 1:
                // Case 1 reuses the detail_inspiration layout with its own image and two texts.
                // The exit icon maps to 10 and the three rows to 11, 12 and 13, where 12 and 13
                // open the coin toss screen.
                homeActivity.dialog.setContentView(R.layout.detail_inspiration);
                Window window2 = homeActivity.dialog.getWindow();
                Objects.requireNonNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) homeActivity.dialog.findViewById(R.id.exit_dialog_manage)).setOnClickListener(new HomeClickListener(homeActivity, 10));
                ((ImageView) homeActivity.dialog.findViewById(R.id.item_image)).setImageResource(R.drawable.angel_star_popup_1);
                ((TextView) homeActivity.dialog.findViewById(R.id.study)).setText(homeActivity.getString(R.string.simp_escr_1));
                ((TextView) homeActivity.dialog.findViewById(R.id.about)).setText(homeActivity.getString(R.string.simp_escr_2));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361904)).setOnClickListener(new HomeClickListener(homeActivity, 11));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361906)).setOnClickListener(new HomeClickListener(homeActivity, 12));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361905)).setOnClickListener(new HomeClickListener(homeActivity, 13));
                homeActivity.dialog.show();
                return;
            case 2:
                // Case 2 fills the same layout with different content. Exit maps to 6 and the rows
                // to 7, 8 and 9, where 8 and 9 open the dice roller.
                homeActivity.dialog.setContentView(R.layout.detail_inspiration);
                Window window3 = homeActivity.dialog.getWindow();
                Objects.requireNonNull(window3);
                window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) homeActivity.dialog.findViewById(R.id.exit_dialog_manage)).setOnClickListener(new HomeClickListener(homeActivity, 6));
                ((ImageView) homeActivity.dialog.findViewById(R.id.item_image)).setImageResource(R.drawable.face_interior);
                ((TextView) homeActivity.dialog.findViewById(R.id.study)).setText(homeActivity.getString(R.string.face_texto_1));
                ((TextView) homeActivity.dialog.findViewById(R.id.about)).setText(homeActivity.getString(R.string.face_texto_2));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361904)).setOnClickListener(new HomeClickListener(homeActivity, 7));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361906)).setOnClickListener(new HomeClickListener(homeActivity, 8));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361905)).setOnClickListener(new HomeClickListener(homeActivity, 9));
                homeActivity.dialog.show();
                return;
            case 3:
                // Case 3 hands a link kept in string resources to ACTION_VIEW, and the system
                // picks the app that handles it. If no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(homeActivity.getString(R.string.more_views_site_link)));
                homeActivity.startActivity(viewIntent);
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            case 4:
                // The home activity is not finished here, so going back from the trickery screen
                // returns to it.
                homeActivity.startActivity(new Intent(homeActivity, TrickeryActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            case 5:
                // Case 5 uses codes 14 to 17 the same way, where 16 and 17 open CardOneActivity.
                homeActivity.dialog.setContentView(R.layout.detail_inspiration);
                Window window4 = homeActivity.dialog.getWindow();
                Objects.requireNonNull(window4);
                window4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) homeActivity.dialog.findViewById(R.id.exit_dialog_manage)).setOnClickListener(new HomeClickListener(homeActivity, 14));
                ((ImageView) homeActivity.dialog.findViewById(R.id.item_image)).setImageResource(R.drawable.photo_angle_02);
                ((TextView) homeActivity.dialog.findViewById(R.id.study)).setText(homeActivity.getString(R.string.pilar_texto_1));
                ((TextView) homeActivity.dialog.findViewById(R.id.about)).setText(homeActivity.getString(R.string.pilar_texto_2));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361904)).setOnClickListener(new HomeClickListener(homeActivity, 15));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361906)).setOnClickListener(new HomeClickListener(homeActivity, 16));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361905)).setOnClickListener(new HomeClickListener(homeActivity, 17));
                homeActivity.dialog.show();
                return;
            case 6:
                // Codes 6, 7, 10, 11, 14, 15, 18, 22 and 26 close the dialog through the
                // activity's dismissDialog method rather than through dialog.dismiss().
                homeActivity.dismissDialog();
                return;
            case 7:
                homeActivity.dismissDialog();
                return;
            case 8:
                // Cases 8 and 9 dismiss the dialog both before and after starting the dice roller.
                homeActivity.dialog.dismiss();
                homeActivity.startActivity(new Intent(homeActivity, DicesRollerActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                homeActivity.dialog.dismiss();
                return;
            case 9:
                homeActivity.dialog.dismiss();
                homeActivity.startActivity(new Intent(homeActivity, DicesRollerActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                homeActivity.dialog.dismiss();
                return;
            case 10:
                homeActivity.dismissDialog();
                return;
            case 11:
                homeActivity.dismissDialog();
                return;
            case 12:
                // Cases 12, 13, 16 and 17 start the next screen first and dismiss the dialog
                // afterwards.
                homeActivity.startActivity(new Intent(homeActivity, CoinTossOrTailsActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                homeActivity.dialog.dismiss();
                return;
            case 13:
                homeActivity.startActivity(new Intent(homeActivity, CoinTossOrTailsActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                homeActivity.dialog.dismiss();
                return;
            case 14:
                homeActivity.dismissDialog();
                return;
            case 15:
                homeActivity.dismissDialog();
                return;
            case 16:
                homeActivity.startActivity(new Intent(homeActivity, CardOneActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                homeActivity.dialog.dismiss();
                return;
            case 17:
                homeActivity.startActivity(new Intent(homeActivity, CardOneActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                homeActivity.dialog.dismiss();
                return;
            case 18:
                homeActivity.dismissDialog();
                return;
            case 19:
                // Case 19 comes from the management dialog built in case 0. It closes that dialog,
                // refills the same object with the detail layout and its codes 22 to 25, and shows
                // it again, so the detail view replaces the menu in place.
                homeActivity.dialog.dismiss();
                homeActivity.dialog.setContentView(R.layout.detail_inspiration);
                Window window5 = homeActivity.dialog.getWindow();
                Objects.requireNonNull(window5);
                window5.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) homeActivity.dialog.findViewById(R.id.exit_dialog_manage)).setOnClickListener(new HomeClickListener(homeActivity, 22));
                ((ImageView) homeActivity.dialog.findViewById(R.id.item_image)).setImageResource(2131689472);
                ((TextView) homeActivity.dialog.findViewById(R.id.study)).setText(homeActivity.getString(R.string.man_texto_1));
                ((TextView) homeActivity.dialog.findViewById(R.id.about)).setText(homeActivity.getString(R.string.man_texto_2));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361904)).setOnClickListener(new HomeClickListener(homeActivity, 23));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361906)).setOnClickListener(new HomeClickListener(homeActivity, 24));
                ((LinearLayout) homeActivity.dialog.findViewById(2131361905)).setOnClickListener(new HomeClickListener(homeActivity, 25));
                homeActivity.dialog.show();
                return;
            case 20:
                homeActivity.dialog.dismiss();
                // Case 20 closes the dialog before opening the about screen.
                homeActivity.startActivity(new Intent(homeActivity, AboutActivity.class));
                homeActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            case 21:
                homeActivity.dialog.dismiss();
                PackageManager packageManager = homeActivity.getPackageManager();
                try {
                    // getPackageInfo is used as an install check. It throws NameNotFoundException
                    // when WhatsApp is absent, which sends control to the fallback.
                    packageManager.getPackageInfo("com.whatsapp", 1);
                } catch (PackageManager.NameNotFoundException e) {
                    // WhatsApp is not installed: fall back to the system share chooser
                    e.printStackTrace();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The same string goes in EXTRA_TEXT, as on the direct path below, and in
                    // EXTRA_SUBJECT.
                    intent.putExtra("android.intent.extra.SUBJECT", homeActivity.getString(R.string.share_WhatsApp));
                    intent.putExtra("android.intent.extra.TEXT", homeActivity.getString(R.string.share_WhatsApp));
                    // With no package set, createChooser lets the user pick any app that accepts
                    // plain text.
                    homeActivity.startActivity(Intent.createChooser(intent, homeActivity.getString(R.string.share_NotWhatsApp)));
                    homeActivity.dialog.dismiss();
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", homeActivity.getString(R.string.share_WhatsApp));
                intent2.setType("text/plain");
                // setPackage limits the intent to WhatsApp, so no chooser appears.
                intent2.setPackage("com.whatsapp");
                homeActivity.startActivity(intent2);
                homeActivity.dialog.dismiss();
                return;
            case 22:
                homeActivity.dismissDialog();
                return;
            case 23:
                homeActivity.dialog.dismiss();
                // Case 23 closes the dialog and shows a toast, using the same raw string id as
                // MainDialogClickListener.
                Toast.makeText(homeActivity, 2131886425, Toast.LENGTH_SHORT).show();
                return;
            case 24:
                // Codes 24 and 25 both hand off to the activity's own showDialog method.
                homeActivity.showDialog();
                return;
            case 25:
                homeActivity.showDialog();
                return;
            case 26:
                homeActivity.dismissDialog();
                return;
            default:
                // The default branch handles every code outside 0 to 26. It dismisses the dialog,
                // shows a toast, and finishes the home activity, ending that screen.
                homeActivity.dialog.dismiss();
                Toast.makeText(homeActivity, 2131886500, Toast.LENGTH_SHORT).show();
                homeActivity.finish();
                return;
        }
    }

    /**
     * The code given here is the only link between a button and its branch, so every code passed
     * in this file must match a case above.
     */
    public HomeClickListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }
}
