/*
 * Adds or removes a text badge on one bottom navigation item by inflating a badge layout as an
 * extra child view of that item.
 */
package com.velderia.ms.mdot.traffic.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velderia.ms.mdot.traffic.R;

public class BottomMenuHelper {
    /**
     * Any existing badge is removed first, so repeated calls such as each badgeInbox result
     * replace the badge instead of stacking a second one.
     */
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int itemId, String value) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context).inflate(R.layout.notification_badge, bottomNavigationView, false);

        TextView text = badge.findViewById(R.id.badge_text_view);
        text.setText(value);
        itemView.addView(badge);
    }

    /**
     * A third child is taken to be the badge, on the assumption that the item has two children of
     * its own. With any other child count, nothing is removed.
     */
    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }
}
