// Stand-in for the Kuaishou (kwad) SDK: the fragment its pages are shown in; a plain text view.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsPageFragment extends Fragment {
    /** What the page shows and hears; null after the system recreates the fragment. */
    interface Host {
        String text();

        void onShown();

        void onHidden();

        /** A tap on the page (a player page moves on to the next episode). */
        default void onTap() {
        }
    }

    Host host;
    TextView label;

    public KsPageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        label = new TextView(inflater.getContext());
        label.setGravity(Gravity.CENTER);
        label.setText(host == null ? "" : host.text());
        label.setOnClickListener(v -> {
            if (host != null) host.onTap();
        });
        return label;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) host.onShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (host != null) host.onHidden();
    }

    void refresh() {
        if (label != null && host != null) label.setText(host.text());
    }
}
