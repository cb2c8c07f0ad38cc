package com.ktmt.vlcamera.custom;

import android.app.Activity;

/**
 * Stand-in for an outside photo-editing library's base screen. The app's editors use only
 * Activity's own members through it.
 */
public abstract class BaseEditActivity extends Activity {
}
