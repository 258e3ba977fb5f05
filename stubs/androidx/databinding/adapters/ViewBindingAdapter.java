// Stand-in for the unserved androidx data-binding runtime: the View adapters the generated
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Static View helpers used by generated binding code. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Sets the click listener, then the clickable flag (setOnClickListener turns it on). */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /** Sets the end padding from a dimension in pixels, keeping the other paddings. */
    public static void setPaddingEnd(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), toPixels(paddingEnd),
                view.getPaddingBottom());
    }

    /** Rounds to whole pixels, but keeps a non-zero size at least one pixel. */
    private static int toPixels(float value) {
        int rounded = Math.round(value);
        if (rounded == 0 && value != 0f) {
            return value > 0 ? 1 : -1;
        }
        return rounded;
    }
}
