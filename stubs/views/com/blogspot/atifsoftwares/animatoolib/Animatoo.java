package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Animatoo of the atifsoftwares animatoo library: activity transitions through
 * overridePendingTransition with the platform's slide animations.
 */
public final class Animatoo {
  private Animatoo() {
  }

  /**
   * The incoming screen slides in from the left while the current one slides out to the right.
   */
  public static void animateSlideRight(Context context) {
    ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left,
        android.R.anim.slide_out_right);
  }
}
