/*
 * Fills RamListActivityH's chapter list with one ram_custom_list row per entry of
 * chapterNamesHindi. The row order must match the positions HindiKhandItemClickListener uses to
 * choose which chapter screen to open.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Adapter for Hindi chapters like "Balakhand" etc.
public final class HindiKhandAdapter extends BaseAdapter {
    final RamListActivityH act;
    Context con;
    public HindiKhandAdapter(RamListActivityH act, Context con) {
        this.act = act;
        this.con = con;
    }
    @Override
    public final int getCount() {
        // The row count follows chapterNamesHindi.length. The click listener sends positions 0 to
        // 5 to their own screens and any later position to RamUtterkhand.
        return act.chapterNamesHindi.length;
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
        // convertView is not reused, so a new row is inflated on every call.
        View listRow = inflater.inflate(R.layout.ram_custom_list, null);
        TextView chapterText = (TextView) listRow.findViewById(R.id.tv1);
        chapterText.setText(act.chapterNamesHindi[position]);
        return listRow;
    }
}
