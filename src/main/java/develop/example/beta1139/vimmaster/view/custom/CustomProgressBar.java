/*
 * Draws a horizontal bar over a grey background, filled with the accent colour in proportion to
 * mNow out of mMax, measured against the display width rather than the view's own width. Callers
 * set the maximum, set or increment the current value, then call redraw so that onDraw repaints
 * the bar.
 */
package develop.example.beta1139.vimmaster.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.util.Util;

public class CustomProgressBar extends View {
    private Paint mPaint = new Paint();
    private Point mDisplaySize;
    private int mNow;
    private int mMax;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(context.getResources().getColor(R.color.colorAccent));
        // The context is cast to Activity, so this view must be inflated with an Activity context;
        // the x of this size is the full width the bar reaches at mNow == mMax.
        mDisplaySize = Util.getRealSize((Activity) context);
    }

    /***
     * セッタ
     *
     * @param max 最大値
     */
    public void setMax(int max) {
        mMax = max;
    }

    /**
     * セッタ
     *
     * @param now 現在値
     */
    public void setNow(int now) {
        mNow = now;
    }

    /**
     * ゲッタ
     *
     * @return 現在値
     */
    public int getNow() {
        return mNow;
    }

    /**
     * 最大値未満なら現在値を1増やす
     */
    public void incNow() {
        // The increment is capped, so repeated calls stop once the bar is full.
        if (mNow < mMax) {
            mNow++;
        }
    }

    /**
     * 再描画
     */
    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 表示幅を決定する
        int rectWidth = 0;
        // mMax defaults to 0 until setMax is called; this guard avoids dividing by zero and leaves
        // the bar empty.
        if (mMax != 0) {
            // Multiplying before dividing keeps integer precision, e.g. now 3, max 10, width 1080
            // gives 3240 / 10 = 324 pixels.
            rectWidth = mNow * mDisplaySize.x / mMax;
        }

        // キャンバスの色設定して
        canvas.drawColor(Color.argb(255, 187, 187, 187));

        // 四角を描画しちゃお
        canvas.drawRect(0, 0, rectWidth, getHeight(), mPaint);
    }
}
