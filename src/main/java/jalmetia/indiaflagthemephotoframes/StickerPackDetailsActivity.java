/*
 * Shows one sticker pack taken from the "sticker_pack" intent extra: its name, author, tray icon
 * and total size, plus a grid of its stickers. Two listeners are attached to the grid's
 * RecyclerView. The static helpers adjust the grid's span count and switch between the add button
 * and the already-added text. Each onResume starts a PackDetailsLoader on the pack, and onPause
 * cancels it. Adding a pack sends an intent with request code 200, and onActivityResult logs any
 * validation error that comes back for that code.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class StickerPackDetailsActivity extends BackPressActivity {

  /**
   * Read in onCreate with a default of false; it sets both the up button and which title string is
   * used.
   */
  static final String EXTRA_SHOW_UP_BUTTON = "show_up_button";

  /**
   * Registered on the sticker list's ViewTreeObserver in onCreate; the scroll listener below is
   * added to the same list.
   */
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ImageSizeLayoutListener(this);
  private final RecyclerView.OnScrollListener scrollListener = new ScrollVisibilityListener(this);

  /**
   * Replaced on every onResume and cancelled in onPause.
   */
  private PackDetailsLoader detailsTask;

  // Changes the grid's span count and refreshes the adapter when it differs from the current one
  static void updateSpanCount(StickerPackDetailsActivity activity, int spanCount) {
    // Example: the grid is built with 1 span while currentSpanCount starts at 0. A first call with
    // 1 sets the span to 1 and refreshes the adapter, and a second call with 1 does nothing.
    if (activity.currentSpanCount != spanCount) {
      activity.gridLayoutManager.setSpanCount(spanCount);
      activity.currentSpanCount = spanCount;
      if (activity.adapter != null) {
        activity.adapter.notifyDataSetChanged();
      }
    }
  }

  // Shows either the "add" button or the "already added" text
  static void showAlreadyAdded(StickerPackDetailsActivity activity, Boolean alreadyAdded) {
    // The Boolean is unboxed here, so it must not be null.
    if (alreadyAdded) {
      activity.addToWhatsAppButton.setVisibility(View.GONE);
      activity.alreadyAddedText.setVisibility(View.VISIBLE);
    } else {
      activity.addToWhatsAppButton.setVisibility(View.VISIBLE);
      activity.alreadyAddedText.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate and setContentView, so the inflated views use it.
    setTheme(R.style.AppTheme1);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sticker_pack_details);

    boolean showUpButton = getIntent().getBooleanExtra(EXTRA_SHOW_UP_BUTTON, false);

    // Every later line dereferences the pack, so the extra must be present.
    stickerPack = getIntent().getParcelableExtra("sticker_pack");
    TextView packNameTextView = findViewById(R.id.pack_name);
    TextView packAuthorTextView = findViewById(R.id.author);
    ImageView packTrayIcon = findViewById(R.id.tray_image);
    TextView packSizeTextView = findViewById(R.id.pack_size);
    addToWhatsAppButton = findViewById(R.id.add_to_whatsapp_button);
    alreadyAddedText = findViewById(R.id.already_added_text);

    gridLayoutManager = new GridLayoutManager(this, 1);
    stickerList = findViewById(R.id.sticker_list);
    stickerList.setLayoutManager(gridLayoutManager);
    stickerList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    stickerList.addOnScrollListener(scrollListener);
    divider = findViewById(R.id.divider);
    // The adapter is built once with pixel sizes from resources and the pack, then attached to the
    // list.
    if (adapter == null) {
      adapter = new StickerAdapter(
          getLayoutInflater(),
          getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
          getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
          stickerPack);
      stickerList.setAdapter(adapter);
    }

    packNameTextView.setText(stickerPack.name);
    packAuthorTextView.setText(stickerPack.author);
    packTrayIcon
      .setImageURI(StickerUris.stickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile));
    // getTotalSize() is shown as a short, human-readable size string.
    packSizeTextView.setText(Formatter.formatShortFileSize(this, stickerPack.getTotalSize()));

    addToWhatsAppButton.setOnClickListener(
      new StickerPackDetailsClickListener(this));

    // The up button and the title both follow the show_up_button extra. Both are skipped when
    // getSupportActionBar() returns null.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(showUpButton);
      getSupportActionBar().setTitle(
        showUpButton ? R.string.title_activity_sticker_pack_details_multiple_pack
          : R.string.title_activity_sticker_pack_details_single_pack);
    }
  }

  GridLayoutManager gridLayoutManager;
  StickerAdapter adapter;
  RecyclerView stickerList;
  /**
   * Starts at 0, unlike the grid's initial span of 1, so the first updateSpanCount call always
   * applies.
   */
  int currentSpanCount;
  private StickerPack stickerPack;
  View addToWhatsAppButton;
  View alreadyAddedText;
  View divider;

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.st_toolbar, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean returnValue = true;
    // The info item opens StickerPackInfoActivity only when a pack is loaded; every other item, or
    // a missing pack, goes to the superclass.
    if (item.getItemId() == R.id.action_info && stickerPack != null) {
      String publisherWebsite = stickerPack.publisherWebsite;
      String publisherEmail = stickerPack.publisherEmail;
      String privacyPolicyWebsite = stickerPack.privacyPolicyWebsite;
      String trayContent = StickerUris.stickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile)
        .toString();

      Intent intent = new Intent(this, StickerPackInfoActivity.class);
      intent.putExtra("sticker_pack_id", stickerPack.identifier);
      intent.putExtra("sticker_pack_website", publisherWebsite);
      intent.putExtra("sticker_pack_email", publisherEmail);
      intent.putExtra("sticker_pack_privacy_policy", privacyPolicyWebsite);
      intent.putExtra("sticker_pack_tray_icon", trayContent);
      startActivity(intent);

      returnValue = true;
    } else {
      returnValue = super.onOptionsItemSelected(item);
    }
    return returnValue;
  }

  /**
   * Asks for the pack to be enabled through the ENABLE_STICKER_PACK action, passing the pack's id,
   * name and a provider authority.
   */
  final void addToWhatsApp() {
    String packName = stickerPack.name;
    Intent intent = new Intent();
    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
    intent.putExtra("sticker_pack_id", stickerPack.identifier);
    intent.putExtra("sticker_pack_authority", "jalmetia.indiaflagthemephotoframes.stickercontentprovider");
    intent.putExtra("sticker_pack_name", packName);
    try {
      // Request code 200 is the one onActivityResult checks. If no app handles the action,
      // ActivityNotFoundException is caught and a toast is shown instead.
      startActivityForResult(intent, 200);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 200) {
      // Only a cancelled result that carries data is inspected; success and other codes are
      // ignored.
      if (resultCode == Activity.RESULT_CANCELED && data != null) {
        String validationError = data.getStringExtra("validation_error");
        if (validationError != null) {
          Log.e("StickerPackDetails", "Validation failed:" + validationError);
        }
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // cancel(true) lets the running task be interrupted, and an already-cancelled task is skipped.
    if (detailsTask != null && !detailsTask.isCancelled()) {
      detailsTask.cancel(true);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // An AsyncTask instance can run only once, so a new loader is created on each resume.
    detailsTask = new PackDetailsLoader(this);
    detailsTask.execute(stickerPack);
  }
}
