/*
 * Hosts the temple game full-screen. onCreate records the screen size in GameState's static
 * fields, builds a TempleRenderer and attaches it to the VortexView from the layout. Key handling
 * records D-pad presses and moves GameState.state on Back, which can end the activity or show the
 * wallpaper dialog. Pausing and resuming keep GameState.savedValue in private preferences and
 * forward the lifecycle to the VortexView.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import jalmetia.ramayana.templeclass.GameState;
import jalmetia.ramayana.templeclass.TempleRenderer;
import jalmetia.ramayana.templeclass.VortexView;

public class Start extends Activity
{

	/**
	 * Set to 120 just before finish() on the Back paths that leave the game.
	 */
	int exitCountdown = 0;
	/**
	 * Keycode of the most recent D-pad press, or 0 until one arrives; other keys leave it
	 * unchanged.
	 */
	public int lastArrowKey = 0;

	public Bitmap backgroundBitmap;

	/** The last frame TempleRenderer captured. */
	public Bitmap screenshot;

	/** Read and set by the wallpaper dialog's listeners; the puja counts its presses. */
	public static final class ExitState
	{
		public boolean exitRequested, showAd;
		public int pressCount, launchCount;
	}

	public final ExitState state = new ExitState();

	/**
	 * Static; onCreate sets it to the current activity instance.
	 */
	private static Context appContext;

	TempleRenderer renderer = null;

	VortexView vortexView;

	public SurfaceView surfaceView = null;
	public SurfaceHolder surfaceHolder = null;

	public Camera camera = null;

	public boolean isReady = false;

	public boolean isPaused = false;

	public final void showSetWallpaperDialog()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog.setTitle("Set As WallPaper ");
		alertDialog.setPositiveButton("Yes", new LiveWallpaperClickListener(this));
		alertDialog.setNegativeButton("NO", new ExitDialogCancelListener(this));
		alertDialog.show();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		appContext = this;
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.gametemple);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Sizes are in pixels from the default display. They are stored before TempleRenderer is
		// constructed on the next line.
		GameState.screenWidth = windowManager.getDefaultDisplay().getWidth();
		GameState.screenHeight = windowManager.getDefaultDisplay().getHeight();
		renderer = new TempleRenderer(this);
		vortexView = (VortexView) findViewById(R.id.vortexview);
		// The renderer is handed to the view and also stored in its public field, so both refer to
		// the same instance.
		vortexView.setRenderer(renderer);
		vortexView.renderer = renderer;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_DPAD_LEFT:
			lastArrowKey = KeyEvent.KEYCODE_DPAD_LEFT;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			lastArrowKey = KeyEvent.KEYCODE_DPAD_RIGHT;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			lastArrowKey = KeyEvent.KEYCODE_DPAD_UP;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			lastArrowKey = KeyEvent.KEYCODE_DPAD_DOWN;
			break;
		}

		// For Back, handled stays false and super.onKeyDown is not called, so the method returns
		// false. Example trace: state 4 shows the dialog and moves to 2, the next Back moves 2 to
		// 3 and resumes, and the one after that finishes from 3; states not listed do nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back is consumed here; what it does depends on the current game state
			switch (GameState.state)
			{
			case 0:
				exitCountdown = 120;
				finish();
				break;

			case 2:
				GameState.state = 3;
				GameState.resume();
				break;
			case 3:
				exitCountdown = 120;
				finish();
				break;

			case 4:
				showSetWallpaperDialog();
				GameState.state = 2;

				break;

			case 5:
			case 7:
				GameState.state = 3;
				break;
			}
		}
		else
		{
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{
				exitCountdown = 120;
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(Start.this);
				alertDialog.setIcon(R.drawable.ic_launcher);
				alertDialog.setTitle("Set As WallPaper ");
				alertDialog.setPositiveButton("Yes", new ExitDialogFinishListener(this));
				alertDialog.setNegativeButton("NO", new ExitDialogNoOpListener(this));
				alertDialog.show();
			}
			// Every key except Back reaches the superclass here, and its result is returned.
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPause()
	{
		// The game is paused before its value is saved and before the view and the superclass are
		// paused.
		GameState.pause();

		// commit() writes synchronously and its result is ignored.
		SharedPreferences pref = getSharedPreferences("X", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		// Stored in the private preferences file "X" under the key that onResume reads back.
		editor.putBoolean("setValue", GameState.savedValue); // Storing boolean - true/false
		editor.commit(); // commit changes

		vortexView.onPause();
		super.onPause();
	}

	@Override
	public void onResume()
	{

		SharedPreferences pref = getSharedPreferences("X", Context.MODE_PRIVATE);
		// The current in-memory value is the default, so if nothing has been saved yet
		// GameState.savedValue stays as it is.
		GameState.savedValue = pref.getBoolean("setValue", GameState.savedValue);

		super.onResume();
		// The view resumes only after the superclass has resumed.
		vortexView.onResume();
	}

}
