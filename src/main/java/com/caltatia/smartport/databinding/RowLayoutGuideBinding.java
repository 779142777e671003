/*
 * Binds the row_layout_guide layout: a LinearLayout root with a call image and three text views.
 * Both inflate overloads end in bind, which looks up the children beneath the root and builds the
 * binding only when all of them are present. The row field is the root itself, so row and
 * getRoot() refer to the same LinearLayout.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowLayoutGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCall;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final MaterialTextView tvDepartmentName;

  @NonNull
  public final MaterialTextView tvNameSurname;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  private RowLayoutGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCall,
      @NonNull LinearLayout row, @NonNull MaterialTextView tvDepartmentName,
      @NonNull MaterialTextView tvNameSurname, @NonNull MaterialTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.row = row;
    this.tvDepartmentName = tvDepartmentName;
    this.tvNameSurname = tvNameSurname;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying only layout params, and is added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the code after the block reports the first missing
    // view in the order ivCall, tvDepartmentName, tvNameSurname, tvPhoneNumber.
    missingId: {
      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here, before the text views are checked.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.tvDepartmentName;
      MaterialTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvNameSurname;
      MaterialTextView tvNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSurname == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new RowLayoutGuideBinding((LinearLayout) rootView, ivCall, row, tvDepartmentName,
          tvNameSurname, tvPhoneNumber);
    }
    // Example: with tvNameSurname absent, id still holds R.id.tvNameSurname, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
