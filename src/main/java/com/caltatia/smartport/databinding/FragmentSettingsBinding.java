/*
 * Gives typed access to the settings screen's views from the fragment_settings layout: the logout
 * button, the announcement switch, the toolbar and three text views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the six views by id in a fixed order
 * and throws for the first one missing, so a binding is made only once all six are found.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final SwitchMaterial switchAnnouncement;

  @NonNull
  public final SmartPortToolbar toolbar;

  @NonNull
  public final MaterialTextView tvUserNameSurname;

  @NonNull
  public final MaterialTextView tvUserTitle;

  @NonNull
  public final MaterialTextView tvVersion;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout, @NonNull SwitchMaterial switchAnnouncement, @NonNull SmartPortToolbar toolbar, @NonNull MaterialTextView tvUserNameSurname, @NonNull MaterialTextView tvUserTitle, @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.switchAnnouncement = switchAnnouncement;
    this.toolbar = toolbar;
    this.tvUserNameSurname = tvUserNameSurname;
    this.tvUserTitle = tvUserTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can resolve layout parameters. Adding to it happens
    // by hand when attachToParent is true, and the one-argument overload, which has no parent,
    // leaves the root detached.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id an error names. With both tvUserTitle and
    // tvVersion absent, the block breaks at tvUserTitle, so only that name appears even though a
    // second view is missing too.
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.switchAnnouncement;
      SwitchMaterial switchAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (switchAnnouncement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUserNameSurname;
      MaterialTextView tvUserNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSurname == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      MaterialTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded, and the cast needs the layout's root
      // to be a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnLogout, switchAnnouncement, toolbar, tvUserNameSurname, tvUserTitle, tvVersion);
    }
    // id still holds the last id tried, which getResourceName turns into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
