/*
 * Binds the row_layout_selection layout, a LinearLayout root with one AppCompatTextView for the
 * selection name. inflate hands the new view to bind. bind takes row straight from the root and
 * looks up only the text view by ID, so row and getRoot() return the same object.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;

public final class RowLayoutSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final AppCompatTextView tvSelectionName;

  private RowLayoutSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull AppCompatTextView tvSelectionName) {
    this.rootView = rootView;
    this.row = row;
    this.tvSelectionName = tvSelectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast instead of searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.tvSelectionName;
      AppCompatTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      return new RowLayoutSelectionBinding((LinearLayout) rootView, row, tvSelectionName);
    }
    // Only tvSelectionName can be missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
