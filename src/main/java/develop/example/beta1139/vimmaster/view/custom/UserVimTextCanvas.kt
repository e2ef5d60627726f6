/*
 * Renders the before or after text of a VimQuestion as white monospace characters on a black
 * background and highlights the caret cell that the question gives for that side. The type
 * attribute, read in the two-argument constructor, picks which side is shown. onMeasure copies the
 * chosen text into the view and sizes the view from the text's line count and widest line. onDraw
 * paints the whole canvas black and then draws each character itself through drawText. Both
 * methods set up the paint and font metrics on their own, so once question is set neither depends
 * on the other having run.
 */
package develop.example.beta1139.vimmaster.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.util.Util

import kotlin.math.max

class UserVimTextCanvas : AppCompatTextView {

    enum class CanvasType {
        Before,
        After
    }

    /**
     * Only the two-argument constructor sets this: attribute value 0 means Before and any other
     * value means After.
     */
    private lateinit var mType: CanvasType

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mCharaWidth = 0 // 一文字ごとの幅
    private var mCharaHeight  = 0 //  一文字ごとのすこし大きめの高さ
    private lateinit var mFontMetrics: Paint.FontMetrics

    /**
     * While this is null, onMeasure keeps the superclass size and onDraw adds nothing to the
     * superclass drawing. Assigning it does not itself request a new layout or redraw.
     */
    var question: VimQuestion? = null

    /**
     * This left inset in pixels is added to every character and caret rectangle; no vertical inset
     * is used.
     */
    private val paddingX = 10

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.VimTextCanvas, 0, 0)
        mType = if(ta.getInteger(R.styleable.VimTextCanvas_type, 0) == 0) {
            CanvasType.Before
        } else {
            CanvasType.After
        }
        ta.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)



        question?.let { ques ->

            if (mType == CanvasType.Before) {
                // Assigning text here gives the superclass the chosen side's content, although
                // onDraw later paints over the superclass drawing.
                text = ques.beforeText
            } else {
                text = ques.afterText
            }

            val metrics = context.resources.displayMetrics
            mPaint.textSize = 14 * metrics.scaledDensity
            mPaint.typeface = Typeface.MONOSPACE
            mFontMetrics = mPaint.fontMetrics

            val charaWidth = mPaint.measureText("A").toInt()
            // Rows are spaced by the font's full extent, bottom minus top, rather than the view's
            // line height, so spacing can differ from CreateVimTextEditText.
            val charaHeight = (mFontMetrics.bottom - mFontMetrics.top).toInt()  // これが、実際の文字の高さ。
            // The row count is one more than Util.getLineNum's result for the shown text, and the
            // width uses the longest line's character count from Util.getMaxLineCharaNum.
            val lineNum = (if(mType == CanvasType.Before) Util.getLineNum(ques.beforeText) else Util.getLineNum(ques.afterText)) + 1
            val charaNumInLine = (if(mType == CanvasType.Before) Util.getMaxLineCharaNum(ques.beforeText) else Util.getMaxLineCharaNum(ques.afterText))

            val canvasHeight = (charaHeight.toFloat() * lineNum).toInt()
            val canvasWidth = charaWidth * charaNumInLine

            D.p("canvasWidth: $canvasWidth, measure: $widthMeasureSpec")
            // Example: 3 lines at a character height of 50 make the view 150 pixels tall. The
            // width is the larger of the measure spec's size and the text width.
            setMeasuredDimension(max(MeasureSpec.getSize(widthMeasureSpec), canvasWidth), canvasHeight)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The opaque black fill covers everything super.onDraw drew, including the text view's own
        // rendering of text, so only the characters drawn afterwards are visible.
        question?.let { ques ->
            canvas.drawColor(Color.argb(0xFF, 0x00, 0x00, 0x00))

            val metrics = context.resources.displayMetrics
            mPaint.textSize = 14 * metrics.scaledDensity
            mPaint.typeface = Typeface.MONOSPACE
            mFontMetrics = mPaint.fontMetrics

            // The width of "A" stands for every character, which holds because the typeface is
            // monospace.
            mCharaWidth = mPaint.measureText("A").toInt()
            mCharaHeight =  (mFontMetrics.bottom - mFontMetrics.top).toInt() // これが、実際の文字の高さ。

            // This passes the chosen side's caret column, row, text and caret style; the style
            // value goes into drawText's size parameter.
            when(mType) {
                CanvasType.Before -> drawText(canvas, ques.beforeCaretPosX, ques.beforeCaretPosY, ques.beforeText, ques.beforeCaret)
                else -> drawText(canvas, ques.afterCaretPosX, ques.afterCaretPosY, ques.afterText, ques.afterCaret)
            }
        }
    }

    /**
     * Walks str once, moving the pixel x offset and the column and row counters together, and
     * places each row at row times mCharaHeight. A caret is drawn only when its column and row
     * match a non-newline character, so a caret on a newline or past the end of a line shows no
     * highlight. A size of 0 gives a green block with a black character, and any other value gives
     * a green bar before a white character.
     */
    private fun drawText(
        canvas: Canvas,
        carretPosX: Int,
        carretPosY: Int,
        str: String,
        size: Int
    ) {
        var currentPosX = 0
        var currentPosY = 0

        var currentCountX = 0
        var currentCountY = 0

        for (i in str.indices) {

            // A newline resets the column to zero and advances the row; it draws nothing itself.
            if (str[i] == '\n') { // 改行
                currentCountY++
                currentPosX = 0
                currentCountX = 0
                currentPosY += mCharaHeight
            } else {

                if (currentCountX == carretPosX && currentCountY == carretPosY) {

                    if(size == 0) {
                        // caret 背景
                        mPaint.color = Color.argb(0xff, 0x00, 0xFF, 0x53)
                        // The block covers the whole cell, and the character is then drawn again
                        // in black on top so it stays readable.
                        canvas.drawRect(
                            Rect(
                                paddingX + mCharaWidth * currentCountX,
                                mCharaHeight * currentCountY,
                                paddingX + mCharaWidth * (currentCountX + 1),
                                mCharaHeight * (currentCountY + 1)
                            ), mPaint
                        )

                        mPaint.color = Color.argb(0xff, 0x00, 0x00, 0x00)
                        // caret文字
                        canvas.drawText(
                            str[i].toString(),
                            paddingX + currentPosX.toFloat(),
                            -mFontMetrics.top + currentPosY,
                            mPaint
                        )
                    } else {
                        // キャレットの幅
                        val caretWidth = (resources.displayMetrics.scaledDensity * 2.0f + 0.5f).toInt()
                        // caret 背景
                        mPaint.color = Color.argb(0xff, 0x00, 0xFF, 0x53)
                        // The bar starts at the left edge of the caret cell and is about two
                        // scaled pixels wide, by the same formula as the editor's insert caret.
                        canvas.drawRect(
                            Rect(
                                paddingX + mCharaWidth * currentCountX,
                                mCharaHeight * currentCountY,
                                paddingX + mCharaWidth * currentCountX + caretWidth,
                                mCharaHeight * (currentCountY + 1)
                            ), mPaint
                        )

                        // caret文字
                        mPaint.color = Color.argb(0xff, 0xFF, 0xFF, 0xFF)
                        canvas.drawText(
                            str[i].toString(),
                            paddingX + currentPosX.toFloat(),
                            -mFontMetrics.top + currentPosY,
                            mPaint
                        )
                    }
                } else {
                    // ノーマル
                    mPaint.color = Color.argb(0xff, 0xFF, 0xFF, 0xFF)
                    // The baseline is the row's top minus the font's top metric; for example, a
                    // top of -40 on row 1 with a row height of 50 puts the baseline at 90.
                    canvas.drawText(
                        str[i].toString(),
                        paddingX + currentPosX.toFloat(),
                        -mFontMetrics.top + currentPosY,
                        mPaint
                    )
                }

                // Only non-newline characters advance the offsets, which keeps currentPosX equal
                // to currentCountX times mCharaWidth.
                currentPosX += mCharaWidth
                currentCountX++
            }

        }
    }
}
