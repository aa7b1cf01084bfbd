/*
 * Inflates every layout listed in the generated data-binding mapper's lookup table under a
 * Robolectric runtime, and records one failure line per problem instead of stopping at the first.
 * For each tag, the expected implementation class name is built from the layout name. The layout
 * is then inflated through DataBindingUtil, and the binding's class and public fields are checked
 * by reflection. The single assertion at the end reports every failure together with the total
 * count.
 */
package com.calrelio.fast.app.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Inflates every layout the app's data-binding mapper knows and checks that each yields its
 * XBindingImpl with every public view field and included binding set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

  @Test
  public void everyMappedLayoutInflatesToItsBinding() throws Exception {
    // Layouts that use AppCompat widgets or theme attributes need an AppCompat theme to inflate,
    // so the application context is wrapped in one before the inflater is taken from it.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    Map<String, Integer> layouts = mappedLayouts();
    List<String> failures = new ArrayList<>();
    for (Map.Entry<String, Integer> entry : layouts.entrySet()) {
      // "layout/item_speed_mind_new_0" -> item_speed_mind_new -> ItemSpeedMindNewBindingImpl
      String tag = entry.getKey();
      // Drops the seven-character layout/ prefix and the last two characters, so a tag that does
      // not end in _0 gives a wrong name and then fails the class-name check.
      String name = tag.substring("layout/".length(), tag.length() - "_0".length());
      String expected = classStem(name) + "BindingImpl";
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
        if (binding == null) {
          failures.add(name + ": no binding");
        } else if (!binding.getClass().getSimpleName().equals(expected)) {
          failures.add(name + ": " + binding.getClass().getName() + " instead of " + expected);
        } else {
          checkFields(name, binding, failures);
        }
      } catch (Throwable t) {
        failures.add(name + ": " + t);
      }
    }
    assertTrue(failures.size() + " of " + layouts.size() + " layouts failed:\n"
        + String.join("\n", failures), failures.isEmpty());
  }

  /** The mapper's tag-to-layout table, sorted by tag. */
  @SuppressWarnings("unchecked")
  private static Map<String, Integer> mappedLayouts() throws Exception {
    // The generated mapper keeps its table in a private static field of a nested class, so it is
    // read by reflection; get(null) works because the field is static.
    Field keys = Class.forName("com.calrelio.fast.app.DataBinderMapperImpl$InnerLayoutIdLookup")
        .getDeclaredField("sKeys");
    keys.setAccessible(true);
    // Copying into a TreeMap orders the layouts by tag, which keeps the failure list in the same
    // order between runs.
    return new TreeMap<>((Map<String, Integer>) keys.get(null));
  }

  private static String classStem(String layoutName) {
    StringBuilder stem = new StringBuilder();
    // Capitalises the first letter of each underscore-separated part: item_speed_mind_new gives
    // Item, Speed, Mind and New. A leading or doubled underscore leaves an empty part whose
    // charAt(0) throws, and since this runs before the try, the whole test stops.
    for (String part : layoutName.split("_")) {
      stem.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return stem.toString();
  }

  /** Public final view fields must be set; included bindings must be set and have a root. */
  private static void checkFields(String name, ViewDataBinding binding, List<String> failures)
      throws IllegalAccessException {
    // Walks from the Impl class up through its superclasses, so fields declared on the parent
    // binding class are checked too, and stops before ViewDataBinding itself.
    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int mod = field.getModifiers();
        if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
          continue;
        }
        Object value = field.get(binding);
        if (View.class.isAssignableFrom(field.getType()) && value == null) {
          failures.add(name + ": view " + field.getName() + " is null");
        } else if (ViewDataBinding.class.isAssignableFrom(field.getType())
            && (value == null || ((ViewDataBinding) value).getRoot() == null)) {
          failures.add(name + ": included " + field.getName() + " is "
              + (value == null ? "null" : "without root"));
        }
      }
    }
  }
}
