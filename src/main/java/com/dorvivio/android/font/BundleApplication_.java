/*
 * Stores the running application in a static field before the superclass's onCreate runs.
 */
package com.dorvivio.android.font;

public final class BundleApplication_ extends BundleApplication {

  private static BundleApplication instance;

  @Override
  public void onCreate() {
    instance = this;
    initialize();
    super.onCreate();
  }

  private void initialize() {
  }

}
