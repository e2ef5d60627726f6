/*
 * Adapts View.OnClickListener by passing each click, together with the id fixed at construction,
 * to one Listener, which can then tell several views apart by that id.
 */
package develop.example.beta1139.vimmaster.generated.callback;

import android.view.View;

/**
 * A callback class for a callback method on a View.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View v);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }
}
