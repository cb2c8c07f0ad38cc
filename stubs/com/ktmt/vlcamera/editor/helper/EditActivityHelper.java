package com.ktmt.vlcamera.editor.helper;

import android.app.Activity;

/**
 * Stand-in for an outside photo-editing library's helper: the editors only create it, and call
 * none of its members.
 */
public class EditActivityHelper {
    public EditActivityHelper(Activity activity) {
    }
}
