/*
 * Links the camera screen's presenter and view: the presenter reads category titles and icons
 * through lazy suppliers, and the view receives them as a list of title and icon pairs.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.util.Pair;

import java.util.List;

import java8.util.function.Supplier;

interface CamerasContract {
  interface Presenter {
    void loadCategories(Supplier<String[]> categoryTitlesSupplier, Supplier<Integer[]> categoryIconsSupplier);
    void unsubscribe();
  }

  interface View {
    void showCategories(List<Pair<String, Integer>> titleAndIcons);
  }
}
