// Stand-in for the Kuaishou (kwad) SDK: its host activities; the episode activity shows the drama player page it is opened with.
package com.kwad.sdk.api.proxy.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsContentPage;

public class BaseFragmentActivity extends FragmentActivity {
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
        /** The player page the next start shows (set by the tube page before it starts this activity). */
        public static KsContentPage pending;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            KsContentPage page = pending;
            pending = null;
            if (page == null) {
                finish();
                return;
            }
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), page.getFragment()).commitNow();
        }
    }
}
