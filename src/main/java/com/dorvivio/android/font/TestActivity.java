/*
 * Shows every image in the previews asset folder and loads the ad banner. onCreate calls
 * loadInBackground, which the generated TestActivity_ runs on the AndroidAnnotations background
 * executor. There it lists the asset paths, then queues showImages and updateViews on the main
 * thread in that order, where each image is inflated, decoded and added to the images container.
 */
package com.dorvivio.android.font;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvivio.android.font.bundle4.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_test)
public class TestActivity extends Activity {

  /** The bundle's preview images, in src/main/assets. */
  private static final String PREVIEWS = "previews";

  @ViewById
  AdView banner;

  @SystemService
  LayoutInflater layoutInflater;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadInBackground();
  }

  @Override
  public View findViewById(int id) {
    return super.findViewById(id);
  }

  /**
   * Asset names come back relative to the folder, so a.png becomes previews/a.png, the path
   * getAssets().open needs; an empty folder gives no images.
   */
  @Background
  void loadInBackground() {
    List<String> images = new ArrayList<String>();
    try {
      for (String name : getAssets().list(PREVIEWS)) {
        images.add(PREVIEWS + "/" + name);
      }
    } catch (IOException e) {
      // Thrown before anything is queued, so neither images nor ad appear.
      throw new IllegalStateException(e);
    }
    showImages(images);
    updateViews();
  }

  @UiThread
  void showImages(List<String> images) {
    ViewGroup container = (ViewGroup) findViewById(R.id.images);
    for (String image : images) {
      // With attachToRoot false, inflate takes only layout parameters from container and returns
      // the ImageView itself, so addView below is required; with true it would return the
      // container and the cast would fail.
      ImageView view = (ImageView) layoutInflater.inflate(R.layout.item_image, container, false);
      try (InputStream in = getAssets().open(image)) {
        view.setImageDrawable(Drawable.createFromStream(in, image));
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      container.addView(view);
    }
  }

  @UiThread
  void updateViews() {
    banner.loadAd(new AdRequest.Builder().build());
  }
}
