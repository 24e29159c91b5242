// Stand-in for androidx.viewbinding (the Android Gradle plugin's view binding runtime), which the
// registry doesn't serve: only what the project's binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class bound to a layout's views, and the root view that holds them. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
