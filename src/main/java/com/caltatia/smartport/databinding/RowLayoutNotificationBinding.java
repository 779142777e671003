/*
 * Binds the row_layout_notification layout, a FrameLayout root with text views for creator, date
 * and notification title. Both inflate overloads inflate the layout detached, add it to the parent
 * if asked, and finish in bind. bind returns a binding only after every text view has been found
 * beneath the root. row is the root itself, so it and getRoot() share one object.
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

public final class RowLayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout row;

  @NonNull
  public final MaterialTextView tvCreatedBy;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvNotificationTitle;

  private RowLayoutNotificationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout row,
      @NonNull MaterialTextView tvCreatedBy, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.row = row;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the cast comes first, a root of the wrong type throws ClassCastException before
      // any ID is checked.
      FrameLayout row = (FrameLayout) rootView;

      id = R.id.tvCreatedBy;
      MaterialTextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      MaterialTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new RowLayoutNotificationBinding((FrameLayout) rootView, row, tvCreatedBy, tvDate,
          tvNotificationTitle);
    }
    // Reached only through a break, when id holds the first missing ID in the order tvCreatedBy,
    // tvDate, tvNotificationTitle; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
