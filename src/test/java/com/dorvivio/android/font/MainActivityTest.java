/*
 * Robolectric tests of the home screen. startApp runs whatever activity the manifest marks as
 * launcher through its full setup lifecycle. click performs a view's click and pops the intent it
 * started, and the other test classes reuse both helpers. The tests check the generated classes,
 * the listeners, the ad text and the change and more intents, and save a screenshot.
 */
package com.dorvivio.android.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dorvivio.android.font.bundle4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /** Starts the app as its host does: the launcher activity that the manifest names. */
  static Activity startApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The first test asserts this class is MainActivity_; a package with no launcher gives a null
    // intent, and this line throws.
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(launcher, launch).setup().get();
  }

  /** Clicks the view and returns the intent that the click started. */
  static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // The listener runs at once, so its intent is already recorded; each call removes one, so
    // consecutive clicks see only their own intent, and a click that starts nothing gives null.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void startsOnMainScreenWithItsAd() throws Exception {
    Activity main = startApp();

    assertTrue(main instanceof MainActivity_);
    assertTrue(main.getApplication() instanceof BundleApplication_);
    for (int id : new int[] {R.id.change_text, R.id.change_image, R.id.more_text, R.id.more_image,
        R.id.test_text, R.id.test_image, R.id.rate_text, R.id.rate_image}) {
      assertTrue(main.findViewById(id).hasOnClickListeners());
    }
    // AdView here is a TextView whose loadAd sets the text Ad, so this text shows that
    // onPostCreate requested the ad.
    assertEquals("Ad", ((TextView) main.findViewById(R.id.banner)).getText().toString());

    View screen = main.getWindow().getDecorView();
    // The decor view is measured by setup; a zero width or height would make createBitmap throw.
    Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(shot));
    // The path is relative to the working directory, and the target folder must already exist.
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Test
  public void changeOpensDisplaySettings() throws Exception {
    Activity main = startApp();

    assertEquals(Settings.ACTION_DISPLAY_SETTINGS, click(main, R.id.change_text).getAction());
    assertEquals(Settings.ACTION_DISPLAY_SETTINGS, click(main, R.id.change_image).getAction());
  }

  @Test
  public void moreSearchesTheStore() throws Exception {
    Activity main = startApp();

    for (int id : new int[] {R.id.more_text, R.id.more_image}) {
      Intent more = click(main, id);
      assertEquals(Intent.ACTION_VIEW, more.getAction());
      assertEquals("market://search?q=font+bundle", more.getDataString());
    }
  }
}
