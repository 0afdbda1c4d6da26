/*
 * Binds the layout_chat_left layout, a LinearLayout root with one content TextView. It can be
 * inflated on its own, or bound directly to an already-inflated include root, as ItemChatBinding
 * does. In both cases bind finds layout_content or throws naming it.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_home.R;

public final class LayoutChatLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutContent;

  private LayoutChatLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so parent only shapes layout params. The view is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // When reached from ItemChatBinding, rootView is the include's root. That include's top
      // element must then be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutChatLeftBinding((LinearLayout) rootView, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
