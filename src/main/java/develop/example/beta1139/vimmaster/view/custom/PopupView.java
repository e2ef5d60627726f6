/*
 * Shows a copy of a dragged item as its own translucent window added through WindowManager, and
 * moves that window vertically with the touch. startDrag snapshots the item, records its window
 * position and adds the window. doDrag moves the window, and stopDrag removes it. The dragging and
 * mIsFirstDragging flags are shared by all three, so extra stop calls do nothing and each new drag
 * resets the Y reference.
 */
package develop.example.beta1139.vimmaster.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * ドラッグ用のビューをWindowManager経由で作成し、
 * ドラッグ中の位置調整もこのクラスにて行う
 */
public class PopupView extends ImageView {
    /**
     * 設定処理
     **/
    // DragViewのビットマップフォーマット
    private static final Bitmap.Config DRAG_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    // ドラッグ中のアイテムの背景色（半透明の白）
    private static final int BACKGROUND_COLOR = Color.argb(128, 255, 255, 255);
    /**
     * 処理用の変数たち
     **/
    private WindowManager windowManager;
    /**
     * One parameter object is built once and reused for addView and every updateViewLayout.
     */
    private WindowManager.LayoutParams layoutParams;
    private boolean dragging = false;
    /**
     * Only index 1, the item's top in window coordinates, is used to place the drag window.
     */
    private int[] itemLocation = new int[2];
    private int baseY = 0;
    /**
     * Set again on every stopDrag, so the first doDrag of each drag replaces baseY with that
     * touch's y.
     */
    private boolean mIsFirstDragging = true;

    public PopupView(Context context) {
        super(context);
        // WindowManagerのインスタンスを取得
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // ドラッグ用のレイアウトパラメータを用意
        initLayoutParams();
    }

    /**
     * ドラッグ用のアイテムを画面に表示させる
     *
     * @param x            タッチ座標Ｘ
     * @param y            タッチ座標Ｙ
     * @param item         ドラッグ開始したアイテムのView
     * @param offsetYCount 「ドラッグ開始したY軸位置」をY軸の基準値として使うための処理(何個目以降のアイテムか)
     */
    public void startDrag(final int x, final int y, final View item, final int offsetYCount) {
        // Restarting while a drag window is shown removes the old window first, instead of adding
        // this same view to the WindowManager a second time.
        if (dragging) stopDrag();
        // ドラッグ処理のY座標を決める
        baseY = y + item.getHeight() * offsetYCount;
        // ドラッグ開始アイテムのウィンドウ座標を保存
        item.getLocationInWindow(itemLocation);
        // ドラッグ開始アイテムから画像を生成して表示
        setBitmap(item);
        // Passing baseY as y makes the formula give itemLocation[1], so the copy appears exactly
        // over the original item.
        updateLayoutParams(0, baseY);
        windowManager.addView(this, layoutParams);
        dragging = true;
    }

    /**
     * ドラッグ中にX軸Y軸の移動に対応させる
     *
     * @param x  現在のタッチ座標Ｘ
     * @param y  現在のタッチ座標Ｙ
     */
    public void doDrag(final int x, final int y) {
        // まず、ドラッグ中じゃなければ何もしない
        if (!dragging) return;
        // 順番的にここで座標を保存
        if (mIsFirstDragging) {
            mIsFirstDragging = false;
            // Example: the item top is 400 and the first move is at y 260, so baseY becomes 260
            // and the window stays at 400. A later move to 300 places it at 440.
            baseY = y;
        }
        updateLayoutParams(x, y);
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * ドラッグ用のビューを削除する
     */
    public void stopDrag() {
        // Not showing means nothing to remove, so this method can be called any number of times.
        if (!dragging) return;

        windowManager.removeView(this);
        dragging = false;
        mIsFirstDragging = true;
    }

    /**
     * ドラッグ用のビューに見せるための画像(ビットマップ)を生成
     *
     * @param item ドラッグ開始したアイテムのView
     */
    private void setBitmap(View item) {
        // The bitmap takes the item's current size, so the item must already be laid out;
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), DRAG_BITMAP_CONFIG);
        Canvas canvas = new Canvas();

        canvas.setBitmap(bitmap);

        // アイテムのビュー(ドラッグしたアイテムView)をキャンバスに描いちゃう
        // ±表現 とかすると色が変化する
        final LightingColorFilter filter = new LightingColorFilter(0xbbbbbbbb, 0xff0000ff);
        // 透明ではないアイテム画像をcanvasに描写
        item.draw(canvas);

        // ドラッグビューに画像をセットして背景を設定
        setImageBitmap(bitmap);
        setBackgroundColor(BACKGROUND_COLOR);
        // The lighting filter multiplies and then adds to the colour channels. It is applied to
        // this ImageView, not drawn into the bitmap.
        setColorFilter(filter);
    }

    /**
     * 位置調整しやすいようなレイアウトパラメータを設定
     */
    private void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Because the window is not focusable or touchable, touch events keep going to the window
        // underneath that drives the drag. The layout flags let y be any screen coordinate.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Zero means no window animation, so the copy appears and moves at once.
        layoutParams.windowAnimations = 0;
    }

    /**
     * ドラッグビューの座標更新処理
     *
     * @param x x座標(未使用)
     * @param y y座標
     */
    private void updateLayoutParams(final int x, final int y) {
        Log.e("dbg", "location[1]: " + itemLocation[1] + ", baseY: " + baseY + ", y: " + y);
        // x is always 0, so the copy only moves vertically and the x argument is ignored.
        layoutParams.x = 0;
        // The window's y is the item's top moved by how far the touch has travelled from baseY.
        layoutParams.y = itemLocation[1] - baseY + y;
    }

}
