/*
 * Shows a full-screen list of seven chapter titles in Hindi, with HindiKhandAdapter drawing the
 * rows and HindiKhandItemClickListener handling taps; both are given this activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

public class RamListActivityH extends Activity {
    ListView chapterListView;

    /**
     * Hindi counterparts of the English titles, in the same order; some carry extra spaces.
     */
    String chapterNamesHindi[] = {

            " बालकाण्ड"
            , " अयोध्याकांड "
            , "अरण्यकाण्ड"
            , "किष्किंधाकाण्ड"
            , " सुंदरकाण्ड"
            , " लंकाकाण्ड"
            , "उत्तरकाण्ड"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
            /* Full screen. */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Uses the same layout and list id as RamListActivityE.
        setContentView(R.layout.ram_sunder_h);

        chapterListView = (ListView) findViewById(R.id.listViewH);
        // A cache color hint of 0 is transparent, so the list background stays visible while
        // scrolling.
        chapterListView.setCacheColorHint(0);
        chapterListView.requestFocus(0);
        chapterListView.setAdapter(new HindiKhandAdapter(RamListActivityH.this,
                RamListActivityH.this));
        chapterListView.setOnItemClickListener(
                new HindiKhandItemClickListener(RamListActivityH.this));
    }
}
