package com.androidquery.callback;

import android.app.Activity;

import com.androidquery.AbstractAQuery;

/** Stand-in for the ad SDK's AQuery2: android-query's AQuery under this name. */
public class AQuery2 extends AbstractAQuery<AQuery2> {
    public AQuery2(Activity act) {
        super(act);
    }
}
