/*
 * Inflates every generated view-binding class found in the binding package, using reflection, so a
 * layout with a missing or mistyped view shows up as a failing inflate. A custom inflater factory
 * swaps fragment tags and named FragmentContainerViews for empty containers that keep their ids,
 * because no activity is there to host a fragment. Failures are collected rather than thrown, so
 * one run reports every broken binding. A lower bound on the count fails the test if the scan
 * finds too few classes. A second test inflates three layouts by resource id and checks the widget
 * types behind the ids looked up.
 */
package com.sollerix.android.attendee.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its binding: a missing or mistyped view fails bind(). */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The AppTheme wrapper supplies the theme attributes that AppCompat and Material views
        // read when they are built.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // a nav host's <fragment> tag needs an activity; here it stands as a plain frame with its id
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // The factory goes on a clone because an inflater accepts a factory only once, and the
        // shared inflater may already carry one.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                if ("fragment".equals(name)) return new FrameLayout(ctx, attrs);
                // so too a container that names its fragment (android:name): it stands empty, with its id
                String android = "http://schemas.android.com/apk/res/android";
                if (name.endsWith(".FragmentContainerView") && attrs.getAttributeValue(android, "name") != null) {
                    View container = new androidx.fragment.app.FragmentContainerView(ctx);
                    // The id is read as a resource reference. Without android:id the container
                    // gets View.NO_ID.
                    container.setId(attrs.getAttributeResourceValue(android, "id", View.NO_ID));
                    return container;
                }
                // Returning null hands every other tag back to normal inflation.
                return null;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                // The older entry point delegates with a null parent, so both paths apply the same
                // replacements.
                return onCreateView(null, name, ctx, attrs);
            }
        });

        // A TreeSet drops names that appear in more than one directory and sorts the rest, so each
        // binding is tried once, in a fixed order.
        Set<String> files = new TreeSet<>(); // the package's folders: main classes and this test's
        // getResources returns every classpath directory for the package, not only the first one
        // found.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("com/sollerix/android/attendee/databinding"))) {
            files.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            // Only names ending in Binding.class are tried, which skips this test's own class
            // files, including its anonymous factory class.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    // inflate is static, so it is invoked with a null receiver. Anything it throws
                    // arrives wrapped in InvocationTargetException.
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) { // a <merge> layout inflates into its parent
                    // This is the fallback when no one-argument inflate exists. A throwaway
                    // FrameLayout is passed as the parent to receive the merged views.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                }
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // The cause holds the real inflate error, such as a view id that bind() could not
                // find. Other reflection errors are not caught and end the test at once.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The message joins the failures line by line, so the report names each broken binding
        // class.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Without this floor, a scan that found no bindings would pass with zero failures.
        assertTrue("bindings found: " + inflated, inflated > 300);
    }

    @Test
    public void layoutsWithoutBindingHoldTheViewsTheirCodeLooksUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each layout is inflated with no parent. Each looked-up id must resolve to the exact
        // widget class, so a renamed id yields null and fails the instanceof check.
        View card = inflater.inflate(R.layout.activity_business_card_info, null);
        assertTrue(card.findViewById(R.id.toolbar_business_card) instanceof androidx.appcompat.widget.Toolbar);
        assertTrue(card.findViewById(R.id.rv_card_info) instanceof androidx.recyclerview.widget.RecyclerView);
        View time = inflater.inflate(R.layout.dialog_choose_time, null);
        assertTrue(time.findViewById(R.id.tp_timePickerDlg) instanceof android.widget.TimePicker);
        View base = inflater.inflate(R.layout.activity_base, null);
        assertTrue(base.findViewById(R.id.fragment_container) instanceof FrameLayout);
    }
}
