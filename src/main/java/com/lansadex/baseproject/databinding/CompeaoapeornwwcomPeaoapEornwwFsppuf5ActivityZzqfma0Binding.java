/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView.
 * Inflation and binding are split: inflate builds and optionally attaches the tree, then bind
 * checks for the text view and returns a holder or throws.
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

public final class CompeaoapeornwwcomPeaoapEornwwFsppuf5ActivityZzqfma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUektwq;

  private CompeaoapeornwwcomPeaoapEornwwFsppuf5ActivityZzqfma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUektwq) {
    this.rootView = rootView;
    this.tvTextUektwq = tvTextUektwq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwFsppuf5ActivityZzqfma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwFsppuf5ActivityZzqfma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.compeaoapeornwwcom_peaoap_eornww_fsppuf5_activity_zzqfma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompeaoapeornwwcomPeaoapEornwwFsppuf5ActivityZzqfma0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup leave by break and reach the shared throw, while a
    // success returns from inside it.
    missingId: {
      id = R.id.tv_text_uektwq;
      TextView tvTextUektwq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUektwq == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException for a root that is not a LinearLayout.
      return new CompeaoapeornwwcomPeaoapEornwwFsppuf5ActivityZzqfma0Binding((LinearLayout) rootView,
          tvTextUektwq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
