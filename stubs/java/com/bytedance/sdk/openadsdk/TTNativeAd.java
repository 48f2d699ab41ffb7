package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** Ad SDK stand-in (ad services are not rebuilt): one native ad with a download interaction; registration wires the views' clicks. */
public class TTNativeAd {
    private final String title;
    private final TTImage image;
    private TTAppDownloadListener downloadListener;

    public TTNativeAd(String title, TTImage image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns fixed text here, where the SDK returns the ad's own description.
     */
    public String getDescription() {
        return "广告";
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(image);
    }

    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    public TTImage getIcon() {
        return null;
    }

    /**
     * Returns the same fixed type for every ad here, while the SDK reports each ad's own type.
     */
    public int getInteractionType() {
        return 4;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
        listener.onIdle();
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, TTNativeAd.this);
                }
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here a creative click only reports a failed download of zero bytes and never
                    // starts one.
                    listener.onAdCreativeClick(v, TTNativeAd.this);
                    if (downloadListener != null) {
                        downloadListener.onDownloadFailed(0, 0, title, title);
                    }
                }
            });
        }
        listener.onAdShow(this);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
