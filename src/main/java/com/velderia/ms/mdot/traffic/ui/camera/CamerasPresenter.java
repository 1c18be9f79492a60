/*
 * Loads camera category titles and icons off the calling thread and hands them to the view as
 * pairs. loadCategories builds a Single from the two suppliers, subscribes on the IO scheduler and
 * delivers on the observe scheduler from BaseRxPresenter. The subscription is kept in the shared
 * disposable. setView must be called before a result arrives.
 */
package com.velderia.ms.mdot.traffic.ui.camera;

import android.util.Pair;

import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import java8.util.function.Supplier;

import timber.log.Timber;

class CamerasPresenter extends BaseRxPresenter implements CamerasContract.Presenter {
  CamerasContract.View view;

  public void setView(CamerasContract.View view) {
    this.view = view;
  }

  @Override
  public void loadCategories(Supplier<String[]> categoryTitlesSupplier, Supplier<Integer[]> categoryIconsSupplier) {
    // Errors are only logged, and the view is not notified.
    disposable.add(getCategoriesSingle(categoryTitlesSupplier, categoryIconsSupplier)
      .observeOn(getObserveScheduler())
      .subscribeOn(getIoScheduler())
      .subscribe(
          titleAndIcons -> view.showCategories(titleAndIcons),
          e -> Timber.e("An error occurred while loading categories.")
      )
    );
  }

  protected Single<List<Pair<String, Integer>>> getCategoriesSingle(Supplier<String[]> categoryTitlesSupplier, Supplier<Integer[]> categoryIconsSupplier) {
    // Both suppliers run here, on the caller's thread while the Single is built, not on the IO
    // scheduler.
    String[] titles = categoryTitlesSupplier.get();
    Integer[] icons = categoryIconsSupplier.get();

    // zip pairs titles and icons by index and stops at the shorter array, so 5 titles and 4 icons
    // give 4 pairs; toList gathers them into one emitted list.
    return Observable.zip(
        Observable.fromArray(titles),
        Observable.fromArray(icons),
        Pair::create)
        .toList();
  }
}
