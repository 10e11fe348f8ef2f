/*
 * Checks that every layout the two data-binding mappers know inflates into the binding class the
 * mapper names. For each field of R.layout it builds the tag "layout/<name>_0" and asks each
 * mapper for a layout id. A mapper that returns 0 doesn't know the layout. Each known layout is
 * inflated with a themed context, its binding class name is compared with one derived from the
 * layout name, and every public view field is required to be non-null. The final count catches
 * layouts that have dropped out of the mappers.
 */
package pritator.jx.yt.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout that the two mappers list inflates through DataBindingUtil into the binding class
 * the mapper names, with every view field of the binding found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
    // The theme wrapper lets theme attributes in the layouts resolve while they are inflated.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    // The first mapper belongs to the app and the second to the business library; they use
    // different binding packages.
    DataBinderMapper[] mappers = {new DataBinderMapperImpl(), new com.pritator.lib_business.DataBinderMapperImpl()};
    int inflated = 0;
    for (Field layout : R.layout.class.getFields()) {
      String tag = "layout/" + layout.getName() + "_0";
      for (DataBinderMapper mapper : mappers) {
        int layoutId = mapper.getLayoutId(tag);
        // Id 0 means this mapper doesn't map the tag. A layout that both mappers know is inflated
        // and counted once for each.
        if (layoutId == 0) {
          continue;
        }
        // Passing a parent with attachToRoot false lets the root's layout params resolve without
        // attaching the view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
        // Example of the expected name: layout "activity_main" from the app mapper gives "<mapper
        // package>.databinding.ActivityMainBindingImpl".
        assertEquals(tag, mapper.getClass().getPackage().getName() + ".databinding." + className(layout.getName()),
            binding.getClass().getName());
        assertNotNull(tag, binding.getRoot());
        // Running the pending bindings executes the binding expressions once against the inflated
        // views.
        binding.executePendingBindings();
        // The Impl class extends the generated binding, and the public view fields live on that
        // superclass.
        for (Field view : binding.getClass().getSuperclass().getFields()) {
          assertNotNull(tag + " " + view.getName(), view.get(binding));
        }
        inflated++;
      }
    }
    // 203 mapped layouts are expected across both mappers.
    assertEquals(199 + 4, inflated);
  }

  /**
   * Capitalises each underscore-separated part and joins the parts, so "item_news" becomes
   * "ItemNewsBindingImpl"; an empty part, as from "__", makes charAt(0) throw.
   */
  private static String className(String layout) {
    StringBuilder name = new StringBuilder();
    for (String part : layout.split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return name.append("BindingImpl").toString();
  }
}
