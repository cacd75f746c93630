// Stand-in for PictureSelector's photoview OnPhotoTapListener: a tap on a PhotoView, with x and y
// as fractions (0..1) of the width and height of the picture shown.
package com.luck.picture.lib.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
