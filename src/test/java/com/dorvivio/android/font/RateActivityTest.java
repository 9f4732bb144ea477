/*
 * Tests that both rate views start RateActivity_, that it opens this app's store page and
 * finishes, and that with no app for the store link it starts nothing, finishes and shows a toast.
 */
package com.dorvivio.android.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorvivio.android.font.bundle4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

  @Test
  public void rateOpensThisAppsStorePage() throws Exception {
    Activity main = MainActivityTest.startApp();

    // Each click consumes its own intent, so the rate_text click below is checked separately, and
    // its intent is reused to build the screen.
    assertEquals(RateActivity_.class.getName(), MainActivityTest.click(main, R.id.rate_image).getComponent().getClassName());
    Intent rate = MainActivityTest.click(main, R.id.rate_text);
    assertEquals(RateActivity_.class.getName(), rate.getComponent().getClassName());

    Activity screen = Robolectric.buildActivity(RateActivity_.class, rate).setup().get();
    Intent store = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.dorvivio.android.font.bundle4", store.getDataString());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void rateWithNoStoreSaysSo() throws Exception {
    Activity main = MainActivityTest.startApp();
    Intent rate = MainActivityTest.click(main, R.id.rate_text);
    // Turned on only after the click, this makes Robolectric throw ActivityNotFoundException for
    // intents no known activity handles, such as the market link, sending onCreate into its catch.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

    Activity screen = Robolectric.buildActivity(RateActivity_.class, rate).setup().get();
    // Runs the toast that showMessage queued on the main looper.
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(shadowOf(screen).getNextStartedActivity());
    assertTrue(screen.isFinishing());
    assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
  }
}
