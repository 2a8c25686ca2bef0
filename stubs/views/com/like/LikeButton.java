package com.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for LikeButton of the com.like like-button library. Shows a filled red circle when
 * liked and a grey ring when not. A tap toggles the state and tells the listener; setLiked changes
 * the state without telling it.
 */
public class LikeButton extends FrameLayout {
  private static final int LIKED_COLOR = 0xFFE53935;

  private static final int UNLIKED_COLOR = 0xFF9E9E9E;

  private final ImageView icon;

  private boolean liked;

  private OnLikeListener onLikeListener;

  public LikeButton(Context context) {
    this(context, null);
  }

  public LikeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    icon = new ImageView(context);
    addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setOnClickListener(v -> {
      setLiked(!liked);
      if (onLikeListener != null) {
        if (liked) {
          onLikeListener.liked(this);
        } else {
          onLikeListener.unLiked(this);
        }
      }
    });
    setLiked(false);
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
    int size = (int) (24 * getResources().getDisplayMetrics().density);
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    circle.setSize(size, size);
    if (liked) {
      circle.setColor(LIKED_COLOR);
    } else {
      circle.setColor(Color.TRANSPARENT);
      circle.setStroke(size / 8, UNLIKED_COLOR);
    }
    icon.setImageDrawable(circle);
  }

  public void setOnLikeListener(OnLikeListener onLikeListener) {
    this.onLikeListener = onLikeListener;
  }
}
