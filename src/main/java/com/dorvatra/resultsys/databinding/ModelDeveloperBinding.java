/*
 * Wraps the developer card layout, holding its three image views and four text views as public
 * final fields beside the private card root. Callers either inflate the layout, optionally
 * attaching it to a parent, or hand an existing view to bind. Every path ends in bind, which
 * resolves the seven ids in a fixed order and builds the object only once all are found. A failed
 * lookup stops the search and surfaces as a NullPointerException naming that id.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class ModelDeveloperBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as CardView, the class bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView aboutDeveloperIcon;

  @NonNull
  public final AppCompatImageView contactDeveloperIcon;

  @NonNull
  public final AppCompatImageView developerAvatar;

  @NonNull
  public final AppCompatTextView developerContactText;

  @NonNull
  public final AppCompatTextView developerDesignationText;

  @NonNull
  public final AppCompatTextView developerInstitutionText;

  @NonNull
  public final AppCompatTextView developerNameText;

  private ModelDeveloperBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView aboutDeveloperIcon,
      @NonNull AppCompatImageView contactDeveloperIcon,
      @NonNull AppCompatImageView developerAvatar,
      @NonNull AppCompatTextView developerContactText,
      @NonNull AppCompatTextView developerDesignationText,
      @NonNull AppCompatTextView developerInstitutionText,
      @NonNull AppCompatTextView developerNameText) {
    this.rootView = rootView;
    this.aboutDeveloperIcon = aboutDeveloperIcon;
    this.contactDeveloperIcon = contactDeveloperIcon;
    this.developerAvatar = developerAvatar;
    this.developerContactText = developerContactText;
    this.developerDesignationText = developerDesignationText;
    this.developerInstitutionText = developerInstitutionText;
    this.developerNameText = developerNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the inflated layout itself; with true
    // it would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.model_developer, parent, false);
    if (attachToParent) {
      // Attaching here needs parent to be non-null, since it is used directly whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDeveloperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and the first absent id wins: if both developer_avatar and
    // developer_name_text are missing, the error names only developer_avatar.
    missingId: {
      id = R.id.about_developer_icon;
      AppCompatImageView aboutDeveloperIcon = rootView.findViewById(id);
      if (aboutDeveloperIcon == null) {
        break missingId;
      }

      id = R.id.contact_developer_icon;
      AppCompatImageView contactDeveloperIcon = rootView.findViewById(id);
      if (contactDeveloperIcon == null) {
        break missingId;
      }

      id = R.id.developer_avatar;
      AppCompatImageView developerAvatar = rootView.findViewById(id);
      if (developerAvatar == null) {
        break missingId;
      }

      id = R.id.developer_contact_text;
      AppCompatTextView developerContactText = rootView.findViewById(id);
      if (developerContactText == null) {
        break missingId;
      }

      id = R.id.developer_designation_text;
      AppCompatTextView developerDesignationText = rootView.findViewById(id);
      if (developerDesignationText == null) {
        break missingId;
      }

      id = R.id.developer_institution_text;
      AppCompatTextView developerInstitutionText = rootView.findViewById(id);
      if (developerInstitutionText == null) {
        break missingId;
      }

      id = R.id.developer_name_text;
      AppCompatTextView developerNameText = rootView.findViewById(id);
      if (developerNameText == null) {
        break missingId;
      }

      // rootView must be a CardView; the cast throws ClassCastException otherwise, and only after
      // all seven lookups succeed.
      return new ModelDeveloperBinding((CardView) rootView, aboutDeveloperIcon,
          contactDeveloperIcon, developerAvatar, developerContactText, developerDesignationText,
          developerInstitutionText, developerNameText);
    }
    // getResourceName returns the package:type/entry form, so the message shows the readable id
    // entry rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
