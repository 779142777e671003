/*
 * Holds the contact form layout's root and its seven bound views: three FormView fields, the
 * message TextInputEditText, a LinearLayout, the send button and the toolbar. inflate builds the
 * tree and calls bind; bind resolves the ids one by one and stops at the first missing one, so a
 * holder exists only when all seven were found.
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
import com.caltatia.smartport.custom.FormView;
import com.caltatia.smartport.custom.SmartPortToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText edtMessage;

  @NonNull
  public final FormView fvDepartment;

  @NonNull
  public final FormView fvEmail;

  @NonNull
  public final FormView fvPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SmartPortToolbar toolbar;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend, @NonNull TextInputEditText edtMessage, @NonNull FormView fvDepartment, @NonNull FormView fvEmail, @NonNull FormView fvPhone, @NonNull LinearLayout llContainer, @NonNull SmartPortToolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.fvDepartment = fvDepartment;
    this.fvEmail = fvEmail;
    this.fvPhone = fvPhone;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller adds getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the shared throw below; for example, a
    // layout lacking both fvEmail and fvPhone reports fvEmail and never looks for llContainer or
    // toolbar.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      TextInputEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.fvDepartment;
      FormView fvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (fvDepartment == null) {
        break missingId;
      }

      id = R.id.fvEmail;
      FormView fvEmail = ViewBindings.findChildViewById(rootView, id);
      if (fvEmail == null) {
        break missingId;
      }

      id = R.id.fvPhone;
      FormView fvPhone = ViewBindings.findChildViewById(rootView, id);
      if (fvPhone == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityContactUsBinding((LinearLayout) rootView, btnSend, edtMessage, fvDepartment, fvEmail, fvPhone, llContainer, toolbar);
    }
    // A missing view surfaces as NullPointerException carrying the resource name, not as a null
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
