/*
 * Binds the row_layout_training layout, a FrameLayout root holding date, department name and title
 * text views. Both inflate overloads inflate the layout detached, add it to the given parent if
 * asked, and return bind's result. bind looks up each text view beneath the root and either
 * returns a binding with all three set or throws NullPointerException naming the ID it could not
 * find.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowLayoutTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDepartmentName;

  @NonNull
  public final MaterialTextView tvTitle;

  private RowLayoutTrainingBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvDepartmentName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_layout_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is date, department name, title, and the first null ends the block; with
      // tvDepartmentName missing, the error names it even if tvTitle is also absent.
      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      MaterialTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new RowLayoutTrainingBinding((FrameLayout) rootView, tvDate, tvDepartmentName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
