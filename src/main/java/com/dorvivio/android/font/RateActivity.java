package com.dorvivio.android.font;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dorvivio.android.font.bundle4.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;

@EActivity
public class RateActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
    } catch (ActivityNotFoundException e) {
      // The generated override posts the toast to the main thread, so it appears once the main
      // looper runs.
      showMessage(R.string.no_market);
    }
    // Reached on both paths, so this activity never stays open.
    finish();
  }

  @Override
  public View findViewById(int id) {
    return super.findViewById(id);
  }

  @UiThread
  void showMessage(int message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }
}
