// Stand-in for XPopup's PopupInfo: the options collected by XPopup.Builder and read by the popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Drop the implementation view when dismissed; a later show builds it again. */
    public boolean isDestroyOnDismiss = false;
    /** Anchor of attached popups (AttachPopupView, PartShadowPopupView). */
    public View atView;
    /** Width of the popup content in px; 0 keeps the popup's own width. */
    public int popupWidth = 0;
    /**
     * Kept as given. The popup is drawn inside the activity's own window, so the navigation bar
     * stays the activity's.
     */
    public int navigationBarColor = 0;
    /** Focus the first EditText of the popup and open the soft keyboard on show. */
    public boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
}
