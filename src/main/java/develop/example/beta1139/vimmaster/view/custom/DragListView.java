package develop.example.beta1139.vimmaster.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import develop.example.beta1139.vimmaster.adapter.VimMastersTabSettingsListViewItemAdapter;

/**
 * A list whose rows are moved by dragging their knob: the knob hands its touch events here, the
 * adapter moves the row to the one under the finger and PopupView shows the row being dragged.
 */
public class DragListView extends ListView {
    private final PopupView mPopupView;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPopupView = new PopupView(context);
    }

    /**
     * position is the knob's row; it counts on the first event only, since the adapter follows the
     * dragged row from then on.
     */
    public void onKnobTouchEvent(MotionEvent event, int position) {
        VimMastersTabSettingsListViewItemAdapter adapter = (VimMastersTabSettingsListViewItemAdapter) getAdapter();
        // The event is in the knob's coordinates; the screen ones are turned into the list's.
        int[] location = new int[2];
        getLocationOnScreen(location);
        int x = (int) event.getRawX() - location[0];
        int y = (int) event.getRawY() - location[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The list must not take the touch over for scrolling while a row is dragged.
                requestDisallowInterceptTouchEvent(true);
                // getChildAt counts only the rows on screen, so the adapter position is offset by
                // the first visible one. For example, position 12 with row 10 first on screen is
                // child 2.
                mPopupView.startDrag(x, y, getChildAt(position - getFirstVisiblePosition()), 0);
                adapter.startDrag(position);
                break;
            case MotionEvent.ACTION_MOVE:
                mPopupView.doDrag(x, y);
                int newPosition = pointToPosition(x, y);
                // pointToPosition gives INVALID_POSITION when the finger is over no row, such as
                // between rows or outside the list. The dragged row then stays where it last was.
                if (newPosition != INVALID_POSITION) {
                    adapter.doDrag(newPosition);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled touch ends the drag like a release, so the popup and the adapter's drag
            // never outlive the gesture.
            case MotionEvent.ACTION_CANCEL:
                mPopupView.stopDrag();
                adapter.stopDrag();
                break;
        }
        // The shown rows are bound again in place: a data change would end the touch on the knob.
        for (int i = 0; i < getChildCount(); i++) {
            adapter.getView(getFirstVisiblePosition() + i, getChildAt(i), this);
        }
    }
}
