/*
 * Draws one problem's text in a monospace grid on a black background, with a green caret on one
 * character cell. It shows either the before or after side of the problem at the current
 * ProblemData level. The XML attribute type picks the side in the two-argument constructor.
 * onMeasure sets the height from the font's line height, and onDraw sets the paint and the
 * character cell size that drawText then uses. Both methods do nothing when ProblemData has no
 * problems in its order list.
 */
package develop.example.beta1139.vimmaster.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.model.ProblemData
import develop.example.beta1139.vimmaster.util.Util

class VimTextCanvas : View{

    /**
     * Selects which side of the current problem (text, caret position and caret size) this view
     * reads.
     */
    enum class CanvasType{
        Before,
        After
    }
    private val mPaint: Paint
    private lateinit var mFontMetrics: Paint.FontMetrics
    /**
     * Width of one character cell in pixels, measured from "A" in onDraw; with a monospace
     * typeface every glyph advances by about this much.
     */
    private var mCharaWidth: Int = 0
    private var mCharaHeight: Int = 0

    /**
     * Left inset in pixels, added to the x of every glyph and caret rectangle.
     */
    private val paddingX = 10

    private lateinit var mType : CanvasType

    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs){
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VimTextCanvas,
            0,0
        )

        // The type attribute defaults to 0 when absent, so a view without it shows the Before
        // side; any nonzero value shows After.
        val type = ta.getInteger(R.styleable.VimTextCanvas_type, 0)
        mType = if(type == 0) CanvasType.Before else CanvasType.After
        ta.recycle()
    }



    constructor(context: Context) : super(context){
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With no problems loaded, the measurement from super is kept.
        if(ProblemData.mProblemOrderList.size == 0) return

        val metrics = context.resources.displayMetrics
        // 14 sp in pixels, e.g. scaledDensity 2.0 gives 28 px.
        val fontPxSize =  14 * metrics.scaledDensity    //14sp

        mPaint.textSize = fontPxSize
        mPaint.typeface = Typeface.MONOSPACE
        mFontMetrics= mPaint.fontMetrics    //Fontの情報をとる
        // Same bottom minus top formula as mCharaHeight in onDraw, so the measured rows match the
        // drawn rows.
        val lineHeight = (mFontMetrics.bottom - mFontMetrics.top).toInt()

        val lineNum =
            if(mType == CanvasType.Before){
                val text = ProblemData.getProblem(ProblemData.getLevel()).getmBeforeText()
                (Util.getLineNum(text)+1)
            }
            else{
                val text = ProblemData.getProblem(ProblemData.getLevel()).getmAfterText()
                (Util.getLineNum(text)+1)
            }

        // Height is the line height times one more than Util.getLineNum returns, e.g. 37 px and 2
        // gives 111 px.
        setMeasuredDimension(widthMeasureSpec, lineHeight * lineNum) //Viewのサイズを決める
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if(ProblemData.mProblemOrderList.size == 0) return

        canvas.drawColor(Color.argb(255,0,0,0))

        //テキストの描画
        val metrics = context.resources.displayMetrics
        val fontPxSize =  14 * metrics.scaledDensity        //14sp

        mPaint.textSize = fontPxSize
        mPaint.typeface = Typeface.MONOSPACE

        // Font metrics and cell sizes are refreshed on every draw so drawText always uses the
        // current text size.
        mFontMetrics = mPaint.fontMetrics

        mCharaWidth = mPaint.measureText("A").toInt()   //"A"の文字幅をとる
        mCharaHeight = (mFontMetrics.bottom - mFontMetrics.top).toInt()//テキストの高さ

        when(mType){
            CanvasType.Before -> {
                val beforePos_x = ProblemData.getProblem(ProblemData.getLevel()).getmBeforeCaretPosX()
                val beforePos_y = ProblemData.getProblem(ProblemData.getLevel()).getmBeforeCaretPosY()
                val beforeText = ProblemData.getProblem(ProblemData.getLevel()).getmBeforeText()
                val beforeCaretSize  = ProblemData.getProblem(ProblemData.getLevel()).getmBeforeCaretSize()

                drawText(
                    canvas,
                    beforePos_x,beforePos_y,beforeText,beforeCaretSize
                )
            }
            else -> {
                val afterPos_x = ProblemData.getProblem(ProblemData.getLevel()).getmAfterCaretPosX()
                val afterPos_y = ProblemData.getProblem(ProblemData.getLevel()).getmAfterCaretPosY()
                val afterText = ProblemData.getProblem(ProblemData.getLevel()).getmAfterText()
                val afterCaretSize  = ProblemData.getProblem(ProblemData.getLevel()).getmAfterCaretSize()

                drawText(
                    canvas,
                    afterPos_x,afterPos_y,afterText,afterCaretSize
                )
            }
        }
    }

    /**
     * Walks the string one character at a time, keeping a column and row. A newline moves to the
     * next row and draws nothing, so a caret on a newline, past a line's end or on an empty line
     * is never drawn. FULL fills the whole cell green with a black glyph, and any other size draws
     * a thin green bar at the cell's left edge with a white glyph.
     */
    private fun drawText(
        canvas: Canvas,
        carretPosX :Int, carretPosY:Int, str: String,
        size : ProblemData.CARET_SIZE
    ){

        var curPoint_x = 0
        var curPoint_y = 0

        var col = 0
        var row = 0

        for(i in 0 until str.length){

            //改行を探る
            if(str[i] == '\n'){
                curPoint_y += mCharaHeight
                curPoint_x = 0

                col = 0
                row ++

                continue
            }

            // Matches the caret by column and row counted in characters, not by string index.
            if(col == carretPosX && row == carretPosY){
                //キャレットを描く
                if(size == ProblemData.CARET_SIZE.FULL){

                    //キャレットの範囲を決める
                    val rect = Rect(
                        paddingX + col * mCharaWidth,row*mCharaHeight,
                        paddingX + (col+1) * mCharaWidth,(row+1)*mCharaHeight
                    )

                    mPaint.color = Color.argb(255,0,255,83)
                    canvas.drawRect(rect,mPaint)

                    mPaint.color = Color.argb(255,0,0,0)
                    // The baseline sits at -top below the row's top edge, so the glyph's ascent
                    // starts at the row top, e.g. top = -30 puts the baseline 30 px down.
                    canvas.drawText(str[i].toString(), paddingX + curPoint_x.toFloat(), -mFontMetrics.top +curPoint_y,mPaint)
                }
                else{
                    // A 2-scaled-pixel bar width rounded to nearest, e.g. scaledDensity 3.0 gives
                    // 6.5, truncated to 6 px.
                    val caret_px = (2 * resources.displayMetrics.scaledDensity + 0.5f).toInt()

                    //キャレットの範囲を決める
                    val rect = Rect(
                        paddingX + col * mCharaWidth,row*mCharaHeight,
                        paddingX + col * mCharaWidth+caret_px,(row+1)*mCharaHeight
                    )

                    mPaint.color = Color.argb(255,0,255,83)
                    canvas.drawRect(rect,mPaint)


                    mPaint.color = Color.argb(255,255,255,255)
                    canvas.drawText(str[i].toString(), paddingX + curPoint_x.toFloat(), -mFontMetrics.top +curPoint_y,mPaint)
                }
            }
            else {
                mPaint.color = Color.argb(255,255,255,255)
                canvas.drawText(str[i].toString(), paddingX + curPoint_x.toFloat(), -mFontMetrics.top + curPoint_y,mPaint)
            }

            // Each character advances exactly one cell, whatever its real glyph width.
            curPoint_x += mCharaWidth
            col++
        }
    }
}
