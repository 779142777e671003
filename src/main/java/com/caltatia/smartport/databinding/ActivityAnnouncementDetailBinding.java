/*
 * Gives typed access to the announcement detail layout: its LinearLayout root, a MaterialButton,
 * the SmartPortToolbar and two MaterialTextViews. Both inflate overloads build the tree and end in
 * bind, which looks each required view up by id and either returns a holder with all of them or
 * throws, naming the first id not found. The fields are final, so a holder stays tied to the one
 * tree it was bound to.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDocument;

  @NonNull
  public final SmartPortToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDetail;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDocument, @NonNull SmartPortToolbar toolbar, @NonNull MaterialTextView tvDetail, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDocument = btnDocument;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params from parent while inflate
    // still returns the layout root, which bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view not found; if tvDetail and
    // tvTitle are both absent, the message names tvDetail, as it is checked first.
    missingId: {
      id = R.id.btnDocument;
      MaterialButton btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      MaterialTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, btnDocument, toolbar, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
