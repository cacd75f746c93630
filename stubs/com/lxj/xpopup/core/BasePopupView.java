// Stand-in for XPopup's BasePopupView: a popup drawn over the activity. show() lays this view over
// the whole activity window (it is added to the window's decor view), dimmed when hasShadowBg;
// dismiss() takes it away again. On the first show the implementation view (getImplLayoutId) is
// inflated into the content frame and onCreate() runs. A tap outside the content or the back key
// (through the activity's OnBackPressedDispatcher) dismisses the popup. The popup does not take the
// focus, so an EditText below it keeps receiving the typed text.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    /** Colour laid over the screen behind a popup with hasShadowBg. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private final ContentFrame contentFrame;
    private View implView;
    private boolean created;
    private boolean showing;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        // Taps inside the content never reach this view, so they do not dismiss the popup.
        contentFrame.setClickable(true);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    /** Layout of the popup's content; 0 for popups that build their view in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the implementation view: by default the layout getImplLayoutId() names. */
    protected View onCreateImplView(ViewGroup parent) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) return null;
        return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    /** Runs once, on the first show, after the implementation view was built. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Runs each time the popup has left the screen. */
    protected void onDismiss() {
    }

    /** The implementation view (the inflated getImplLayoutId()), or null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    /** Sets where the content frame sits in the full-window popup; centred and wrapped by default. */
    protected void applyContentLayout(LayoutParams lp) {
    }

    /** Colours the area around the content. */
    protected void applyShadow(boolean hasShadowBg) {
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
    }

    /** The frame holding the implementation view. */
    protected View getPopupContentView() {
        return contentFrame;
    }

    /** Caps the height of the content frame; 0 for no cap. */
    protected void setContentMaxHeight(int maxHeight) {
        contentFrame.maxHeight = maxHeight;
    }

    /**
     * Bounds {left, top, right, bottom} of the builder's atView, relative to this popup, or null
     * without an anchor on screen.
     */
    protected int[] getAtViewRect() {
        View atView = popupInfo.atView;
        if (atView == null || !atView.isAttachedToWindow() || !isAttachedToWindow()) return null;
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        int[] self = new int[2];
        getLocationInWindow(self);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        return new int[]{left, top, left + atView.getWidth(), top + atView.getHeight()};
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            implView = onCreateImplView(contentFrame);
            if (implView != null) contentFrame.addView(implView);
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        LayoutParams lp = (LayoutParams) contentFrame.getLayoutParams();
        lp.width = LayoutParams.WRAP_CONTENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        applyContentLayout(lp);
        if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
        contentFrame.setLayoutParams(lp);
        applyShadow(popupInfo.hasShadowBg);

        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeShow(this);
        ViewParent oldParent = getParent();
        if (oldParent instanceof ViewGroup) ((ViewGroup) oldParent).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof OnBackPressedDispatcherOwner) {
            backCallback.remove();
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher()
                    .addCallback(backCallback);
        }
        onShow();
        if (callback != null) callback.onShow(this);
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        hideSoftInput();
        showing = false;
        backCallback.remove();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            contentFrame.removeAllViews();
            implView = null;
            created = false;
        }
    }

    /** Dismisses a popup on screen, shows one that is not. */
    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside the content get here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }

    private void openSoftInput() {
        final EditText editText = findEditText(contentFrame);
        if (editText == null) return;
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void hideSoftInput() {
        // Only when the keyboard serves a field of this popup.
        if (findFocus() == null || getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The content frame: a FrameLayout whose height can be capped. */
    private static final class ContentFrame extends FrameLayout {
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxHeight > 0) {
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
