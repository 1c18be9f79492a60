package com.velderia.ms.mdot.traffic.ui.base;

/**
 * The base the map screen names. It is the same top-level screen as BaseTopLevelActivity, with the
 * same injected fields, bound views, navigation bar and settings receiver, so it takes all of them
 * from there.
 */
public abstract class BaseFragmentActivity extends BaseTopLevelActivity {
}
