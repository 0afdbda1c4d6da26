/*
 * Gives typed access to the seven child views of the activity_diary_add layout under a
 * LinearLayout root. These are a back image, title and content edit fields, a picture
 * RecyclerView, and pick, save and delete buttons. The inflate overloads build the layout and hand
 * the root to bind. bind resolves every child in a fixed order and fails on the first absent one.
 */
package com.lansadex.module.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module.mark.R;

public final class ActivityDiaryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnDelete;

  private ActivityDiaryAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etTitle, @NonNull EditText etContent, @NonNull RecyclerView rv, @NonNull Button btnPick, @NonNull Button btnSave, @NonNull Button btnDelete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etTitle = etTitle;
    this.etContent = etContent;
    this.rv = rv;
    this.btnPick = btnPick;
    this.btnSave = btnSave;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The manual addView then attaches only when asked, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_diary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, and id is assigned before each search,
    // so after a break it names the missing view. For example, with btn_save absent, iv_back
    // through btn_pick succeed and the sixth lookup breaks. The message then carries btn_save's
    // resource name, and btn_delete is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.btn_pick;
      Button btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDiaryAddBinding((LinearLayout) rootView, ivBack, etTitle, etContent, rv, btnPick, btnSave, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
