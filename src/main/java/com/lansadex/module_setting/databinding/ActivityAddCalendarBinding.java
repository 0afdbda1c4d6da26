/*
 * Binds the add-calendar screen's layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up five required child views by ID, in a fixed order, and
 * stores them with the root in final fields. The first view that is not found stops the lookups
 * and makes bind throw a NullPointerException naming that ID. Otherwise getRoot returns the root
 * LinearLayout.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_setting.R;

public final class ActivityAddCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final Button btnAdd;

  private ActivityAddCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etTitle, @NonNull LinearLayout layoutDateTime, @NonNull EditText etDateTime, @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etTitle = etTitle;
    this.layoutDateTime = layoutDateTime;
    this.etDateTime = etDateTime;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching it, and the root is added to parent only
    // afterwards, when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_back, et_title, layout_date_time, et_date_time, btn_add. For
    // example, if et_title is absent, id is left at R.id.et_title and the last three views are
    // never searched.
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

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.et_date_time;
      EditText etDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etDateTime == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast assumes the root is a LinearLayout;
      // any other root type fails here with a ClassCastException.
      return new ActivityAddCalendarBinding((LinearLayout) rootView, ivBack, etTitle, layoutDateTime, etDateTime, btnAdd);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
