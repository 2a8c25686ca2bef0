/*
 * Gives typed access to every named view in the fragment_about layout. inflate builds the tree,
 * bind resolves fourteen required ids in a fixed order under the root, and the private constructor
 * stores them only after all are found, so each public field is non-null. The views are a
 * RecyclerView, text labels, two buttons, a Guideline and two plain Views. The first missing id
 * ends bind with a NullPointerException naming it, and getRoot exposes the top ConstraintLayout.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aboutRecycler;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * Typed only as View, so no subclass methods are reachable through this field without a cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatButton contactEmail;

  @NonNull
  public final AppCompatButton contactFacebook;

  @NonNull
  public final AppCompatTextView developedBy;

  @NonNull
  public final AppCompatTextView featuresContent;

  @NonNull
  public final AppCompatTextView featuresTitle;

  /**
   * A Guideline is a ConstraintLayout helper, but it is still a View found by id, and a missing
   * one fails bind like any other.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView urlContact;

  @NonNull
  public final AppCompatTextView urlFacebook;

  @NonNull
  public final AppCompatTextView urlWebsite;

  /**
   * Another plain View, separate from centerView; it is the view with the id view.
   */
  @NonNull
  public final View view;

  /**
   * Fourteen views plus the root, many of them AppCompatTextView. The call in bind must keep this
   * exact order, or fields receive the wrong views without a compile error.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aboutRecycler, @NonNull AppCompatTextView appName,
      @NonNull View centerView, @NonNull AppCompatTextView companyName,
      @NonNull AppCompatButton contactEmail, @NonNull AppCompatButton contactFacebook,
      @NonNull AppCompatTextView developedBy, @NonNull AppCompatTextView featuresContent,
      @NonNull AppCompatTextView featuresTitle, @NonNull Guideline guideline,
      @NonNull AppCompatTextView urlContact, @NonNull AppCompatTextView urlFacebook,
      @NonNull AppCompatTextView urlWebsite, @NonNull View view) {
    this.rootView = rootView;
    this.aboutRecycler = aboutRecycler;
    this.appName = appName;
    this.centerView = centerView;
    this.companyName = companyName;
    this.contactEmail = contactEmail;
    this.contactFacebook = contactFacebook;
    this.developedBy = developedBy;
    this.featuresContent = featuresContent;
    this.featuresTitle = featuresTitle;
    this.guideline = guideline;
    this.urlContact = urlContact;
    this.urlFacebook = urlFacebook;
    this.urlWebsite = urlWebsite;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as the layout root; a later addView, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Ids are checked alphabetically, about_recycler through view. Only the first missing one is
    // reported, so adding it back may reveal the next one missing.
    missingId: {
      id = R.id.about_recycler;
      RecyclerView aboutRecycler = rootView.findViewById(id);
      if (aboutRecycler == null) {
        break missingId;
      }

      id = R.id.app_name;
      // findViewById's generic result is cast to the declared type on assignment. A view with this
      // id of another class therefore throws ClassCastException instead of taking the null path.
      AppCompatTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.center_view;
      // Held as a plain View, so a view of any type with this id passes the check.
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatTextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_email;
      AppCompatButton contactEmail = rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_facebook;
      AppCompatButton contactFacebook = rootView.findViewById(id);
      if (contactFacebook == null) {
        break missingId;
      }

      id = R.id.developed_by;
      AppCompatTextView developedBy = rootView.findViewById(id);
      if (developedBy == null) {
        break missingId;
      }

      id = R.id.features_content;
      AppCompatTextView featuresContent = rootView.findViewById(id);
      if (featuresContent == null) {
        break missingId;
      }

      id = R.id.features_title;
      AppCompatTextView featuresTitle = rootView.findViewById(id);
      if (featuresTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.url_contact;
      AppCompatTextView urlContact = rootView.findViewById(id);
      if (urlContact == null) {
        break missingId;
      }

      id = R.id.url_facebook;
      AppCompatTextView urlFacebook = rootView.findViewById(id);
      if (urlFacebook == null) {
        break missingId;
      }

      id = R.id.url_website;
      AppCompatTextView urlWebsite = rootView.findViewById(id);
      if (urlWebsite == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws here.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutRecycler, appName,
          centerView, companyName, contactEmail, contactFacebook, developedBy, featuresContent,
          featuresTitle, guideline, urlContact, urlFacebook, urlWebsite, view);
    }
    // For instance, with no url_website view the message ends in
    // com.dorvatra.resultsys:id/url_website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
