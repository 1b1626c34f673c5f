/*
 * Clips the image to an oval fitted to the view's bounds by way of a view outline.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An image view clipped to a circle (the avatar). */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Taken from the current size at each outline query, so a square view gives a
                // circle and a wider one an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline would only shape shadows, not what is drawn.
        setClipToOutline(true);
    }
}
