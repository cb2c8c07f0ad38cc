/*
 * Shows a full-screen list of seven English chapter titles, with EnglishKhandAdapter drawing the
 * rows and EnglishKhandItemClickListener handling taps; both are given this activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

public class RamListActivityE extends Activity {
    ListView chapterListView;

    /**
     * Some titles carry leading or trailing spaces, which appear as written.
     */
    String chapterNames[] = {
            " Baal Kand"
            , " Ayodhya Kand "
            , "Aranya Kand"
            , "Kiskinda Kand"
            , " Sundera Kand "
            , " Lanka Kand"
            , "Uttar Kand"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* Full screen. */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Uses the same layout and list id as RamListActivityH.
        setContentView(R.layout.ram_sunder_h);

        chapterListView = (ListView) findViewById(R.id.listViewH);
        // A cache color hint of 0 is transparent, so the list background stays visible while
        // scrolling.
        chapterListView.setCacheColorHint(0);
        chapterListView.requestFocus(0);
        chapterListView.setAdapter(new EnglishKhandAdapter(RamListActivityE.this,
                RamListActivityE.this));
        chapterListView.setOnItemClickListener
                (new EnglishKhandItemClickListener(RamListActivityE.this));
    }
}
