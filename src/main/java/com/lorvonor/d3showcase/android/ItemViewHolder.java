/*
 * Caches a cube row's item-name and restriction text views, found once from the row view, for
 * reuse when the row is bound again.
 */
package com.lorvonor.d3showcase.android;

import android.view.View;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;

public class ItemViewHolder {
    TextView nameView = null;
    TextView restrictView = null;

    ItemViewHolder(View base) {

        nameView = (TextView) base.findViewById(R.id.tv_item_name);
        restrictView = (TextView) base.findViewById(R.id.tv_item_restrict);
    }
}
