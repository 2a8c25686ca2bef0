package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for RadioRealButton of the ceryle RadioRealButton library: a centred text button whose
 * RadioRealButtonGroup marks it when it is the selected one.
 */
public class RadioRealButton extends AppCompatTextView {
  public RadioRealButton(Context context) {
    this(context, null);
  }

  public RadioRealButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
  }
}
