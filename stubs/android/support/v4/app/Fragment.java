// Stand-in for the support library's Fragment (served only as an AAR): the one member that the app calls.
// The app never attaches one to an activity, so it has no host to start an activity from.
package android.support.v4.app;

import android.content.Intent;

public class Fragment {

  /**
   * Always throws; an attached real Fragment starts it.
   */
  public void startActivityForResult(Intent intent, int requestCode) {
    throw new IllegalStateException("Fragment " + this + " not attached to an activity");
  }
}
