/*
 * Handler on the creating thread's looper: any message dismisses the fill's progress dialog and
 * runs its finish callback.
 */
package jalmetia.indiaflagthemephotoframes;

import android.os.Handler;
import android.os.Message;

final class FillMessageHandler extends Handler {
	final FillThread owner;
	
	FillMessageHandler(FillThread owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message message) {
		owner.progress.dismiss();
		owner.onFinish.run();
	}
}
