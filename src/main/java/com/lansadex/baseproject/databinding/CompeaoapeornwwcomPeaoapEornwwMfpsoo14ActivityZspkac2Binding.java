/*
 * Inflates or wraps a layout with a LinearLayout root and holds one required TextView from it.
 * Each inflate overload ends in bind, which looks the TextView up by ID and calls the private
 * constructor only once it is found, so every instance carries both views.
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

public final class CompeaoapeornwwcomPeaoapEornwwMfpsoo14ActivityZspkac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOcwtcr;

  private CompeaoapeornwwcomPeaoapEornwwMfpsoo14ActivityZspkac2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOcwtcr) {
    this.rootView = rootView;
    this.tvTextOcwtcr = tvTextOcwtcr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwMfpsoo14ActivityZspkac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwMfpsoo14ActivityZspkac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it while the
    // attach below stays conditional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.compeaoapeornwwcom_peaoap_eornww_mfpsoo14_activity_zspkac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwMfpsoo14ActivityZspkac2Binding bind(
      @NonNull View rootView) {
    // Breaking out of the labelled block reports the missing view's ID.
    int id;
    missingId: {
      id = R.id.tv_text_ocwtcr;
      TextView tvTextOcwtcr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOcwtcr == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CompeaoapeornwwcomPeaoapEornwwMfpsoo14ActivityZspkac2Binding((LinearLayout) rootView,
          tvTextOcwtcr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
