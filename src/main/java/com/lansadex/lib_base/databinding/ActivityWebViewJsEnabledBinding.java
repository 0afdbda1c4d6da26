/*
 * Binds the WebView screen layout to typed fields: a TitleBar, a WebView, a plain loading mask
 * view and an ad FrameLayout, all under a root LinearLayout. The static inflate methods build the
 * views, and bind then looks each child up by id in a fixed order. If a child is absent, bind
 * throws a NullPointerException that carries that child's resource name.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ActivityWebViewJsEnabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View loadingMaskView;

  @NonNull
  public final FrameLayout adFlow;

  private ActivityWebViewJsEnabledBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull WebView webView, @NonNull View loadingMaskView, @NonNull FrameLayout adFlow) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
    this.loadingMaskView = loadingMaskView;
    this.adFlow = adFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed for layout params only. Attaching is done separately just below, when
    // asked.
    View root = inflater.inflate(R.layout.activity_web_view_js_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the error path, and id names the view that was not found.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Typed as a bare View, so its layout may use any view class for the mask.
      id = R.id.loading_mask_view;
      View loadingMaskView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMaskView == null) {
        break missingId;
      }

      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root has to be a LinearLayout, or this
      // cast throws.
      return new ActivityWebViewJsEnabledBinding((LinearLayout) rootView, titleBar, webView, loadingMaskView, adFlow);
    }
    // getResourceName gives a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
