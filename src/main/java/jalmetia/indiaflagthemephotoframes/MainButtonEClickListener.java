package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

// Opens English view of ramcharit (on button click)
final class MainButtonEClickListener implements View.OnClickListener {
    final RamMainActivity act;

    MainButtonEClickListener(RamMainActivity act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        try{
            // Any exception in these steps is swallowed, so the click ends silently. These are the
            // same steps MainAdListener2 runs when pendingList is 2.
            act.buttonE = (ImageView) act.findViewById(R.id.buttonE);
            Animation animation;
            animation = AnimationUtils.loadAnimation(act.getApplicationContext(),
                    R.anim.zoom_in);
            act.buttonE.startAnimation(animation);
            act.buttonE.startAnimation(animation);
            Intent i = new Intent(act, RamListActivityE.class);
            i.putExtra("button", "E");
            act.startActivity(i);
        }catch(Exception e){}
    }
}
