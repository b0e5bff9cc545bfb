/*
 * Checks, under Robolectric with a plain Application, that resource ids pinned in several holder
 * classes agree with the ids generated in the app's R classes and in the running resource table.
 * The first test walks each holder's nested groups by reflection and compares every static int
 * field with the same-named field of the matching R group, skipping what R does not have. The
 * second inflates a data-binding layout and checks the binding class that comes back, and the
 * third resolves one pinned string id through the Application.
 */
package com.priletia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.postbox.PopupItemBindingImpl;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ids that the code reads from its holder classes are the ids of the resource table that the app runs on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    /**
     * Fully qualified names loaded with Class.forName: a name that does not resolve throws
     * ClassNotFoundException and fails the test, unlike a missing R group or field, which is
     * skipped.
     */
    private static final String[] HOLDERS = {
        "com.priletia.core.resources.ResourceIds", "com.priletia.app.AppResources",
        "com.priletia.fileparser.ResourceIds", "com.priletia.shared.ui.UiResources",
        "com.priletia.shared.investments.ResourceIds", "com.priletia.feature.transactions.ResourceIds",
    };

    @Test
    public void everyHolderIdEqualsTheGeneratedR() throws Exception {
        // Counts the pairs actually compared, so the last assertion fails when every group or
        // field was skipped, e.g. R lacking all the holders' names leaves 0.
        int compared = 0;
        for (String holder : HOLDERS) {
            for (Class<?> group : Class.forName(holder).getDeclaredClasses()) {
                if (group.getSimpleName().equals("styleable")) continue; // indices into attr arrays, not ids
                Class<?> generated;
                try {
                    // A nested R class is reached by its binary name with a dollar sign, so a
                    // holder group named string is looked up as com.priletia.app.R$string.
                    generated = Class.forName("com.priletia.app.R$" + group.getSimpleName());
                } catch (ClassNotFoundException notWrittenYet) {
                    continue;
                }
                for (Field field : group.getDeclaredFields()) {
                    // Only static int fields are compared as ids; fields of other types and
                    // instance fields in a group are passed over.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) continue;
                    Field twin;
                    try {
                        twin = generated.getField(field.getName());
                    } catch (NoSuchFieldException notWrittenYet) {
                        continue;
                    }
                    // The message names holder, group and field; the holder's value is the
                    // expected one and R's value the actual one.
                    assertEquals(holder + "." + group.getSimpleName() + "." + field.getName(), field.getInt(null), twin.getInt(null));
                    compared++;
                }
            }
        }
        assertTrue("no pinned resource is written", compared > 0);
    }

    @Test
    public void aBindingsLayoutHasTheRootTypeItsBindingCasts() {
        // custom_postbox_popup_item's root was a LinearLayout; PopupItemBindingImpl holds it as a ConstraintLayout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()),
            com.priletia.feature.dalvidor.R.layout.custom_postbox_popup_item, null, false);
        // The inflated binding must be the PopupItemBindingImpl class for this layout; any other
        // binding class fails the check.
        assertTrue(binding instanceof PopupItemBindingImpl);
    }

    @Test
    public void aPinnedIdResolvesInTheRunningResourceTable() {
        Application app = ApplicationProvider.getApplicationContext();
        // The id comes from the fileparser holder and is resolved by the running Application's
        // resources, so a pinned value that no longer matches gives another string or throws
        // Resources.NotFoundException.
        assertEquals("PrileTia", app.getString(com.priletia.fileparser.ResourceIds.string.app_name));
    }
}
