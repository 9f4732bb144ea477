/*
 * Extends TestActivity so that its view fields, threading and launch intent are set up around the
 * superclass's logic. onCreate registers this activity with a private notifier, fetches the layout
 * inflater, runs the superclass's onCreate and then sets the test layout, which triggers
 * onViewChanged to look up the banner. showImages and updateViews are posted to the main looper,
 * while loadInBackground runs the superclass's work on BackgroundExecutor. Results from the
 * background can therefore reach the views through those two methods. TestBuilder picks a
 * fragment, an Activity or a plain start to launch this activity.
 */
package com.dorvivio.android.font;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.dorvivio.android.font.bundle4.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class TestActivity_
    extends TestActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjector);
    // The layout is set after the notifier has been restored. The injector still receives the
    // notification because the setContentView overloads call it directly.
    setContentView(R.layout.activity_test);
  }

  private void initialize(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // layoutInflater is assigned before super.onCreate, so it is already available while the
    // superclass's onCreate runs.
    layoutInflater = (android.view.LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

  public static TestActivity_.TestBuilder createBuilder(final Context context) {
    return new TestActivity_.TestBuilder(context);
  }

  /**
   * The content view must be set before this call.
   */
  @Override
  public void onViewChanged(final HasViews holder) {
    // The cast fails if the banner view is not an AdView, and the field stays null if the layout
    // lacks the id.
    banner = ((com.google.android.gms.ads.AdView) holder.findViewById(R.id.banner));
  }

  @Override
  public void showImages(final List<String> images) {
    // The images list is captured as it is, so changes made to it by the caller before the post
    // runs are seen by the superclass.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        TestActivity_.super.showImages(images);
      }
    }
    );
  }

  @Override
  public void updateViews() {
    // Like showImages, this is always deferred to the main looper, so it is safe to call from
    // loadInBackground's worker thread.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        TestActivity_.super.updateViews();
      }
    }
    );
  }

  @Override
  public void loadInBackground() {
    // The superclass work is queued on the library's background executor, so the caller's thread
    // returns at once.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          TestActivity_.super.loadInBackground();
        } catch (Throwable e) {
          // Any throwable is passed to the default uncaught handler with the worker thread, so a
          // failure is reported as a crash would be instead of vanishing inside the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  public static class TestBuilder
      extends ActivityIntentBuilder<TestBuilder> {

    private Fragment fragment;

    public TestBuilder(Context context) {
      super(context, TestActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
      // A fragment takes the result first, then an Activity context with the last options. Any
      // other context starts the activity without a result.
      if (fragment!= null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent);
        }
      }
    }

  }

}
