/*
 * Home screen with an ad banner and four actions, each reachable from both a text view and an
 * image view: open the system display settings, open the more_url link, start TestActivity_ or
 * start RateActivity_. AndroidAnnotations generates MainActivity_, which sets the activity_main
 * layout, fills the @ViewById fields and wires each xxxClicked method to the view with the
 * matching id (the tests click change_text, rate_image and so on).
 */
package com.dorvivio.android.font;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dorvivio.android.font.bundle4.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_main)
public class MainActivity extends Activity {

  @ViewById
  AdView banner;

  @ViewById
  TextView rateText;

  /**
   * Runs after onCreate, where the generated subclass sets the layout and binds banner, so banner
   * is set when the ad is requested.
   */
  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    banner.loadAd(new AdRequest.Builder().build());
  }

  @Override
  public View findViewById(int id) {
    return super.findViewById(id);
  }

  @Click
  void changeTextClicked() {
    openDisplaySettings();
  }

  @Click
  void changeImageClicked() {
    openDisplaySettings();
  }

  @Click
  void moreTextClicked() {
    openMoreFonts();
  }

  @Click
  void moreImageClicked() {
    openMoreFonts();
  }

  @Click
  void testTextClicked() {
    // Starts the generated TestActivity_, so its annotations take effect.
    TestActivity_.createBuilder(this).start();
  }

  @Click
  void testImageClicked() {
    TestActivity_.createBuilder(this).start();
  }

  @Click
  void rateTextClicked() {
    RateActivity_.createBuilder(this).start();
  }

  @Click
  void rateImageClicked() {
    RateActivity_.createBuilder(this).start();
  }

  private void openDisplaySettings() {
    startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
  }

  private void openMoreFonts() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_url))));
  }
}
