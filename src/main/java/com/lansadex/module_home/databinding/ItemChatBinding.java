/*
 * Binds the item_chat layout, a LinearLayout root containing two included sub-layouts. Its fields
 * are nested bindings rather than plain views. bind finds each include's root by ID and passes it
 * to the matching nested bind, so one call resolves the whole tree.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_home.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built through LayoutChatLeftBinding.bind, so its content TextView is already resolved and its
   * root must be a LinearLayout.
   */
  @NonNull
  public final LayoutChatLeftBinding itemLeft;

  @NonNull
  public final LayoutChatRightBinding itemRight;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LayoutChatLeftBinding itemLeft, @NonNull LayoutChatRightBinding itemRight) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_left;
      View itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }
      // The left sub-binding is built before item_right is searched. A left include missing its
      // own layout_content therefore throws from the nested bind with that inner ID, before any
      // check on item_right.
      LayoutChatLeftBinding binding_itemLeft = LayoutChatLeftBinding.bind(itemLeft);

      id = R.id.item_right;
      View itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }
      LayoutChatRightBinding binding_itemRight = LayoutChatRightBinding.bind(itemRight);

      return new ItemChatBinding((LinearLayout) rootView, binding_itemLeft, binding_itemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
