/*
 * Builds a swipe-to-reveal row by scrolling the whole view horizontally: scrollX runs from 0,
 * which shows only the content, to menuWidth, which shows the whole menu. onMeasure sizes the row
 * from the first child. onLayout places every child side by side and derives menuWidth from what
 * lies past the content. Touches pass through dispatchTouchEvent, which closes other rows on each
 * press, then onInterceptTouchEvent, which takes the gesture from the children once startsDrag
 * accepts a move. onTouchEvent then follows the finger and, on release, snaps through
 * handlerSwipeMenu.
 */
package com.ixvedex.library_common.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.guanaj.easyswipemenulibrary.State
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

/**
 * Written in place of the project's missing copy of EasySwipeMenuLayout (the guanaj swipe menu
 * view). The first child is the content, the second the right menu, laid out past the right edge.
 * A left swipe, or handlerSwipeMenu(State.RIGHTOPEN), slides the content over to reveal the menu;
 * a right swipe or a tap on the content closes it. One layout is open at a time: the open one and
 * its state are kept statically (getStateCache()). There is no left menu, so LEFTOPEN closes.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Shared by every instance. The open row is held weakly, so a row that has left the screen can
     * still be collected.
     */
    companion object {
        private var cachedState: State = State.CLOSE
        private var openLayout: WeakReference<EasySwipeMenuLayout>? = null

        /** The state of the layout whose menu was opened or closed last. */
        @JvmStatic
        fun getStateCache(): State = cachedState
    }

    /**
     * Pixels the finger must travel before startsDrag treats a move as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var canLeftSwipe = true
    /**
     * Target state, set at once while the scroll animates toward it, so onLayout can snap to it
     * later.
     */
    private var state = State.CLOSE
    /**
     * Set in onLayout. It stays 0 until the first layout, and startsDrag refuses every drag while
     * it is 0.
     */
    private var menuWidth = 0
    private var animator: ValueAnimator? = null

    private var downX = 0f
    private var downY = 0f
    /**
     * Scroll offset at the press, so a drag that starts on an open row continues from menuWidth
     * instead of 0.
     */
    private var downScrollX = 0
    private var dragging = false
    private var closeOnUp = false

    fun setCanLeftSwipe(canLeftSwipe: Boolean) {
        this.canLeftSwipe = canLeftSwipe
    }

    /**
     * RIGHTOPEN first closes any other open row, whose forgetIfOpen clears the shared record, then
     * records this one. Every other state closes. For example, with menuWidth 240 an open request
     * animates scrollX to 240. Before the first layout it scrolls to 0, and onLayout then moves it
     * to menuWidth.
     */
    fun handlerSwipeMenu(state: State) {
        if (state == State.RIGHTOPEN) {
            val other = openLayout?.get()
            if (other != null && other !== this) other.handlerSwipeMenu(State.CLOSE)
            openLayout = WeakReference(this)
            cachedState = State.RIGHTOPEN
            this.state = State.RIGHTOPEN
        } else {
            forgetIfOpen()
            this.state = State.CLOSE
        }
        smoothScrollTo(if (this.state == State.RIGHTOPEN) menuWidth else 0)
    }

    /** Closes the menu at once, without animation (for recycled rows). */
    fun resetStatus() {
        // Cancelled first, or a running animation would keep scrolling after the jump to 0.
        animator?.cancel()
        forgetIfOpen()
        state = State.CLOSE
        scrollTo(0, 0)
    }

    /**
     * Clears the shared record only when this row holds it, so closing a row that is not open
     * leaves another row's record alone.
     */
    private fun forgetIfOpen() {
        if (openLayout?.get() === this) {
            openLayout = null
            cachedState = State.CLOSE
        }
    }

    /**
     * The animation starts from the current scrollX, so reversing halfway continues from where it
     * stands. The cancel keeps two animators from fighting.
     */
    private fun smoothScrollTo(x: Int) {
        animator?.cancel()
        if (scrollX == x) return
        animator = ValueAnimator.ofInt(scrollX, x).apply {
            duration = 200
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    /**
     * The width comes from the first child alone, so the menu falls outside the row's bounds and
     * is shown only by scrolling.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var contentWidth = 0
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            // the content sets the row's height; a match_parent menu follows it
            if (i == 0 || lp.height != LayoutParams.MATCH_PARENT) {
                maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            }
            if (i == 0) contentWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
        // match_parent children take the row's final height
        val height = measuredHeight - paddingTop - paddingBottom
        // Second pass: each match_parent child gets the row's final height minus its margins,
        // keeping its measured width. For example, a row of 120 with margins of 8 and 8 gives 104.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            if (child.visibility != View.GONE && lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                )
            }
        }
    }

    /**
     * Children are placed left to right. For example, a content width of 1080 and a menu of 240
     * leave left at paddingLeft + 1320 and contentRight at paddingLeft + 1080, giving a menuWidth
     * of 240. Any further children also count toward menuWidth.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var contentRight = left
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childLeft = left + lp.leftMargin
            val childTop = paddingTop + lp.topMargin
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            left = childLeft + child.measuredWidth + lp.rightMargin
            if (i == 0) contentRight = left
        }
        menuWidth = left - contentRight
        // Snapping to the state is skipped while an animation runs; a null animator counts as not
        // started.
        if (animator?.isStarted != true) {
            scrollTo(if (state == State.RIGHTOPEN) menuWidth else 0, 0)
        }
    }

    /**
     * Runs before interception on every press, including presses that land on a child.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // touching another row closes the one that is open
            val other = openLayout?.get()
            if (other != null && other !== this) other.handlerSwipeMenu(State.CLOSE)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * On a press, this returns true only for a tap that should close the menu, which takes the
     * gesture from the children so they get no click. On a move, it takes the gesture once
     * startsDrag accepts it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                downScrollX = scrollX
                dragging = false
                // a tap on the visible part of the content closes an open menu
                closeOnUp = state == State.RIGHTOPEN && ev.x < width - menuWidth
                return closeOnUp
            }
            MotionEvent.ACTION_MOVE -> if (startsDrag(ev)) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                downScrollX = scrollX
                // The press is consumed so that the matching release also arrives here.
                if (closeOnUp) return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && startsDrag(ev)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // the press on this view is no longer a click
                    val cancel = MotionEvent.obtain(ev)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    // For example, downScrollX 0, downX 500 and x 380 give 120, clamped to the
                    // range from 0 to menuWidth.
                    scrollTo((downScrollX + downX - ev.x).toInt().coerceIn(0, menuWidth), 0)
                    return true
                }
                if (closeOnUp) return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // More than half revealed opens the menu. With a menuWidth of 240, a scrollX
                    // of 130 opens and 120 closes.
                    handlerSwipeMenu(if (scrollX > menuWidth / 2) State.RIGHTOPEN else State.CLOSE)
                    return true
                }
                if (closeOnUp) {
                    closeOnUp = false
                    handlerSwipeMenu(State.CLOSE)
                    return true
                }
            }
        }
        // Claiming the press keeps the rest of the gesture here, so a row that is not clickable
        // can still be swiped.
        return super.onTouchEvent(ev) || ev.actionMasked == MotionEvent.ACTION_DOWN
    }

    private fun startsDrag(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        // The horizontal move must pass the slop and exceed the vertical one. A closed row drags
        // only leftward, and only when left swipes are enabled; an open row drags either way.
        if (menuWidth == 0 || abs(dx) <= touchSlop || abs(dx) <= abs(ev.y - downY)) return false
        return if (state == State.CLOSE) dx < 0 && canLeftSwipe else true
    }

    /**
     * MarginLayoutParams is required because onMeasure and onLayout cast every child's params to
     * it.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Rejecting other params makes addView convert them through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
