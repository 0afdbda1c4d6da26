/*
 * Holds the LinearLayout root of one layout and its one TextView for typed access. inflate creates
 * the tree and may attach it to a parent, and bind then finds the text view by id, returning a
 * holder on success and throwing a NullPointerException that names the id on failure.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class CompeaoapeornwwcomPeaoapEornwwGkedpq16ActivityVkrwta0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDahnor;

  private CompeaoapeornwwcomPeaoapEornwwGkedpq16ActivityVkrwta0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDahnor) {
    this.rootView = rootView;
    this.tvTextDahnor = tvTextDahnor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwGkedpq16ActivityVkrwta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwGkedpq16ActivityVkrwta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; false makes the inflater return the root, not the
    // parent.
    View root = inflater.inflate(R.layout.compeaoapeornwwcom_peaoap_eornww_gkedpq16_activity_vkrwta0, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwGkedpq16ActivityVkrwta0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dahnor;
      TextView tvTextDahnor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDahnor == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new CompeaoapeornwwcomPeaoapEornwwGkedpq16ActivityVkrwta0Binding((LinearLayout) rootView,
          tvTextDahnor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
