package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded backgrounds drawn in code.
 */
public class ShapeUtil {

    /**
     * A rounded rectangle of one colour behind the view; radius in pixels.
     */
    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /**
     * A rounded gradient from startColor to endColor ("#rrggbb") along the orientation.
     */
    public static void shapeRectShadow(View view, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
