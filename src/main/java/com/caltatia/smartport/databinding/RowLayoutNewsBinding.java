/*
 * Binds the row_layout_news layout, a FrameLayout root with date, group and title text views.
 * inflate builds the view tree and delegates to bind. bind checks that each text view exists
 * beneath the root and otherwise throws NullPointerException carrying the missing ID's resource
 * name. The row field and getRoot() return the same root FrameLayout.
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

public final class RowLayoutNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout row;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvGroup;

  @NonNull
  public final MaterialTextView tvTitle;

  private RowLayoutNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout row,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvGroup,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.row = row;
    this.tvDate = tvDate;
    this.tvGroup = tvGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root is added to it in the next step when
    // attachToParent is true, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_layout_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // row comes from casting the root before any lookup, so a root that is not a FrameLayout
      // fails with ClassCastException even when every text view exists.
      FrameLayout row = (FrameLayout) rootView;

      // Lookups run date, group, title, and the first missing view ends the block; with tvGroup
      // and tvTitle both absent, the error names tvGroup.
      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      MaterialTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowLayoutNewsBinding((FrameLayout) rootView, row, tvDate, tvGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
