package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.DoubleBounce;

/**
 * Stand-in for SpinKitView of the SpinKit library: an indeterminate ProgressBar that pulses with
 * a DoubleBounce while it is shown.
 */
public class SpinKitView extends ProgressBar {
  public SpinKitView(Context context) {
    this(context, null);
  }

  public SpinKitView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIndeterminate(true);
    setIndeterminateDrawable(new DoubleBounce());
  }
}
