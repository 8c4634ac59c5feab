// Stand-in for androidx.viewbinding (viewbinding AAR), not served by Maven Central.
package androidx.viewbinding;

import android.view.View;

/** What every generated binding class implements: the root view of its layout. */
public interface ViewBinding {
    View getRoot();
}
