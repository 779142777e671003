/*
 * Holds typed references to the daily menu layout: a LinearLayout root, a FrameLayout, a
 * ViewPager2, two AppCompatImageButtons, a date container, a date text and the toolbar. inflate
 * turns the layout resource into a view tree and passes it to bind, which resolves seven ids in
 * order and builds the holder only if every one is present; otherwise it throws with the name of
 * the first missing id.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltatia.smartport.R;
import com.caltatia.smartport.custom.SmartPortToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDailyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flViewPager;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibForward;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final SmartPortToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDailyMenuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flViewPager, @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageButton ibForward, @NonNull LinearLayout llDateContainer, @NonNull SmartPortToolbar toolbar, @NonNull MaterialTextView tvDate, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flViewPager = flViewPager;
    this.ibBack = ibBack;
    this.ibForward = ibForward;
    this.llDateContainer = llDateContainer;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so root is the layout root that bind
    // casts; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_daily_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order, flViewPager first and viewPager last; if ibBack is the only
    // view absent, id holds R.id.ibBack when the block breaks, and the message names it.
    missingId: {
      id = R.id.flViewPager;
      FrameLayout flViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flViewPager == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibForward;
      AppCompatImageButton ibForward = ViewBindings.findChildViewById(rootView, id);
      if (ibForward == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewBindings.findChildViewById searches the tree under rootView, so the pager is found
      // wherever it sits below the root.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDailyMenuBinding((LinearLayout) rootView, flViewPager, ibBack, ibForward, llDateContainer, toolbar, tvDate, viewPager);
    }
    // getResourceName turns the stored id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
