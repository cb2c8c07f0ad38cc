/*
 * Opens a full-window dialog where the user types text and picks a color and a font for it. It
 * hides three panels of the activity and inflates the drawtextcustom layout. It stores the
 * dialog's panel and preview text view on the activity, then wires a color button, eighteen font
 * sample views, the ok and cancel images and a text watcher. Every listener receives the same
 * activity, which is the state they all share. Wiring finishes before the dialog is shown and
 * textDialogShown is set.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds only the activity reference, so each click builds a new dialog with new views and new
 * listeners.
 */
final class AddTextClickListener implements View.OnClickListener {
	final SimpleActivity activity;
	
	AddTextClickListener(SimpleActivity actvty)
	{
		activity = actvty;
	}
	
	@Override
	public final void onClick(View v) 
	{
		// The sticker strip, the scroll panel and the text layout are hidden before the dialog
		// appears, and this method never makes them visible again.
		activity.stickerScroll.setVisibility(View.INVISIBLE);
		activity.scrollView.setVisibility(View.INVISIBLE);
		activity.textLayout.setVisibility(View.INVISIBLE);
         
        // Theme_Light is not a floating dialog theme, so the dialog fills the window.
        // FEATURE_NO_TITLE has to be requested before setContentView, or the platform throws.
        final Dialog dialog = new Dialog(activity.context, android.R.style.Theme_Light);
        // Setting dialogview
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.drawtextcustom);
        // These are kept on the activity instead of in locals, so the listeners below, which get
        // only the activity, can reach the panel and the preview text view.
        activity.panelLayout = (LinearLayout)dialog.findViewById(R.id.lintext);
        //textView1
        activity.previewText = (TextView)dialog.findViewById(R.id.textView1);
        // edittext for the user's input text
        final EditText inputTxt = (EditText) dialog.findViewById(R.id.editText1);
        // placeholder text
        inputTxt.setHint("Type text here...");
      //Color selection button
		Button colorPicker = (Button) dialog.findViewById(R.id.button1);
		// The button label is set in code, so it replaces any text the layout gives the button.
		colorPicker.setText("Select a Font Color");
		colorPicker.setOnClickListener(new ColorPickerClickListener(activity));
      // ok, cancel imageviews
        ImageView ok = (ImageView) dialog.findViewById(R.id.ok);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
	    TextView tv = (TextView)dialog.findViewById(R.id.txt1);
	    	// Each sample view is drawn in the font it stands for. createFromAsset throws a
	    	// RuntimeException if the named asset is missing, which ends onClick before the dialog
	    	// is shown.
	    	Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt1.ttf");
	    	tv.setTypeface(tf);
	    	tv.setOnClickListener(new FontOneClickListener(activity));
	    TextView tv1 = (TextView)dialog.findViewById(R.id.txt2);
	    	Typeface tf1 = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
	    	tv1.setTypeface(tf1);
	    	tv1.setOnClickListener(new FontTwoClickListener(activity));
	    TextView tv2 = (TextView)dialog.findViewById(R.id.txt3);
	    	Typeface tf2 = Typeface.createFromAsset(activity.getAssets(), "txt3.ttf");
	    	tv2.setTypeface(tf2);
	    	tv2.setOnClickListener(new FontThreeClickListener(activity));
	    TextView tv3 = (TextView)dialog.findViewById(R.id.txt4);
	    	Typeface tf3 = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
	    	tv3.setTypeface(tf3);
	    	tv3.setOnClickListener(new FontFourClickListener(activity));
	    TextView tv4 = (TextView)dialog.findViewById(R.id.txt5);
	    	Typeface tf4 = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
	    	tv4.setTypeface(tf4);
	    	tv4.setOnClickListener(new FontFiveClickListener(activity));
	    TextView tv5 = (TextView)dialog.findViewById(R.id.txt6);
	    	Typeface tf5 = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
	    	tv5.setTypeface(tf5);
	    	tv5.setOnClickListener(new FontSixClickListener(activity));
	    TextView tv6 = (TextView)dialog.findViewById(R.id.txt7);
	    	Typeface tf6 = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
	    	tv6.setTypeface(tf6);
	    	tv6.setOnClickListener(new FontSevenClickListener(activity));
	    TextView tv7 = (TextView)dialog.findViewById(R.id.txt8);
	    	// From txt8 on, the samples reuse the same seven font files in order: txt8 to txt14
	    	// match txt1.ttf to txt7.ttf, and each has its own Alt listener.
	    	Typeface tf7 = Typeface.createFromAsset(activity.getAssets(), "txt1.ttf");
	    	tv7.setTypeface(tf7);
	    	tv7.setOnClickListener(new FontOneAltClickListener(activity));
	    TextView tv8 = (TextView)dialog.findViewById(R.id.txt9);
	    	Typeface tf8 = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
	    	tv8.setTypeface(tf8);
	    	tv8.setOnClickListener(new FontTwoAltClickListener(activity));
	    TextView tv9 = (TextView)dialog.findViewById(R.id.txt10);
	    	Typeface tf9 = Typeface.createFromAsset(activity.getAssets(), "txt3.ttf");
	    	tv9.setTypeface(tf9);
	    	tv9.setOnClickListener(new FontThreeAltClickListener(activity));
	    TextView tv10 = (TextView)dialog.findViewById(R.id.txt11);
	    	Typeface tf10 = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
	    	tv10.setTypeface(tf10);
	    	tv10.setOnClickListener(new FontFourAltClickListener(activity));
	    TextView tv11 = (TextView)dialog.findViewById(R.id.txt12);
	    	Typeface tf11 = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
	    	tv11.setTypeface(tf11);
	    	tv11.setOnClickListener(new FontFiveAltClickListener(activity));
	    	TextView tv12 = (TextView)dialog.findViewById(R.id.txt13);
	    		Typeface tf12 = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
	    		tv12.setTypeface(tf12);
	    		tv12.setOnClickListener(new FontSixAltClickListener(activity));
	    	TextView tv13 = (TextView)dialog.findViewById(R.id.txt14);
	    		Typeface tf13 = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
	    		tv13.setTypeface(tf13);
	    		tv13.setOnClickListener(new FontSevenAltClickListener(activity));
	    	TextView tv14 = (TextView)dialog.findViewById(R.id.txt15);
	    		// The last row, txt15 to txt18, repeats only the first four fonts, txt1.ttf to
	    		// txt4.ttf, with Alt2 listeners.
	    		Typeface tf14 = Typeface.createFromAsset(activity.getAssets(), "txt1.ttf");
	    		tv14.setTypeface(tf14);
	    		tv14.setOnClickListener(new FontOneAlt2ClickListener(activity));
	    	TextView tv15 = (TextView)dialog.findViewById(R.id.txt16);
	    		Typeface tf15 = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
	    		tv15.setTypeface(tf15);
	    		tv15.setOnClickListener(new FontTwoAlt2ClickListener(activity));
	    	TextView tv16 = (TextView)dialog.findViewById(R.id.txt17);
	    		Typeface tf16 = Typeface.createFromAsset(activity.getAssets(), "txt3.ttf");
	    		tv16.setTypeface(tf16);
	    		tv16.setOnClickListener(new FontThreeAlt2ClickListener(activity));
	    	TextView tv17 = (TextView)dialog.findViewById(R.id.txt18);
	    		Typeface tf17 = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
	    		tv17.setTypeface(tf17);
	    		tv17.setOnClickListener(new FontFourAlt2ClickListener(activity));
       
        // The ok handler receives the activity, the input field and the dialog. The cancel handler
        // receives the activity and the dialog but not the input field.
        ok.setOnClickListener(new AddTextStickerClickListener(activity, inputTxt, dialog));        
        cancel.setOnClickListener(new DismissDialogClickListener(activity, dialog));
        // Each edit of the input field is reported to TextPreviewWatcher, which is also handed the
        // field itself.
        inputTxt.addTextChangedListener(new TextPreviewWatcher(activity, inputTxt));
        dialog.show();
        // show() does not block, so textDialogShown is 1 before any button in the dialog can be
        // tapped.
        activity.textDialogShown=1;	
   }
}
