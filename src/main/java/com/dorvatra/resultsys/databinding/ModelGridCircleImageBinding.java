package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout R.layout.model_grid_circle_image.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelGridCircleImageBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final ConstraintLayout rootView;

    // A reference to the AppCompatImageView with ID R.id.grid_circle_image_selector_indicator.
    @NonNull
    public final AppCompatImageView gridCircleImageSelectorIndicator;

    // A reference to the CircleImageView with ID R.id.grid_circle_image_view.
    @NonNull
    public final CircleImageView gridCircleImageView;

    // A reference to the AppCompatImageView with ID R.id.grid_circle_solid_selector_indicator.
    @NonNull
    public final AppCompatImageView gridCircleSolidSelectorIndicator;

    // A reference to the AppCompatImageView with ID R.id.grid_solid_circle_image_view.
    @NonNull
    public final AppCompatImageView gridSolidCircleImageView;

    // Private constructor to create the binding object.
    private ModelGridCircleImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView gridCircleImageSelectorIndicator,
            @NonNull CircleImageView gridCircleImageView,
            @NonNull AppCompatImageView gridCircleSolidSelectorIndicator,
            @NonNull AppCompatImageView gridSolidCircleImageView) {
        this.rootView = rootView;
        this.gridCircleImageSelectorIndicator = gridCircleImageSelectorIndicator;
        this.gridCircleImageView = gridCircleImageView;
        this.gridCircleSolidSelectorIndicator = gridCircleSolidSelectorIndicator;
        this.gridSolidCircleImageView = gridSolidCircleImageView;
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
     * Inflates the layout and creates the binding object from the given LayoutInflater.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return A new ModelGridCircleImageBinding instance.
     */
    @NonNull
    public static ModelGridCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelGridCircleImageBinding instance.
     */
    @NonNull
    public static ModelGridCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_grid_circle_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelGridCircleImageBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelGridCircleImageBinding instance.
     */
    @NonNull
    public static ModelGridCircleImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first absent view. If several views are
        // missing, only the first one's ID is reported.
        missingId: {
            // The result is assigned to the declared type without an explicit check. If the layout
            // uses a different view class under this ID, the assignment throws ClassCastException.
            AppCompatImageView gridCircleImageSelectorIndicator = rootView.findViewById(R.id.grid_circle_image_selector_indicator);
            if (gridCircleImageSelectorIndicator == null) {
                id = R.id.grid_circle_image_selector_indicator;
                break missingId;
            }
            // A CircleImageView is required here, not a plain image view. Changing the view class
            // in the layout alone makes bind fail.
            CircleImageView gridCircleImageView = rootView.findViewById(R.id.grid_circle_image_view);
            if (gridCircleImageView == null) {
                id = R.id.grid_circle_image_view;
                break missingId;
            }
            AppCompatImageView gridCircleSolidSelectorIndicator = rootView.findViewById(R.id.grid_circle_solid_selector_indicator);
            if (gridCircleSolidSelectorIndicator == null) {
                id = R.id.grid_circle_solid_selector_indicator;
                break missingId;
            }
            AppCompatImageView gridSolidCircleImageView = rootView.findViewById(R.id.grid_solid_circle_image_view);
            if (gridSolidCircleImageView == null) {
                id = R.id.grid_solid_circle_image_view;
                break missingId;
            }

            // The layout's root must be a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ModelGridCircleImageBinding((ConstraintLayout) rootView, gridCircleImageSelectorIndicator,
                    gridCircleImageView, gridCircleSolidSelectorIndicator, gridSolidCircleImageView);
        }
        // Turns the numeric ID into a name of the form package:id/entry, so the exception names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
