/*
 * Binds the activity_chat layout, a LinearLayout root with a TitleBar, a chat title TextView, a
 * RecyclerView, previous and next Buttons, and a FrameLayout named ad. inflate builds the tree,
 * and bind resolves all six children in declaration order. bind then returns a binding holding
 * them as final fields, or throws for the first absent one.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_home.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's TitleBar, so the view with this ID in the layout must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnNext;

  /**
   * A FrameLayout container that bind requires like every other field, so a layout without the ad
   * ID cannot be bound.
   */
  @NonNull
  public final FrameLayout ad;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvChatTitle, @NonNull RecyclerView rv, @NonNull Button btnPre, @NonNull Button btnNext, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvChatTitle = tvChatTitle;
    this.rv = rv;
    this.btnPre = btnPre;
    this.btnNext = btnNext;
    this.ad = ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID being searched. For example, if btn_next is absent the
    // exception names btn_next and the ad lookup never runs.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      return new ActivityChatBinding((LinearLayout) rootView, titleBar, tvChatTitle, rv, btnPre, btnNext, ad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
