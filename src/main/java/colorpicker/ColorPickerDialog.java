/*
 * Builds a color picker dialog from an inflated layout: a hue bar, a saturation/value box, an
 * alpha slider, five preset buttons and a box showing the starting color. Hue changes are
 * forwarded to the SV box, while color changes and slider moves update the shared color and alpha
 * fields, and updatePreview merges the two into the preview box. The dialog's two buttons get
 * listener objects that hold this instance, and notifyColorSelected hands the current color to the
 * ColorSelectedListener given at construction.
 */
package colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import jalmetia.indiaflagthemephotoframes.R;

import java.util.ArrayList;

public final class ColorPickerDialog implements SeekBar.OnSeekBarChangeListener, ColorChangeListener, HueChangeListener {
    private RelativeLayout layout;
    private Dialog dialog;
    private SVPicker svPicker;
    private GWLatticeBackgroundImageView previewBox;
    private HuePicker huePicker;
    private SeekBar alphaSeekBar;
    /**
     * Current ARGB color; updatePreview overwrites its top byte with alpha each time it runs.
     */
    private int color;
    private ColorSelectedListener listener;
    private int alpha;
    /**
     * The five preset views, in button order; presets are mapped onto them by index.
     */
    private ArrayList presetViews;
    private Context context;

    public ColorPickerDialog(Context context, int color, ColorSelectedListener listener, ArrayList presets) {
        this.presetViews = new ArrayList();
        this.alpha = 255;
        this.context = context;
        this.listener = listener;
        this.color = color;
        // The layout is inflated with no parent, so it is attached only through builder.setView
        // below.
        this.layout = (RelativeLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.clrngcolor_picker, null);
        this.previewBox = this.layout.findViewById(R.id.previewBox);
        this.huePicker = this.layout.findViewById(R.id.HueBar);
        this.huePicker.setListener(this);
        this.svPicker = this.layout.findViewById(R.id.SVBox);
        this.svPicker.setListener(this);
        this.alphaSeekBar = this.layout.findViewById(R.id.alphaSeekBar);
        this.alphaSeekBar.setMax(255);
        this.alphaSeekBar.setProgress(255);
        // The listener is attached after the first setProgress, so that call reaches no listener;
        // the later setProgress(alpha) can call onProgressChanged when alpha is not 255.
        this.alphaSeekBar.setOnSeekBarChangeListener(this);
        this.huePicker.setColor(color);
        this.svPicker.setColor(color);
        // alpha channel of the initial color
        this.alpha = (color & 0xFF000000) >>> 24;
        // Example: a starting color of 0x80FF0000 gives alpha 0x80, so the slider starts at 128.
        this.alphaSeekBar.setProgress(this.alpha);
        this.presetViews.add(this.layout.findViewById(R.id.presetButton_1));
        this.presetViews.add(this.layout.findViewById(R.id.presetButton_2));
        this.presetViews.add(this.layout.findViewById(R.id.presetButton_3));
        this.presetViews.add(this.layout.findViewById(R.id.presetButton_4));
        this.presetViews.add(this.layout.findViewById(R.id.presetButton_5));
        this.layout.findViewById(R.id.oldColorBox).setBackgroundColor(color);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setPositiveButton(R.string.positive, new PositiveButtonOnClickListener(this));
        builder.setNegativeButton(R.string.negative, new NegativeButtonOnClickListener(this));
        builder.setView(this.layout);
        this.dialog = builder.create();
        // Runs after the pickers and slider exist, since each preset listener is given them.
        setupPresets(presets);
    }

    /**
     * Gives preset view i the color at index i and a click listener carrying that color and the
     * pickers. presets must hold Integer values and at most five of them, or presetViews.get(i)
     * throws; with fewer than five, the extra buttons keep their layout defaults.
     */
    private void setupPresets(ArrayList presets) {
        for (int i = 0; i < presets.size(); i++) {
            ((GWLatticeBackgroundImageView) this.presetViews.get(i)).setBackgroundColor(((Integer) presets.get(i)).intValue());
            ((GWLatticeBackgroundImageView) this.presetViews.get(i)).setOnClickListener(new PresetButtonOnClickListener(this, ((Integer) presets.get(i)).intValue(), this.huePicker, this.svPicker, this.alphaSeekBar));
        }
    }

    // Applies the current alpha to the color and shows it in the preview box
    private void updatePreview() {
        // Example: color 0xFF112233 with alpha 128 becomes 0x80112233; the low 24 bits are kept
        // and only the top byte changes.
        this.color = (this.color & 0x00FFFFFF) | (this.alpha << 24);
        this.previewBox.setBackgroundColor(this.color);
    }

    public final Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Stores the color without refreshing the preview; the next slider or color callback shows it.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    @Override
    public final void onColorChanged(int color, boolean fromUser) {
        if (fromUser) {
            this.color = color;
        }
        updatePreview();
    }

    /**
     * Passes the stored color, with whatever top byte it carries at that moment, to the listener
     * given at construction.
     */
    public final void notifyColorSelected() {
        this.listener.onColorSelected(this.color);
    }

    @Override
    public final void onHueChanged(int hue, boolean fromUser) {
        this.svPicker.setHue(hue, fromUser);
    }

    /**
     * Any progress change, from the user or from setProgress, becomes the alpha byte; setMax above
     * limits it to 0 through 255.
     */
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.alpha = progress;
        updatePreview();
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
