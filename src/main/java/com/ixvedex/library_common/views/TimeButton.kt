/*
 * A text view that works as a countdown button. start() runs a CountDownTimer that disables the
 * view on each tick and shows the remaining seconds plus a suffix. When the countdown ends, it
 * re-enables the view with the finish text and colour. Colours, texts and total duration come from
 * the myTimeBtn attributes when the view is inflated with attributes, and otherwise from the field
 * defaults.
 */
package com.ixvedex.library_common.views

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.ixvedex.library_common.R

import org.jetbrains.anko.textColor

/**
 * 倒计时按钮
 */
class TimeButton : AppCompatTextView {

    private var timeCount: TimeCount? = null

    /**
     * Total duration, which the millisInFuture attribute can override; that attribute is read as
     * an int.
     */
    private var millisInFuture: Long = 60000 // 60s
    private var countDownInterval: Long = 1000 // 1s

    private var onTickColor: Int = Color.GRAY  // 倒计时文字颜色

    private var onTickSuffixText: String = resources.getString(R.string.login_39)  // 验证码重新获取按钮后缀文案
    private var onFinishColor: Int = ColorUtils.getColor(R.color.colorPrimary)  // 获取验证码按钮颜色

    private var onFinishText: String = resources.getString(R.string.login_38)  // 获取验证码按钮文案


    /**
     * This constructor skips initAttrs, so only the field defaults apply.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.myTimeBtn)

        onTickColor = mTypedArray.getColor(R.styleable.myTimeBtn_onTickTextColor, onTickColor)
        onTickSuffixText = mTypedArray.getString(R.styleable.myTimeBtn_onTickSuffixText) ?: onTickSuffixText


        onFinishColor = mTypedArray.getColor(R.styleable.myTimeBtn_onFinishTextColor, onFinishColor)
        onFinishText = mTypedArray.getString(R.styleable.myTimeBtn_onFinishText) ?: onFinishText
        millisInFuture = mTypedArray.getInt(R.styleable.myTimeBtn_millisInFuture, millisInFuture.toInt()).toLong()
        mTypedArray.recycle()
    }


    /**
     * 开始
     */
    fun start() {
        // Each call builds a new timer from the current duration and interval.
        timeCount = TimeCount(millisInFuture, countDownInterval, this)
        timeCount?.start()
    }

    /**
     * 停止
     */
    fun stop() {
        // CountDownTimer.cancel does not call onFinish, so after stop the view keeps its last tick
        // text and stays disabled.
        timeCount?.cancel()
    }

    /*
     * 计时器
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long, private val button: TimeButton) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            button.text = onFinishText
            button.textColor = onFinishColor
            button.isClickable = true
            button.isEnabled = true
            // Clearing the reference makes stop() do nothing once the countdown has ended.
            timeCount = null
        }

        override fun onTick(millisUntilFinished: Long) {
            button.isClickable = false
            button.isEnabled = false
            // Integer division floors the seconds, so 59,400 ms left shows 59 followed by the
            // suffix.
            button.text = (millisUntilFinished / 1000).toString() + onTickSuffixText
            button.textColor = onTickColor

        }
    }


}
