/*
 * Dialog button handler that opens a store listing chosen from PujaMainActivity's package fields
 * and then dismisses the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

final class LaunchPrimaryAppListener implements View.OnClickListener {

    final PujaMainActivity act;
    final AlertDialog diag;

    LaunchPrimaryAppListener(PujaMainActivity act, AlertDialog diag) {
        this.act = act;
        this.diag = diag;
    }

    @Override
    public final void onClick(View v) {
        try{
            // A name of six characters or fewer falls back to the fixed package. A name equal to
            // this app's own package is replaced by packageNameG.
            if(act.packageNameC.length() > 6){
                if(act.packageNameC.equals(act.getPackageName())){
                    act.openStoreListing(act.packageNameG);
                }else
                    act.openStoreListing(act.packageNameC);
            }else act.openStoreListing("example.Transparent");
        }catch(Exception e){}
        // Runs even when the store call threw, since the exception is swallowed above.
        diag.dismiss();
    }
}
