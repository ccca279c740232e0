package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torsavex.android.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every layout through its binding class, so each view a binding requires must be there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

  @Test
  public void everyBindingBindsItsInflatedLayout() throws Exception {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String pkg : new String[] {"app.ui.binding", "com.torsavex.android.databinding"}) {
      File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
      for (String file : dir.list()) {
        if (!file.endsWith("Binding.class") && !file.matches(".*Binding\\d+\\.class")) {
          continue;
        }
        Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
        FrameLayout parent = new FrameLayout(context);
        try {
          Method inflate = find(type, LayoutInflater.class, ViewGroup.class, boolean.class);
          if (inflate != null) {
            inflate.invoke(null, inflater, parent, false);
          } else if ((inflate = find(type, LayoutInflater.class, ViewGroup.class)) != null) {
            inflate.invoke(null, inflater, parent);
          } else {
            continue;
          }
          inflated++;
        } catch (InvocationTargetException e) {
          failures.add(type.getSimpleName() + ": " + e.getCause());
        }
      }
    }
    assertTrue("no binding inflated", inflated > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /** The static inflate method with these parameters, whatever its name. */
  private static Method find(Class<?> type, Class<?>... params) {
    for (Method method : type.getMethods()) {
      if (Modifier.isStatic(method.getModifiers())
          && Arrays.equals(method.getParameterTypes(), params)) {
        return method;
      }
    }
    return null;
  }
}
