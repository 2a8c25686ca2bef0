package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout R.layout.model_settings_item_circle_view.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelSettingsItemCircleViewBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final ConstraintLayout rootView;

    // A reference to the AppCompatImageView with ID R.id.item_thumb.
    @NonNull
    public final AppCompatImageView itemThumb;

    // A reference to the CircleImageView with ID R.id.settings_item_circle_image.
    @NonNull
    public final CircleImageView settingsItemCircleImage;

    // A reference to the CircleImageView with ID R.id.settings_item_circle_solid.
    @NonNull
    public final CircleImageView settingsItemCircleSolid;

    // A reference to the AppCompatTextView with ID R.id.settings_item_circle_title.
    @NonNull
    public final AppCompatTextView settingsItemCircleTitle;

    // Private constructor to create the ModelSettingsItemCircleViewBinding object.
    private ModelSettingsItemCircleViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemThumb,
            @NonNull CircleImageView settingsItemCircleImage,
            @NonNull CircleImageView settingsItemCircleSolid,
            @NonNull AppCompatTextView settingsItemCircleTitle) {
        this.rootView = rootView;
        this.itemThumb = itemThumb;
        this.settingsItemCircleImage = settingsItemCircleImage;
        this.settingsItemCircleSolid = settingsItemCircleSolid;
        this.settingsItemCircleTitle = settingsItemCircleTitle;
    }

    /**
     * Returns the root view of the layout.
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent or attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new ModelSettingsItemCircleViewBinding instance.
     */
    @NonNull
    public static ModelSettingsItemCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelSettingsItemCircleViewBinding instance.
     */
    @NonNull
    public static ModelSettingsItemCircleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_settings_item_circle_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelSettingsItemCircleViewBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelSettingsItemCircleViewBinding instance.
     */
    @NonNull
    public static ModelSettingsItemCircleViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first absent view. The code after this block
        // runs only in that case.
        missingId: {
            // findViewById searches the root and all its descendants. If the ID appears more than
            // once, the first match found is used.
            AppCompatImageView itemThumb = rootView.findViewById(R.id.item_thumb);
            if (itemThumb == null) {
                id = R.id.item_thumb;
                break missingId;
            }
            // Both circle fields must be CircleImageView in the layout. Changing either view's
            // class alone makes the assignment throw ClassCastException.
            CircleImageView settingsItemCircleImage = rootView.findViewById(R.id.settings_item_circle_image);
            if (settingsItemCircleImage == null) {
                id = R.id.settings_item_circle_image;
                break missingId;
            }
            CircleImageView settingsItemCircleSolid = rootView.findViewById(R.id.settings_item_circle_solid);
            if (settingsItemCircleSolid == null) {
                id = R.id.settings_item_circle_solid;
                break missingId;
            }
            AppCompatTextView settingsItemCircleTitle = rootView.findViewById(R.id.settings_item_circle_title);
            if (settingsItemCircleTitle == null) {
                id = R.id.settings_item_circle_title;
                break missingId;
            }

            // The layout's root must be a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ModelSettingsItemCircleViewBinding((ConstraintLayout) rootView, itemThumb,
                    settingsItemCircleImage, settingsItemCircleSolid, settingsItemCircleTitle);
        }
        // Turns the numeric ID into a name of the form package:id/entry, so the exception names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
