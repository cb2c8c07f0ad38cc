/*
 * Dialog button handler that opens a store listing chosen from packageNameD and then dismisses the
 * dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

final class LaunchSecondaryAppListener implements View.OnClickListener {

    final PujaMainActivity act;
    final AlertDialog diag;

    LaunchSecondaryAppListener(PujaMainActivity act, AlertDialog diag) {
        this.act = act;
        this.diag = diag;
    }

    @Override
    public final void onClick(View v) {
        try{
            // A name of six characters or fewer falls back to the fixed package. A name equal to
            // this app's own package is swapped for packageNameG.
            if(act.packageNameD.length() > 6){
                if(act.packageNameD.equals(act.getPackageName())){
                    act.openStoreListing(act.packageNameG);
                }else
                act.openStoreListing(act.packageNameD);
            }else act.openStoreListing("example.mycomputerthemefilemanager");
        }catch(Exception e){}
        // Runs even when opening the listing threw, because the catch above swallows it.
        diag.dismiss();
    }
}
