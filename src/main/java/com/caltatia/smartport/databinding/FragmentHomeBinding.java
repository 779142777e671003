/*
 * Holds the home layout's LinearLayout root, six LinearLayout entries and the SmartPortToolbar.
 * inflate builds the tree and hands it to bind, which searches for the seven ids in a fixed order
 * and returns a holder only once every one has been found. Screens then reach each entry through
 * its final field without further lookups.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llDailyMenu;

  @NonNull
  public final LinearLayout llPermissionRequest;

  @NonNull
  public final LinearLayout llPhoneBook;

  @NonNull
  public final LinearLayout llTrainings;

  @NonNull
  public final LinearLayout llWorkRequest;

  @NonNull
  public final SmartPortToolbar toolbar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContactUs, @NonNull LinearLayout llDailyMenu, @NonNull LinearLayout llPermissionRequest, @NonNull LinearLayout llPhoneBook, @NonNull LinearLayout llTrainings, @NonNull LinearLayout llWorkRequest, @NonNull SmartPortToolbar toolbar) {
    this.rootView = rootView;
    this.llContactUs = llContactUs;
    this.llDailyMenu = llDailyMenu;
    this.llPermissionRequest = llPermissionRequest;
    this.llPhoneBook = llPhoneBook;
    this.llTrainings = llTrainings;
    this.llWorkRequest = llWorkRequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, so bind below receives
    // what it expects even when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after the block with id still set; with llPhoneBook
    // and llWorkRequest both absent, the first three succeed, llPhoneBook fails fourth, and its
    // name is reported.
    missingId: {
      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llDailyMenu;
      LinearLayout llDailyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llDailyMenu == null) {
        break missingId;
      }

      id = R.id.llPermissionRequest;
      LinearLayout llPermissionRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionRequest == null) {
        break missingId;
      }

      id = R.id.llPhoneBook;
      LinearLayout llPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBook == null) {
        break missingId;
      }

      id = R.id.llTrainings;
      LinearLayout llTrainings = ViewBindings.findChildViewById(rootView, id);
      if (llTrainings == null) {
        break missingId;
      }

      id = R.id.llWorkRequest;
      LinearLayout llWorkRequest = ViewBindings.findChildViewById(rootView, id);
      if (llWorkRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reachable after all seven lookups returned non-null views; the root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, llContactUs, llDailyMenu, llPermissionRequest, llPhoneBook, llTrainings, llWorkRequest, toolbar);
    }
    // Resolves the failing id to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
