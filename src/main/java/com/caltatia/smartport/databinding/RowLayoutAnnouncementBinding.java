/*
 * Gives typed access to the department name and the title of one row from the
 * row_layout_announcement layout. inflate creates the row's view tree, and bind finds the two text
 * views below its root, department name first. bind throws a NullPointerException that names the
 * first id it cannot find.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowLayoutAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDepartmentName;

  @NonNull
  public final MaterialTextView tvTitle;

  private RowLayoutAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvDepartmentName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters without the row being added to it; addView below
    // attaches the row only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // If tvDepartmentName is missing, the block breaks before tvTitle is searched, so the message
    // names tvDepartmentName even when both views are absent.
    missingId: {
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

      // The cast requires a LinearLayout at the top of the row.
      return new RowLayoutAnnouncementBinding((LinearLayout) rootView, tvDepartmentName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
