/*
 * Binds the fragment_home layout, a LinearLayout root holding a TabLayout, a ViewPager2, a chat
 * Button and a FrameLayout named ad. inflate hands the inflated root to bind. bind resolves the
 * four children in that order and throws on the first missing one, so a returned binding has every
 * field set.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lansadex.module_home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final FrameLayout ad;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull Button btnChat, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.btnChat = btnChat;
    this.ad = ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for layout params. The view is added to parent just when
    // attachToParent is true, and in that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A layout missing view_pager2 breaks at the second check with id still holding view_pager2.
    // That name goes into the message, and btn_chat and ad are never searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, else
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, tabLayout, viewPager2, btnChat, ad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
