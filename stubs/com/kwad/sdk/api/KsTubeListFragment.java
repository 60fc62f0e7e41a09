// Stand-in for the Kuaishou (kwad) SDK: the drama (tube) list page, one plain row per catalogue drama; a tap opens it.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.TubeCatalogue;

public class KsTubeListFragment extends Fragment {
    /** The page this list belongs to; null after the system recreates the fragment. */
    KsTubePage tube;

    public KsTubeListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (KSTubeChannelData drama : TubeCatalogue.all()) {
            TextView row = new TextView(inflater.getContext());
            row.setPadding(32, 24, 32, 24);
            row.setText(drama.getTubeName() + "\n" + drama.getTotalEpisodeCount() + "集");
            row.setOnClickListener(v -> {
                if (tube != null) tube.open(requireActivity(), drama);
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(rows);
        return scroll;
    }
}
