/*
 * Binds the phone detail layout, which holds six LinearLayout containers, eight MaterialTextView
 * fields and a toolbar, to final fields for callers to read. inflate builds the tree from
 * R.layout.activity_phone_detail and passes the root to bind. bind looks up all fifteen children
 * by id in a fixed order and hands them to the private constructor, which only stores them. The
 * first missing id stops the lookups and is reported in an exception, so a returned binding never
 * holds a null view. getRoot gives back the top LinearLayout.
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
import com.caltatia.smartport.custom.SmartPortToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPhoneDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six frameLayout fields are LinearLayout containers looked up by their own ids, separate
   * from the text views.
   */
  @NonNull
  public final LinearLayout frameLayoutDepartment;

  @NonNull
  public final LinearLayout frameLayoutEmail;

  @NonNull
  public final LinearLayout frameLayoutLocation;

  @NonNull
  public final LinearLayout frameLayoutPhone;

  @NonNull
  public final LinearLayout frameLayoutPhoneSecond;

  @NonNull
  public final LinearLayout frameLayoutTitle;

  @NonNull
  public final MaterialTextView textViewDepartmentName;

  @NonNull
  public final MaterialTextView textViewDepartmentValue;

  @NonNull
  public final MaterialTextView textViewEmailValue;

  @NonNull
  public final MaterialTextView textViewFullName;

  @NonNull
  public final MaterialTextView textViewLocationValue;

  @NonNull
  public final MaterialTextView textViewPhoneSecondValue;

  @NonNull
  public final MaterialTextView textViewPhoneValue;

  @NonNull
  public final MaterialTextView textViewTitleValue;

  @NonNull
  public final SmartPortToolbar toolbar;

  /**
   * Called only from bind once all fifteen lookups have succeeded. The argument order must match
   * the call there, since many parameters share a type and a swap would still compile.
   */
  private ActivityPhoneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayoutDepartment, @NonNull LinearLayout frameLayoutEmail,
      @NonNull LinearLayout frameLayoutLocation, @NonNull LinearLayout frameLayoutPhone,
      @NonNull LinearLayout frameLayoutPhoneSecond, @NonNull LinearLayout frameLayoutTitle,
      @NonNull MaterialTextView textViewDepartmentName,
      @NonNull MaterialTextView textViewDepartmentValue,
      @NonNull MaterialTextView textViewEmailValue, @NonNull MaterialTextView textViewFullName,
      @NonNull MaterialTextView textViewLocationValue,
      @NonNull MaterialTextView textViewPhoneSecondValue,
      @NonNull MaterialTextView textViewPhoneValue,
      @NonNull MaterialTextView textViewTitleValue, @NonNull SmartPortToolbar toolbar) {
    this.rootView = rootView;
    this.frameLayoutDepartment = frameLayoutDepartment;
    this.frameLayoutEmail = frameLayoutEmail;
    this.frameLayoutLocation = frameLayoutLocation;
    this.frameLayoutPhone = frameLayoutPhone;
    this.frameLayoutPhoneSecond = frameLayoutPhoneSecond;
    this.frameLayoutTitle = frameLayoutTitle;
    this.textViewDepartmentName = textViewDepartmentName;
    this.textViewDepartmentValue = textViewDepartmentValue;
    this.textViewEmailValue = textViewEmailValue;
    this.textViewFullName = textViewFullName;
    this.textViewLocationValue = textViewLocationValue;
    this.textViewPhoneSecondValue = textViewPhoneSecondValue;
    this.textViewPhoneValue = textViewPhoneValue;
    this.textViewTitleValue = textViewTitleValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is forced to false. The root is added below
    // only on request, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every lookup that returns null breaks out of this label with id still set to the failed id.
    // The block otherwise ends in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.frameLayoutDepartment;
      // The lookup covers the views below rootView. A null result means the layout lacks this id,
      // and all later lookups are skipped.
      LinearLayout frameLayoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDepartment == null) {
        break missingId;
      }

      id = R.id.frameLayoutEmail;
      LinearLayout frameLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEmail == null) {
        break missingId;
      }

      id = R.id.frameLayoutLocation;
      LinearLayout frameLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLocation == null) {
        break missingId;
      }

      id = R.id.frameLayoutPhone;
      LinearLayout frameLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPhone == null) {
        break missingId;
      }

      id = R.id.frameLayoutPhoneSecond;
      LinearLayout frameLayoutPhoneSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPhoneSecond == null) {
        break missingId;
      }

      id = R.id.frameLayoutTitle;
      LinearLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.textViewDepartmentName;
      MaterialTextView textViewDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartmentName == null) {
        break missingId;
      }

      id = R.id.textViewDepartmentValue;
      MaterialTextView textViewDepartmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartmentValue == null) {
        break missingId;
      }

      id = R.id.textViewEmailValue;
      MaterialTextView textViewEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailValue == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      MaterialTextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewLocationValue;
      MaterialTextView textViewLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationValue == null) {
        break missingId;
      }

      id = R.id.textViewPhoneSecondValue;
      MaterialTextView textViewPhoneSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneSecondValue == null) {
        break missingId;
      }

      id = R.id.textViewPhoneValue;
      MaterialTextView textViewPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneValue == null) {
        break missingId;
      }

      id = R.id.textViewTitleValue;
      MaterialTextView textViewTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all fifteen views found. The argument order mirrors the constructor's
      // parameters, and the cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPhoneDetailBinding((LinearLayout) rootView, frameLayoutDepartment,
          frameLayoutEmail, frameLayoutLocation, frameLayoutPhone, frameLayoutPhoneSecond,
          frameLayoutTitle, textViewDepartmentName, textViewDepartmentValue, textViewEmailValue,
          textViewFullName, textViewLocationValue, textViewPhoneSecondValue, textViewPhoneValue,
          textViewTitleValue, toolbar);
    }
    // Example: with textViewPhoneSecondValue missing, every lookup before it succeeded and id
    // equals R.id.textViewPhoneSecondValue. Its full resource name, in package:type/entry form,
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The miss surfaces as a NullPointerException instead of a binding that carries a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
