// Stand-in for MultiStatePage's OnNotifyListener: MultiStateContainer.show hands it the state it
// has just shown, so the caller can fill that state's view.
package com.zy.multistatepage;

public interface OnNotifyListener<T extends MultiState> {
    void onNotify(T multiState);
}
