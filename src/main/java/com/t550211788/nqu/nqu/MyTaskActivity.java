package com.t550211788.nqu.nqu;

import android.app.Activity;

/**
 * A screen these files only open; it shows its title.
 */
public class MyTaskActivity extends Activity {
}
