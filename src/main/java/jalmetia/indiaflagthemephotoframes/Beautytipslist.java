/*
 * Shows one bundled HTML page, chosen by the stateId extra, in a WebView with a transparent
 * background. It also reads the same asset into a string with markup and brace blocks stripped.
 * onCreate picks the page through a switch that leaves the opened asset stream in the field is.
 * The code after the switch reads, closes and cleans that stream into text. The share button's
 * listener receives this activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Beautytipslist extends Activity implements TextToSpeech.OnInitListener {
	/**
	 * Plain text of the selected page, built at the end of onCreate.
	 */
	String text;
	public static int state = 0;
	ImageView share;
	byte[] buffer;
	/**
	 * Asset stream opened by the switch case and closed once its bytes are read.
	 */
	InputStream is;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.beautylist);

		share = (ImageView) findViewById(R.id.share);
		WebView display = (WebView) findViewById(R.id.chapweb);

		// JavaScript is on and the cache is bypassed, so each visit reloads the asset page.
		display.getSettings().setJavaScriptEnabled(true);
		display.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		display.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		// getInt returns 0 when the key is missing, so an intent with extras but no stateId shows
		// the first page, arati.html.
		int stateId = b.getInt("stateId");
		share.setOnClickListener(new ShareClickListener(this));
		switch (stateId) {
		case 0:
			display.loadUrl("file:///android_asset/arati.html");
			// Transparent, so the layout background shows through the page.
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("arati.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));

			}

			break;
		case 1:

			display.loadUrl("file:///android_asset/chalisa.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("chalisa.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 2:

			display.loadUrl("file:///android_asset/puja.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("puja.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 3:

			display.loadUrl("file:///android_asset/mantras.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("mantras.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));

			}
			break;

		case 4:

			display.loadUrl("file:///android_asset/durga108.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("durga108.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;

		case 5:

			display.loadUrl("file:///android_asset/glowing_skin.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("glowing_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;

		case 6:

			display.loadUrl("file:///android_asset/soften_neck.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("soften_neck.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;

		case 7:

			// The space before .html is part of the asset name and appears in both the URL and the
			// stream path.
			display.loadUrl("file:///android_asset/pumpkin_face_pack .html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("pumpkin_face_pack .html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;

		case 8:

			display.loadUrl("file:///android_asset/turmeric_powder.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("turmeric_powder.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;

		case 9:

			display.loadUrl("file:///android_asset/under_eye_wrinkles.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("under_eye_wrinkles.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}

			break;
		case 10:

			display.loadUrl("file:///android_asset/remove_dark_dnderarm.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("remove_dark_dnderarm.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 11:

			display.loadUrl("file:///android_asset/winter_care.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("winter_care.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 12:

			display.loadUrl("file:///android_asset/beautiful_feet.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("beautiful_feet.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 13:

			display.loadUrl("file:///android_asset/elbow_bleach.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("elbow_bleach.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}

			break;
		case 14:

			display.loadUrl("file:///android_asset/oats_face_pack.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("oats_face_pack.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 15:

			display.loadUrl("file:///android_asset/egg_beautiful_skin.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("egg_beautiful_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 16:

			display.loadUrl("file:///android_asset/orange_peel.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("orange_peel.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}

			break;
		case 17:
			display.loadUrl("file:///android_asset/olive_oil.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("olive_oil.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 18:

			display.loadUrl("file:///android_asset/hair_tips.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("hair_tips.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 19:

			display.loadUrl("file:///android_asset/dry_hair.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("dry_hair.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 20:

			display.loadUrl("file:///android_asset/dandruff_cure.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("dandruff_cure.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 21:

			display.loadUrl("file:///android_asset/potato_Any_hair_problem.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("potato_Any_hair_problem.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		case 22:

			display.loadUrl("file:///android_asset/removin_hair_of_upper_lips.html");
			display.setBackgroundColor(Color.TRANSPARENT);
			try {
				is = getAssets().open("removin_hair_of_upper_lips.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", String.valueOf(e));
			}
			break;
		}

		// available() gives the byte count to allocate. An IOException leaves size at 0, giving an
		// empty buffer and empty text.
		int size = 0;
		try {
			size = is.available();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Read the entire asset into a local byte buffer.
		buffer = new byte[size];
		try {
			is.read(buffer);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Bytes are decoded with the platform default charset.
		text = new String(buffer);
		// Tags within one line are removed non-greedily, so <p>Hi</p> becomes Hi. A tag split
		// across lines stays, because the dot does not match a newline.
		text = text.replaceAll("<.*?>", "");
		// Removes brace blocks such as CSS rules the same way, so p{margin:0} leaves just p.
		text = text.replaceAll("\\{.*?\\}", "");
		// Removes only the first occurrence of div in the remaining text.
		text = text.replaceFirst("div", "");
		// The pattern is a regex, so its dot matches any character; only the first match is
		// removed.
		text = text.replaceFirst("p.padding", "");

	}

	/**
	 * The status from the text-to-speech engine is ignored.
	 */
	@Override
	public void onInit(int status) {

	}

}
