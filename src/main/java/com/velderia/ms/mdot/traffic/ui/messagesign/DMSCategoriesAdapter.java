package com.velderia.ms.mdot.traffic.ui.messagesign;

import androidx.fragment.app.FragmentManager;

import com.velderia.ms.mdot.traffic.ui.camera.CamerasCategoriesAdapter;

/**
 * The message sign screen's pager adapter; it pages the same way as the camera screen's.
 */
public class DMSCategoriesAdapter extends CamerasCategoriesAdapter {

    /**
     * Adds nothing of its own. Fragments, order and page numbers behave as in
     * CamerasCategoriesAdapter.
     */
    public DMSCategoriesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
