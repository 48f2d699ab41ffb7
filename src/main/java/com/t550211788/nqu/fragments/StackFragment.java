/*
 * Builds its whole view in code as one centred TextView that reads 书库, so it inflates no layout
 * and needs no container.
 */
package com.t550211788.nqu.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page these files only show; it shows its title.
 */
public class StackFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext is non-null here because onCreateView runs while the fragment is attached.
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText("书库");
        return title;
    }
}
