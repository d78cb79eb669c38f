/*
 * Relays the data-binding stop-tracking-touch callback of a SeekBar to a Listener, adding the
 * integer source id fixed at construction so a single listener can tell which seek bar the user
 * released.
 */
package com.qualenor.app.generated.callback;

public final class OnStopTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
    final Listener mListener; final int mSourceId;
    public OnStopTrackingTouch(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onStopTrackingTouch(android.widget.SeekBar callbackArg_0) {
        this.mListener._internalCallbackOnStopTrackingTouch(this.mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0);
    }
}
