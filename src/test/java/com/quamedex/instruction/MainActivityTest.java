/*
 * Checks under Robolectric that launching the app the way the launcher does opens MainActivity and
 * shows the expected screen. It resolves the package's launch intent, loads whatever activity
 * class that intent names, and runs that activity through setup. It then inspects the title, the
 * background drawable, the action bar, the window flags and the manifest's screen-support flags.
 */
package com.quamedex.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensTheInstructionScreen() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // Going through the package manager tests the manifest's launcher entry instead of
        // assuming which activity it names; without one, launch is null and the next line throws.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> named =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() runs create, start, postCreate, resume and visible, so the content view and
        // window flags exist before the asserts.
        Activity activity = Robolectric.buildActivity(named, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(application.getString(R.string.app_name), activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout's root view is the first child of the content frame, and its background must
        // be inflated from the instruction image resource.
        assertEquals(R.mipmap.img_instruction_bg,
                shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
        // The image fills the whole 1024x600 screen, a large one: no title or status bar over it.
        assertNull(activity.getActionBar());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((application.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_LARGE_SCREENS) != 0);
    }
}
