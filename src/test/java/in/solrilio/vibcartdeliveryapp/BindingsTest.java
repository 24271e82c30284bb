package in.solrilio.vibcartdeliveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;

/**
 * Checks that each view-binding class with a source file in the databinding folder can inflate its
 * layout through its static inflate(LayoutInflater) method. An AppCompat theme wraps the context
 * so that layouts using AppCompat widgets can resolve their attributes.
 */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingClassInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        // The path is relative to the working directory, so the test must run from the module
        // root.
        String[] bindings = new File("src/main/java/in/solrilio/vibcartdeliveryapp/databinding").list();
        // Pins the number of binding files; adding or removing one means updating this count.
        assertEquals(16, bindings.length);
        for (String binding : bindings) {
            // The file name without .java is the class's simple name.
            Class<?> type = Class.forName("in.solrilio.vibcartdeliveryapp.databinding." + binding.replace(".java", ""));
            ViewBinding bound = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding, bound.getRoot());
        }
    }
}
