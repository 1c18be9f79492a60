/*
 * Builds the message-sign category list. loadCategories reads the title and icon arrays, zips them
 * into pairs and delivers the list to the view on the observe scheduler. If the pipeline fails, it
 * logs an error and leaves the view unchanged.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.util.Pair;

import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import java8.util.function.Supplier;

import timber.log.Timber;

class DMSPresenter extends BaseRxPresenter implements DMSContract.Presenter {
    DMSContract.View view;

    public void setView(DMSContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCategories(Supplier<String[]> categoryTitlesSupplier, Supplier<Integer[]> categoryIconsSupplier) {
        // Both suppliers run synchronously while the Single is being built, on the caller's
        // thread, before subscribeOn has any effect. The subscription joins the inherited
        // disposable so unsubscribe can cancel it.
        disposable.add(
                getCategoriesSingle(categoryTitlesSupplier, categoryIconsSupplier)
                .observeOn(getObserveScheduler())
                .subscribeOn(getIoScheduler())
                .subscribe(categories -> {
                    this.view.showCategories(categories);
                }, err -> {
                    Timber.e("An error occurred while loading categories.");
                })
        );
    }

    protected Single<List<Pair<String, Integer>>> getCategoriesSingle(Supplier<String[]> categoryTitlesSupplier, Supplier<Integer[]> categoryIconsSupplier) {
        String[] categoryTitles = categoryTitlesSupplier.get();
        Integer[] categoryIcons = categoryIconsSupplier.get();

        // Pairs are matched by index, and zip stops at the shorter array. For example, 3 titles
        // and 2 icons give 2 pairs, and the third title is dropped.
        return Observable
                .zip(
                        Observable.fromArray(categoryTitles),
                        Observable.fromArray(categoryIcons),
                        Pair::create)
                .toList();
    }
}
