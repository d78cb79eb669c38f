/*
 * Bridges the data-binding SeekBarBindingAdapter progress callback to a Listener, adding the
 * source id stored at construction so one listener can route progress events from several seek
 * bars.
 */
package com.qualenor.app.generated.callback;

public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener; final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar callbackArg_0, int callbackArg_1,
            boolean callbackArg_2) {
        // Progress and the user-initiated flag are forwarded in their original order.
        this.mListener._internalCallbackOnProgressChanged(this.mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1,
            boolean callbackArg_2);
    }
}
