/*
 * Binds a layout whose root is a LinearLayout with one referenced TextView, exposing both through
 * final fields. Inflate creates the views from the layout resource and hands the root to bind,
 * which validates the child and builds the holder, and bind alone can wrap a tree inflated by
 * other code.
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

public final class CompeaoapeornwwcomPeaoapEornwwLjhecp15ActivityPehbkb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextFwixlh;

    private CompeaoapeornwwcomPeaoapEornwwLjhecp15ActivityPehbkb1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFwixlh) {
        this.rootView = rootView;
        this.tvTextFwixlh = tvTextFwixlh;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompeaoapeornwwcomPeaoapEornwwLjhecp15ActivityPehbkb1Binding inflate(@NonNull LayoutInflater inflater) {

        // Returns a detached root; the caller is responsible for adding it to a hierarchy if
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompeaoapeornwwcomPeaoapEornwwLjhecp15ActivityPehbkb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compeaoapeornwwcom_peaoap_eornww_ljhecp15_activity_pehbkb1, parent, false);
        // Example: inflate(inflater, container, true) adds the root to container once, after
        // inflation, while passing null with true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompeaoapeornwwcomPeaoapEornwwLjhecp15ActivityPehbkb1Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_fwixlh;
        TextView tvTextFwixlh = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTextFwixlh == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // Aborts the bind so that the binding is never created with a null TextView.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CompeaoapeornwwcomPeaoapEornwwLjhecp15ActivityPehbkb1Binding((LinearLayout) rootView, tvTextFwixlh);
    }
}
