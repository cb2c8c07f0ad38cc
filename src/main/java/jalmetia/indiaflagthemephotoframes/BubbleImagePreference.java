/*
 * Preference row that shows a picture and a caption, taken from its public imageResId and
 * titleText fields, whenever the row view is bound.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BubbleImagePreference extends Preference {
    private ImageView previewImage;
    private TextView captionView;
    public String titleText;
    public int imageResId;

    public BubbleImagePreference(Context context) {
        super(context);
    }

    public BubbleImagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleImagePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The bound layout must contain recommend_image and recommend_text. Set both fields before
        // binding, as they default to 0 and null.
        previewImage = (ImageView) view.findViewById(R.id.recommend_image);
        captionView = (TextView) view.findViewById(R.id.recommend_text);
        previewImage.setImageResource(imageResId);
        captionView.setText(titleText);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
