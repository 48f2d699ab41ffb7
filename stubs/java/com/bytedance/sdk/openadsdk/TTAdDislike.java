package com.bytedance.sdk.openadsdk;

/** Ad SDK stand-in (ad services are not rebuilt): the dislike dialog; showing it cancels at once. */
public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
