/*
 * Checks that the layouts of the app and its library inflate by finding every generated
 * ViewBinding source file and calling its static inflate method by reflection. The activity is
 * themed with AppTheme before setup, so layouts that read theme attributes have them. Every
 * failure is collected, and one assertion reports the whole list.
 */
package com.mibetix.huairen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mibetix.huairen.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout of the app and the library inflates through its binding class, in an activity with the app theme. */
@RunWith(RobolectricTestRunner.class)
public class AllBindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup, which creates the activity and its views, so it is in
        // place for every inflation.
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.mibetix.huairen.databinding", "zuo.biao.library.databinding"}) {
            // The path is relative to the directory the tests run from, so the scan works only
            // from the module's root.
            File dir = new File("src/main/java/" + pkg.replace('.', '/'));
            for (String file : dir.list()) {
                if (!file.endsWith("Binding.java")) {
                    continue;
                }
                // Strips ".java" (5 characters), e.g. "FooBinding.java" becomes the class name
                // package + ".FooBinding".
                String name = pkg + "." + file.substring(0, file.length() - 5);
                count++;
                try {
                    // Each binding gets a new parent, so a layout merged into one never shares it
                    // with the next.
                    ViewBinding binding = inflate(Class.forName(name), inflater, new FrameLayout(activity));
                    if (binding == null || binding.getRoot() == null) {
                        failures.add(name + ": no root");
                    }
                } catch (Throwable e) {
                    // Reflection wraps what inflate threw in an InvocationTargetException, so its
                    // cause is reported where there is one.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(name + ": " + cause);
                }
            }
        }
        // Guards against a scan that finds few or no files and would pass with no failures.
        assertTrue(count > 150);
        // Comparing with "" prints every failing binding on its own line in the assertion message.
        assertEquals("", String.join("\n", failures));
    }

    /**
     * Tries the inflate signatures in turn: the one-argument form of ordinary layouts, then the
     * two-argument form that bindings of merge-rooted layouts have, then the three-argument form
     * with attachToParent false.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException e) {
            try {
                return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            } catch (NoSuchMethodException e2) {
                Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (ViewBinding) m.invoke(null, inflater, parent, false);
            }
        }
    }
}
