/*
 * Binds the sixteen child views of the activity_work layout to typed fields: a send button, a text
 * input, a MaterialTextView, ten FormView fields, two RecyclerViews and a toolbar, all under a
 * LinearLayout root. Callers go through one of the inflate methods or pass an inflated root to
 * bind; either way bind is the only place an instance is built. bind looks the ids up one after
 * another and stops at the first one absent, so a layout missing several of these views reports
 * only the earliest in that order. Every field of a returned binding is therefore non-null and,
 * being final, fixed for the binding's life.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;
import com.caltatia.smartport.custom.FormView;
import com.caltatia.smartport.custom.SmartPortToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout root must be that type
   * or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkSend;

  @NonNull
  public final TextInputEditText edtWorkDefinition;

  @NonNull
  public final FormView formViewAppPerson;

  @NonNull
  public final FormView formViewBranch;

  @NonNull
  public final FormView formViewDepartment;

  @NonNull
  public final FormView formViewDevice;

  @NonNull
  public final FormView formViewFile;

  @NonNull
  public final FormView formViewInfoPerson;

  @NonNull
  public final FormView formViewLocation1;

  @NonNull
  public final FormView formViewLocation2;

  @NonNull
  public final FormView formViewOrganization;

  @NonNull
  public final FormView formViewWorkType;

  @NonNull
  public final RecyclerView recyclerViewAppPersons;

  @NonNull
  public final RecyclerView recyclerViewInfoPersons;

  @NonNull
  public final SmartPortToolbar toolbar;

  @NonNull
  public final MaterialTextView tvWorkDefinition;

  /**
   * Private and called only by bind after all sixteen lookups succeed. Arguments come in runs of
   * the same type, such as the ten FormViews, so swapping two of them in the call below would
   * still compile but bind a field to the wrong view.
   */
  private ActivityWorkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonWorkSend, @NonNull TextInputEditText edtWorkDefinition,
      @NonNull FormView formViewAppPerson, @NonNull FormView formViewBranch,
      @NonNull FormView formViewDepartment, @NonNull FormView formViewDevice,
      @NonNull FormView formViewFile, @NonNull FormView formViewInfoPerson,
      @NonNull FormView formViewLocation1, @NonNull FormView formViewLocation2,
      @NonNull FormView formViewOrganization, @NonNull FormView formViewWorkType,
      @NonNull RecyclerView recyclerViewAppPersons, @NonNull RecyclerView recyclerViewInfoPersons,
      @NonNull SmartPortToolbar toolbar, @NonNull MaterialTextView tvWorkDefinition) {
    this.rootView = rootView;
    this.buttonWorkSend = buttonWorkSend;
    this.edtWorkDefinition = edtWorkDefinition;
    this.formViewAppPerson = formViewAppPerson;
    this.formViewBranch = formViewBranch;
    this.formViewDepartment = formViewDepartment;
    this.formViewDevice = formViewDevice;
    this.formViewFile = formViewFile;
    this.formViewInfoPerson = formViewInfoPerson;
    this.formViewLocation1 = formViewLocation1;
    this.formViewLocation2 = formViewLocation2;
    this.formViewOrganization = formViewOrganization;
    this.formViewWorkType = formViewWorkType;
    this.recyclerViewAppPersons = recyclerViewAppPersons;
    this.recyclerViewInfoPersons = recyclerViewInfoPersons;
    this.toolbar = toolbar;
    this.tvWorkDefinition = tvWorkDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies the root's layout params, and
    // the attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonWorkSend;
      MaterialButton buttonWorkSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkSend == null) {
        break missingId;
      }

      id = R.id.edtWorkDefinition;
      TextInputEditText edtWorkDefinition = ViewBindings.findChildViewById(rootView, id);
      if (edtWorkDefinition == null) {
        break missingId;
      }

      // The ten FormView lookups differ only in their id. findChildViewById is generic, so its
      // result is cast to the variable's type on assignment; an id whose view is not a FormView
      // fails here with ClassCastException rather than returning null.
      id = R.id.formViewAppPerson;
      FormView formViewAppPerson = ViewBindings.findChildViewById(rootView, id);
      if (formViewAppPerson == null) {
        break missingId;
      }

      id = R.id.formViewBranch;
      FormView formViewBranch = ViewBindings.findChildViewById(rootView, id);
      if (formViewBranch == null) {
        break missingId;
      }

      id = R.id.formViewDepartment;
      FormView formViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (formViewDepartment == null) {
        break missingId;
      }

      id = R.id.formViewDevice;
      FormView formViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (formViewDevice == null) {
        break missingId;
      }

      id = R.id.formViewFile;
      FormView formViewFile = ViewBindings.findChildViewById(rootView, id);
      if (formViewFile == null) {
        break missingId;
      }

      id = R.id.formViewInfoPerson;
      FormView formViewInfoPerson = ViewBindings.findChildViewById(rootView, id);
      if (formViewInfoPerson == null) {
        break missingId;
      }

      id = R.id.formViewLocation1;
      FormView formViewLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (formViewLocation1 == null) {
        break missingId;
      }

      id = R.id.formViewLocation2;
      FormView formViewLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (formViewLocation2 == null) {
        break missingId;
      }

      id = R.id.formViewOrganization;
      FormView formViewOrganization = ViewBindings.findChildViewById(rootView, id);
      if (formViewOrganization == null) {
        break missingId;
      }

      id = R.id.formViewWorkType;
      FormView formViewWorkType = ViewBindings.findChildViewById(rootView, id);
      if (formViewWorkType == null) {
        break missingId;
      }

      // Both lists are required: a layout lacking either RecyclerView id makes bind throw even
      // when every FormView was found.
      id = R.id.recyclerViewAppPersons;
      RecyclerView recyclerViewAppPersons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppPersons == null) {
        break missingId;
      }

      id = R.id.recyclerViewInfoPersons;
      RecyclerView recyclerViewInfoPersons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoPersons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWorkDefinition;
      MaterialTextView tvWorkDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDefinition == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityWorkBinding((LinearLayout) rootView, buttonWorkSend, edtWorkDefinition,
          formViewAppPerson, formViewBranch, formViewDepartment, formViewDevice, formViewFile,
          formViewInfoPerson, formViewLocation1, formViewLocation2, formViewOrganization,
          formViewWorkType, recyclerViewAppPersons, recyclerViewInfoPersons, toolbar,
          tvWorkDefinition);
    }
    // If only formViewLocation2 is absent, id holds R.id.formViewLocation2 when the block is left
    // and the message ends with its full name, package:id/formViewLocation2; the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
