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
 * A view binding class for the layout R.layout.model_report.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelReportBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final CardView rootView;

    // A reference to the AppCompatTextView with ID R.id.report_summary.
    @NonNull
    public final AppCompatTextView reportSummary;

    // A reference to the AppCompatTextView with ID R.id.report_tags.
    @NonNull
    public final AppCompatTextView reportTags;

    // A reference to the AppCompatTextView with ID R.id.report_time.
    @NonNull
    public final AppCompatTextView reportTime;

    // A reference to the AppCompatTextView with ID R.id.report_title.
    @NonNull
    public final AppCompatTextView reportTitle;

    // Private constructor to create the ModelReportBinding object.
    private ModelReportBinding(@NonNull CardView rootView, @NonNull AppCompatTextView reportSummary,
            @NonNull AppCompatTextView reportTags, @NonNull AppCompatTextView reportTime,
            @NonNull AppCompatTextView reportTitle) {
        this.rootView = rootView;
        this.reportSummary = reportSummary;
        this.reportTags = reportTags;
        this.reportTime = reportTime;
        this.reportTitle = reportTitle;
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
     * @return A new ModelReportBinding instance.
     */
    @NonNull
    public static ModelReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelReportBinding instance.
     */
    @NonNull
    public static ModelReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_report, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelReportBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelReportBinding instance.
     */
    @NonNull
    public static ModelReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with the missing ID. The code after the
        // block runs only when a required view is absent.
        missingId: {
            // findViewById searches the root and all its descendants. A view with this ID anywhere
            // under the root satisfies the check.
            AppCompatTextView reportSummary = rootView.findViewById(R.id.report_summary);
            if (reportSummary == null) {
                id = R.id.report_summary;
                break missingId;
            }
            // The result is assigned to AppCompatTextView without an explicit check. A different
            // view class under this ID throws ClassCastException.
            AppCompatTextView reportTags = rootView.findViewById(R.id.report_tags);
            if (reportTags == null) {
                id = R.id.report_tags;
                break missingId;
            }
            AppCompatTextView reportTime = rootView.findViewById(R.id.report_time);
            if (reportTime == null) {
                id = R.id.report_time;
                break missingId;
            }
            AppCompatTextView reportTitle = rootView.findViewById(R.id.report_title);
            if (reportTitle == null) {
                id = R.id.report_title;
                break missingId;
            }

            // The layout's root must be a CardView. Any other root type throws ClassCastException
            // here.
            return new ModelReportBinding((CardView) rootView, reportSummary, reportTags, reportTime, reportTitle);
        }
        // Turns the numeric ID into a name of the form package:id/entry, so the exception names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
