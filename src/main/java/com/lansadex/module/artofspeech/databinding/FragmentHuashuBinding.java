/*
 * Binds the fragment_huashu layout to typed fields: a RecyclerView and an ad FrameLayout inside a
 * root LinearLayout. inflate builds the views, and bind looks up the list and then the ad by id.
 * If either is missing, bind throws a NullPointerException carrying that view's resource name.
 */
package com.lansadex.module.artofspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module.artofspeech.R;

public final class FragmentHuashuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout ad;

  private FragmentHuashuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.rv = rv;
    this.ad = ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuashuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuashuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens just below, if requested.
    View root = inflater.inflate(R.layout.fragment_huashu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuashuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, and id keeps the id of the view not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // Reached only when both views exist. A root other than LinearLayout makes the cast throw.
      return new FragmentHuashuBinding((LinearLayout) rootView, rv, ad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
