/*
 * Wraps the item_text layout, whose root is itself the only bound view, a TextView. inflate passes
 * the inflated view to bind, which stores it.
 */
package com.lansadex.module.artofspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lansadex.module.artofspeech.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so bind never reports a missing ID. A root that is not a
    // TextView fails at this cast with ClassCastException instead.
    return new ItemTextBinding((TextView) rootView);
  }
}
