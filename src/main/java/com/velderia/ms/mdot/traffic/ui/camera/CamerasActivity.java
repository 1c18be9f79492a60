/*
 * Top-level screen that shows camera fragments in a paging view. onCreate injects dependencies,
 * sets the layout and nav bar, and creates a CamerasPresenter bound to this activity. onPostCreate
 * attaches the pager adapter. Each onResume asks the presenter to load category titles and icons
 * from resources, and the presenter calls showCategories back. showCategories rebuilds the adapter
 * from the four fragment objects made in the constructor, which the getters also expose.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity;
import com.velderia.ms.mdot.traffic.ui.base.CustomViewPager;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSitesFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSublocationsFragment;

import java.util.List;

public class CamerasActivity extends BaseTopLevelActivity  implements CamerasContract.View {

  @BindView(R.id.toolbar)
  Toolbar toolbarView;
  @BindView(R.id.categories)
  CustomViewPager categoriesView;

  private CamerasPresenter presenter;
  private CamerasCategoriesAdapter adapter;

  private CameraAreaListFragment cameraAreaListFragment;
  private CameraSublocationsFragment cameraSublocationsFragment;
  private CameraSitesFragment cameraSitesFragment;
  private CameraListFragment cameraListFragment;

  /**
   * The four fragments are created once per activity object and reused on every showCategories
   * call, so the pager always holds these same instances.
   */
  public CamerasActivity() {
    cameraAreaListFragment = new CameraAreaListFragment();
    cameraSublocationsFragment = new CameraSublocationsFragment();
    cameraSitesFragment = new CameraSitesFragment();
    cameraListFragment = new CameraListFragment();
  }

  public CustomViewPager getCategoriesView() {
    return categoriesView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // Injection runs before super.onCreate so the fields the base activities receive from
    // injection are already set when their onCreate runs.
    MdotApplication.get(this)
        .getComponent()
        .inject(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cameras);
    setUpNavBar(R.id.camerasBarItem);

    presenter = new CamerasPresenter();
    presenter.setView(this);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Built in onPostCreate, after onCreate has set the layout that categoriesView comes from;
    // onResume follows onPostCreate, so the adapter exists by the time showCategories can be
    // called.
    adapter = new CamerasCategoriesAdapter(getSupportFragmentManager());
    categoriesView.setAdapter(adapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The method references delay reading resources until the presenter calls them; because this
    // runs on every resume, the pager is rebuilt each time the screen comes back.
    presenter.loadCategories(this::getNotificationCategoryTitles, this::getNotificationCategoryIcons);
  }

  @Override
  public void showCategories(List<Pair<String, Integer>> categories) {
    // Clearing first keeps the adapter at four fragments instead of adding four more on each
    // resume; the categories argument itself is not read.
    adapter.clearFragments();
    adapter.addFragment(cameraAreaListFragment);
    adapter.addFragment(cameraSublocationsFragment);
    adapter.addFragment(cameraSitesFragment);
    adapter.addFragment(cameraListFragment);
    adapter.notifyDataSetChanged();
  }

  protected String[] getNotificationCategoryTitles() {
    return getResources().getStringArray(R.array.notification_category_titles);
  }

  /**
   * Each entry of the typed array becomes its resource id, or 0 where the entry is not a resource;
   * a three-entry array gives three ids. recycle releases the TypedArray once it has been read.
   */
  protected Integer[] getNotificationCategoryIcons() {
    TypedArray iconResources = getResources().obtainTypedArray(R.array.notification_category_icons);
    Integer[] icons = new Integer[iconResources.length()];
    for (int i = 0; i < iconResources.length(); i++) {
      icons[i] = iconResources.getResourceId(i, 0);
    }
    iconResources.recycle();

    return icons;
  }

  public CameraAreaListFragment getCameraAreaListFragment() {
    return cameraAreaListFragment;
  }

  public CameraSublocationsFragment getCameraSublocationsFragment() {
    return cameraSublocationsFragment;
  }

  public CameraSitesFragment getCameraSitesFragment() {
    return cameraSitesFragment;
  }

  public CameraListFragment getCameraListFragment() {
    return cameraListFragment;
  }
}
