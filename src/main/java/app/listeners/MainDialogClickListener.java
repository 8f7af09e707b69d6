/*
 * Answers the two buttons of the alert built in MainClickListener. Code 0 contacts through
 * WhatsApp when it is installed and through an e-mail chooser otherwise, showing the same toast on
 * both paths. Any other code cancels the dialog and shows a different toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.cyvetia.www.zepelintra.MainActivity;
import com.cyvetia.www.zepelintra.R;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                PackageManager packageManager = mainActivity.getPackageManager();
                try {
                    // Serves only as an install check. NameNotFoundException means WhatsApp is
                    // missing and the e-mail path is taken.
                    packageManager.getPackageInfo("com.whatsapp", 1);
                } catch (PackageManager.NameNotFoundException e) {
                    // WhatsApp is not installed: fall back to an e-mail chooser
                    e.printStackTrace();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("plain/text");
                    // EXTRA_EMAIL needs an array of recipients, here holding one address taken
                    // from resources.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{mainActivity.getString(R.string.app_send_to)});
                    intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_aboutDialog_message_title));
                    intent.putExtra("android.intent.extra.TEXT", mainActivity.getString(R.string.app_aboutDialog_message_body));
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(2131886207)));
                    Toast.makeText(mainActivity, 2131886425, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The target URI is built by joining two resource strings, a prefix and a number,
                // and is opened with ACTION_VIEW.
                String string = mainActivity.getString(R.string.on_whatsApp) + mainActivity.getString(R.string.phoneNumber_whatsApp_2);
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(string));
                mainActivity.startActivity(intent2);
                Toast.makeText(mainActivity, 2131886425, Toast.LENGTH_SHORT).show();
                return;
            default:
                // cancel() closes the alert, which setCancelable(false) would otherwise keep open.
                dialogInterface.cancel();
                Toast.makeText(mainActivity, 2131886500, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public MainDialogClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}
