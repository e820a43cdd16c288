package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/*
 * Stand-in for Android's GL binding under Robolectric, which has no GL: android-all's class of the
 * same name loads natives that aren't there. Nothing is called on it.
 */
public class GLImpl implements GL {
}
