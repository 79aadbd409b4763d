/*
 * An otherwise empty activity whose invoke helper starts it with the given vod_id as an int extra
 * under the key vod_id.
 */
package com.actui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DetailActivity extends Activity {
    public static void invoke(Context context, int vod_id) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("vod_id", vod_id));
    }
}
