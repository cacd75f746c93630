// Stand-in for XPopup's XPopupImageLoader: how the image viewer puts picture number `position`
// (whatever object the caller listed: a url, a file, a uri...) into an ImageView.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
