/*
 * Supplies the rows of RamListActivityE2's doha list, showing one string per row from one of seven
 * arrays on the activity. The activity's chapterKey chooses which array is read. getView inflates
 * a fresh ram_custom_list row and fills its tv1 text.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Adapter for English doha texts
public final class E2ItemAdapter extends BaseAdapter {
    Context con;
    final RamListActivityE2 act;
    public E2ItemAdapter(RamListActivityE2 act,Context con) {
        this.act = act;
        this.con = con;
    }
    @Override
    public final int getCount() {
        // Fixed at five rows for every chapterKey, so each dohaList array must hold at least five
        // entries, or getView throws ArrayIndexOutOfBoundsException.
        return 5;
    }

    @Override
    public final Object getItem(int position) {
        // The position itself serves as both item and id; no text object is returned.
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
        // convertView is ignored, so every call inflates a new row, including rows that scroll
        // back into view.
        View listRow = inflater.inflate(R.layout.ram_custom_list, null);
        TextView textView = (TextView) listRow.findViewById(R.id.tv1);
        // chapterKey must not be null, since equals is called on it. E0 maps to dohaListA, on
        // through E5 to dohaListF.
        if (act.chapterKey.equals("E0")) {
            textView.setText(act.dohaListA[position]);
        } else if (act.chapterKey.equals("E1")) {
            textView.setText(act.dohaListB[position]);
        } else if (act.chapterKey.equals("E2")) {
            textView.setText(act.dohaListC[position]);
        } else if (act.chapterKey.equals("E3")) {
            textView.setText(act.dohaListD[position]);
        } else if (act.chapterKey.equals("E4")) {
            textView.setText(act.dohaListE[position]);
        } else if (act.chapterKey.equals("E5")) {
            textView.setText(act.dohaListF[position]);
        } else {
            // Any other key, such as E6, falls back to dohaListG. For example, position 2 under E3
            // shows dohaListD[2].
            textView.setText(act.dohaListG[position]);
        }
        return listRow;
    }
}
