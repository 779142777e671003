/*
 * Binds the row_layout_simple_person layout, a FrameLayout root with two text views,
 * textViewBackground and tvFullName. inflate creates the view tree, adds it to a parent if asked,
 * and calls bind. bind finds both views by ID beneath the root and builds the binding only when
 * both exist.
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

public final class RowLayoutSimplePersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textViewBackground;

  @NonNull
  public final MaterialTextView tvFullName;

  private RowLayoutSimplePersonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textViewBackground, @NonNull MaterialTextView tvFullName) {
    this.rootView = rootView;
    this.textViewBackground = textViewBackground;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSimplePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSimplePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the optional add below is the only place the root joins parent;
    // with attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_layout_simple_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSimplePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // textViewBackground is looked up first; if it and tvFullName are both absent, the break at
      // this check leaves id on R.id.textViewBackground and the message names it.
      id = R.id.textViewBackground;
      MaterialTextView textViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackground == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      MaterialTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new RowLayoutSimplePersonBinding((FrameLayout) rootView, textViewBackground,
          tvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
