package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

// Opens Hindi view of ramcharit (on button click)
final class MainButtonHClickListener implements View.OnClickListener {
    final RamMainActivity act;

    MainButtonHClickListener(RamMainActivity act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        try{
            // Any exception in these steps is swallowed, so the click ends silently. These are the
            // same steps MainAdListener2 runs when pendingList is 1.
            act.buttonH = (ImageView) act.findViewById(R.id.buttonH);
            Animation animation;
            animation = AnimationUtils.loadAnimation(act.getApplicationContext(),
                    R.anim.zoom_in);
            act.buttonH.startAnimation(animation);
            Intent i = new Intent(act, RamListActivityH.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        }catch(Exception e){}
    }
}
