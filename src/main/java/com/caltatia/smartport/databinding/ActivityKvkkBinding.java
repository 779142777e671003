/*
 * Binds the Kvkk layout's LinearLayout root to its MaterialButton, SmartPortToolbar and WebView.
 * inflate produces the view tree and bind checks the three ids in turn, returning a holder when
 * all are found and throwing NullPointerException with the first missing id's name otherwise.
 */
package com.caltatia.smartport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltatia.smartport.R;
import com.caltatia.smartport.custom.SmartPortToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityKvkkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final SmartPortToolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityKvkkBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull SmartPortToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKvkkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKvkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kvkk, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so that inflate above can return the layout root rather
      // than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKvkkBinding bind(@NonNull View rootView) {
    int id;
    // If both toolbar and webView are missing, id is R.id.toolbar at the break, so that name is
    // reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SmartPortToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when the layout root is another
      // type.
      return new ActivityKvkkBinding((LinearLayout) rootView, button, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
