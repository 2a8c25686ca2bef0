package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the DoubleBounce style of the SpinKit library: two translucent blue circles, half
 * a cycle apart, whose radii grow and shrink every two seconds while the drawable runs.
 */
public class DoubleBounce extends Drawable implements Animatable {
  /**
   * The colour is fixed here and this stub has no setColor, unlike SpinKit, where DoubleBounce
   * takes its colour through setColor.
   */
  private static final int COLOR = 0xFF2196F3;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

  private int alpha = 255;

  private float fraction;

  public DoubleBounce() {
    paint.setColor(COLOR);
    animator.setDuration(2000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> {
      fraction = (float) animation.getAnimatedValue();
      invalidateSelf();
    });
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    float maxRadius = Math.min(bounds.width(), bounds.height()) / 2f;
    // Scale goes 0 -> 1 -> 0 over one cycle; the second circle is its complement.
    float scale = (float) (1 - Math.cos(2 * Math.PI * fraction)) / 2f;
    paint.setAlpha(alpha * 153 / 255);
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), maxRadius * scale, paint);
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), maxRadius * (1 - scale), paint);
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void start() {
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  @Override
  public void stop() {
    animator.cancel();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }
}
