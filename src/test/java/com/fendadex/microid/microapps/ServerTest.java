/*
 * Base for the app's Robolectric tests: before each test a StubServer starts and its base URL is
 * stored under API_BASE_URL in the "app_preferences" file, and after each test the server stops.
 * Static helpers drive the main looper, launch activities, follow the activity one started and
 * find views by exact text.
 */
package com.fendadex.microid.microapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Base of the tests: starts the operator-server stand-in and points the app's API setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
  protected StubServer server;

  @Before public void startServer() throws Exception {
    server = StubServer.start();
    // commit() writes synchronously, so the URL is stored before any activity the test launches
    // reads it.
    prefs().edit().putString(SharedPreferenceAPI.API_BASE_URL, server.baseUrl()).commit();
  }

  @After public void stopServer() {
    server.stop();
  }

  protected static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  protected static android.content.SharedPreferences prefs() {
    return context().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
  }

  /** Runs the main looper until the condition holds (network answers arrive on it). */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    // Idles once before the first check, so await(() -> true) simply runs everything already
    // queued on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      try {
        // Sleeping gives background threads time to post their results before the next idle; the
        // loop gives up after ten seconds.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
    // setup() takes the activity through create, start and resume; the idle then runs what it
    // posted.
    ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  /** The next activity the given one started, launched as Android would. */
  @SuppressWarnings("unchecked")
  protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
    // Consumes the recorded intent, so callers need an activity to have been started from this
    // one.
    Intent intent = shadowOf(from).getNextStartedActivity();
    return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  /** The shown view whose text is exactly this. */
  public static View viewWithText(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the loop keeps only shown
    // TextViews with exactly this text and returns the first.
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View v : found) {
      if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
        return v;
      }
    }
    throw new AssertionError("no view with text " + text);
  }
}
