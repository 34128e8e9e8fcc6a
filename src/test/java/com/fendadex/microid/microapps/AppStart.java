/*
 * Runs the app once under Robolectric so a person can look at it: it starts the manifest's
 * launcher activity and follows the activity that one starts. It prints the visible texts of that
 * screen and saves two PNGs, the plain screen and the screen with the start drawer open. The
 * server and the API base URL come from ServerTest's per-test setup. main runs the test through
 * JUnitCore and reports the outcome through the exit code.
 */
package com.fendadex.microid.microapps;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app for a person to look at (`mvn -q test-compile exec:exec@app`): the operator-server
 * stand-in on 127.0.0.1, the launcher activity under Robolectric with native graphics, the splash
 * handing over to Home; prints the screen's texts and saves PNGs under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends ServerTest {

  public static void main(String[] args) {
    // The output directory travels as the "screens" system property; start() reads it with the
    // same default, so running the test directly also works.
    System.setProperty("screens", args.length > 0 ? args[0] : "target/screens");
    Result r = JUnitCore.runClasses(AppStart.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.out.println((r.wasSuccessful() ? "OK" : "FAILED") + ", screenshots in " + new File(System.getProperty("screens")).getAbsolutePath());
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test public void start() throws Exception {
    File out = new File(System.getProperty("screens", "target/screens"));
    out.mkdirs();
    Intent launchIntent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    assertNotNull("no launcher activity in the manifest", launchIntent);
    @SuppressWarnings("unchecked")
    Activity splash = launch((Class<Activity>) Class.forName(launchIntent.getComponent().getClassName()), launchIntent);
    // Advances the main looper's clock by a second so work the launcher posts with a delay can run
    // before next() takes its started intent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Activity home = next(splash);
    // The first await only drains the looper; the sleep lets network replies from background
    // threads arrive, and the second await delivers them.
    await(() -> true);
    Thread.sleep(500);
    await(() -> true);
    View root = home.getWindow().getDecorView();
    System.out.println("Screen " + home.getClass().getSimpleName() + ":");
    printTexts(root);
    shoot(root, new File(out, "1-home.png"));
    DrawerLayout drawer = home.findViewById(R.id.home_drawer);
    drawer.openDrawer(GravityCompat.START, false);
    await(() -> true);
    shoot(root, new File(out, "2-home-drawer.png"));
  }

  /**
   * Depth-first walk that skips every hidden subtree and prints each non-empty TextView text,
   * buttons included.
   */
  private static void printTexts(View v) {
    if (!v.isShown()) {
      return;
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      System.out.println("  " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        printTexts(((ViewGroup) v).getChildAt(i));
      }
    }
  }

  private static void shoot(View v, File file) throws Exception {
    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));   // a first pass runs computeScroll() (drawer settling)
    // Clears the bitmap to transparent so the second, settled draw is not layered over the first.
    b.eraseColor(0);
    v.draw(new Canvas(b));
    try (FileOutputStream o = new FileOutputStream(file)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    System.out.println("wrote " + file);
  }
}
