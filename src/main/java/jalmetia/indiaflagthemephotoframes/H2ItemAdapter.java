/*
 * Supplies the rows of RamListActivityH2's doha list. Each row takes its text from one of seven
 * arrays on the activity, chosen by the activity's chapterName. getView inflates a new
 * ram_custom_list row for every position and sets its tv1 text.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Adapter for Hindi doha texts
public final class H2ItemAdapter extends BaseAdapter {
    Context con;
    final RamListActivityH2 act;
    public H2ItemAdapter(RamListActivityH2 act,Context con) {
        this.act = act;
        this.con=con;
    }
    @Override
    public final int getCount() {
        // Always five rows whatever chapterName holds, so every dohaList array needs at least five
        // entries. A shorter one makes getView throw ArrayIndexOutOfBoundsException.
        return 5;
    }

    @Override
    public final Object getItem(int position) {
        // The position doubles as item and id.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
            ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so each call inflates a fresh row even when a recycled one is
        // passed in.
        View listRow = inflater.inflate(R.layout.ram_custom_list, null);
        TextView textView = (TextView) listRow.findViewById(R.id.tv1);
        // Same key order as H2ItemClickListener: dohaListA for H0 through dohaListF for H5,
        // and dohaListG for any other key.
        if (act.chapterName.equals("H0")) {
            // chapterName must not be null, because equals is called on it for every row.
            textView.setText(act.dohaListA[position]);
        } else if (act.chapterName.equals("H1")) {
            textView.setText(act.dohaListB[position]);
        } else if (act.chapterName.equals("H2")) {
            textView.setText(act.dohaListC[position]);
        } else if (act.chapterName.equals("H3")) {
            // For example, position 4 under H3 shows dohaListD[4].
            textView.setText(act.dohaListD[position]);
        } else if (act.chapterName.equals("H4")) {
            textView.setText(act.dohaListE[position]);
        } else if (act.chapterName.equals("H5")) {
            textView.setText(act.dohaListF[position]);
        } else {
            // This branch also serves H6 and any unexpected key.
            textView.setText(act.dohaListG[position]);
        }
        return listRow;
    }
}
