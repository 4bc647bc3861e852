/*
 * Checks generated resource ids against the app's runtime resource table: one test walks R classes
 * by reflection and checks each id's package, type and entry name, and the other inflates layouts
 * and looks up the views they must hold.
 */
package com.brinonex.bike.driving3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id of the three R classes resolves, in the app's resource package, to the resource it names. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyRFieldNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // All three R classes are expected to resolve in the app's own package, because the check
        // below fixes a single package name for every field.
        Class<?>[] rClasses = {R.class, com.google.android.gms.ads.impl.R.class, com.google.android.gms.plus.R.class};
        for (Class<?> rClass : rClasses) {
            for (Class<?> type : rClass.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = rClass.getPackage().getName() + ".R." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, "com.brinonex.bike.driving3d", resources.getResourcePackageName(id));
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Resource names may contain dots where R field names use underscores, so dots
                    // are mapped first; an entry named a.b must match field a_b.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() {
        Context context = RuntimeEnvironment.getApplication();
        // Each row is a layout id followed by the view ids it must contain; a row holding only a
        // layout id still checks that the layout inflates.
        int[][] layouts = {
            {R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX},
            {R.layout.unityads_button_pause, R.id.unityAdsPauseButton},
            {R.layout.unityads_view_video_paused},
            {R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView},
        };
        for (int[] layout : layouts) {
            // A null parent makes inflate return the layout's own root view, unattached.
            View root = LayoutInflater.from(context).inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                // The failure message is the full name of the missing id.
                assertNotNull(context.getResources().getResourceName(layout[i]), root.findViewById(layout[i]));
            }
        }
    }
}
