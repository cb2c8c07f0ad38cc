/*
 * Keyboard view whose background follows the int "new" and string "path" stored in the private
 * "Score" preferences. The two-argument constructor applies the stored choice, registers the view
 * as a change listener and styles two bold, centered paints; afterwards each change in "Score"
 * re-runs onSharedPreferenceChanged, which re-reads "new" whatever key changed. Long presses on a
 * fixed set of special keys are turned into a single code, -100, for the action listener.
 */
package jalmetia.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import jalmetia.indiaflagthemephotoframes.R;

import java.util.List;

public class LatinKeyboardView extends KeyboardView implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Set only by the two-argument constructor; the three-argument one leaves it null.
	 */
	private Context context;
	Typeface typeface = null;
	List list = null;
	
	/**
	 * Static, so one value is shared by every instance; Settings assigns it after a gallery pick.
	 */
	static BitmapDrawable backgroundDrawable;
    Paint labelPaint = new Paint();
    String path;
    

	String hints[] = {"1", "2", "3", "4", "5",
              "6", "7", "8", "9", "0",
              "@", "#", "$", "&", "*",
              "-", "+", "(", ")", "!",
              "\"", "'", ":", ";", "/", "?"};

	
    String colors[] = {
    "#FCFCFC",
    "#FFFFFFFF",
    "#DDDDDD", 
    "#FFFFFFFF", 
    "#FFFFFFFF",
    "#FFFFFFFF",
    "#FFFFFF",
    "#FFFFFF",
    "#FCFCFC"
    };
    
	int mode = 0;

	public LatinKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The value 3 is used when "new" was never written. Values 1 to 10 pick a bundled
		// drawable, 11 the gallery image; any other value keeps the background from the layout.
		SharedPreferences preferences = getContext().getSharedPreferences("Score",Context.MODE_PRIVATE);
		// From here on, every change to "Score", such as Settings writing "new", calls
		// onSharedPreferenceChanged on this view.
		preferences.registerOnSharedPreferenceChangeListener(this);
		SharedPreferences.Editor editor = preferences.edit();
		int background = preferences.getInt("new", 3);
		
		// The checks are independent ifs, but background holds one value, so at most one matches;
		// 8, for example, selects g8 only.
		if (background ==8){
			this.setBackgroundResource(R.drawable.g8);
		}
		if (background ==7){
			this.setBackgroundResource(R.drawable.g7);
		}
		if (background ==6){
			this.setBackgroundResource(R.drawable.g6);
		}
		if (background ==5){
			this.setBackgroundResource(R.drawable.g5);
		}
		if (background ==4){
			this.setBackgroundResource(R.drawable.g4);
		}
		if (background ==3){
			this.setBackgroundResource(R.drawable.g3);
		}
		if (background ==2){
			this.setBackgroundResource(R.drawable.g2);
		}
		if (background ==1){
			this.setBackgroundResource(R.drawable.g1);
		}
		if (background ==9){
			this.setBackgroundResource(R.drawable.g9);
		}
		if (background ==10){
			this.setBackgroundResource(R.drawable.g10);
		}
		// 11 is the gallery image; the listener branch below decodes "path".
		if (background ==11){
			onSharedPreferenceChanged(preferences, "path");
		}
		
		hintPaint.setTypeface(Typeface.DEFAULT_BOLD);
        
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		hintPaint.setTextAlign(Paint.Align.CENTER);
        // Paint.setTextSize takes pixels, so 14 is not scaled for screen density.
        hintPaint.setTextSize(14);
        hintPaint.setStrokeWidth(1);
        hintPaint.setStyle(Paint.Style.FILL);
	    
	    labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setStrokeWidth(1);
    	labelPaint.setStyle(Paint.Style.FILL);
	}
	
    /**
     * Declared below the constructor, yet field initializers run before any constructor body, so
     * hintPaint already holds a Paint when the constructor styles it.
     */
    Paint hintPaint = new Paint();

	/**
	 * Only calls the superclass: no preferences are read, no listener is registered and the paints
	 * are left unstyled.
	 */
	public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
	    super.onDraw(canvas);
	}
	
	@Override
	protected boolean onLongPress(Keyboard.Key key) {
		boolean result = true;
	    // Reads codes[0], so every key reaching here needs at least one code.
	    if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
	        getOnKeyboardActionListener().onKey(-100, null);
	    }	   
	      
	    else if (key.codes[0] == -9) {  	    	
	    	getOnKeyboardActionListener().onKey(-100, null);
	    } 
	    else if (key.codes[0] == -13) {  	    	
	    	getOnKeyboardActionListener().onKey(-100, null);
	    } 
	    else if (key.codes[0] == -14) {  	    	
	    	getOnKeyboardActionListener().onKey(-100, null);
	    }
	    else if (key.codes[0] == -15) {  	    	
	    	getOnKeyboardActionListener().onKey(-100, null);
	    } 
	    else if (key.codes[0] == -17) {  	    	
	    	getOnKeyboardActionListener().onKey(-100, null);
	    }
	    else if (key.codes[0] == -16) {  	    	
	    	getOnKeyboardActionListener().onKey(-100, null);
	    }else {
	        result = super.onLongPress(key);
	    }
	    
	  return result;
  }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
		{
		
		SharedPreferences preferences = getContext().getSharedPreferences("Score",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		int background = preferences.getInt("new", 3);
		if (background ==8){
			this.setBackgroundResource(R.drawable.g8);
		}
		if (background ==7){
			this.setBackgroundResource(R.drawable.g7);
		}
		if (background ==6){
			this.setBackgroundResource(R.drawable.g6);
		}
		if (background ==5){
			this.setBackgroundResource(R.drawable.g5);
		}
		if (background ==4){
			this.setBackgroundResource(R.drawable.g4);
		}
		if (background ==3){
			this.setBackgroundResource(R.drawable.g3);
		}
		if (background ==2){
			this.setBackgroundResource(R.drawable.g2);
		}
		if (background ==1){
			this.setBackgroundResource(R.drawable.g1);
		}
		if (background ==9){
			this.setBackgroundResource(R.drawable.g9);
		}
		if (background ==10){
			this.setBackgroundResource(R.drawable.g10);
		}
		
		// 11 is a custom background image picked from the gallery
		if (background ==11){
			// The default "3" and the empty path stored by Settings.b1 to b10 both have length at
			// most 3, so they skip decoding; a path such as "/x.png" (6 characters) passes.
			path = preferences.getString("path", "3");		
		if (path.length() > 3) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		this.setBackgroundDrawable(new BitmapDrawable(bitmap));
		}
		}
		
	}

}
}
