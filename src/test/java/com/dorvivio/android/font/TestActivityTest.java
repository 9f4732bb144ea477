/*
 * Tests that TestActivity_ shows one image per preview asset, each with a drawable, and loads the
 * ad. It swaps the AndroidAnnotations background executor for its own single thread so it can wait
 * for loadInBackground. It then runs the main looper to apply the queued UI calls.
 */
package com.dorvivio.android.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvivio.android.font.bundle4.R;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

  private final ExecutorService background = Executors.newSingleThreadExecutor();

  @After
  public void restoreExecutor() {
    // Restores the shared executor after every test, so later tests run background work as usual.
    BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
  }

  @Test
  public void testShowsEveryPreviewImageAndTheAd() throws Exception {
    BackgroundExecutor.setExecutor(background);
    Activity main = MainActivityTest.startApp();

    assertEquals(TestActivity_.class.getName(), MainActivityTest.click(main, R.id.test_image).getComponent().getClassName());
    Intent test = MainActivityTest.click(main, R.id.test_text);
    assertEquals(TestActivity_.class.getName(), test.getComponent().getClassName());

    Activity screen = Robolectric.buildActivity(TestActivity_.class, test).setup().get();
    // The one thread runs tasks in order, so once this empty task finishes, loadInBackground has
    // finished and queued its UI calls; waiting five seconds without that fails the test.
    background.submit(() -> { }).get(5, TimeUnit.SECONDS);
    shadowOf(Looper.getMainLooper()).idle();

    String[] shipped = screen.getAssets().list("previews");
    ViewGroup images = screen.findViewById(R.id.images);
    // Children are added in listing order, so child i comes from shipped[i].
    assertEquals(3, shipped.length);
    assertEquals(shipped.length, images.getChildCount());
    for (int i = 0; i < shipped.length; i++) {
      assertNotNull(((ImageView) images.getChildAt(i)).getDrawable());
    }
    assertEquals("Ad", ((TextView) screen.findViewById(R.id.banner)).getText().toString());
  }
}
