/*
 * Resolves the app's launch intent through the package manager, starts the activity it names under
 * Robolectric with that intent, and checks the shown activity's title and theme against the app's
 * resources.
 */
package com.brinonex.bike.driving3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the app as Android does, from the launch intent that its manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityOpensWithAppNameAndUnityTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);

        // The intent gives the class only as a string, so it is loaded by reflection, and
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // title and theme read below are those of a shown activity.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        String theme = activity.getResources().getResourceEntryName(activity.getThemeResId());
        System.out.println("Opened " + activity.getClass().getName()
                + ", title \"" + activity.getTitle() + "\", theme " + theme);

        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }
}
