package com.t550211788.nqu.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Shows the given view in the given style; a width or height of 0 leaves the window's own size.
 */
public class MyDialog extends Dialog {
    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
    }
}
