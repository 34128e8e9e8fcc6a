/*
 * Checks that SplashActivity starts nothing at launch and, after one second of main-looper time,
 * finishes and opens HomeActivity. One test checks the "general" topic subscription and that Home
 * gets no extras. The other checks that the notification extras title, message, image and sub_text
 * reach Home under intent_-prefixed keys.
 */
package com.fendadex.microid.microapps.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import org.junit.Test;

public class SplashActivityTest extends ServerTest {

  /**
   * Asserts nothing has started yet, then advances the main looper one second so work posted
   * within that time runs. It returns the Home intent for further checks.
   */
  private Intent afterOneSecond(Intent launch) {
    SplashActivity splash = launch(SplashActivity.class, launch);
    assertNull(shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(splash.isFinishing());
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  @Test public void subscribesAndOpensHomeWithoutExtras() {
    Intent home = afterOneSecond(new Intent(context(), SplashActivity.class));
    assertTrue(FirebaseMessaging.getInstance().getTopics().contains("general"));
    // A null bundle means no extras were put at all, not just empty ones.
    assertNull(home.getExtras());
  }

  @Test public void handsNotificationExtrasOnToHome() {
    Intent launch = new Intent(context(), SplashActivity.class)
        .putExtra("title", "Sale").putExtra("message", "20% off").putExtra("image", "http://127.0.0.1/x.png")
        .putExtra("sub_text", "Today only");
    Intent home = afterOneSecond(launch);
    assertEquals("Sale", home.getStringExtra("intent_title"));
    assertEquals("20% off", home.getStringExtra("intent_message"));
    assertEquals("http://127.0.0.1/x.png", home.getStringExtra("intent_image"));
    assertEquals("Today only", home.getStringExtra("intent_sub_text"));
  }
}
