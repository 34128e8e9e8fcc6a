/*
 * Launch screen that subscribes the device to the "general" messaging topic, shows the splash
 * layout and, one second later, opens HomeActivity and finishes. Before leaving,
 * checkForNotification copies any title, message, image and sub_text extras a notification
 * delivered into the Home intent under this screen's own keys. The runnable is the exit path used
 * by both the delayed post in onCreate and the end of the animation chain in showAnimations, and
 * onDestroy cancels it if it is still pending.
 */
package com.fendadex.microid.microapps.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {

  /**
   * Created on the thread that builds the activity, so posted runnables run on the main thread;
   * set to null once the runnable has run.
   */
  private Handler handler = new Handler();

  private ImageView imgBrandLogo, imgBars;

  private final static String INTENT_TITLE = "intent_title";
  private final static String INTENT_MESSAGE = "intent_message";
  private final static String INTENT_IMAGE_URL = "intent_image";
  private final static String INTENT_SUB_TEXT = "intent_sub_text";

  /**
   * Package-visible fields that keep the last values read from notification extras; a key that is
   * absent leaves its field null.
   */
  String title,message,imageUrl, subText;

  /**
   * Skips navigation if the activity is already closing, so a late post cannot open Home from a
   * dead screen. Clearing handler first makes onDestroy, reached through finish(), skip
   * removeCallbacks because nothing is pending any more.
   */
  final Runnable runnable = () -> {
    if (!isFinishing() && !isDestroyed()) {
      handler = null;
      startActivity(checkForNotification());
      finish();
    }
  };



  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FirebaseMessaging.getInstance().subscribeToTopic("general");
    setContentView(R.layout.activity_splash);
    // 1000 ms delay; if the activity is destroyed before then, onDestroy removes this callback and
    // Home is never opened.
    handler.postDelayed(runnable, 1000);
  }

  @Override protected void onDestroy() {
    if (handler != null) {
      handler.removeCallbacks(runnable);
    }
    super.onDestroy();
  }

  public Intent checkForNotification() {
    Intent intent = new Intent(this, HomeActivity.class);
    // With no extras, as on a plain launcher start, the Home intent carries no notification fields
    // at all.
    if (getIntent().getExtras() != null) {
      for (String key : getIntent().getExtras()
          .keySet()) {
        Timber.d("key " + key);
        if(key.equals("title")){
          title = getIntent().getExtras().getString(key);
        }else if(key.equals("message")){
          message = getIntent().getExtras().getString(key);
        }else if(key.equals("image")){
          imageUrl = getIntent().getExtras().getString(key);
        }else if(key.equals("sub_text")){
          subText = getIntent().getExtras().getString(key);
        }
      }
      // Example: extras {title: "Sale", sub_text: "New"} give intent_title "Sale" and
      // intent_sub_text "New", while intent_message and intent_image are put as null.
      intent.putExtra(INTENT_TITLE, title);
      intent.putExtra(INTENT_MESSAGE, message);
      intent.putExtra(INTENT_IMAGE_URL, imageUrl);
      intent.putExtra(INTENT_SUB_TEXT, subText);
      Timber.d("Notification checked called "+title+message+imageUrl);
    }
    return intent;
  }

  public void showAnimations() {
    final Animation fadeIn;
    final Animation fadeOut;
    final Animation slideIn;
    final Animation slideOut;

    imgBrandLogo = findViewById(R.id.img_splash_brand_logo);
    imgBars = findViewById(R.id.img_splash_bars);

    //Initializing animations
    fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    slideIn = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in);
    slideOut = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out);

    //Setting animation interpolators
    slideIn.setInterpolator(new OvershootInterpolator(2f));
    slideOut.setInterpolator(new AnticipateOvershootInterpolator(2f));
    fadeOut.setInterpolator(new AnticipateOvershootInterpolator(1.5f));

    //getting drawable for animation
    getResources().getDrawable(R.drawable.splash_bars);
    imgBars.setImageResource(R.drawable.splash_bars);

    imgBrandLogo.setImageResource(R.drawable.brand_logo_splash);

    //Start of animation
    imgBrandLogo.setVisibility(View.VISIBLE);
    // Sequence: logo fades in, bars slide in, logo fades out, bars slide out, then the runnable
    // starts Home; each step is begun from the previous animation's onAnimationEnd.
    imgBrandLogo.setAnimation(fadeIn);
    fadeIn.start();

    fadeIn.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        //Fade in logo animation ends
        imgBars.setVisibility(View.VISIBLE);
        imgBars.setAnimation(slideIn);
        slideIn.start();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });


    slideIn.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        //Slide in bars animation ends
        imgBrandLogo.setAnimation(fadeOut);
        // The fade-out is attached to the logo with a 50 ms start offset; its own end listener
        // hides the logo and starts the slide-out.
        fadeOut.setStartOffset(50);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    fadeOut.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        //Fade out logo animation ends
        imgBrandLogo.setVisibility(View.GONE);
        imgBars.setAnimation(slideOut);
        Timber.d("Animation End");
        slideOut.start();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    slideOut.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        imgBars.setVisibility(View.GONE);
        // Uses the same runnable as the one-second timer in onCreate, so both paths end the splash
        // the same way.
        handler.post(runnable);
        //Slide out animation ends
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
  }


}
