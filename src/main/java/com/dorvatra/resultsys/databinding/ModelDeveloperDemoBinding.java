/*
 * Binds the demo developer card: a plain view, a circular image and five text views are pulled
 * from the layout by id and held as public final fields. inflate builds the layout and then calls
 * bind, which also serves callers that already hold the view. The object is constructed only after
 * every lookup succeeds; otherwise the first missing id is reported in a NullPointerException.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelDeveloperDemoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final AppCompatTextView developerBadge;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView fbShort;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatTextView linkedIn;

  @NonNull
  public final AppCompatTextView name;

  private ModelDeveloperDemoBinding(@NonNull CardView rootView, @NonNull View circleView,
      @NonNull AppCompatTextView developerBadge, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView fbShort, @NonNull CircleImageView image,
      @NonNull AppCompatTextView linkedIn, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.developerBadge = developerBadge;
    this.email = email;
    this.fbShort = fbShort;
    this.image = image;
    this.linkedIn = linkedIn;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDeveloperDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDeveloperDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; the inflater returns the inflated
    // layout, which is what bind must receive.
    View root = inflater.inflate(R.layout.model_developer_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDeveloperDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Seven ids are checked, from circle_view through name. If only linked_in is missing, the five
    // lookups before it succeed and the error names linked_in.
    missingId: {
      id = R.id.circle_view;
      View circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.developer_badge;
      AppCompatTextView developerBadge = rootView.findViewById(id);
      if (developerBadge == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb_short;
      AppCompatTextView fbShort = rootView.findViewById(id);
      if (fbShort == null) {
        break missingId;
      }

      // The assignment narrows findViewById's generic result to CircleImageView, so a different
      // view class under this id throws ClassCastException rather than the missing-view error.
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linked_in;
      AppCompatTextView linkedIn = rootView.findViewById(id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root itself must be a CardView for this cast to succeed.
      return new ModelDeveloperDemoBinding((CardView) rootView, circleView, developerBadge, email,
          fbShort, image, linkedIn, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
