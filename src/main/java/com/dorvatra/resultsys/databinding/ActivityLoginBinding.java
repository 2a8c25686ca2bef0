/*
 * Binds the login screen. It has a ConstraintLayout root with two radio buttons and a radio group,
 * text fields for institution, session and registration number, a remember checkbox, a login
 * button, two contact buttons, three text headers, a card and a guideline. Inflation always goes
 * through bind, which looks up all fifteen views by id before constructing the binding, so a
 * caller gets either every field set or an exception. The first lookup that returns null ends the
 * search and becomes a NullPointerException naming that resource.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.dorvatra.resultsys.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind gets it by casting the view passed
   * in, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioRealButton bbaRadio;

  @NonNull
  public final AppCompatButton contactEmail;

  @NonNull
  public final AppCompatButton contactFeedback;

  @NonNull
  public final RadioRealButton cseRadio;

  /**
   * A Guideline draws nothing and only anchors constraints, but it is still a required lookup. If
   * the layout drops its id, bind throws.
   */
  @NonNull
  public final Guideline guidelineH24;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final CardView loginCardView;

  @NonNull
  public final AppCompatTextView loginHeader;

  @NonNull
  public final AppCompatEditText loginInstitution;

  /**
   * An auto-complete field, so besides typed text it can show suggestions from an adapter set on
   * it by the caller.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView loginRegNo;

  @NonNull
  public final AppCompatEditText loginSession;

  @NonNull
  public final AppCompatTextView loginSubHeader;

  @NonNull
  public final AppCompatTextView needHelpTitle;

  @NonNull
  public final RadioRealButtonGroup radioGroup;

  @NonNull
  public final AppCompatCheckBox rememberCheck;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioRealButton bbaRadio, @NonNull AppCompatButton contactEmail,
      @NonNull AppCompatButton contactFeedback, @NonNull RadioRealButton cseRadio,
      @NonNull Guideline guidelineH24, @NonNull AppCompatButton loginButton,
      @NonNull CardView loginCardView, @NonNull AppCompatTextView loginHeader,
      @NonNull AppCompatEditText loginInstitution,
      @NonNull AppCompatAutoCompleteTextView loginRegNo, @NonNull AppCompatEditText loginSession,
      @NonNull AppCompatTextView loginSubHeader, @NonNull AppCompatTextView needHelpTitle,
      @NonNull RadioRealButtonGroup radioGroup, @NonNull AppCompatCheckBox rememberCheck) {
    this.rootView = rootView;
    this.bbaRadio = bbaRadio;
    this.contactEmail = contactEmail;
    this.contactFeedback = contactFeedback;
    this.cseRadio = cseRadio;
    this.guidelineH24 = guidelineH24;
    this.loginButton = loginButton;
    this.loginCardView = loginCardView;
    this.loginHeader = loginHeader;
    this.loginInstitution = loginInstitution;
    this.loginRegNo = loginRegNo;
    this.loginSession = loginSession;
    this.loginSubHeader = loginSubHeader;
    this.needHelpTitle = needHelpTitle;
    this.radioGroup = radioGroup;
    this.rememberCheck = rememberCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot stays false. When attachToParent
    // is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in alphabetical order of id name, which decides which id is reported when
    // several are missing. For example, with both login_button and remember_check absent, the
    // message names login_button.
    missingId: {
      id = R.id.bba_radio;
      RadioRealButton bbaRadio = rootView.findViewById(id);
      if (bbaRadio == null) {
        break missingId;
      }

      id = R.id.contact_email;
      AppCompatButton contactEmail = rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_feedback;
      AppCompatButton contactFeedback = rootView.findViewById(id);
      if (contactFeedback == null) {
        break missingId;
      }

      id = R.id.cse_radio;
      RadioRealButton cseRadio = rootView.findViewById(id);
      if (cseRadio == null) {
        break missingId;
      }

      id = R.id.guideline_h_24;
      Guideline guidelineH24 = rootView.findViewById(id);
      if (guidelineH24 == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_card_view;
      CardView loginCardView = rootView.findViewById(id);
      if (loginCardView == null) {
        break missingId;
      }

      id = R.id.login_header;
      AppCompatTextView loginHeader = rootView.findViewById(id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.login_institution;
      AppCompatEditText loginInstitution = rootView.findViewById(id);
      if (loginInstitution == null) {
        break missingId;
      }

      id = R.id.login_reg_no;
      AppCompatAutoCompleteTextView loginRegNo = rootView.findViewById(id);
      if (loginRegNo == null) {
        break missingId;
      }

      id = R.id.login_session;
      AppCompatEditText loginSession = rootView.findViewById(id);
      if (loginSession == null) {
        break missingId;
      }

      id = R.id.login_sub_header;
      AppCompatTextView loginSubHeader = rootView.findViewById(id);
      if (loginSubHeader == null) {
        break missingId;
      }

      id = R.id.need_help_title;
      AppCompatTextView needHelpTitle = rootView.findViewById(id);
      if (needHelpTitle == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioRealButtonGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remember_check;
      AppCompatCheckBox rememberCheck = rootView.findViewById(id);
      if (rememberCheck == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all fifteen lookups, so a root of another type
      // fails with ClassCastException only once every view was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bbaRadio, contactEmail,
          contactFeedback, cseRadio, guidelineH24, loginButton, loginCardView, loginHeader,
          loginInstitution, loginRegNo, loginSession, loginSubHeader, needHelpTitle, radioGroup,
          rememberCheck);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
