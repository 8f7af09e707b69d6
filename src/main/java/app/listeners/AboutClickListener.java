/*
 * Maps a click on one of the about screen's controls to an outside action, chosen by the index
 * fixed at construction. Most indexes open a URI read from a string resource, 4 and 11 compose
 * mail through a chooser, 7 shares text, and 5 returns to HomeActivity. onClick reads only the two
 * final fields, so each control needs its own listener, and every action runs through the held
 * activity's getString and startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.cyvetia.www.zepelintra.AboutActivity;
import com.cyvetia.www.zepelintra.HomeActivity;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 12 each have a branch; any other value, negative included, falls to default and
     * opens the URI from resource 2131886133.
     */
    public final int index;
    public final AboutActivity activity;

    /**
     * The index is not range-checked here; an out-of-range value is absorbed by the default
     * branch.
     */
    public AboutClickListener(final AboutActivity activity_, final int index) {
        this.index = index;
        activity = activity_;
    }

    @Override
    public final void onClick(final View view) {
        // Indexes 0 to 3, 6, 8 to 10, 12 and default share one shape: ACTION_VIEW on a URI parsed
        // from a string resource, so the system picks the handler by the URI's scheme.
        switch (index) {
            case 0: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886526)));
                // Sets the enter and exit animation resources; every branch except 4, 7 and 11
                // passes this same pair.
                activity.overridePendingTransition(2130772014, 2130772015);
                // If no app handles the URI, startActivity throws ActivityNotFoundException, and
                // nothing in this method catches it.
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886482)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886554)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886313)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Subject, body and recipient come from three string resources joined as mailto
                // query parameters; the recipient resource, 2131886312, is the same one case 11
                // puts in EXTRA_EMAIL.
                intent.setData(Uri.parse("mailto:?subject=" + activity.getString(2131886530) + "&body=" + activity.getString(2131886208) + "&to=" + activity.getString(2131886312)));
                // Wrapping in createChooser shows the picker titled by 2131886207 each time
                // instead of going straight to a remembered default app.
                activity.startActivity(Intent.createChooser(intent, activity.getString(2131886207)));
                break;
            }
            case 5: {
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                // finish removes the about screen, so Back from HomeActivity does not return to
                // it.
                activity.finish();
                break;
            }

            case 6: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886446)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }

            case 7: {
                PackageManager packageManager = activity.getPackageManager();
                // Share straight to WhatsApp when it is installed, otherwise through a chooser
                try {
                    // The lookup is only a presence test; its result is discarded, and
                    // NameNotFoundException is what signals the package is missing.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.printStackTrace();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131886506));
                    intent.putExtra("android.intent.extra.TEXT", activity.getString(2131886506));
                    // In the fallback the same resource, 2131886506, fills both subject and text,
                    // and the return skips the targeted share below.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131886509)));
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", activity.getString(2131886506));

                intent.setType("text/plain");
                // Limiting the intent to that one package skips the chooser; only the text extra
                // is set on this path.
                intent.setPackage("com.whatsapp");
                activity.startActivity(intent);
                break;
            }

            case 8: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886222)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            case 9: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886223)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            case 10: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886224)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            case 11: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("plain/text");
                // EXTRA_EMAIL takes an array of addresses, here a single element read from
                // 2131886312.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(2131886312)});
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131886174));
                intent.putExtra("android.intent.extra.TEXT", activity.getString(2131886173));
                // Subject 2131886174 and text 2131886173 differ from case 4's, while the chooser
                // title 2131886207 is shared with it.
                activity.startActivity(Intent.createChooser(intent, activity.getString(2131886207)));
                break;
            }
            case 12: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886137)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886133)));
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
