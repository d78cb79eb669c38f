/*
 * Routes View touch events to a Listener with the source id fixed at construction, and unlike the
 * other callbacks returns the listener's boolean so the listener decides whether the touch is
 * consumed.
 */
package com.qualenor.app.generated.callback;

public final class OnTouchListener implements android.view.View.OnTouchListener {
    final Listener mListener; final int mSourceId;
    public OnTouchListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onTouch(android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        return this.mListener._internalCallbackOnTouch(this.mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1);
    }
}
