// Stand-in for XPopup's OnSelectListener: called with the index and text of the asBottomList row
// that was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
