/*
 * Gives typed access to the title and the value field of the layout_form_view layout. inflate
 * builds the view tree and passes its root to bind. bind searches the views below the root for the
 * edit field, then for the title, and either returns a binding holding both or throws naming the
 * id it failed on.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFormViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextFormValue;

  @NonNull
  public final MaterialTextView textViewFormTitle;

  private LayoutFormViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editTextFormValue, @NonNull MaterialTextView textViewFormTitle) {
    this.rootView = rootView;
    this.editTextFormValue = editTextFormValue;
    this.textViewFormTitle = textViewFormTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but the view is not attached to it; addView below
    // does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormViewBinding bind(@NonNull View rootView) {
    int id;
    // With the edit field missing, the block breaks at once, so textViewFormTitle is not searched
    // and the error names editTextFormValue.
    missingId: {
      id = R.id.editTextFormValue;
      TextInputEditText editTextFormValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextFormValue == null) {
        break missingId;
      }

      id = R.id.textViewFormTitle;
      MaterialTextView textViewFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormTitle == null) {
        break missingId;
      }

      return new LayoutFormViewBinding((LinearLayout) rootView, editTextFormValue, textViewFormTitle);
    }
    // Resolves the int id to its full resource name so the failure text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
