/*
 * Binds the item_tab layout, a LinearLayout root wrapping one TextView with ID item_tab. inflate
 * hands the new root to bind. bind finds that child and wraps both in the binding, or throws a
 * NullPointerException carrying the ID's resource name when the child is absent.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTab;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTab) {
    this.rootView = rootView;
    this.itemTab = itemTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child's ID matches the layout's name. The search runs through rootView's children, so
      // an ID set only on the root itself is not found here.
      id = R.id.item_tab;
      TextView itemTab = ViewBindings.findChildViewById(rootView, id);
      if (itemTab == null) {
        break missingId;
      }

      return new ItemTabBinding((LinearLayout) rootView, itemTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
