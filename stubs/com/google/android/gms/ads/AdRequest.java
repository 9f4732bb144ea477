// Stand-in for the ad service's request (not served): the app only builds one to hand to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

  public static class Builder {

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
