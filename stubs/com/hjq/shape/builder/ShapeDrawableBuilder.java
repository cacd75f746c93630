package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for the ShapeView library's ShapeDrawableBuilder: setStrokeColor(int) then
 * intoBackground() gives the view a stroked GradientDrawable background. A GradientDrawable the
 * layout already set as background (its corners and fill) is kept and only gets the stroke;
 * otherwise a transparent rectangle is made. The stroke is 1dp wide.
 */
public class ShapeDrawableBuilder {

    private final View view;
    private int strokeColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
        }
        int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                view.getResources().getDisplayMetrics()));
        drawable.setStroke(width, strokeColor);
        view.setBackground(drawable);
    }
}
