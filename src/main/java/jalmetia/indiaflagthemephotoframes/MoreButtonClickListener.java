/*
 * Click handler for MainActivity that tries the store app first and falls back to a web page for
 * the same appPackage.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The home screen's "more" button: opens the store listing of appPackage, on the web when no
 * store app takes the market: address (as world() does).
 */
final class MoreButtonClickListener implements View.OnClickListener {
    final MainActivity outer;

    MoreButtonClickListener(MainActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // With no app to handle a market: URI, startActivity throws ActivityNotFoundException,
            // which sends control to the catch below.
            outer.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + outer.appPackage)));
        } catch (Exception e) {
            // This second start is not guarded, so if no browser handles the https link either,
            // that exception reaches the caller.
            outer.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + outer.appPackage)));
        }
    }
}
