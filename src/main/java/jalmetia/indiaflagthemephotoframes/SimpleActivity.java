/*
 * Runs a photo-frame editing screen: a photo from the gallery, the camera or the launching intent
 * is shown in gestureImage, and onTouch rebuilds that view's image matrix on every touch from
 * baseScale, rotation, translateX and translateY, after passing the event to three gesture
 * detectors built around this activity. Each load path decodes the bitmap, resets drawMatrix,
 * recreates the detectors and recentres translateX and translateY on the scaled photo. A
 * DraggableImageView overlay, editImageView, holds the stickers that the st methods add and that
 * delete, flip and flipv change. onActivityResult wires the ten frame buttons, the done button and
 * the add-text button, while rate, set, setlock and setwall choose which of the three tool panels
 * is visible. onCreate must run first: it looks up editImageView, addTextButton and the panels,
 * and builds the detectors the later methods use.
 */
package jalmetia.indiaflagthemephotoframes;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ktmt.vlcamera.custom.BaseEditActivity;
import com.ktmt.vlcamera.custom.DraggableImageView;
import com.ktmt.vlcamera.editor.helper.EditActivityHelper;
import com.ktmt.vlcamera.editor.helper.GestureCallback;
import com.ktmt.vlcamera.sticker.BitmapSticker;

import java.io.File;

public class SimpleActivity extends BaseEditActivity implements
		View.OnClickListener, View.OnTouchListener, ColorChangeListener {

	/**
	 * The view that shows the photo (R.id.iv_gesture). It is looked up again on each load, and
	 * every load registers this activity as its touch listener.
	 */
	private ImageView gestureImage;

	/**
	 * The image matrix shared by gestureImage. onCreate scales it once, each load path sets it
	 * back to a plain baseScale scale, and onTouch rebuilds it from reset on every touch.
	 */
	private Matrix drawMatrix = new Matrix();

	/**
	 * Display size in pixels, read again from the default display's metrics by onCreate and by
	 * every photo load.
	 */
	private int screenWidth, screenHeight;

	/**
	 * Size of the loaded bitmap. onTouch uses it to find the scaled photo's centre. Every load
	 * path sets it from the bitmap it actually decoded, so a photo sampled at half size or turned
	 * 90 degrees uses its new size.
	 */
	private int imageWidth, imageHeight;

	/**
	 * Fixed factor applied first in every matrix. For example, a 1000x800 photo draws at 800x640,
	 * with its centre at (400, 320).
	 */
	float baseScale = .8f;

	/**
	 * Angle in degrees that onTouch turns the photo about its scaled centre.
	 */
	float rotation = 0.0f;

	/**
	 * Point where onTouch places the scaled photo's centre. Each load sets it to half the scaled
	 * width, so the first rebuilt matrix has no offset.
	 */
	float translateX = 0.0f;

	float translateY = 0.0f;

	int counter = 0;

	/**
	 * The three detectors receive every touch on gestureImage and are recreated on every load.
	 * Each one wraps a listener built from this activity.
	 */
	private ScaleGestureDetector scaleDetector;

	private multitouch.RotateGestureDetector rotateDetector;

	private multitouch.MoveGestureDetector moveDetector;

	/**
	 * Same layout as gestureLayout (R.id.iv_gesture1), assigned in onCreate.
	 */
	public FrameLayout frameContainer;

	/**
	 * Static, so a single value is shared by every instance of this activity in the process.
	 */
	public static Typeface typeface;

	public static String text;

	/**
	 * Set only by the request-code-0 result path, which decodes in RGB_565 and then applies the
	 * EXIF rotation.
	 */
	public Bitmap photoBitmap;

	EditActivityHelper helper;

	/**
	 * Created when the activity object is constructed, before onCreate runs, and bound to this
	 * instance.
	 */
	GestureCallback listener = new SimpleActivityBinder(this);

	/**
	 * Sticker overlay (R.id.edit_imageview). Each photo load and rate disable it; set, setlock,
	 * setwall and the st methods enable it again.
	 */
	DraggableImageView editImageView;

	/**
	 * The trans480 drawable placed in editImageView at start. It is kept only if setImageBitmap
	 * did not throw.
	 */
	private Bitmap defaultBitmap;

	private SparseArray sparseCache;

	private float scale = 1.0f;

	private float offsetAdjust = 0.0f;

	/**
	 * Bitmap decoded by the gallery, pick and camera result paths.
	 */
	Bitmap sampledBitmap = null;

	private Bitmap backupBitmap = null;

	/**
	 * Replaced in onCreate by the app_name string resource. It names the folder under external
	 * storage that set, setlock and shares build paths in.
	 */
	String appName = "sampleapps";

	LinearLayout panelLayout, textLayout;

	HorizontalScrollView scrollView, stickerScroll;

	TextView previewText;

	/**
	 * Replaced in onCreate by getPackageName().
	 */
	String packageName = "sampleapps";

	/**
	 * Looked up at the end of every onActivityResult call, including calls for cancelled results.
	 */
	FrameLayout gestureLayout;

	ImageView previewImage;

	private int fitMode = 1;

	public static int mode = 0;

	/**
	 * The button with id R.id.facebook. It gets AddTextClickListener only in onActivityResult, so
	 * it has no listener of this kind until a result has arrived.
	 */
	Button addTextButton;

	/**
	 * Content URI that loadSelectedImage resolves; it is set just before each call.
	 */
	Uri imageUri;

	/**
	 * File path of the photo in the galleryRequestCode result path, taken either from a file URI
	 * or from the DATA column.
	 */
	String selectedPath;

	private int pendingX = 0, pendingY = 0;

	private static final String[] publishPermissions = { "publish_stream" };

	/**
	 * File name that set, setlock and shares join to the external storage directory and appName.
	 * If it is null, Java string concatenation writes the text "null" into those paths.
	 */
	String fileName;

	Matrix tempMatrix = new Matrix();

	Matrix bufferMatrix = new Matrix();

	int touchMode = 0;

	PointF startPoint = new PointF();

	PointF endPoint = new PointF();

	/**
	 * Inside onActivityResult the parameter of the same name hides this field, so every comparison
	 * there uses the incoming code and never this value.
	 */
	private static int requestCode = 2;

	float zoom = 1f;

	/**
	 * Same object as this, kept as a Context field.
	 */
	final Context context = this;

	/**
	 * Request code for camera capture, used by cam and by onRequestPermissionsResult and matched
	 * in onActivityResult.
	 */
	private static int cameraRequestCode = 111;

	/**
	 * Request code for the picker opened by onCreate. onCreate also passes it when it replays its
	 * own launching intent.
	 */
	private static int galleryRequestCode = 13;

	/**
	 * Request code for gall's picker; results with this code go through loadSelectedImage.
	 */
	private static int pickRequestCode = 1;
	int textDialogShown = 0;

	// Copies the pixels of a bitmap into a new bitmap of the same size and config
	static Bitmap copyBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// One packed ARGB int per pixel, with a row stride equal to the width. For example,
		// 1000x800 needs 800,000 ints, about 3.2 MB, on top of both bitmaps.
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		Bitmap copy = Bitmap.createBitmap(width, height, bitmap.getConfig());
		copy.setPixels(pixels, 0, width, 0, 0, width, height);
		return copy;
	}

	/**
	 * Shows the photo behind imageUri at half resolution and resets the view and detectors for it.
	 * The file path comes from the MediaStore DATA column through an activity-managed cursor, so
	 * imageUri must be set and onCreate must have run.
	 */
	private void loadSelectedImage() {
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(imageUri, filePathColumn, null, null, null);
		int columnIndex = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		String imagePath = cursor.getString(columnIndex);
		BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
		// This first decode fills only outWidth and outHeight; no pixels are allocated.
		sizeOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, sizeOptions);
		int width = sizeOptions.outWidth;
		int height = sizeOptions.outHeight;
		sizeOptions.inJustDecodeBounds = false;
		sizeOptions.inDither = false;
		// A sample size of 2 halves each side and quarters the pixel count. For example, a
		// 4000x3000 file decodes to 2000x1500.
		sizeOptions.inSampleSize = 2;
		// Turns off density scaling, so the sampled size is the final bitmap size.
		sizeOptions.inScaled = false;
		// Four bytes per pixel, so the 2000x1500 example takes 12,000,000 bytes.
		sizeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		sampledBitmap = BitmapFactory.decodeFile(imagePath, sizeOptions);
		gestureImage = (ImageView) findViewById(R.id.iv_gesture);
		gestureImage.setImageBitmap(sampledBitmap);
		// Without this listener, touches would never reach onTouch and the photo could not be
		// moved.
		gestureImage.setOnTouchListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		// setScale replaces whatever drawMatrix held, so a new photo starts at baseScale again.
		// onTouch rebuilds the matrix from reset on the next touch.
		drawMatrix.setScale(baseScale, baseScale);
		gestureImage.setImageMatrix(drawMatrix);
		// New detectors are created for each photo, so no gesture state carries over from the
		// previous one.
		scaleDetector = new ScaleGestureDetector(getApplicationContext(),
				new ScaleGestureListener(this, (byte) 0));
		rotateDetector = new multitouch.RotateGestureDetector(getApplicationContext(),
				new RotateGestureListener(this, (byte) 0));
		moveDetector = new multitouch.MoveGestureDetector(getApplicationContext(),
				new PanGestureListener(this, (byte) 0));
		editImageView.setEnabled(false);
		// The decoded size, and the scaled photo's centre where it now sits, for onTouch.
		imageWidth = sizeOptions.outWidth;
		// After the full decode, outWidth and outHeight hold the sampled bitmap's size, not the
		// file's.
		imageHeight = sizeOptions.outHeight;
		translateX = imageWidth * baseScale / 2;
		// For 2000x1500 at 0.8, the centre is (800, 600). This matches the centre onTouch
		// computes, so the first touch adds no translation.
		translateY = imageHeight * baseScale / 2;
	}

	/**
	 * direction == 1 mirrors top to bottom and direction == 2 mirrors left to right. Any other
	 * value returns null. The result is a new filtered bitmap the same size as source.
	 */
	public static Bitmap flip(Bitmap source, int direction) {

		Matrix matrix = new Matrix();

		if (direction == 1) {
			// Negating y mirrors about the top edge. createBitmap then shifts the mirrored bounds
			// back to start at zero.
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == 2) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return null;
		}

		// The final argument asks for filtering whenever the matrix transforms pixels.
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
				true);
	}

	public final DraggableImageView getEditImageView() {
		return editImageView;
	}

	@Override
	public final void onColorPicked(int color) {
		// commit writes the preference synchronously before returning. The chosen colour is also
		// kept in the static textColor for later text.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("color", color).commit();
		textColor = color;
		previewText.setTextColor(textColor);
	}

	/**
	 * Request code that onRequestPermissionsResult matches to restart the camera launch.
	 */
	private static final int CAMERA_PERMISSION = 11;

	/**
	 * Starts a camera capture with cameraRequestCode. On API 23 and later it first requests CAMERA
	 * at runtime, and on a grant onRequestPermissionsResult starts the capture instead. Below 23
	 * it launches directly.
	 */
	public void cam(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
			if (checkSelfPermission(Manifest.permission.CAMERA)
					!= PackageManager.PERMISSION_GRANTED) {
				requestPermissions(
						new String[] { Manifest.permission.CAMERA },
						CAMERA_PERMISSION);
			} else {
				Intent cameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);

				startActivityForResult(cameraIntent, cameraRequestCode);
			}
		} else {
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			startActivityForResult(cameraIntent, cameraRequestCode);
		}

	}

	public void delete(View v) {
		// Removes whichever sticker the overlay has selected; invalidate then redraws the overlay
		// without it.
		editImageView.removeSelectedSticker();
		editImageView.invalidate();
	}

	/**
	 * Static text settings shared by every instance. textColor keeps 0 until onColorPicked stores
	 * a colour.
	 */
	public static int textSize = 18;

	public static int textColor = 0;

	public static double scaleStep = 0.01;

	/**
	 * Replaces the selected sticker with a left-right mirrored copy. The replacement is a new
	 * BitmapSticker built only from the flipped bitmap. If there is no current sticker, the
	 * exception is raised before removeSelectedSticker, so nothing is removed.
	 */
	public void flip(View v) {
		try {
			// Refreshes the selection before currentSticker is read, so the sticker that gets
			// flipped is the one now selected.
			editImageView.updateSelection();
			editImageView.invalidate();
			// Direction 2 mirrors left to right.
			Bitmap b = flip(editImageView.currentSticker.bitmap, 2);
			editImageView.removeSelectedSticker();
			editImageView.invalidate();

			BitmapSticker s;
			s = new BitmapSticker(b);
			editImageView.addSticker(s);
			editImageView.invalidate();

		} catch (Exception e) {

		}

	}

	public void flipv(View v) {
		// Like flip(View), but direction 1 mirrors top to bottom. With no current sticker the
		// exception is raised before anything is removed, and the catch leaves the overlay as it
		// was.
		try {
			editImageView.updateSelection();
			editImageView.invalidate();
			Bitmap b = flip(editImageView.currentSticker.bitmap, 1);
			editImageView.removeSelectedSticker();
			editImageView.invalidate();

			BitmapSticker s;
			s = new BitmapSticker(b);
			editImageView.addSticker(s);
			editImageView.invalidate();
		} catch (Exception e) {

		}

	}

	/**
	 * Opens the system image picker over external images. The result arrives with pickRequestCode
	 * and is shown at half size by loadSelectedImage.
	 */
	public void gall(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		startActivityForResult(intent, pickRequestCode);
	}

	/**
	 * Dispatches on the request code. Code 13 decodes the file at full size, codes 1 and 111 use
	 * loadSelectedImage, and code 0 decodes in RGB_565 with EXIF rotation. After any result, even
	 * a cancelled one, it disables the overlay and rebinds the frame, done and add-text buttons.
	 * onCreate also calls it directly with its own intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		try {

			// When an Image is picked from Phone Gallery
			if (requestCode == galleryRequestCode && resultCode == RESULT_OK
					&& null != data) {
				// Get the Image from Phone Gallery
				Uri selectedImage = data.getData();
				// A file URI already carries the path; any other scheme is resolved through the
				// DATA column of a content query.
				if (ContentResolver.SCHEME_FILE.equals(selectedImage.getScheme())) {
					// A photo handed on as a file (from the Frames screen) is its own path.
					selectedPath = selectedImage.getPath();
				} else {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					// Get the cursor
					Cursor cursor = getContentResolver().query(selectedImage,
							filePathColumn, null, null, null);
					// Move to first row
					cursor.moveToFirst();
					// Get the column index of MediaStore.Images.Media.DATA
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					// Get the Image's file path
					selectedPath = cursor.getString(columnIndex);
					cursor.close();
				}

				// decodeFile returns null for an unreadable file; getWidth then throws, and this
				// inner catch drops the error, leaving the earlier sizes in place.
				try {
					sampledBitmap = BitmapFactory.decodeFile(selectedPath);
					gestureImage = (ImageView) findViewById(R.id.iv_gesture);
					gestureImage.setImageBitmap(sampledBitmap);
					gestureImage.setOnTouchListener(this);
					DisplayMetrics metrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(metrics);
					screenHeight = metrics.heightPixels;
					screenWidth = metrics.widthPixels;

					drawMatrix.setScale(baseScale, baseScale);
					gestureImage.setImageMatrix(drawMatrix);
					scaleDetector = new ScaleGestureDetector(
							getApplicationContext(),
							new ScaleGestureListener(this, (byte) 0));
					rotateDetector = new multitouch.RotateGestureDetector(getApplicationContext(),
							new RotateGestureListener(this, (byte) 0));
					moveDetector = new multitouch.MoveGestureDetector(getApplicationContext(),
							new PanGestureListener(this, (byte) 0));
					editImageView.setEnabled(false);
					imageWidth = sampledBitmap.getWidth();
					imageHeight = sampledBitmap.getHeight();
					translateX = imageWidth * baseScale / 2;
					translateY = imageHeight * baseScale / 2;
				} catch (Exception ex) {
				}
			}
		} catch (Exception e) {
			// Reached for failures outside the inner try, such as a null cursor from the query.
			Toast.makeText(this, "Please try again", Toast.LENGTH_LONG).show();
		}

		// When an Image is picked from Phone Gallery
		if (requestCode == pickRequestCode && resultCode == RESULT_OK
				&& null != data) {
			// Get the Image from Phone Gallery
			imageUri = data.getData();
			// Sampled load: half size in each dimension, ARGB_8888.
			loadSelectedImage();
		}
		// When an Image is taken with the Camera
		if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
			imageUri = data.getData();
			// Camera results follow the same path, resolving the returned URI through
			// loadSelectedImage.
			loadSelectedImage();
		}
		// Request code 0 is the one set() uses when it starts the live wallpaper screen, which
		// answers with no data; only a result that carries an image goes on.
		if (resultCode == RESULT_OK && requestCode == 0 && null != data) {

			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			// Get the cursor
			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			// Move to first row
			cursor.moveToFirst();
			// Get the column index of MediaStore.Images.Media.DATA
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			// Get the Image's file path
			String filePath = cursor.getString(columnIndex);
			cursor.close();

			BitmapFactory.Options options = new BitmapFactory.Options();
			// Two bytes per pixel with no alpha, so a 4000x3000 photo takes 24,000,000 bytes
			// instead of 48,000,000.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			photoBitmap = (BitmapFactory.decodeFile(filePath, options));
			try {
				ExifInterface exif = new ExifInterface(filePath);
				// A file without the tag reads as ORIENTATION_NORMAL. The matrix stays identity,
				// and the copy below has the same size.
				int orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				Log.d("EXIF", "Exif: " + orientation);
				Matrix matrix = new Matrix();
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					matrix.postRotate(90);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					matrix.postRotate(180);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					matrix.postRotate(270);
				}
				// A 90 or 270 degree turn swaps the sides, so a 4000x3000 photo becomes 3000x4000,
				// and the sizes stored below follow the turned bitmap. If EXIF reading fails, the
				// catch keeps the unrotated decode.
				photoBitmap = Bitmap.createBitmap(photoBitmap, 0, 0,
						photoBitmap.getWidth(), photoBitmap.getHeight(),
						matrix, true); // rotating bitmap
			} catch (Exception e) {

			}

			gestureImage = (ImageView) findViewById(R.id.iv_gesture);
			gestureImage.setImageBitmap(photoBitmap);
			try {
				gestureImage.setOnTouchListener(this);
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				screenHeight = metrics.heightPixels;
				screenWidth = metrics.widthPixels;

				drawMatrix.setScale(baseScale, baseScale);
				gestureImage.setImageMatrix(drawMatrix);
				scaleDetector = new ScaleGestureDetector(
						getApplicationContext(),
						new ScaleGestureListener(this, (byte) 0));
				rotateDetector = new multitouch.RotateGestureDetector(getApplicationContext(),
						new RotateGestureListener(this, (byte) 0));
				moveDetector = new multitouch.MoveGestureDetector(getApplicationContext(),
						new PanGestureListener(this, (byte) 0));
				imageWidth = photoBitmap.getWidth();
				imageHeight = photoBitmap.getHeight();
				translateX = imageWidth * baseScale / 2;
				translateY = imageHeight * baseScale / 2;
			} catch (Exception ex) {

			}
		}

		gestureLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
		previewImage = (ImageView) findViewById(R.id.imageView1);

		// Leaves the overlay disabled after every result, so the photo is what the user handles
		// until a sticker or text action enables the overlay.
		editImageView.setEnabled(false);

		ImageButton fm1 = (ImageButton) findViewById(R.id.fm1);
		ImageButton fm2 = (ImageButton) findViewById(R.id.fm2);
		ImageButton fm3 = (ImageButton) findViewById(R.id.fm3);
		ImageButton fm4 = (ImageButton) findViewById(R.id.fm4);

		ImageButton fm5 = (ImageButton) findViewById(R.id.fm5);
		ImageButton fm6 = (ImageButton) findViewById(R.id.fm6);
		ImageButton fm7 = (ImageButton) findViewById(R.id.fm7);
		ImageButton fm8 = (ImageButton) findViewById(R.id.fm8);
		ImageButton fm9 = (ImageButton) findViewById(R.id.fm9);
		ImageButton fm10 = (ImageButton) findViewById(R.id.fm10);

		// The mapping is not in order: fm1 to fm7 use bg2 to bg8, fm8 uses bg1, and fm9 and fm10
		// use bg9 and bg10.
		fm1.setOnClickListener(new BackgroundTwoClickListener(this));
		fm2.setOnClickListener(new BackgroundThreeClickListener(this));
		fm3.setOnClickListener(new BackgroundFourClickListener(this));
		fm4.setOnClickListener(new BackgroundFiveClickListener(this));
		fm5.setOnClickListener(new BackgroundSixClickListener(this));
		fm6.setOnClickListener(new BackgroundSevenClickListener(this));
		fm7.setOnClickListener(new BackgroundEightClickListener(this));
		fm8.setOnClickListener(new BackgroundOneClickListener(this));
		fm9.setOnClickListener(new Bg9ClickListener(this));
		fm10.setOnClickListener(new Bg10ClickListener(this));

		Button done = (Button) findViewById(R.id.button1);
		// The done button (R.id.button1) gets its save listener only here, after the first result.
		done.setOnClickListener(new SaveImageClickListener(this));
		addTextButton.setOnClickListener(new AddTextClickListener(this));

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, so these window calls come
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_gesture);
		helper = new EditActivityHelper(this);
		editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);
		// Resolved once here because onActivityResult later attaches the add-text listener to it.
		addTextButton = (Button) findViewById(R.id.facebook);
		// Raw SparseArray created for this instance.
		sparseCache = new SparseArray();
		appName = getString(R.string.app_name);
		packageName = getPackageName();
		Bitmap defaultbit = BitmapFactory.decodeResource(getResources(),
				R.drawable.trans480);
		try {
			editImageView.setImageBitmap(defaultbit);
			defaultBitmap = defaultbit;
		} catch (Exception reason) {
			Log.v("EditActivityHelper", "some error occur");
			reason.printStackTrace();
		}
		Log.i("EditActivityHelper", "display ok");
		scrollView = (HorizontalScrollView) findViewById(R.id.scroll);
		stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);
		textLayout = (LinearLayout) findViewById(R.id.lineartxt);
		// The text and sticker panels start hidden, leaving scrollView in whatever visibility the
		// layout declares.
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		frameContainer = (FrameLayout) findViewById(R.id.iv_gesture1);

		gestureImage = (ImageView) findViewById(R.id.iv_gesture);
		gestureImage.setOnTouchListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		// drawMatrix is still the identity here, so postScale gives the same matrix as setScale.
		// Until a photo loads, imageWidth is 0, the centre onTouch computes is (0, 0), and only
		// the 0.8 scale applies.
		drawMatrix.postScale(baseScale, baseScale);
		gestureImage.setImageMatrix(drawMatrix);
		scaleDetector = new ScaleGestureDetector(getApplicationContext(),
				new ScaleGestureListener(this, (byte) 0));
		rotateDetector = new multitouch.RotateGestureDetector(getApplicationContext(),
				new RotateGestureListener(this, (byte) 0));
		moveDetector = new multitouch.MoveGestureDetector(getApplicationContext(),
				new PanGestureListener(this, (byte) 0));

		gestureImage.setBackgroundResource(R.drawable.android_robot_2002);
		// A photo handed on by the Frames screen is shown as a gallery pick, with no picker.
		if (getIntent().getData() != null) {
			// Passing getIntent() as the result data makes its URI the chosen photo. The return
			// skips the toast and the picker below.
			onActivityResult(galleryRequestCode, RESULT_OK, getIntent());
			return;
		}
		Toast.makeText(SimpleActivity.this, "Select Photo from Gallery to set Photo Frame",Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		// The chosen photo comes back through onActivityResult with galleryRequestCode.
		startActivityForResult(intent, galleryRequestCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the camera code is handled. An empty grantResults array or a denial leaves the
		// capture unstarted.
		switch (requestCode) {
		case CAMERA_PERMISSION:
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent cameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);

				startActivityForResult(cameraIntent, cameraRequestCode);
			}
			break;
		}
	}

	/**
	 * Feeds the event to all three detectors and then rebuilds the matrix from zero: scale by
	 * baseScale, rotate by rotation about the scaled centre, then translate so that centre lands
	 * on (translateX, translateY). For a 1000x800 photo the centre is (400, 320); with translateX
	 * 500 and translateY 400, the photo moves by (100, 80).
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		scaleDetector.onTouchEvent(event);
		rotateDetector.onTouchEvent(event);
		moveDetector.onTouchEvent(event);

		// Computed again on every touch, so the centre always follows the size of the current
		// photo.
		float scaledImageCenterX = (imageWidth * baseScale) / 2;
		float scaledImageCenterY = (imageHeight * baseScale) / 2;

		// Resetting keeps the matrix a function of the four fields alone, so no transform builds
		// up from one touch to the next.
		drawMatrix.reset();

		drawMatrix.postScale(baseScale, baseScale);
		drawMatrix.postRotate(rotation, scaledImageCenterX, scaledImageCenterY);
		drawMatrix.postTranslate(translateX - scaledImageCenterX, translateY
				- scaledImageCenterY);

		ImageView view = (ImageView) v;
		view.setImageMatrix(drawMatrix);
		// Returning false reports the event as not consumed, so the view's own onTouchEvent still
		// runs.
		return false;
	}

	/**
	 * Shows the frame strip (scrollView), hides the text and sticker panels, and disables the
	 * overlay.
	 */
	public void rate(View v) {
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollView.setVisibility(View.VISIBLE);

	}

	/**
	 * Shows the text panel and stores the wallpaper settings in the appzsettings preferences. It
	 * then opens a wallpaper screen: on API 16 and later, the live wallpaper preview for
	 * AppzWallpaper with request code 0; below that, the general chooser plus a toast.
	 */
	public void set(View v) {
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.INVISIBLE);
		textLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.INVISIBLE);
		getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit();

		android.content.SharedPreferences.Editor editor = getSharedPreferences(
				"appzsettings", Context.MODE_PRIVATE).edit();
		editor.putBoolean("is", false);
		editor.putString("set_background", "paths");
		// The stored path is the external storage directory, appName and fileName joined with
		// slashes.
		editor.putString("wallpaper_bg", ""
				+ Environment.getExternalStorageDirectory() + "/" + appName
				+ "/" + fileName);
		editor.commit();
		Intent intent = new Intent();
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				// The component's package is the Java package of this class, and its class is
				// AppzWallpaper's canonical name.
				intent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(
								SimpleActivity.class.getPackage().getName(),
								AppzWallpaper.class.getCanonicalName()));
				// The screen answers with request code 0, which onActivityResult handles only when
				// it carries data.
				startActivityForResult(intent, 0);

				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			}
			else {
				try {
					Intent liveWallpaperIntent = new Intent();
					liveWallpaperIntent
							.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(liveWallpaperIntent);
					Toast.makeText(getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				} catch (android.content.ActivityNotFoundException anfe) {

				}
			}
		} catch (Exception e) {

		}
	}

	public void setlock(View v) {
		// Opens FrGaleryListImageshowSave with the same storage path under both the state and
		// patharr extras, then switches this screen to the text panel.
		Intent intent = new Intent(SimpleActivity.this,
				FrGaleryListImageshowSave.class);
		intent.putExtra("state", "" + Environment.getExternalStorageDirectory()
				+ "/" + appName + "/" + fileName);
		intent.putExtra("patharr", "" + Environment.getExternalStorageDirectory()
				+ "/" + appName + "/" + fileName);
		startActivity(intent);

		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.INVISIBLE);
		textLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.INVISIBLE);

	}

	/**
	 * Shows the sticker strip and enables the overlay so that stickers can be picked and placed.
	 */
	public void setwall(View v) {
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.VISIBLE);
		textLayout.setVisibility(View.INVISIBLE);
		scrollView.setVisibility(View.INVISIBLE);

	}

	/**
	 * Sends the file at external storage, appName and fileName as an image/jpg stream through a
	 * chooser. Any exception, including one from a missing activity, is dropped.
	 */
	public void shares(View v) {

		try {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("image/jpg");

			sharingIntent.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q="+getPackageName());
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Greetings Photo Frames camera & More apps by Sample Studio");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, "Thanks");
			// File(parent, child) joins the folder and fileName. Uri.fromFile then makes a
			// file-scheme URI for EXTRA_STREAM.
			Uri uri = Uri.fromFile(new File((Environment
					.getExternalStorageDirectory())
					+ "/"
					+ appName
					+ "/", fileName));

			Log.d("imageopen", fileName + "");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

			startActivity(Intent.createChooser(sharingIntent, "Send Email"));
		} catch (Exception e) {

		}

	}

	/**
	 * Hides the sticker strip, enables the overlay and adds the p1 drawable as a new sticker.
	 * decodeResource applies density scaling and returns a fresh bitmap on every call, so each tap
	 * adds a separate sticker.
	 */
	public void st1(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p1);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p10 drawable as a new sticker and redraws the overlay.
	 */
	public void st10(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p10);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p11 drawable as a new sticker; the strip closes after the pick.
	 */
	public void st11(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p11);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p12 drawable as a new sticker and redraws.
	 */
	public void st12(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p12);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p13 drawable as a new sticker and redraws.
	 */
	public void st13(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p13);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p14 drawable as a new sticker and redraws.
	 */
	public void st14(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p14);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p15 drawable as a new sticker and redraws.
	 */
	public void st15(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p15);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p16 drawable as a new sticker and redraws.
	 */
	public void st16(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p16);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p17 drawable as a new sticker and redraws.
	 */
	public void st17(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p17);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p18 drawable as a new sticker and redraws.
	 */
	public void st18(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p18);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p19 drawable as a new sticker and redraws.
	 */
	public void st19(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p19);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p2 drawable as a new sticker and redraws.
	 */
	public void st2(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p2);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p20 drawable as a new sticker and redraws.
	 */
	public void st20(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p20);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p21 drawable as a new sticker and redraws.
	 */
	public void st21(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p21);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p22 drawable as a new sticker and redraws.
	 */
	public void st22(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p22);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p23 drawable as a new sticker and redraws.
	 */
	public void st23(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p23);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p24 drawable as a new sticker and redraws.
	 */
	public void st24(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p24);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p25 drawable as a new sticker and redraws.
	 */
	public void st25(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p25);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p26 drawable as a new sticker and redraws.
	 */
	public void st26(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p26);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p27 drawable as a new sticker and redraws.
	 */
	public void st27(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p27);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

	/**
	 * Adds the p28 drawable as a new sticker and redraws.
	 */
	public void st28(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p28);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p29 drawable as a new sticker and redraws.
	 */
	public void st29(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p29);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p3 drawable as a new sticker and redraws.
	 */
	public void st3(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p3);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p30 drawable as a new sticker and redraws.
	 */
	public void st30(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p30);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p31 drawable as a new sticker and redraws.
	 */
	public void st31(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p31);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p32 drawable as a new sticker and redraws.
	 */
	public void st32(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p32);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p33 drawable as a new sticker and redraws.
	 */
	public void st33(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p33);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p34 drawable as a new sticker and redraws.
	 */
	public void st34(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p34);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p35 drawable as a new sticker and redraws.
	 */
	public void st35(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p35);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p36 drawable as a new sticker and redraws.
	 */
	public void st36(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p36);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p37 drawable as a new sticker and redraws.
	 */
	public void st37(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p37);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p38 drawable as a new sticker and redraws.
	 */
	public void st38(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p38);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p39 drawable as a new sticker and redraws.
	 */
	public void st39(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p39);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p4 drawable as a new sticker and redraws.
	 */
	public void st4(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p4);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p40 drawable as a new sticker and redraws.
	 */
	public void st40(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p40);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p5 drawable as a new sticker and redraws.
	 */
	public void st5(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p5);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p6 drawable as a new sticker and redraws.
	 */
	public void st6(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p6);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p7 drawable as a new sticker and redraws.
	 */
	public void st7(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p7);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p8 drawable as a new sticker and redraws.
	 */
	public void st8(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p8);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();
	}

	/**
	 * Adds the p9 drawable as a new sticker and redraws.
	 */
	public void st9(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.p9);

		// Generate the stickers and add them to the collection
		BitmapSticker c = new BitmapSticker(logo);
		editImageView.addSticker(c);
		editImageView.invalidate();

	}

}
