/*
 * Binds the views of the activity_reject_description layout to typed fields, so callers reach its
 * button, text input, container and toolbar without their own lookups. Both inflate methods end in
 * bind, which can also take a root inflated elsewhere. bind finds all four children by id or
 * throws, naming the first id it could not find, so a returned instance holds every view.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;
import com.caltatia.smartport.custom.SmartPortToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRejectDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText editTextReject;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final SmartPortToolbar toolbar;

  /**
   * Private and reached only from bind after all four lookups succeed, so no instance can hold a
   * null view.
   */
  private ActivityRejectDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText editTextReject,
      @NonNull LinearLayout linearLayoutContainer, @NonNull SmartPortToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.editTextReject = editTextReject;
    this.linearLayoutContainer = linearLayoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent still supplies the root's layout params, and
    // attaching is done by hand below. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reject_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editTextReject;
      TextInputEditText editTextReject = ViewBindings.findChildViewById(rootView, id);
      if (editTextReject == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRejectDescriptionBinding((ConstraintLayout) rootView, button,
          editTextReject, linearLayoutContainer, toolbar);
    }
    // If button was found but editTextReject was not, id still holds R.id.editTextReject and its
    // full name, package:id/editTextReject, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
