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
 * A view binding class for the layout R.layout.model_semester_result.
 * Provides direct access to the views in the layout, eliminating the need for findViewById calls.
 */
public final class ModelSemesterResultBinding implements ViewBinding {
    
    // The root view of the layout.
    @NonNull
    private final CardView rootView;

    // A reference to the AppCompatTextView with ID R.id.result_student_cgpa.
    @NonNull
    public final AppCompatTextView resultStudentCgpa;

    // A reference to the AppCompatTextView with ID R.id.result_student_institution.
    @NonNull
    public final AppCompatTextView resultStudentInstitution;

    // A reference to the AppCompatTextView with ID R.id.result_student_name.
    @NonNull
    public final AppCompatTextView resultStudentName;

    // A reference to the AppCompatTextView with ID R.id.result_student_rank.
    @NonNull
    public final AppCompatTextView resultStudentRank;

    // A reference to the AppCompatTextView with ID R.id.result_student_reg_no.
    @NonNull
    public final AppCompatTextView resultStudentRegNo;

    // Private constructor to create the ModelSemesterResultBinding object.
    private ModelSemesterResultBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView resultStudentCgpa,
            @NonNull AppCompatTextView resultStudentInstitution,
            @NonNull AppCompatTextView resultStudentName,
            @NonNull AppCompatTextView resultStudentRank,
            @NonNull AppCompatTextView resultStudentRegNo) {
        this.rootView = rootView;
        this.resultStudentCgpa = resultStudentCgpa;
        this.resultStudentInstitution = resultStudentInstitution;
        this.resultStudentName = resultStudentName;
        this.resultStudentRank = resultStudentRank;
        this.resultStudentRegNo = resultStudentRegNo;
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
     * @return A new ModelSemesterResultBinding instance.
     */
    @NonNull
    public static ModelSemesterResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent view and attach to parent flag.
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The optional parent view to inflate the layout into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new ModelSemesterResultBinding instance.
     */
    @NonNull
    public static ModelSemesterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the next step, so the root is never added twice.
        final View root = inflater.inflate(R.layout.model_semester_result, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout by finding the views and creating a new ModelSemesterResultBinding instance.
     * @param rootView The root view of the layout.
     * @return A new ModelSemesterResultBinding instance.
     */
    @NonNull
    public static ModelSemesterResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with the missing ID. With five required
        // views, only the first absent one in field order is reported.
        missingId: {
            // findViewById searches the root and all its descendants, so the view may sit at any
            // depth under the root.
            AppCompatTextView resultStudentCgpa = rootView.findViewById(R.id.result_student_cgpa);
            if (resultStudentCgpa == null) {
                id = R.id.result_student_cgpa;
                break missingId;
            }
            // The result is assigned to AppCompatTextView without an explicit check. A different
            // view class under this ID throws ClassCastException.
            AppCompatTextView resultStudentInstitution = rootView.findViewById(R.id.result_student_institution);
            if (resultStudentInstitution == null) {
                id = R.id.result_student_institution;
                break missingId;
            }
            AppCompatTextView resultStudentName = rootView.findViewById(R.id.result_student_name);
            if (resultStudentName == null) {
                id = R.id.result_student_name;
                break missingId;
            }
            AppCompatTextView resultStudentRank = rootView.findViewById(R.id.result_student_rank);
            if (resultStudentRank == null) {
                id = R.id.result_student_rank;
                break missingId;
            }
            AppCompatTextView resultStudentRegNo = rootView.findViewById(R.id.result_student_reg_no);
            if (resultStudentRegNo == null) {
                id = R.id.result_student_reg_no;
                break missingId;
            }

            // The layout's root must be a CardView. Any other root type throws ClassCastException
            // here.
            return new ModelSemesterResultBinding((CardView) rootView, resultStudentCgpa, resultStudentInstitution,
                    resultStudentName, resultStudentRank, resultStudentRegNo);
        }
        // Turns the numeric ID into a name of the form package:id/entry, such as
        // package:id/result_student_cgpa, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
