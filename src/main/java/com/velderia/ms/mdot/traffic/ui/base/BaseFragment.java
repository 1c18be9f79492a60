package com.velderia.ms.mdot.traffic.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for the list fragments: binds their views once the view exists and releases them with it.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so the fields can be cleared again. A recreated view is bound
        // afresh here.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // The bound fields go back to null, so code checking them sees there is no view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The fields are cleared before super, while the fragment still reports its view as being
        // destroyed.
        super.onDestroyView();
    }
}
