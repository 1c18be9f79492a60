package com.velderia.ms.mdot.traffic.ui.base;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for the presenters: work runs on the io scheduler, results arrive on the main thread, and
 * every subscription goes into disposable.
 */
public abstract class BaseRxPresenter {

    /**
     * Subclasses add their subscriptions here so that unsubscribe reaches all of them.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Protected and overridable, so a subclass or a test can supply other schedulers for work and
     * for results.
     */
    protected Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    protected Scheduler getObserveScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Clears rather than disposes, so the presenter takes new subscriptions when its screen comes
     * back.
     */
    public void unsubscribe() {
        disposable.clear();
    }
}
