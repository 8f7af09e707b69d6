/*
 * Handles clicks on the bulletin screen: index 0 returns to HomeActivity and finishes this screen,
 * and every other index opens a mail draft through a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvetia.www.zepelintra.BulletinActivity;
import com.cyvetia.www.zepelintra.HomeActivity;

public final class BulletinClickListener implements View.OnClickListener {
    public final int index;
    public final BulletinActivity activity;

    public BulletinClickListener(final BulletinActivity activity_, final int index) {
        this.index = index;
        activity = activity_;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 is special; any other index, negative included, reaches the mail branch.
        switch (index) {
            case 0: {
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.startActivity(intent);
                // finish closes the bulletin screen after HomeActivity is started, so Back from
                // home does not reopen it.
                activity.finish();
                break;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The mailto URI reuses the subject, body and recipient resources of
                // AboutClickListener's case 4, so both screens draft the same message.
                intent.setData(Uri.parse("mailto:?subject=" + activity.getString(2131886530) + "&body=" + activity.getString(2131886208) + "&to=" + activity.getString(2131886312)));
                activity.startActivity(Intent.createChooser(intent, activity.getString(2131886207)));
                break;
            }
        }
    }
}
