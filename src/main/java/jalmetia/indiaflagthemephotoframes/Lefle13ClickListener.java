package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dialog button handler for PujaMainActivity that opens a store listing chosen from packageNameE
 * and then always closes the dialog it was given.
 */
final class Lefle13ClickListener implements View.OnClickListener {

    final PujaMainActivity act;
    final AlertDialog diag;

    Lefle13ClickListener(PujaMainActivity act, AlertDialog diag) {
        this.act = act;
        this.diag = diag;
    }

    @Override
    public final void onClick(View v) {
        try{
            // As LaunchPrimaryAppListener, for packageNameE; names of six characters or fewer
            // open appPackageName instead.
            if(act.packageNameE.length() > 6){
                if(act.packageNameE.equals(act.getPackageName())){
                    act.openStoreListing(act.packageNameG);
                }else
                    act.openStoreListing(act.packageNameE);
            }else act.openStoreListing(act.appPackageName);
        }catch(Exception e){}
        // Outside the try, so the dialog closes whichever branch ran or failed.
        diag.dismiss();
    }
}
