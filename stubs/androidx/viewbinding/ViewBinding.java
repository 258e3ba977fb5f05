// Stand-in for the unserved androidx.viewbinding library: only the one interface the app uses.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding object that exposes the root view of the layout it was made for. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
