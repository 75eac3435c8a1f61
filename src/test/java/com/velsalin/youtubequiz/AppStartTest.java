/*
 * Follows the launcher intent to the splash screen and checks its background. It then waits out
 * the splash delay in real time and checks that the splash opens the home screen with fade
 * animations and a coin count of zero.
 */
package com.velsalin.youtubequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The app's start: the launcher opens the splash, which opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends QuizTestSupport {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ScreanActivity.class.getName(), launch.getComponent().getClassName());

        ScreanActivity splash = Robolectric.buildActivity(ScreanActivity.class, launch).setup().get();
        assertEquals(R.drawable.splash, shadowOf(splash.findViewById(R.id.scream).getBackground()).getCreatedFromResId());

        ShadowActivity shadow = shadowOf(splash);
        // Nothing may start during the first four seconds, so the splash is expected to wait at
        // least that long.
        Thread.sleep(4000);
        assertNull(shadow.getNextStartedActivity());
        // Real time is then polled for up to five more seconds until the splash finishes, and the
        // main looper is drained so that work posted to it has run before the started intent is
        // read.
        long end = System.currentTimeMillis() + 5000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadow.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fadein, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadow.getPendingTransitionExitAnimationResourceId());

        HomeActivity home = abrir(HomeActivity.class, next);
        // With no stored rows, the home screen's first run is expected to show a coin count of 0.
        assertEquals("0", texto(home, R.id.tvmoeda));
    }
}
