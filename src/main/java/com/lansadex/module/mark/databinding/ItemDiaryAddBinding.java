/*
 * Binds one cell of the item_diary_add layout, a FrameLayout root containing a picture ImageView
 * and a delete TextView. bind looks up item_img first and item_delete second, and builds the
 * binding only when both exist. Otherwise the ID recorded just before the failed lookup is turned
 * into a resource name and thrown.
 */
package com.lansadex.module.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module.mark.R;

public final class ItemDiaryAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemDelete;

  private ItemDiaryAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg, @NonNull TextView itemDelete) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemDelete = itemDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the cell gets parent-based layout params. It
    // attaches only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemDiaryAddBinding((FrameLayout) rootView, itemImg, itemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
