/*
 * Uses reflection over the generated R class to check that each resource constant resolves back to
 * the type and entry it is named after. It also checks that several dimension resources, two of
 * them negative, give exact pixel sizes.
 */
package com.quamedex.instruction;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantOfRNamesItsOwnResource() throws IllegalAccessException {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads the static field, so no instance is needed.
                int id = field.getInt(null);
                // The field name serves as the failure message, and the nested class name, such as
                // dimen, must equal the resource type name.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                count++;
            }
        }
        // Fixes the total number of constants, so adding or removing a resource fails here until
        // this figure changes.
        assertEquals(1907, count);
    }

    @Test
    public void eachDimensionTableGivesItsPixels() {
        assertEquals(1024, resources.getDimensionPixelSize(R.dimen.w_1024));
        assertEquals(600, resources.getDimensionPixelSize(R.dimen.h_600));
        assertEquals(200, resources.getDimensionPixelSize(R.dimen.text_200));
        // These entries hold negative sizes, and getDimensionPixelSize keeps the sign, so _w_36
        // gives -36, not 36.
        assertEquals(-36, resources.getDimensionPixelSize(R.dimen._w_36));
        assertEquals(-95, resources.getDimensionPixelSize(R.dimen._h_95));
    }
}
