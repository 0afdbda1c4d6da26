/*
 * Wraps an inflated layout made of a LinearLayout root and one TextView the code treats as
 * mandatory. Inflation and binding are split so the same validation in bind covers both freshly
 * inflated views and views created elsewhere, and the resulting object only exposes references and
 * holds no other state.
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

public final class CompeaoapeornwwcomPeaoapEornwwLdpizn13ActivityObiwda0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextEwloio;

    private CompeaoapeornwwcomPeaoapEornwwLdpizn13ActivityObiwda0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextEwloio) {
        this.rootView = rootView;
        this.tvTextEwloio = tvTextEwloio;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompeaoapeornwwcomPeaoapEornwwLdpizn13ActivityObiwda0Binding inflate(@NonNull LayoutInflater inflater) {

        // Shorthand for a standalone inflation: no container params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompeaoapeornwwcomPeaoapEornwwLdpizn13ActivityObiwda0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compeaoapeornwwcom_peaoap_eornww_ldpizn13_activity_obiwda0, parent, false);
        // When this is true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompeaoapeornwwcomPeaoapEornwwLdpizn13ActivityObiwda0Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_ewloio;
        TextView tvTextEwloio = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTextEwloio == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only after the child lookup succeeded; casting the root fails with
        // ClassCastException if the root type in the layout differs.
        return new CompeaoapeornwwcomPeaoapEornwwLdpizn13ActivityObiwda0Binding((LinearLayout) rootView, tvTextEwloio);
    }
}
