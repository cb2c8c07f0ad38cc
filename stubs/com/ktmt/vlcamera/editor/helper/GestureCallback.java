package com.ktmt.vlcamera.editor.helper;

/**
 * Stand-in for an outside photo-editing library's gesture callback: the app's implementors
 * declare no methods, and nothing calls them.
 */
public interface GestureCallback {
}
