package com.t550211788.nqu;

import static com.t550211788.nqu.TestSupport.texts;

import android.support.v7.widget.RecyclerView;

import com.t550211788.nqu.nqu.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Robolectric launches MainActivity against the backend
 * stand-in and this prints what the screen shows, then each row of the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestSupport.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        System.out.println("Screen: " + texts(activity.getWindow().getDecorView()));
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            System.out.println("Row " + i + ": " + texts(holder.itemView));
        }
    }
}
