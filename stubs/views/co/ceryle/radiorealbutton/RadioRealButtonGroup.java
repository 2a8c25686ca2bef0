package co.ceryle.radiorealbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for RadioRealButtonGroup of the ceryle RadioRealButton library: a horizontal row of
 * RadioRealButtons of which the one at position is selected, on a translucent blue mark. A tap on
 * another button selects it and tells the listener; setPosition selects without telling it.
 */
public class RadioRealButtonGroup extends LinearLayout {
  private static final int SELECTED_COLOR = 0x552196F3;

  private int position;

  private OnPositionChangedListener onPositionChangedListener;

  public RadioRealButtonGroup(Context context) {
    this(context, null);
  }

  public RadioRealButtonGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    child.setOnClickListener(v -> {
      int lastPosition = position;
      int currentPosition = indexOfChild(v);
      if (currentPosition != lastPosition) {
        setPosition(currentPosition);
        if (onPositionChangedListener != null) {
          onPositionChangedListener.onPositionChanged((RadioRealButton) v, currentPosition,
              lastPosition);
        }
      }
    });
    setPosition(position);
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.setSelected(i == position);
      child.setBackgroundColor(i == position ? SELECTED_COLOR : Color.TRANSPARENT);
    }
  }

  public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
    this.onPositionChangedListener = onPositionChangedListener;
  }

  public interface OnPositionChangedListener {
    void onPositionChanged(RadioRealButton button, int currentPosition, int lastPosition);
  }
}
