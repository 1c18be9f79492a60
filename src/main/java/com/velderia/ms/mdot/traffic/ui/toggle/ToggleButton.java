package com.velderia.ms.mdot.traffic.ui.toggle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * One map layer's on/off switch in activity_toggles; its label is the layout's text.
 */
public class ToggleButton extends AppCompatCheckBox {

    /**
     * Only the layout-inflation constructor exists, so it is built from XML.
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
