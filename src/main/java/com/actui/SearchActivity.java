/*
 * An empty activity with no layout or behaviour of its own.
 */
package com.actui;

import android.app.Activity;

public class SearchActivity extends Activity {
}
