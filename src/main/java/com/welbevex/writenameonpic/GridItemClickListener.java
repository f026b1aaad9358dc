/*
 * Grid tap handler. It stores the tapped position on the grid activity, then starts the
 * interstitial-then-preview flow.
 */
package com.welbevex.writenameonpic;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Grid_View g;

    GridItemClickListener(Activity_Grid_View gridView) {
        this.g = gridView;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Set before the call below, so code run from that call sees this tap's index.
        g.position = position;
        g.showInterstitialThenPreview();
    }
}
