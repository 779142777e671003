/*
 * Binds the notification detail layout to typed view references. inflate builds the view tree from
 * R.layout.activity_notification_detail and hands its root to bind. bind looks up ten child views
 * by id and passes them, with the root, to the private constructor, which stores them in final
 * fields for callers to read. getRoot returns the top LinearLayout. Lookups run in a fixed order
 * and stop at the first missing id, which bind turns into an exception naming that id, so a
 * returned binding never holds a null field.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonDecline;

  @NonNull
  public final FormView formViewBranch;

  @NonNull
  public final FormView formViewDate;

  @NonNull
  public final FormView formViewTicketNo;

  @NonNull
  public final FormView formViewTicketRequester;

  @NonNull
  public final FormView formViewTicketType;

  @NonNull
  public final SmartPortToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTicketDefinition;

  @NonNull
  public final MaterialTextView tvTicketDefinitionDetail;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonDecline,
      @NonNull FormView formViewBranch, @NonNull FormView formViewDate,
      @NonNull FormView formViewTicketNo, @NonNull FormView formViewTicketRequester,
      @NonNull FormView formViewTicketType, @NonNull SmartPortToolbar toolbar,
      @NonNull MaterialTextView tvTicketDefinition,
      @NonNull MaterialTextView tvTicketDefinitionDetail) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.formViewBranch = formViewBranch;
    this.formViewDate = formViewDate;
    this.formViewTicketNo = formViewTicketNo;
    this.formViewTicketRequester = formViewTicketRequester;
    this.formViewTicketType = formViewTicketType;
    this.toolbar = toolbar;
    this.tvTicketDefinition = tvTicketDefinition;
    this.tvTicketDefinitionDetail = tvTicketDefinitionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view yet. The view is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup jumps out of this labelled block with id still holding the id that was
    // not found. A successful pass returns from inside the block, so the code after it runs only
    // on a miss.
    missingId: {
      id = R.id.buttonAccept;
      // The search covers the views below rootView, not rootView itself. A null result means the
      // layout has no view with this id, and the remaining lookups are skipped.
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      MaterialButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.formViewBranch;
      FormView formViewBranch = ViewBindings.findChildViewById(rootView, id);
      if (formViewBranch == null) {
        break missingId;
      }

      id = R.id.formViewDate;
      FormView formViewDate = ViewBindings.findChildViewById(rootView, id);
      if (formViewDate == null) {
        break missingId;
      }

      id = R.id.formViewTicketNo;
      FormView formViewTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (formViewTicketNo == null) {
        break missingId;
      }

      id = R.id.formViewTicketRequester;
      FormView formViewTicketRequester = ViewBindings.findChildViewById(rootView, id);
      if (formViewTicketRequester == null) {
        break missingId;
      }

      id = R.id.formViewTicketType;
      FormView formViewTicketType = ViewBindings.findChildViewById(rootView, id);
      if (formViewTicketType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTicketDefinition;
      MaterialTextView tvTicketDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDefinition == null) {
        break missingId;
      }

      id = R.id.tvTicketDefinitionDetail;
      MaterialTextView tvTicketDefinitionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDefinitionDetail == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNotificationDetailBinding((LinearLayout) rootView, buttonAccept,
          buttonDecline, formViewBranch, formViewDate, formViewTicketNo, formViewTicketRequester,
          formViewTicketType, toolbar, tvTicketDefinition, tvTicketDefinitionDetail);
    }
    // Example: if buttonDecline is absent, buttonAccept was found first, id still equals
    // R.id.buttonDecline, and getResourceName gives its full name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
