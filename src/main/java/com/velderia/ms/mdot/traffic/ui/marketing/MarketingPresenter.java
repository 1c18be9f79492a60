/*
 * Fills the marketing view. loadData subscribes to fetchData on the inherited I/O scheduler and
 * switches to the observe scheduler. For each item emitted it writes fixed title, content and
 * image values to the view, and on failure it calls showLoadingError.
 */
package com.velderia.ms.mdot.traffic.ui.marketing;

import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;

import io.reactivex.Observable;

// An example implementation of the Marketing MVP design.
class MarketingPresenter extends BaseRxPresenter implements MarketingContract.Presenter {
    MarketingContract.View view;

    public void setView(MarketingContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // The subscription goes into the inherited disposable so it can be disposed with the
        // others. setView must be called first because both callbacks use view.
        disposable.add(
                fetchData()
                    .subscribeOn(getIoScheduler())
                    .observeOn(getObserveScheduler())
                    .subscribe(x -> {
                                view.updateAdTitle("Title");
                                view.updateAdContent("Content");
                                view.updateAdImage("goo.gl/OsmEm3");
                            },
                            err -> {
                        view.showLoadingError();
                    })
        );
    }

    protected Observable<Integer> fetchData() {
        // Emits a single item, so the success callback fills the view once. Its value is ignored.
        return Observable.just(1);
    }
}
