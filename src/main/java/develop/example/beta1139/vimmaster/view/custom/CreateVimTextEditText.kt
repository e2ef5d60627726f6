/*
 * Draws a Vim-style caret over an editable text field, as a block in normal mode or as a thin bar
 * in insert mode. The caret is kept as a column and row in caretPosX and caretPosY, and callers
 * move it with the inc and dec methods. Each of those methods recounts the text's lines on every
 * call rather than caching them. Before drawing, onDraw clamps the row and then the column to the
 * current text, so edits that shorten the text pull the caret back inside it. Cell width comes
 * from a monospace paint measurement and cell height from the field's own line height.
 */
package develop.example.beta1139.vimmaster.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import develop.example.beta1139.vimmaster.D

class CreateVimTextEditText : AppCompatEditText {

    enum class CaretType {
        NORMAL,
        INSERT
    }

    /**
     * This paint only measures the character width and fills the caret; the field's own text is
     * drawn by the superclass.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mCharaWidth = 0 // 一文字ごとの幅
    private lateinit var mFontMetrics: Paint.FontMetrics
    private var mCharaHeight  = 0f //  一文字ごとのすこし大きめの高さ

    /**
     * Column and row count from zero. The pixel position is column times character width and row
     * times line height, measured from the view's top-left corner.
     */
    var caretPosX = 0 // このcaretの座標は、編集可能な文字列の中での位置となる
    var caretPosY = 0

    private var caretType: CaretType = CaretType.NORMAL

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * This fills mFontMetrics, which onDraw reads in its log line, so that lateinit field relies
     * on measuring having run before the first draw.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val metrics = context.resources.displayMetrics
        mPaint.textSize = 14 * metrics.scaledDensity
        mPaint.typeface = Typeface.MONOSPACE
        mFontMetrics = mPaint.fontMetrics
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The row is clamped first because the column clamp looks up the length of the line at
        // caretPosY; with an out-of-range row that lookup is skipped and the column would stay
        // unclamped.
        decCaretPosYIfNeed()
        decCaretPosXIfNeed()

        val metrics = context.resources.displayMetrics
        mPaint.textSize = 14 * metrics.scaledDensity // textSize を上書きできる
        mPaint.typeface = Typeface.MONOSPACE

        // 等間隔前提での実装にする
        mCharaWidth = mPaint.measureText("A").toInt()

        // 一行の高さ
        mCharaHeight = lineHeight.toFloat()

        D.p("bottom: ${mFontMetrics.bottom}, des: ${mFontMetrics.descent}, top: ${mFontMetrics.top}, asc: ${mFontMetrics.ascent}, lineHeight: ${this.lineHeight}")

        // Alpha 0x90 keeps the caret translucent, so the character under it, already drawn by
        // super.onDraw, stays visible.
        mPaint.color = Color.argb(0x90, 0x00, 0xFF, 0x53)
        // In normal mode the caret fills one whole cell. In insert mode it is a bar about two
        // scaled pixels wide; for example, scaledDensity 3 gives (3*2+0.5) truncated to 6 pixels.
        when (caretType) {
            CaretType.NORMAL -> {
                // 一文字の大きさ分
                canvas.drawRect(Rect(
                    mCharaWidth * caretPosX,
                    (mCharaHeight * caretPosY).toInt(),
                    mCharaWidth * (caretPosX + 1),
                    (mCharaHeight * (caretPosY + 1)).toInt()
                ), mPaint)
            }
            else -> {
                // キャレットの幅
                val caretWidth = (resources.displayMetrics.scaledDensity * 2.0f + 0.5f).toInt()

                // 線の大きさ分
                canvas.drawRect(Rect(
                    mCharaWidth * caretPosX,
                    (mCharaHeight * caretPosY).toInt(),
                    mCharaWidth * caretPosX + caretWidth,
                    (mCharaHeight * (caretPosY + 1)).toInt()
                ), mPaint)
            }
        }
    }

    /**
     * Zero selects the block caret, and any other value, negative included, selects the insert
     * bar.
     */
    fun setCaretType(idx: Int) {
        caretType = if (idx == 0) {
            CaretType.NORMAL
        } else {
            CaretType.INSERT
        }

        invalidate()
    }


    /**
     * The caret moves right at most to the line length, one past the last character; for example,
     * "abc" allows column 3. In normal mode the next draw's decCaretPosXIfNeed pulls that back to
     * 2.
     */
    fun incCaretPosX() {
        // 末尾の\nを含めずに、各行の文字数を取得する
        val lines = mutableListOf<Int>()
        var count = 0
        text?.forEach { ch ->
            if (ch == '\n') {
                lines.add(count)
                count = 0
            } else {
                count++
            }
        }
        // The last line has no trailing newline, so its count is added after the loop; an empty
        // text yields one line of length zero.
        lines.add(count)

        if (text != null && caretPosY + 1 <= lines.size) {
            if (caretPosX < lines[caretPosY]) {
                caretPosX++
                invalidate()
            }
        }
    }

    fun decCaretPosXIfNeed() {
        // 末尾の\nを含めずに、各行の文字数を取得する
        val lines = mutableListOf<Int>()
        var count = 0
        text?.forEach { ch ->
            if (ch == '\n') {
                lines.add(count)
                count = 0
            } else {
                count++
            }
        }
        lines.add(count)

        // For the line "abc", normal mode allows columns 0 to 2 and insert mode allows 0 to 3, so
        // a caret at column 5 steps down to 2 or 3.
        if (text != null && caretPosY + 1 <= lines.size) {
            // An insert caret may also sit after the last character.
            val columns = lines[caretPosY] + if (caretType == CaretType.INSERT) 1 else 0
            while (true) {
                // Steps the column back while it is at or past the column count, so in normal mode
                // the caret sits on the last character; on an empty line it stops at column 0.
                if(columns <= caretPosX && caretPosX > 0) {
                    caretPosX--
                }

                // 前に戻せなくなったら、終了
                if(columns > caretPosX || caretPosX <= 0) {
                    break
                }
            }

            invalidate()
        }

    }


    fun decCaretPosX() {
        if (caretPosX > 0) {
            caretPosX--
            invalidate()
        }
    }

    /**
     * The row may reach the number of newlines, since n newlines make n+1 rows; for example,
     * "ab\ncd" allows rows 0 and 1.
     */
    fun incCaretPosY() {
        var lineCount = 0
        text?.toString()?.forEach { ch ->
            if (ch == '\n') { //ここで、改行コードが入っているか
                lineCount++
            }
        }

        if (lineCount > caretPosY) {
            caretPosY++
            invalidate()
        }
    }

    fun decCaretPosY() {
        if (caretPosY > 0) {
            caretPosY--
            invalidate()
        }
    }

    fun decCaretPosYIfNeed() {
        var lineCount = 0
        text?.toString()?.forEach { ch ->
            if (ch == '\n') { //ここで、改行コードが入っているか
                lineCount++
            }
        }

        // This lowers caretPosY to at most the newline count, so after lines are deleted the caret
        // lands on the last remaining row.
        while (true) {
            if(lineCount < caretPosY) {
                caretPosY--
            }

            if(lineCount >= caretPosY) {
                break
            }
        }

        invalidate()
    }

}
