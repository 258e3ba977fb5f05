// Stand-in for the unserved androidx data-binding runtime: the conversion the generated bindings
// call when a color is bound where a Drawable is expected.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Static conversions used by generated binding code. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
