/*
 * Extends RateActivity with content-view notifications, a main-thread wrapper for showMessage and
 * an intent builder for launching it. onCreate installs its own OnViewChangedNotifier only for the
 * span of the superclass's onCreate, and each setContentView overload notifies that injector after
 * the view is set. showMessage posts the superclass call to the main looper, so callers on any
 * thread end up with it on the UI thread. RateBuilder targets RateActivity_ and decides how to
 * start it from the fragment or context it holds.
 */
package com.dorvivio.android.font;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RateActivity_
    extends RateActivity
    implements HasViews {

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  /**
   * The handler is bound to the main looper, not to the creating thread, so posted work always
   * runs on the UI thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  private void initialize(final Bundle savedInstanceState) {
  }

  @Override
  public void setContentView(final int layoutResId) {
    super.setContentView(layoutResId);
    injector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(final android.view.View view, final android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(final android.view.View view) {
    super.setContentView(view);
    injector.notifyViewChanged(this);
  }

  public static RateActivity_.RateBuilder createBuilder(final Context context) {
    return new RateActivity_.RateBuilder(context);
  }

  @Override
  public void showMessage(final int message) {
    // The call is always queued, even when made from the main thread, so the caller returns before
    // the message is shown.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        RateActivity_.super.showMessage(message);
      }
    }
    );
  }

  public static class RateBuilder
      extends ActivityIntentBuilder<RateActivity_.RateBuilder> {

    private Fragment fragment;

    public RateBuilder(Context context) {
      super(context, RateActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
      // A fragment, when set, receives the result. Otherwise an Activity context starts the
      // activity for a result, using the builder's last options.
      if (fragment!= null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          // A non-Activity context has no way to receive a result, so the request code and options
          // are dropped and the activity is started plainly.
          context.startActivity(intent);
        }
      }
    }

  }

}
