/*
 * Binds the window_nav_pop_up layout: a CardView root holding a RecyclerView found by the id
 * pop_up_recycler. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming the id if the recycler is not in the tree.
 */
package com.dorvatra.resultsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvatra.resultsys.R;

public final class WindowNavPopUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView popUpRecycler;

  private WindowNavPopUpBinding(@NonNull CardView rootView, @NonNull RecyclerView popUpRecycler) {
    this.rootView = rootView;
    this.popUpRecycler = popUpRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowNavPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowNavPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true adds the root with addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.window_nav_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowNavPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.pop_up_recycler;
      // findViewById searches rootView and its descendants, so the recycler may sit at any depth
      // below the card.
      RecyclerView popUpRecycler = (RecyclerView) rootView.findViewById(id);
      if (popUpRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView and throws ClassCastException
      // otherwise.
      return new WindowNavPopUpBinding((CardView) rootView, popUpRecycler);
    }
    // The resource name makes the message name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
