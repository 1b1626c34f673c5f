/*
 * Opens this TitleActivity screen; startAction puts the caller's int into the Intent under the
 * "type" extra and adds nothing else.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;

import com.drarovik.main.chaosw.base.TitleActivity;

/** The assessment screen; type 2 for the first one, 1 for another. */
public class MeasurementActivity extends TitleActivity {
    public static void startAction(Context context, int type) {
        context.startActivity(new Intent(context, MeasurementActivity.class).putExtra("type", type));
    }
}
