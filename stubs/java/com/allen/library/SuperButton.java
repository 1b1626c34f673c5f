package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the SuperTextView library's shape button: a Button whose b(int) sets a solid colour
 * that setUseShape() applies as a rounded background.
 */
public class SuperButton extends Button {

    private int solidColor;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton b(int color) {
        solidColor = color;
        return this;
    }

    public SuperButton setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(shape);
        return this;
    }
}
