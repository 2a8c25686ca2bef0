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

/**
 * A view binding class for the layout R.layout.model_notification.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelNotificationBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final CardView rootView;

    // A reference to the AppCompatTextView with ID R.id.model_notification_content.
    @NonNull
    public final AppCompatTextView modelNotificationContent;

    // A reference to the AppCompatTextView with ID R.id.model_notification_date.
    @NonNull
    public final AppCompatTextView modelNotificationDate;

    // A reference to the AppCompatTextView with ID R.id.model_notification_title.
    @NonNull
    public final AppCompatTextView modelNotificationTitle;

    // Private constructor to create the ModelNotificationBinding object.
    private ModelNotificationBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView modelNotificationContent,
            @NonNull AppCompatTextView modelNotificationDate,
            @NonNull AppCompatTextView modelNotificationTitle) {
        this.rootView = rootView;
        this.modelNotificationContent = modelNotificationContent;
        this.modelNotificationDate = modelNotificationDate;
        this.modelNotificationTitle = modelNotificationTitle;
    }

    /**
     * Returns the root view of the layout.
     * @return The root view.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent or attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new ModelNotificationBinding instance.
     */
    @NonNull
    public static ModelNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelNotificationBinding instance.
     */
    @NonNull
    public static ModelNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_notification, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelNotificationBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelNotificationBinding instance.
     */
    @NonNull
    public static ModelNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first absent view. Code after this block runs
        // only in that case.
        missingId: {
            // findViewById returns the root itself or a descendant with this ID. If the ID appears
            // more than once, the first match found is used.
            AppCompatTextView modelNotificationContent = rootView.findViewById(R.id.model_notification_content);
            if (modelNotificationContent == null) {
                id = R.id.model_notification_content;
                break missingId;
            }
            // The result is assigned to AppCompatTextView without an explicit check. A different
            // view class under this ID throws ClassCastException.
            AppCompatTextView modelNotificationDate = rootView.findViewById(R.id.model_notification_date);
            if (modelNotificationDate == null) {
                id = R.id.model_notification_date;
                break missingId;
            }
            AppCompatTextView modelNotificationTitle = rootView.findViewById(R.id.model_notification_title);
            if (modelNotificationTitle == null) {
                id = R.id.model_notification_title;
                break missingId;
            }

            // The layout's root must be a CardView. Any other root type throws ClassCastException
            // here.
            return new ModelNotificationBinding((CardView) rootView, modelNotificationContent,
                    modelNotificationDate, modelNotificationTitle);
        }
        // Turns the numeric ID into a name of the form package:id/entry, so the exception shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
