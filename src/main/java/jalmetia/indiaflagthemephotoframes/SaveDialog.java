/*
 * Asks the user whether to save main's drawing. On yes, the keyboard is hidden and paintView's
 * captured bitmap is written as a JPEG and registered with the media store.
 * FrGaleryListImageshowSave is then opened with the file path, main is finished and the dialog
 * closes. The target depends on main.lastState: "yes" overwrites the file at stateName, while
 * anything else writes stateTag plus ".jpg" into a folder named after the app in external storage.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Yes/no prompt: yes saves the canvas as a JPEG and finishes the activity (a save that fails says
 * so and leaves both open), no finishes it without saving.
 */
public final class SaveDialog extends Dialog implements
		android.view.View.OnClickListener {
	public Activity activity;
	public Button yesButton;
	public Button noButton;
	public EditText editText;
	/**
	 * main is the drawing activity whose canvas is saved and which is finished. activity is passed
	 * to Dialog as its context.
	 */
	final ClrngMain main;

	public SaveDialog(ClrngMain argMain, Activity a) {
		super(a);
		main = argMain;
		this.activity = a;

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_yes:

			// The focused view is taken from the dialog's own window. Its token lets the keyboard
			// be closed before the next screen opens.
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) main
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			try {
				Bitmap t = main.paintView.captureBitmap();
				File folder = new File(Environment.getExternalStorageDirectory()
						+ "/" + main.getString(R.string.app_name) + "/");
				// The result of mkdirs is not checked. If the folder is still missing, opening the
				// stream throws FileNotFoundException and the failure toast is shown.
				folder.mkdirs();
				String fileName;
				File file;
				// lastState "yes" is set by LoadImageTask when it reopens stateName, so a reopened
				// picture is overwritten in place. Otherwise stateTag "abc", for example, gives
				// abc.jpg in the app folder.
				if (main.lastState.equals("yes")) {
					fileName = main.stateName;
					file = new File(main.stateName);
				} else {
					fileName = main.stateTag + ".jpg";
					file = new File(folder, fileName);
				}

				Log.d("image", fileName);

				FileOutputStream stream = new FileOutputStream(file);
				// 100 is the highest JPEG quality.
				t.compress(Bitmap.CompressFormat.JPEG, 100, stream);

				// Flush and close failures are only logged, and the save continues as if it
				// succeeded.
				try {
					stream.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}

				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// insertImage declares FileNotFoundException. A failure there also reaches the
				// catch and shows the toast, even though the JPEG is already on disk.
				MediaStore.Images.Media.insertImage(main.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

				Intent intent = new Intent(main, FrGaleryListImageshowSave.class);
				// The full path travels as a string under "patharr".
				intent.putExtra("patharr", "" + file.toString());
				main.startActivity(intent);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// The drawing stays open, and the prompt with it, so nothing is lost.
				Toast.makeText(main, "The picture could not be saved", Toast.LENGTH_SHORT).show();
				break;
			}
			// main is finished only after the next activity has been started, and only on a save
			// that reached this point.
			main.finish();
			dismiss();
			break;
		// No discards the drawing: main finishes without anything being written.
		case R.id.btn_no:
			main.finish();
			dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gfprompt);

		yesButton = (Button) findViewById(R.id.btn_yes);
		noButton = (Button) findViewById(R.id.btn_no);
		editText = (EditText) findViewById(R.id.edit);

		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		TextView txtdia = (TextView) findViewById(R.id.txt_dia);
		txtdia.setText("You want to Save ?");
		// The layout's text field is hidden because this prompt only asks yes or no.
		editText.setVisibility(View.INVISIBLE);

	}

}
