// Stand-in for XPopup's XPopupCallback: the hooks a popup reports to the callback given to
// XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    /** After the first show built the implementation view and ran the popup's onCreate. */
    void onCreated(BasePopupView popupView);

    /** Just before the popup is put on screen. */
    void beforeShow(BasePopupView popupView);

    /** The popup is on screen. */
    void onShow(BasePopupView popupView);

    /** The popup has left the screen. */
    void onDismiss(BasePopupView popupView);

    /** Just before the popup leaves the screen. */
    void beforeDismiss(BasePopupView popupView);
}
