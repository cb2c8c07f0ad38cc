/*
 * Fills RamListActivityE's chapter list with one ram_custom_list row per entry of the activity's
 * chapterNames array. The row order must match the positions EnglishKhandItemClickListener uses to
 * choose a chapter screen.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Adapter for English chapter names (Balakhand etc.)
public final class EnglishKhandAdapter extends BaseAdapter {
    final RamListActivityE act;
    Context con;
    public EnglishKhandAdapter(RamListActivityE act, Context con) {
        this.act = act;
        this.con = con;
    }
    @Override
    public final int getCount() {
        // The row count follows chapterNames.length. The click listener maps positions 0 to 5 to
        // their own screens and every later position to RamUtterkhand.
        return act.chapterNames.length;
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
        chapterText.setText(act.chapterNames[position]);
        return listRow;
    }
}
