/*
 * Wires the main screen's views and click handlers into the MainActivity superclass once its
 * layout is set. During onCreate a private OnViewChangedNotifier is made the current notifier, so
 * registering this activity as a listener attaches to it, and then the previous notifier is
 * restored. Each of the three setContentView overloads calls notifyViewChanged, which reaches
 * onViewChanged. There the banner and rate text fields are looked up, and every clickable view
 * that is found forwards taps to the matching superclass handler.
 */
package com.dorvivio.android.font;

import android.os.Bundle;

import com.dorvivio.android.font.bundle4.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The swap must bracket initialize so that the listener registration goes to this activity's
    // injector rather than to whichever notifier was current before.
    final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The earlier notifier is restored so that later registrations elsewhere do not land on this
    // activity's injector.
    OnViewChangedNotifier.replaceNotifier(previousInjector);
    // The layout is set only after super.onCreate returns, so banner and rateText are still unset
    // while the superclass's onCreate runs.
    setContentView(R.layout.activity_main);
  }

  private void initialize(final Bundle savedInstanceState) {
    // The registration reaches the injector only because onCreate has already made it the current
    // notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(final int layoutResId) {
    super.setContentView(layoutResId);
    // The notification comes after super.setContentView, because onViewChanged needs the new views
    // to exist before it can find them.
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

  /**
   * The content view must be set before this call.
   */
  @Override
  public void onViewChanged(final HasViews holder) {
    // The casts assume the layout's banner is an AdView and rate_text is a TextView; a view of
    // another type throws ClassCastException, and a missing id leaves the field null.
    banner = ((com.google.android.gms.ads.AdView) holder.findViewById(R.id.banner));
    rateText = ((android.widget.TextView) holder.findViewById(R.id.rate_text));
    final android.view.View view_change_text = holder.findViewById(R.id.change_text);
    // findViewById returns null when the id is absent from the current layout, so a listener is
    // attached only to a view that exists.
    if (view_change_text!= null) {
      view_change_text.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          changeTextClicked();
        }

      }
      );
    }
    final android.view.View view_more_text = holder.findViewById(R.id.more_text);
    if (view_more_text!= null) {
      view_more_text.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          moreTextClicked();
        }

      }
      );
    }
    final android.view.View view_change_image = holder.findViewById(R.id.change_image);
    if (view_change_image!= null) {
      view_change_image.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          changeImageClicked();
        }

      }
      );
    }
    final android.view.View view_test_text = holder.findViewById(R.id.test_text);
    if (view_test_text!= null) {
      view_test_text.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          testTextClicked();
        }

      }
      );
    }
    final android.view.View view_more_image = holder.findViewById(R.id.more_image);
    if (view_more_image!= null) {
      view_more_image.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          moreImageClicked();
        }

      }
      );
    }
    final android.view.View view_test_image = holder.findViewById(R.id.test_image);
    if (view_test_image!= null) {
      view_test_image.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          testImageClicked();
        }

      }
      );
    }
    // The rateText field found above is reused here instead of being looked up a second time.
    if (rateText!= null) {
      rateText.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          rateTextClicked();
        }

      }
      );
    }
    final android.view.View view_rate_image = holder.findViewById(R.id.rate_image);
    if (view_rate_image!= null) {
      view_rate_image.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(final android.view.View view) {
          rateImageClicked();
        }

      }
      );
    }
  }

}
