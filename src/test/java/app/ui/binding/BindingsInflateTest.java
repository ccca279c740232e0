/*
 * Finds every generated binding class on the test class path in two packages and calls each one's
 * static inflate method with a themed activity's inflater. Any exception an inflation throws is
 * collected rather than stopping the loop. Fragments a layout added are removed before the next
 * binding. The test fails if nothing inflated or if any failure was collected, and the global Koin
 * context is stopped afterwards.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.android.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Inflates every layout through its binding class, so each view a binding requires must be there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.torsavex.android.MainApplication.class)
public class BindingsInflateTest {
  @After
  public void stop() {
    // Koin allows only one global start, so stopping it lets the next test's application start its
    // own.
    org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
  }


  @Test
  public void everyBindingBindsItsInflatedLayout() throws Exception {
    // an activity's inflater, so that a FragmentContainerView may name its fragment
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup so that layouts using AppCompat or Material attributes can
    // resolve them when inflated.
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity context = controller.setup().get();
    LayoutInflater inflater = context.getLayoutInflater();
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    // A TreeSet drops names found in more than one class-path root and sorts them, so failures
    // appear in class-name order.
    Set<String> names = new TreeSet<>();
    for (String pkg : new String[] {"app.ui.binding", "com.torsavex.android.databinding"}) {
      for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
        for (String file : new File(url.toURI()).list()) {
          // Matches names such as HomeBinding.class or HomeBinding2.class. Nested classes contain
          // $, which \w does not match; the substring drops the six characters of ".class".
          if (file.matches("\\w+Binding\\d*\\.class")) {
            names.add(pkg + "." + file.substring(0, file.length() - 6));
          }
        }
      }
    }
    for (String name : names) {
      Class<?> type = Class.forName(name);
      // Each binding gets a fresh parent, so no earlier layout stays attached.
      FrameLayout parent = new FrameLayout(context);
      try {
        // Tries the three-, two- and one-argument signatures in turn. A class with none of them is
        // skipped and not counted.
        Method inflate = find(type, LayoutInflater.class, ViewGroup.class, boolean.class);
        if (inflate != null) {
          // Passing false means the parent only supplies layout params; the view is not attached
          // to it.
          inflate.invoke(null, inflater, parent, false);
        } else if ((inflate = find(type, LayoutInflater.class, ViewGroup.class)) != null) {
          inflate.invoke(null, inflater, parent);
        } else if ((inflate = find(type, LayoutInflater.class)) != null) {
          inflate.invoke(null, inflater);
        } else {
          continue;
        }
        inflated++;
      } catch (InvocationTargetException e) {
        // The wrapped cause is what the inflation threw. It is recorded and the loop goes on, so
        // one run reports every broken binding.
        failures.add(type.getSimpleName() + ": " + e.getCause());
      }
      // fragments a layout named leave with it, as when its screen closes
      for (androidx.fragment.app.Fragment fragment : context.getSupportFragmentManager().getFragments()) {
        // Removed at once, so the next binding starts with no fragments from this layout.
        context.getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
      }
    }
    assertTrue("no binding inflated", inflated > 0);
    // The message lists one failure per line.
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /** The static inflate method with these parameters, whatever its name. */
  private static Method find(Class<?> type, Class<?>... params) {
    // getMethods sees only public methods. The first static one whose parameter types match
    // exactly is returned, whatever its name or return type.
    for (Method method : type.getMethods()) {
      if (Modifier.isStatic(method.getModifiers())
          && Arrays.equals(method.getParameterTypes(), params)) {
        return method;
      }
    }
    // Null tells the caller to try the next signature.
    return null;
  }
}
