/*
 * Gives typed access to a layout whose root is a LinearLayout with one required TextView. Both
 * inflate overloads end in bind, which finds that TextView under the root by id and wraps the
 * pair; callers show getRoot() and use the public field.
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

public final class CompeaoapeornwwcomPeaoapEornwwZoatlh7ActivityBignac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXprnow;

  private CompeaoapeornwwcomPeaoapEornwwZoatlh7ActivityBignac2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXprnow) {
    this.rootView = rootView;
    this.tvTextXprnow = tvTextXprnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwZoatlh7ActivityBignac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwZoatlh7ActivityBignac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent only supply layout params; attaching happens
    // in the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.compeaoapeornwwcom_peaoap_eornww_zoatlh7_activity_bignac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwZoatlh7ActivityBignac2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xprnow;
      TextView tvTextXprnow = ViewBindings.findChildViewById(rootView, id);
      // A missing view jumps past the return to the throw, so bind fails at once instead of
      // leaving a null field.
      if (tvTextXprnow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CompeaoapeornwwcomPeaoapEornwwZoatlh7ActivityBignac2Binding((LinearLayout) rootView,
          tvTextXprnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
