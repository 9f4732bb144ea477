/*
 * Empty application that AndroidAnnotations extends into BundleApplication_, the class the tests
 * expect the app to run as.
 */
package com.dorvivio.android.font;

import android.app.Application;

import org.androidannotations.annotations.EApplication;

@EApplication
public class BundleApplication extends Application {
}
